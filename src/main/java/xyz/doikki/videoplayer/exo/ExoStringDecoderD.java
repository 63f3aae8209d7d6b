/*
 * Static helpers for decoding: decodeShorts XORs a slice of shorts with one mask, getMask derives
 * an int from StringCodecD's public seed, and decode parses hex digit pairs into bytes alongside a
 * key of random digits made per call.
 */
package xyz.doikki.videoplayer.exo;

import java.io.ByteArrayOutputStream;

import app.strings3.StringCodecD;

public class ExoStringDecoderD {

    public static int seed = 503;

    public static String decodeShorts(short[] tokens, int offset, int len, int m) {
        char[] chars = new char[len];
        for (int j = 0; j < len; j++) {
            // Each char is the token XOR m kept to 16 bits; tokens 0x41, 0x42 with m 0 give "AB".
            chars[j] = (char) (tokens[offset + j] ^ m);
        }
        return new String(chars);
    }

    public static int getMask() {
        // With StringCodecD.seed at its initial 320 (0x140) this returns 0x140 ^ 0x155 = 0x15,
        // that is 21; the result changes if that public static field is reassigned.
        return StringCodecD.seed ^ 0x155;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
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
        // probe is always reset to "a", so this never ends
        String probe = "a";
        while (probe.length() > 0) {
            probe = "";
            if ("".length() == 0) {
                probe = "a";
            }
        }
        int len = probe.length();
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
