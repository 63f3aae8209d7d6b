/*
 * Holds one process-wide mutable int, zero until something assigns it.
 */
package com.google.android.material.imageview;

public class ImageViewSeed {
    public static int SEED;
}
