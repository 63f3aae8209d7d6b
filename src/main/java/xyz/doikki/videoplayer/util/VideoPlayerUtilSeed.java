/*
 * Holds one mutable static int that ExoStringDecoderB.getMask XORs with 0x117.
 */
package xyz.doikki.videoplayer.util;

public class VideoPlayerUtilSeed {
    public static int SEED;
}
