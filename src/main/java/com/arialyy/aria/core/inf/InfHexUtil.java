/*
 * Provides static helpers that turn encoded data into text. One XORs a slice of a short array with
 * a single key, and another reads hex pairs into bytes and XORs them with a key built at run time.
 * An int is derived from VersionConstants.SEED, and hashing is delegated to hashCode.
 */
package com.arialyy.aria.core.inf;

import java.io.ByteArrayOutputStream;

import constants.VersionConstants;

public class InfHexUtil {
    public static int MAGIC_B = -923;

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int magicB() {
        int b;
        b = 0xfffffdf4 ^ VersionConstants.SEED;
        return b;
    }

    /**
     * Each of len shorts starting at off is XORed with key and kept as a 16-bit char; e.g. key 1
     * turns shorts 0x42, 0x43 into "CB".
     */
    public static String decodeShorts(short[] arr, int off, int len, int key) {
        char[] out;
        out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char)(arr[off + i] ^ key);
        }
        return new String(out);
    }

    public static String unhexXor(String hex) {
        String hexTable;
        String xorKey;
        hexTable = "";
        xorKey = "";
        // hexTable gets the 15 digits 0 through e. xorKey appends the decimal text of i XORed with
        // a random value from 0 to 9, so its length and content can differ between calls.
        for (int i = 0; i < 15; i++) {
            hexTable += Integer.toHexString(i);
            xorKey += i ^ (int)(Math.random() * 10);
        }
        // hexTable is never empty here, so this loop never ends
        while (hexTable.length() > 0) {
        }
        ByteArrayOutputStream baos;
        baos = new ByteArrayOutputStream(hex.length() / 2);
        // Each character pair becomes one byte, with the first character's position in hexTable as
        // the high nibble; hex must have even length because charAt(i + 1) is read.
        for (int i = 0; i < hex.length(); i += 2) {
            int high;
            int low;
            high = hexTable.indexOf(hex.charAt(i));
            low = hexTable.indexOf(hex.charAt(i + 1));
            baos.write((high << 4) | low);
        }
        byte[] data;
        data = baos.toByteArray();
        int keyLen;
        int i;

        i = 0;
        keyLen = xorKey.length();
        for (;;) {
            if (i >= data.length) {
                break;
            }
            data[i] = (byte)(data[i] ^ xorKey.charAt(i % keyLen));
            i++;
        }
        return new String(data);
    }
}
