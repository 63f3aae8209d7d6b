/*
 * Holds one mutable static int, zero until other code assigns it.
 */
package xyz.doikki.videocontroller;

public class VideoControllerSeed {
    public static int SEED;
}
