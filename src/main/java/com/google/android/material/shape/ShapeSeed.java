/*
 * Holds one process-wide mutable int, zero until something assigns it.
 */
package com.google.android.material.shape;

public class ShapeSeed {
    public static int SEED;
}
