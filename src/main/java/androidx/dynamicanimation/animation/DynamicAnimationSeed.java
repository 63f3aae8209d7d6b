/*
 * Holds one public static int, SEED, that any class can read or write.
 */
package androidx.dynamicanimation.animation;

public class DynamicAnimationSeed {
    public static int SEED;
}
