/*
 * Holds one public static int, SEED, that any class can read or write.
 */
package androidx.activity.result;

public class ActivityResultSeed {
    public static int SEED;
}
