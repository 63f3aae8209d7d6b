/*
 * Holds one mutable static int, zero until other code assigns it.
 */
package com.zhpan.bannerview.transform;

public class BannerTransformSeed {
    public static int SEED;
}
