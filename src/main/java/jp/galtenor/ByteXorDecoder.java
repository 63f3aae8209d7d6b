/*
 * Holds one mutable static int, zero until other code assigns it.
 */
package jp.galtenor;

public class ByteXorDecoder {
    public static int xorKey;
}
