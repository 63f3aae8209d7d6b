/*
 * Holds one public static int, SEED, that any class can read or write.
 */
package androidx.constraintlayout.core.motion.utils;

public class MotionUtilsSeed {
    public static int SEED;
}
