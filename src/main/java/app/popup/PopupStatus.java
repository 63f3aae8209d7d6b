/*
 * An enum whose only constant is Showing.
 */
package app.popup;

public enum PopupStatus {
    Showing
}
