/*
 * Holds one mutable static int, zero until other code assigns it.
 */
package pagerkeys;

public class ViewPagerConstants {
    public static int pagerKey;
}
