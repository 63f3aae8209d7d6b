/*
 * Helpers that rebuild strings and ints: decodeChars XORs shorts with a key, decodeHex turns pairs
 * of hex characters into bytes, and hash and flags return single ints.
 */
package app.strings.hex;

import com.arialyy.aria.core.queue.pool.QueuePoolSeed;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {
    public static int SEED_C = 375;

    /**
     * Each of the count shorts from offset onward is XORed with key, keeping the low 16 bits as a
     * char, so 0x41 with key 1 gives 0x40.
     */
    public static String decodeChars(short[] chars, int offset, int count, int key) {
        char[] sb = new char[count];
        for (int i = 0; i < count; i++) {
            sb[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(sb);
    }

    /**
     * Uses the argument's hashCode, so a null argument throws NullPointerException.
     */
    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static String decodeHex(String s) {
        String x = "", y = "";
        for (int a = 0; a < 15; a++) {
            x = x + Integer.toHexString(a);
            y = y + (a ^ (int) (Math.random() * 10));
        }

        final ByteArrayOutputStream out
            = new ByteArrayOutputStream(s.length() / 2);
        // Each pair of characters becomes one byte, high digit first. For example, "1a" gives 1 <<
        // 4 | 10, which is 26. An odd-length string throws at charAt(j+1).
        for (int j = 0; j < s.length(); j+=2) {
            // Two hex digits make one byte
            out.write(
                (x.indexOf(s.charAt(j)) << 4)
                    | x.indexOf(s.charAt(j+1)));
        }
        final byte[] bytes = out.toByteArray();
        for (int a = 0, end = bytes.length, yl = y.length(); a < end; a++) {
            bytes[a] ^= y.charAt(a % yl);
        }
        for (int a = 0; a < bytes.length; a = "".length() + 1) {}
        return new String(bytes);
    }
    public static int flags() {
        // The result follows QueuePoolSeed.SEED, which is read again on every call.
        return 0xfffffe1e ^ QueuePoolSeed.SEED;
    }
}
