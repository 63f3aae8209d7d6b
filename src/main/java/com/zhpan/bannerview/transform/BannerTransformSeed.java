package com.zhpan.bannerview.transform;

public class u6e5u6e2u6dfu6e2 {
    public static int _۟ۥ۟ۦۧ;
}
