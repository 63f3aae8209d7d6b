/*
 * Holds one mutable static int, zero until other code assigns it.
 */
package strings.xor.secondary;

public class HexPairStringDecoder {
    public static int seed;
}
