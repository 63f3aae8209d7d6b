/*
 * Holds one public static int, seed, that any class can read or write.
 */
package app.cipher.keys;

public class DecodeConstants {
    public static int seed;
}
