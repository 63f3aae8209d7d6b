/*
 * Static helpers for decoding: decodeShorts XORs a slice of shorts with one mask, decode parses
 * hex digit pairs into bytes and XORs them with a key made per call, and getMask combines
 * VideoPlayerUtilSeed.SEED with 0x117.
 */
package xyz.doikki.videoplayer.exo;

import java.io.ByteArrayOutputStream;

import xyz.doikki.videoplayer.util.VideoPlayerUtilSeed;

public class ExoStringDecoderB {

    public static int seed = 370;

    
    public static String decodeShorts(short[] tokens, int offset, int len, int m) {
        char[] chars = new char[len];
        for (int j = 0; j < len; j++) {
            // Tokens 0x41, 0x42 XOR m 0 give "AB"; the slice offset to offset + len - 1 must fit
            // inside tokens.
            chars[j] = (char) (tokens[offset + j] ^ m);
        }
        return new String(chars);
    }

    public static String decode(String data) {
        String alphabet = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            keyStr += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            // Two characters make one byte, high digit first: "1a" gives (1 << 4) | 10 = 26;
            // odd-length input throws at charAt(i + 1).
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

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int getMask() {
        // Reads VideoPlayerUtilSeed.SEED on each call, so the result follows that field's current
        // value.
        return VideoPlayerUtilSeed.SEED ^ 0x117;
    }
}
