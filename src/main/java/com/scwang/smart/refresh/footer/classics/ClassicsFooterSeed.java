package com.scwang.smart.refresh.footer.classics;

public class _u6dfu6e3u6e7u6e6u6e6 {
    public static int _ۧ۠ۤۥ;
}
