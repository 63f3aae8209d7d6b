package androidx.versionedparcelable;

import java.io.ByteArrayOutputStream;

import versionkeys.VersionConstants;

public class ParcelableStringDecoder {

    /**
     * XORing the result with 0xfffffff7 once more gives back VersionConstants.versionKey.
     */
    public static int getMask() {
        return 0xfffffff7 ^ VersionConstants.versionKey;
    }

    /**
     * Returns a string of length chars, each being data[offset + i] XOR key, cut to 16 bits.
     * offset + length must not pass data.length; offset 1 with length 2 reads data[1] and data[2].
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
        // Two characters per byte: "a3" gives (10 << 4) | 3 = 163.
        for (index = 0; index < input.length(); index += 2) {
            stream.write(((hexDigits.indexOf(input.charAt(index)) << 4) | hexDigits.indexOf(input.charAt(index + 1))));
        }

        byte[] bytes = stream.toByteArray();
        int byteCount = bytes.length;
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
     * Throws NullPointerException when value is null.
     */
    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static int seed = -600;
}
