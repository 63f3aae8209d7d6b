/*
 * Holds the static int SEED that ViewPagerStringDecoderA.getMask XORs with its mask constant.
 */
package androidx.loader.app;

public class LoaderSeed {
    public static int SEED;
}
