/*
 * Holds the static int SEED that AnimatedVectorStringDecoderA.getMask XORs with its mask constant.
 */
package androidx.transition;

public class TransitionSeedB {
    public static int SEED;
}
