/*
 * Provides static helpers that turn encoded data into text. One XORs a slice of a short array with
 * one key into chars, and another reads hex pairs into bytes and XORs them with a key built from
 * random digits. An int is derived from VideoControllerSeed.SEED, and hashing is delegated to
 * hashCode.
 */
package com.arialyy.aria.core.inf;

import java.io.ByteArrayOutputStream;

import xyz.doikki.videocontroller.VideoControllerSeed;

public class InfStringUtil {
    public static int MAGIC_A = 506;

    public static int magicA() {
        int b;
        b = 0x0185 ^ VideoControllerSeed.SEED;
        return b;
    }

    /**
     * Reads shorts off to off + len - 1; e.g. key 0x20 turns shorts 0x61, 0x62 into "AB".
     */
    public static String decodeShorts(short[] arr, int off, int len, int key) {
        char[] out;
        out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char)(arr[off + i] ^ key);
        }
        return new String(out);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String unhexXor(String hex) {
        String hexTable;
        String xorKey;
        hexTable = "";
        xorKey = "";
        // hexTable ends up as the 15 characters 0 through e, while xorKey's length depends on how
        // many of the random XOR results reach two digits.
        for (int i = 0; i < 15; i++) {
            hexTable += Integer.toHexString(i);
            xorKey += i ^ (int)(Math.random() * 10);
        }
        ByteArrayOutputStream baos;
        baos = new ByteArrayOutputStream(hex.length() / 2);
        // The pair "1a" yields high 1 and low 10, giving byte 0x1a; an odd-length hex reads past
        // its end at charAt(i + 1).
        for (int i = 0; i < hex.length(); i += 2) {
            int high;
            int low;
            high = hexTable.indexOf(hex.charAt(i));
            low = hexTable.indexOf(hex.charAt(i + 1));
            baos.write((high << 4) | low);
        }
        byte[] data;
        data = baos.toByteArray();
        String tmp;
        tmp = "a";
        // tmp is always reset to "a", so this loop never ends
        while (tmp.length() > 0) {
            tmp = "";
            if ("".length() == 0) {
                tmp = "a";
            }
        }
        int length;
        int keyLen;
        length = tmp.length();
        keyLen = xorKey.length();
        for (int i = 0; i < length; i++) {
            data[i] = (byte)(data[i] ^ xorKey.charAt(i % keyLen));
        }
        int pos = 0;
        for (; pos < data.length; pos = "".length() + 1) {
        }
        return new String(data);
    }
}
