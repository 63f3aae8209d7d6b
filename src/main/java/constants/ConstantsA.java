/*
 * Holds one mutable static int, zero until other code assigns it.
 */
package constants;

public class ConstantsA {
    public static int VALUE;
}
