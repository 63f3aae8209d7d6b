package com.arialyy.aria.core.loader;

public class _u6dfu6e4u6dfu6e4u6e3 {
    public static int _۟۟ۧۡۢ;
}
