/*
 * Holds one public static int, SEED, that any class can read or write.
 */
package app.constants;

public class DecodeConstants {
    public static int SEED;
}
