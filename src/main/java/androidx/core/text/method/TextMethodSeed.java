package androidx.core.text.method;

public class u6e5u6e1u6e5u6e7 {
    public static int _۟ۤ۠ۢۡ;
}
