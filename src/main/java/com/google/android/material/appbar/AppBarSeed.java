/*
 * Holds one process-wide mutable int, zero until something assigns it.
 */
package com.google.android.material.appbar;

public class AppBarSeed {
    public static int SEED;
}
