/*
 * Helpers that turn stored data back into strings or ints. decodeChars XORs a run of shorts with a
 * key, decodeLegacy reads pairs of characters as byte values, and hash and flags each return a
 * single int.
 */
package app.strings;

import java.io.ByteArrayOutputStream;

import app.constants.DecodeConstants;

public class LegacyStringDecoder {
    public static int SEED_B = -721;

    
    /**
     * Each short in chars[offset .. offset+count) is XORed with key and cut down to a 16-bit char.
     * For example, 0x41 ^ 0x01 gives 0x40. The range must lie inside the array, or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] chars, int offset, int count, int key) {
        char[] sb = new char[count];
        for (int i = 0; i < count; i++) {
            sb[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(sb);
    }
    
    public static String decodeLegacy(String s) {
        String x = "", y = "";
        for (int a = 0; a < 15; a++) {
            x = x + Integer.toHexString(a);
            y = y + (a ^ (int) (Math.random() * 10));
        }

        final ByteArrayOutputStream out
            = new ByteArrayOutputStream(s.length() / 2);
        // The digit table x is "0123456789abcde", so a character's index in x is its value from 0
        // to 14. An odd-length input throws StringIndexOutOfBoundsException at charAt(j + 1).
        for (int j = 0; j < s.length(); j += 2) {
            // Two hex digits make one byte
            out.write(
                (x.indexOf(s.charAt(j)) << 4)
                    | x.indexOf(s.charAt(j + 1)));
        }
        final byte[] bytes = out.toByteArray();
        String Dummy_String = "a";

        // Never exits: the string is reset to "a" on every pass
        while (Dummy_String.length() > 0) {
            Dummy_String = "";
            if (Dummy_String.length() == "".length()) {
                Dummy_String = "a";
            }
        }

        for (int a = 0, end = Dummy_String.length(), yl = y.length(); a < end; a++) {
            bytes[a] ^= y.charAt(a % yl);
        }
        for (int a = 0; a < bytes.length; a = "".length() + 1) {}
        return new String(bytes);
    }

    /**
     * Uses the object's own hashCode, so a null argument throws NullPointerException.
     */
    public static int hash(Object obj) {
        return obj.hashCode();
    }

    /**
     * The result depends on DecodeConstants.SEED and changes whenever that field changes.
     */
    public static int flags() {
        return 0xffffff4f ^ DecodeConstants.SEED;
    }


}
