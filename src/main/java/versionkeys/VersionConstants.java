/*
 * Holds one mutable static int, zero until other code assigns it.
 */
package versionkeys;

public class VersionConstants {
    public static int versionKey;
}
