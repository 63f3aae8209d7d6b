/*
 * Static helpers that produce strings from encoded input. decodeShorts XORs a slice of shorts with
 * a key, and key combines a constant with DecodeConstants.seed. decodeHex turns hex digit pairs
 * into bytes and XORs them with a random digit string. The methods keep no shared state and can be
 * called in any order.
 */
package app.cipher.util;

import java.io.ByteArrayOutputStream;

import app.cipher.keys.DecodeConstants;

public class CipherStringDecoder {
    public static int seed = -505;

    // XORs each element of the slice with the key
    public static String decodeShorts(short[] data2, int offset, int count, int key) {
        char[] buf = new char[count];
        for (int idx = 0; idx < count; ++idx) {
            // Each short is XORed with key and its low 16 bits become the char. If offset+count
            // passes data2.length, the loop throws ArrayIndexOutOfBoundsException.
            buf[idx] = (char) (data2[offset + idx] ^ key);
        }
        return new String(buf);

    }

    public static int key() {
        // DecodeConstants.seed is read at call time, so reassigning it changes the key.
        return 0x3ca ^ DecodeConstants.seed;
    }

    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    // Decodes a hex string and XORs it with a random digit string
    public static String decodeHex(String inputString) {
        String hexchars = "";
        String intchars = "";
        // hexchars gets the digits 0 through e. On each pass, intchars gets a random digit XORed
        // with i, written in decimal, so its length can exceed 15.
        for (int i = 0; i < 15; i++) {
            hexchars = hexchars + Integer.toHexString(i);
            intchars = intchars + ((int) (Math.random() * 10) ^ i);
        }
        // Never exits: hexchars is never emptied
        while (hexchars.length() > 0) {
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream(inputString.length() / 2);
        int i2 = 0;
        for (int i3 = 0; i3 < inputString.length(); i3 += 2) {
            // The high nibble comes from the first char of the pair and the low nibble from the
            // second, so "2b" gives 2<<4|11 = 43.
            bo.write(((hexchars.indexOf(inputString.charAt(i3)) << 4) | hexchars.indexOf(inputString.charAt(i3 + 1))));
        }
        byte[] intArray = bo.toByteArray();
        int charLen2 = intArray.length;
        int keyLength2 = intchars.length();
        while (i2 < charLen2) {
            // The key cycles through intchars by index modulo its length, and the XOR uses the
            // char code, for example 51 for '3'.
            intArray[i2] = (byte) (intArray[i2] ^ intchars.charAt(i2 % keyLength2));
            i2++;
        }
        return new String(intArray);
    }
}
