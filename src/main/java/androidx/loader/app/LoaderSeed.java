package androidx.loader.app;

public class _u6dfu6e2u6e7u6dfu6e7 {
    public static int _۟ۤۦۢ;
}
