/*
 * Holds one public mutable static int, SEED, that any code may read or assign.
 */
package app.strings.table;

public class SeededHexCodec {
    public static int SEED;
}
