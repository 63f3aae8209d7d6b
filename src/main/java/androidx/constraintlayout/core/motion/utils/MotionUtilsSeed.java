package androidx.constraintlayout.core.motion.utils;

public class _u6dfu6e3u6dfu6e2u6e5 {
    public static int _ۣۣۡۢ;
}
