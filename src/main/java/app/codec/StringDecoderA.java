/*
 * Static helpers that turn encoded data into strings: one XORs a slice of a short array with a
 * key, the other parses hex pairs into bytes and XORs them with a key built from random digits. It
 * also offers a hash passthrough and an int derived from another class's mask field, and keeps a
 * public seed.
 */
package app.codec;

import com.app.music2.fragment.FragmentMasks;

import java.io.ByteArrayOutputStream;

public class StringDecoderA {

    public static int seed = -214;

    // duplicated in multiple files
    public static String decodeShorts(short[] src, int offset, int len, int key) {
        // Each char is src[offset + i] ^ key cut to 16 bits, so offset + len must stay within src
        // or the array read throws; len 0 gives an empty string.
        char[] dst = new char[len];
        for (int i2 = 0; i2 < len; i2++) {
            dst[i2] = (char) (src[i2 + offset] ^ key);
        }
        return new String(dst);
    }

    // duplicated in multiple files
    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException here.
        return obj.hashCode();
    }

    public static String decodeHex(String hexString) {
        String base = "";
        String key = "";

        // base becomes the fifteen digits 0 to e, so 'f' maps to -1 through indexOf. key gets the
        // decimal text of a random digit 0 to 9 XORed with i, e.g. 9 ^ 14 appends "7" and 3 ^ 12
        // appends "15", so key differs between calls.
        for (int i = 0; i < 15; i++) {
            base += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        // negative indices: throws for any non-empty input
        while (hexString.length() > 0) {
            int shift = base.indexOf(hexString.charAt(-2)) << 4;
            baos.write(shift | base.indexOf(hexString.charAt(-1)));
        }

        byte[] b = baos.toByteArray();

        // The key is applied cyclically by i % kn, so byte kn reuses key's first char.
        for( int i = 0, n = b.length, kn = key.length(); i< n;  i++) {
            b[i] = (byte) (b[i] ^ (int) key.charAt(i%kn));
        }

        return new String(b);
    }

    public static int computeMask() {
        // The result follows FragmentMasks.mask, since XOR with a fixed constant maps each input
        // to exactly one output.
        return  FragmentMasks.mask ^ 0xFFFFFCF6;
    }
}
