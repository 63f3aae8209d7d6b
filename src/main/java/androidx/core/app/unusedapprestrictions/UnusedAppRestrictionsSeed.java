/*
 * Holds one public static int, SEED, that any class can read or write.
 */
package androidx.core.app.unusedapprestrictions;

public class UnusedAppRestrictionsSeed {
    public static int SEED;
}
