package com.google.android.material.imageview;

public class _u6dfu6e2u6e5u6e3u6df {
    public static int _ۡۢۨ۟;
}
