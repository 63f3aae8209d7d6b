package androidx.lifecycle.runtime;

public class _u6dfu6e5u6dfu6e4u6e8 {
    public static int _ۣ۟ۤ۠۟;
}
