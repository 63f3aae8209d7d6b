package androidx.vectordrawable.animated;

import java.io.ByteArrayOutputStream;

import jp.galtenor.ByteXorDecoder;

public class AnimatedVectorStringDecoderB {

    /**
     * XORing the result with 0xe3 again gives back ByteXorDecoder.xorKey.
     */
    public static int getMask() {
        return 0xe3 ^ ByteXorDecoder.xorKey;
    }

    /**
     * Copies length shorts from data, starting at offset, XORing each with key. Any index past the
     * array end throws ArrayIndexOutOfBoundsException, and a negative length throws
     * NegativeArraySizeException.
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
        int position = 0;
        String hexDigits = "";
        String keyDigits = "";
        int index;
        for (index = 0; index < digitCount; index++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(index)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(index ^ ((int) (Math.random() * (10)))).toString();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);
        for (index = 0; index < input.length(); index += 2) {
            stream.write(((hexDigits.indexOf(input.charAt(index)) << 4) | hexDigits.indexOf(input.charAt(index + 1))));
        }

        byte[] bytes = stream.toByteArray();
        int byteCount = bytes.length;
        // Each of the 15 rounds appends at least one digit, so keyLength is at least 15 and the
        // modulo never divides by zero.
        int keyLength = keyDigits.length();
        for (int byteIndex = 0; byteIndex < byteCount; byteIndex++) {
            bytes[byteIndex] = ((byte) (bytes[byteIndex] ^ keyDigits.charAt(byteIndex % keyLength)));
        }

        // Never ends when more than one byte was decoded.
        for (; position < bytes.length; position = "".length() + 1) {
        }

        return new String(bytes);
    }

    /**
     * Null input throws NullPointerException.
     */
    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static int seed = 65;
}
