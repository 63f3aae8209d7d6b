package jp.galtenor;

import jp.galrenia.StringDecoder;

/**
 * Reads the notices' string table as {@link StringDecoder} does: the key is not applied.
 */
public final class HexKeyDecoder {

    public static String decode(short[] table, int offset, int length, int key) {
        return StringDecoder.decode(table, offset, length, key);
    }

    public static String decodeHex(short[] table, int offset, int length, int key) {
        return decode(table, offset, length, key);
    }
}
