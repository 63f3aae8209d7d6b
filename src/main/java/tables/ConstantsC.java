/*
 * Holds one mutable static int, zero until other code assigns it.
 */
package tables;

public class ConstantsC {
    public static int seed;
}
