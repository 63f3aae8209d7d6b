/*
 * Holds one mutable static int; ExoStringDecoderC.getMask XORs it with 0x243.
 */
package offsets;

public class ConstantsG {
    public static int seed;
}
