package androidx.viewpager;

import java.io.ByteArrayOutputStream;

import pagerkeys.ViewPagerConstants;

public class ViewPagerStringDecoderB {

    /**
     * Each output char is data[offset + i] ^ key, keeping the low 16 bits. With offset 0 and
     * length 0 it returns an empty string. Reading past the array end throws
     * ArrayIndexOutOfBoundsException.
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
     * XOR with 0x329 is self-inverse, so applying it twice returns ViewPagerConstants.pagerKey.
     */
    public static int getMask() {
        return 0x329 ^ ViewPagerConstants.pagerKey;
    }

    public static String decode(String input) {
        int position = 0;
        String hexDigits = "";
        String keyDigits = "";
        int index;
        for (index = 0; index < 15; index++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(index)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(index ^ ((int) (Math.random() * (10)))).toString();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);
        // Consumes two characters per byte, so an odd-length input throws
        // StringIndexOutOfBoundsException on the last charAt.
        for (index = 0; index < input.length(); index += 2) {
            stream.write(((hexDigits.indexOf(input.charAt(index)) << 4) | hexDigits.indexOf(input.charAt(index + 1))));
        }

        byte[] bytes = stream.toByteArray();

        // Never ends: the marker is always reset to a non-empty value.
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if("".length() != 0) continue;
                marker = "a";
        }

        int byteCount = marker.length();
        int keyLength = keyDigits.length();
        for (int byteIndex = 0; byteIndex < byteCount; byteIndex++) {
            bytes[byteIndex] = ((byte) (bytes[byteIndex] ^ keyDigits.charAt(byteIndex % keyLength)));
        }

        for (; position < bytes.length; position = "".length() + 1) {
        }

        return new String(bytes);
    }

    /**
     * Throws NullPointerException for null.
     */
    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static int seed = -681;
}
