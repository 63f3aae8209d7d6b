package androidx.transition;

public class _u6e3u6e7u6e2u6e8 {
    public static int _۟ۧۧۧۧ;
}
