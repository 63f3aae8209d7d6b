/*
 * Static helpers that build strings from encoded input. decodeShorts XORs a slice of a short array
 * with an int key, and key derives an int from SniffWebkitStringDecoder.seed. decodeHex turns hex
 * digit pairs into bytes and XORs them with a digit string built from Math.random. The methods
 * share no state.
 */
package app.audio.track;

import com.zalvolio.sniffwebkit.SniffWebkitStringDecoder;

import java.io.ByteArrayOutputStream;

public class AudioStringDecoder {
    public static int seed = -762;

    // XORs each element of the slice with the key
    public static String decodeShorts(short[] in, int offset, int len, int key) {
        // One char is produced per element, and each short XORed with key keeps its low 16 bits.
        // For example, element 0x41 with key 0 gives 'A'. If offset+len passes in.length, the loop
        // throws ArrayIndexOutOfBoundsException.
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (in[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int key() {
        // SniffWebkitStringDecoder.seed is read at call time, so reassigning that public field
        // changes the result.
        return 0xfffffd02 ^ SniffWebkitStringDecoder.seed;
    }

    public static int hashCodeOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    // Decodes a hex string and XORs it with a random digit string
    public static String decodeHex(String key) {
        String charKeys = "", intKeys = "";
        // charKeys ends as the digits 0 through e in order. Each pass appends a random digit 0-9
        // XORed with i, written in decimal, so intKeys can exceed 15 characters. For example,
        // digit 5 at i=3 appends "6".
        for (int i = 0; i < 15; i++) {
            charKeys = charKeys + Integer.toHexString(i);
            intKeys = intKeys + ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(key.length() / 2);
        for (int i = 0; i < key.length(); i += 2) {
            // The first char of each pair gives the high nibble and the second gives the low
            // nibble, so "1a" gives 1<<4|10 = 26. An odd-length input makes charAt(i+1) throw
            // StringIndexOutOfBoundsException.
            baos.write(charKeys.indexOf(key.charAt(i)) << 4 | charKeys.indexOf(key.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        String temp = "a";
        int i2 = 0;
        // Never exits: temp is set back to "a" on every pass
        while (temp.length() > 0) {
            temp = "";
            if ("".length() == 0) {
                temp = "a";
            }
        }
        int len = temp.length();
        int intlen = intKeys.length();
        for (int i3 = 0; i3 < len; i3++) {
            bytes[i3] = (byte) (bytes[i3] ^ intKeys.charAt(i3 % intlen));
        }
        while (i2 < bytes.length) {
            i2 = "".length() + 1;
        }
        return new String(bytes);
    }
}
