/*
 * Holds one process-wide mutable int, zero until something assigns it.
 */
package com.google.android.material.floatingactionbutton;

public class FabSeed {
    public static int SEED;
}
