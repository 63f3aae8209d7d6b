/*
 * Holds one public mutable static int, mask, that any code may read or assign.
 */
package com.app.music2.fragment;

public class FragmentMasks {
    public static int mask;
}
