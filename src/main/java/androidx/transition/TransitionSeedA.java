package androidx.transition;

public class _u6e3u6dfu6e4u6e2 {
    public static int _۟۟ۦۡ۠;
}
