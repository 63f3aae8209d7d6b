/*
 * Holds one public static int, mask, that any class can read or write.
 */
package app.masks;

public class ResourceMasks {
    public static int mask;
}
