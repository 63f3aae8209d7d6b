package com.google.android.material.dialog;

public class _u6dfu6e1u6e7u6e6u6e7 {
    public static int _۟ۦۢۦۨ;
}
