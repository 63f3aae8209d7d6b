package xyz.doikki.videoplayer.util;

public class _u6dfu6e2u6dfu6e7u6e1 {
    public static int _ۨ۟ۨ;
}
