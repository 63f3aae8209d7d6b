/*
 * Static helpers that rebuild strings from encoded values: shortsToString XORs a slice of shorts
 * with one mask, mask combines the ConstantsB seed with a constant, and decodeHex works with a hex
 * alphabet and a key built anew on every call.
 */
package app.codec2;

import java.io.ByteArrayOutputStream;

import values.ConstantsB;

public class StringCodecC {

    public static int seed = 640;

    public static String shortsToString(short[] tokens, int offset, int len, int m) {
        // Each char is tokens[offset + j] XOR m kept to 16 bits; tokens 0x41, 0x42 with m 0 give
        // "AB".
        char[] chars = new char[len];
        for (int j = 0; j < len; j++) {
            chars[j] = (char) (tokens[offset + j] ^ m);
        }
        return new String(chars);
    }

    public static int mask() {
        return ConstantsB.seed ^ 0xc7;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeHex(String data) {
        String alphabet = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            // Each key entry is a random digit 0 to 9 XORed with i, so an entry may take one or
            // two characters and the key differs per call.
            keyStr += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(data.length() / 2);
        // any non-empty input throws here
        while (data.length() > 0) {
            int high = alphabet.indexOf(data.charAt(-2));
            int low = alphabet.indexOf(data.charAt(-1));
            output.write((high << 4) | low);
        }
        byte[] bytes = output.toByteArray();
        int len = bytes.length;
        int keyLen = keyStr.length();
        for (int i = 0; i < len; i++) {
            bytes[i] ^= keyStr.charAt(i % keyLen);
        }
        return new String(bytes);
    }
}
