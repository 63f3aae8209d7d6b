/*
 * Holds one mutable static int, zero until other code assigns it.
 */
package pager2keys;

public class ViewPager2Constants {
    public static int pager2Key;
}
