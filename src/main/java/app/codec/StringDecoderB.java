/*
 * Static helpers that turn encoded data into strings: one XORs a slice of a short array with a
 * key, the other reads hex pairs into bytes and builds a key from random digits. It also gives a
 * hash passthrough and a mask derived from ImageViewSeed.SEED, with a public seed field.
 */
package app.codec;

import com.google.android.material.imageview.ImageViewSeed;

import java.io.ByteArrayOutputStream;

public class StringDecoderB {

    public static int seed = 319;

    // duplicated in multiple files
    public static String decodeShorts(short[] src, int offset, int len, int key) {
        // Each char is src[offset + i] ^ key cut to 16 bits. The caller must keep offset + len
        // inside src.
        char[] dst = new char[len];
        for (int i2 = 0; i2 < len; i2++) {
            dst[i2] = (char) (src[i2 + offset] ^ key);
        }
        return new String(dst);
    }

    // duplicated in multiple files
    public static String decodeHex(String hexString) {
        String base = "";
        String key = "";

        // base holds only the fifteen digits 0 to e, so an 'f' yields -1 from indexOf. key appends
        // the decimal text of a random digit XORed with i, so its length and content change per
        // call.
        for (int i = 0; i < 15; i++) {
            base += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        // Each pair of chars gives one byte, with the first char as the high nibble and the second
        // as the low one. An odd-length input makes charAt(i + 1) throw.
        for (int i = 0; i < hexString.length(); i += 2) {
            baos.write((base.indexOf(hexString.charAt(i)) << 4 | base.indexOf(hexString.charAt(i + 1))));
        }

        byte[] b = baos.toByteArray();

        // never exits: ss is always reset to "a"
        String ss = "a";
        while(ss.length()>0) {

            ss = "";
            ss = ss.length()  == 0  ? "a" : "";

        }

        for( int i = 0, n = ss.length(), kn = key.length(); i< n;  i++) {
            b[i] = (byte) (int) (b[i] ^ (int) key.charAt(i%kn));
        }

        for( int i = 0; i< b.length; i = "".length() + 1) {
        }

        return new String(b);
    }

    // duplicated in multiple files
    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static int computeMask() {
        // Depends only on ImageViewSeed.SEED, XORed with a fixed constant.
        return  ImageViewSeed.SEED ^ 0x37F;
    }
}
