/*
 * Holds one mutable static int, zero until other code assigns it.
 */
package constants;

public class VersionConstants {
    public static int SEED;
}
