/*
 * Holds one process-wide mutable int, zero until something assigns it.
 */
package com.google.android.material.card;

public class CardSeed {
    public static int SEED;
}
