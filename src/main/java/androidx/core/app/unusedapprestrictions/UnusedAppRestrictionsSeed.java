package androidx.core.app.unusedapprestrictions;

public class _u6dfu6dfu6dfu6e4u6e8 {
    public static int _ۤ۠ۦۣ;
}
