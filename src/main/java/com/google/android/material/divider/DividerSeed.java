package com.google.android.material.divider;

public class _u6dfu6e1u6e5u6e2u6e8 {
    public static int ۥۨ۟ۥ;
}
