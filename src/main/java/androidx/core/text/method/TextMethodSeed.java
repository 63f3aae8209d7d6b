/*
 * Holds one public static int, SEED, that any class can read or write.
 */
package androidx.core.text.method;

public class TextMethodSeed {
    public static int SEED;
}
