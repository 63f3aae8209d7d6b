package jp.galrenia;

/**
 * Reads the notices' string table. The table's characters in the range are returned as they stand:
 * the key is not applied.
 */
public final class StringDecoder {

    public static String decode(short[] table, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) table[offset + i];
        }
        return new String(chars);
    }

    public static String decodeText(short[] table, int offset, int length, int key) {
        return decode(table, offset, length, key);
    }
}
