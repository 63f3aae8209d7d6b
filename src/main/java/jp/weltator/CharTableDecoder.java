package jp.weltator;

import jp.galrenia.StringDecoder;

/**
 * Reads the notices' string table as {@link StringDecoder} does: the key is not applied.
 */
public final class CharTableDecoder {

    public static String decode(short[] table, int offset, int length, int key) {
        return StringDecoder.decode(table, offset, length, key);
    }

    public static String decodeChars(short[] table, int offset, int length, int key) {
        return decode(table, offset, length, key);
    }
}
