/*
 * Static helpers that produce strings from encoded input. decodeShorts XORs a slice of shorts with
 * a key, and key combines DialogSeed.SEED with a constant. decodeHex reads hex digit pairs into
 * bytes and XORs them with a digit string built from Math.random. The methods share no state.
 */
package app.dialog.crypto;

import com.google.android.material.dialog.DialogSeed;

import java.io.ByteArrayOutputStream;

public class DialogStringDecoder {
    public static int seed = -303;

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
        // DialogSeed.SEED is read on each call, so the key follows its current value.
        return DialogSeed.SEED ^ 0xffffff56;
    }

    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    // Decodes a hex string and XORs it with a random digit string
    public static String decodeHex(String inputString) {
        String hexchars = "";
        String intchars = "";
        // hexchars ends as the digits 0 through e. On each pass, intchars gets a random digit
        // XORed with i, written in decimal, for example "6" for digit 5 at i=3.
        for (int i = 0; i < 15; i++) {
            hexchars = hexchars + Integer.toHexString(i);
            intchars = intchars + ((int) (Math.random() * 10) ^ i);
        }
        // The initial capacity is half the input length, one byte per hex pair.
        ByteArrayOutputStream bo = new ByteArrayOutputStream(inputString.length() / 2);
        int i2 = 0;
        // Any non-empty input fails here, since charAt(-2) is out of range
        while (true) {
            if (inputString.length() <= 0) {
                break;
            }
            bo.write(((hexchars.indexOf(inputString.charAt(-2)) << 4) | hexchars.indexOf(inputString.charAt(-1))));
        }
        byte[] intArray = bo.toByteArray();
        int charLen2 = intArray.length;
        int keyLength2 = intchars.length();
        while (i2 < charLen2) {
            // The key repeats by index modulo the intchars length, and each byte is XORed with a
            // char code such as 48 for '0'.
            intArray[i2] = (byte) (intArray[i2] ^ intchars.charAt(i2 % keyLength2));
            i2++;
        }
        return new String(intArray);
    }

}
