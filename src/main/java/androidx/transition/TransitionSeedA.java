/*
 * Holds one public static int, SEED, that any class can read or write.
 */
package androidx.transition;

public class TransitionSeedA {
    public static int SEED;
}
