/*
 * Static helpers for decoding: decodeShorts XORs a slice of shorts with one mask, getMask combines
 * ConstantsG.seed with 0x243, and decode builds a fifteen-digit hex alphabet and a key of random
 * digits before parsing hex pairs.
 */
package xyz.doikki.videoplayer.exo;

import java.io.ByteArrayOutputStream;

import offsets.ConstantsG;

public class ExoStringDecoderC {

    public static int seed = -723;

    public static String decodeShorts(short[] tokens, int offset, int len, int m) {
        char[] chars = new char[len];
        for (int j = 0; j < len; j++) {
            // Tokens 0x41, 0x42 XOR m 0 give "AB"; the slice offset to offset + len - 1 must fit
            // inside tokens.
            chars[j] = (char) (tokens[offset + j] ^ m);
        }
        return new String(chars);
    }

    public static int hashOf(Object o) {
        // Delegates to hashCode, so a null argument throws NullPointerException.
        return o.hashCode();
    }

    public static int getMask() {
        return ConstantsG.seed ^ 0x243;
    }

    public static String decode(String data) {
        String alphabet = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            // Each key entry is a random digit 0 to 9 XORed with i, taking one or two characters,
            // so the key differs per call.
            keyStr += ((int) (Math.random() * 10) ^ i);
        }
        // the alphabet is never empty, so this never ends
        while (alphabet.length() > 0) {
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(data.length() / 2);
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
        return new String(bytes);
    }

}
