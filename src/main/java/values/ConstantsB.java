/*
 * Holds one mutable static int, zero until other code assigns it.
 */
package values;

public class ConstantsB {
    public static int seed;
}
