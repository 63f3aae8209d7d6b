/*
 * One shared mutable int, zero until set; PopupImplStringDecoderB.getMask XORs it.
 */
package com.google.android.material.dialog;

public class DialogSeed {
    public static int SEED;
}
