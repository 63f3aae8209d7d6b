package androidx.viewpager2;

import java.io.ByteArrayOutputStream;

import pager2keys.ViewPager2Constants;

public class ViewPager2StringDecoder {

    /**
     * Produces length chars from data[offset] onward, each XORed with key and truncated to 16
     * bits. offset + length must stay within data.length; offset 4 with length 2 reads data[4] and
     * data[5].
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
     * value must be non-null, or hashCode throws NullPointerException.
     */
    public static int hashOf(Object value) {
        return value.hashCode();
    }

    /**
     * A second XOR with 0x93 gives back ViewPager2Constants.pager2Key.
     */
    public static int getMask() {
        return 0x93 ^ ViewPager2Constants.pager2Key;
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
        // At least one digit is appended per round, so keyLength is never below 15.
        int keyLength = keyDigits.length();
        for (int byteIndex = 0; byteIndex < byteCount; byteIndex++) {
            bytes[byteIndex] = ((byte) (bytes[byteIndex] ^ keyDigits.charAt(byteIndex % keyLength)));
        }

        // Never ends when more than one byte was decoded.
        for (; position < bytes.length; position = "".length() + 1) {
        }

        return new String(bytes);
    }

    public static int seed = -133;
}
