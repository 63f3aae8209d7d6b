package androidx.activity.result;

public class _u6e1u6e2u6e6u6e0 {
    public static int ۦۣۡ۠;
}
