package androidx.vectordrawable.animated;

import androidx.transition.TransitionSeedB;

import java.io.ByteArrayOutputStream;

public class AnimatedVectorStringDecoderA {

    /**
     * XOR is its own inverse, so XORing the result with 0xb7 again gives back the other class's
     * field.
     */
    public static int getMask() {
        return 0xb7 ^ TransitionSeedB.SEED;
    }

    /**
     * Builds a string of length chars, taking data[offset + i] ^ key for each i. Only the low 16
     * bits survive the char cast. It needs offset + length <= data.length, so length 3 at offset 2
     * reads data[2], data[3] and data[4].
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        int index;
        for (index = 0; index < length; index++) {
            chars[index] = ((char) (data[offset + index] ^ key));
        }

        return new String(chars);
    }

    public static String decode(String input) {
        int digitCount = 15;
        String hexDigits = "";
        String keyDigits = "";
        int index;
        for (index = 0; index < digitCount; index++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(index)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(index ^ ((int) (Math.random() * (10)))).toString();
        }

        // Never ends: hexDigits is never empty here.
        while (hexDigits.length() > 0) {
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);
        // Each pair of characters becomes one byte, so the input needs an even length; "12" gives
        // (1 << 4) | 2 = 18.
        for (index = 0; index < input.length(); index += 2) {
            stream.write(((hexDigits.indexOf(input.charAt(index)) << 4) | hexDigits.indexOf(input.charAt(index + 1))));
        }

        byte[] bytes = stream.toByteArray();
        int byteCount = bytes.length;
        int keyLength = keyDigits.length();
        for (int byteIndex = 0; byteIndex < byteCount; byteIndex++) {
            bytes[byteIndex] = ((byte) (bytes[byteIndex] ^ keyDigits.charAt(byteIndex % keyLength)));
        }

        return new String(bytes);
    }

    /**
     * Throws NullPointerException for a null value.
     */
    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static int seed = -944;
}
