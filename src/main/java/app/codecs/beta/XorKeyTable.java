/*
 * Holds one public static int, mask, that any class can read or write.
 */
package app.codecs.beta;

public class XorKeyTable {
    public static int mask;
}
