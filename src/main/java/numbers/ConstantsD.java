/*
 * Holds one mutable static int, zero until other code assigns it.
 */
package numbers;

public class ConstantsD {
    public static int seed;
}
