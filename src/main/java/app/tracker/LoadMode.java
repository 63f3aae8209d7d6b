/*
 * An enum whose only constant is DEFAULT, so it offers one mode.
 */
package app.tracker;

public enum LoadMode {
    DEFAULT
}
