/*
 * Holds one mutable static int, zero until other code assigns it.
 */
package popupconstants;

public class PopupConstants {
    public static int POPUP_VALUE;
}
