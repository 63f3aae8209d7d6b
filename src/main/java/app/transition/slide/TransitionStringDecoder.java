/*
 * Static helpers that produce strings from encoded input. decodeShorts XORs a slice of shorts with
 * a key, and key combines ActivityResultSeed.SEED with a constant. decodeHex turns hex digit pairs
 * into bytes and XORs them with a digit string built from Math.random. The methods share no state.
 */
package app.transition.slide;

import androidx.activity.result.ActivityResultSeed;

import java.io.ByteArrayOutputStream;

public class TransitionStringDecoder {
    public static int seed = 887;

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
        // ActivityResultSeed.SEED is read on each call, so the key follows its current value.
        return ActivityResultSeed.SEED ^ 0xfffffecd;
    }

    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    // Decodes a hex string and XORs it with a random digit string
    public static String decodeHex(String inputString) {
        String hexchars = "";
        String intchars = "";
        for (int i = 0; i < 15; i++) {
            // hexchars ends as the digits 0 through e. On each pass, intchars gets a random digit
            // XORed with i, written in decimal, so it may exceed 15 characters.
            hexchars = hexchars + Integer.toHexString(i);
            intchars = intchars + ((int) (Math.random() * 10) ^ i);
        }
        // Never exits: hexchars is never emptied
        while (hexchars.length() > 0) {
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream(inputString.length() / 2);
        int i2 = 0;
        for (int i3 = 0; i3 < inputString.length(); i3 += 2) {
            // The first char of the pair is the high nibble and the second is the low nibble, so
            // "3c" gives 3<<4|12 = 60.
            bo.write(((hexchars.indexOf(inputString.charAt(i3)) << 4) | hexchars.indexOf(inputString.charAt(i3 + 1))));
        }
        byte[] intArray = bo.toByteArray();
        int charLen2 = intArray.length;
        int keyLength2 = intchars.length();
        while (i2 < charLen2) {
            // The key cycles through intchars by index modulo its length, and each byte is XORed
            // with a char code such as 50 for '2'.
            intArray[i2] = (byte) (intArray[i2] ^ intchars.charAt(i2 % keyLength2));
            i2++;
        }
        return new String(intArray);
    }

}
