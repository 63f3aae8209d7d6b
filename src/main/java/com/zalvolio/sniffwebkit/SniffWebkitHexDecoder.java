package com.zalvolio.sniffwebkit;

import com.google.android.material.shape.ShapeSeed;

import java.io.ByteArrayOutputStream;

public class SniffWebkitHexDecoder {

    public static int seed = 0x3D7;

    /**
     * XORing the result with 0x6F again gives back the field value.
     */
    public static int getCodeC() {
        return (int) 0x6F ^ ShapeSeed.SEED;
    }

    /**
     * A len of 0 returns an empty string, and a negative len throws NegativeArraySizeException.
     */
    public static String decodeChars(short x[], int off, int len, int key) {
        char[] cs = new char[len];
        for (int k = 0; k < len; k++) {
            cs[k] = (char) (x[off + k] ^ key);
        }
        return new String(cs);
    }

    public static String decodeString(String s) {
        String chars = "";
        String keys = "";
        for (int i = 0; i < 15; i++) {
            chars += Integer.toHexString(i);
            keys += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        // throws StringIndexOutOfBoundsException unless s is empty
        while (s.length() > 0) {
            baos.write(chars.indexOf(s.charAt(-2)) << 4 | chars.indexOf(s.charAt(-1)));
        }
        byte[] bs = baos.toByteArray();
        for (int i = 0, j = keys.length(), l = bs.length; i < l; i++) {
            bs[i] ^= keys.charAt(i % j);
        }
        return new String(bs);

    }

    /**
     * Throws NullPointerException when obj is null.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
