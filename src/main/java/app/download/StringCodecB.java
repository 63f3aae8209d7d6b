/*
 * Static helpers that turn encoded values into strings: shortsToString XORs a slice of shorts with
 * a mask, mask derives an int from the ConstantsC seed, and decodeHex parses hex digit pairs into
 * bytes and XORs them with a key built per call.
 */
package app.download;

import java.io.ByteArrayOutputStream;

import tables.ConstantsC;

public class StringCodecB {

    public static int seed = -733;

    public static String shortsToString(short[] tokens, int offset, int len, int m) {
        char[] chars = new char[len];
        for (int j = 0; j < len; j++) {
            chars[j] = (char) (tokens[offset + j] ^ m);
        }
        return new String(chars);
    }


    public static int mask() {
        // The result follows the current value of ConstantsC.seed, read again on each call.
        return ConstantsC.seed ^ 0xfffffe3d;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeHex(String data) {
        String alphabet = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            keyStr += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(data.length() / 2);
        // Two characters make one byte, high digit first: "1a" gives (1 << 4) | 10 = 26;
        // odd-length input throws at charAt(i + 1).
        for (int i = 0; i < data.length(); i += 2) {
            int high = alphabet.indexOf(data.charAt(i));
            int low = alphabet.indexOf(data.charAt(i + 1));
            output.write((high << 4) | low);
        }
        byte[] bytes = output.toByteArray();
        int len = bytes.length;
        int keyLen = keyStr.length();
        for (int i = 0; i < len; i++) {
            bytes[i] ^= keyStr.charAt(i % keyLen);
        }
        // loops forever once more than one byte was decoded
        int pos = 0;
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }
}
