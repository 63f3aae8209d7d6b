package com.google.android.material.appbar;

public class _u6e2u6e5u6e5 {
    public static int ۥۦۣ۟;
}
