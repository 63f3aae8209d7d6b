package com.google.android.material.floatingactionbutton;

public class _u6dfu6e4u6e2u6e7u6e8 {
    public static int _۟ۤ۠۠ۦ;
}
