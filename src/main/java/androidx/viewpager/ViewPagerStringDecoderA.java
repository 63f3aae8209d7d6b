package androidx.viewpager;

import androidx.loader.app.LoaderSeed;

import java.io.ByteArrayOutputStream;

public class ViewPagerStringDecoderA {

    /**
     * Decodes length shorts starting at data[offset], each XORed with key and cut to a char. An
     * offset or length beyond the array throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        int index;
        for (index = 0; index < length; index++) {
            chars[index] = ((char) (data[offset + index] ^ key));
        }

        return new String(chars);
    }

    /**
     * Applying XOR with 0xfffffe7c again recovers the other class's field.
     */
    public static int getMask() {
        return 0xfffffe7c ^ LoaderSeed.SEED;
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

        ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);
        // Throws for any non-empty input, as the character offsets are negative.
        while (input.length() > 0) {
            stream.write(((hexDigits.indexOf(input.charAt(-2)) << 4) | hexDigits.indexOf(input.charAt(-1))));
        }

        byte[] bytes = stream.toByteArray();
        int byteCount = bytes.length;
        // Every round appends one or two digits, so keyLength is 15 or more and byteIndex %
        // keyLength is always defined.
        int keyLength = keyDigits.length();
        for (int byteIndex = 0; byteIndex < byteCount; byteIndex++) {
            bytes[byteIndex] = ((byte) (bytes[byteIndex] ^ keyDigits.charAt(byteIndex % keyLength)));
        }

        return new String(bytes);
    }

    /**
     * Null input throws NullPointerException.
     */
    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static int seed = -926;
}
