/*
 * Holds one mutable static int, zero until other code assigns it.
 */
package maskconstants;

public class MaskConstants {
    public static int MASK_VALUE;
}
