/*
 * One shared mutable int, zero until set; NavigationStringDecoder.getMask XORs it.
 */
package com.google.android.material.divider;

public class DividerSeed {
    public static int SEED;
}
