/*
 * Throws an IllegalStateException with no message whenever the condition passed in is false.
 */
package app.util;

public final class Asserts {

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
