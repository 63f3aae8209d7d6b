package androidx.dynamicanimation.animation;

public class _u6e0u6e2u6e1u6df {
    public static int _ۢ۠ۥۥ;
}
