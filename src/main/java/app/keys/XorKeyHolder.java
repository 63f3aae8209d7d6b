/*
 * Holds one public static int, mask, that any class can read or write.
 */
package app.keys;

public class XorKeyHolder {
    public static int mask;
}
