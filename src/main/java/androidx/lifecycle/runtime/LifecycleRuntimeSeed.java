/*
 * Holds one public static int, SEED, that any class can read or write.
 */
package androidx.lifecycle.runtime;

public class LifecycleRuntimeSeed {
    public static int SEED;
}
