/*
 * One shared mutable int, zero until set; InternalStringDecoder.getMask XORs it.
 */
package com.arialyy.aria.core.loader;

public class AriaLoaderSeed {
    public static int SEED;
}
