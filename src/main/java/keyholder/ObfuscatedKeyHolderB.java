/*
 * Holds one mutable static int, zero until other code assigns it.
 */
package keyholder;

public class ObfuscatedKeyHolderB {
    public static int codecSeed;
}
