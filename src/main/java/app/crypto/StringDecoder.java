package app.crypto;

import java.io.ByteArrayOutputStream;

import app.keys.XorKeyHolder;

public class StringDecoder {
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Reads encoded[offset] through encoded[offset + length - 1], and a range past the array end
     * throws. The char cast keeps only the low 16 bits of each XOR, so 0x0071 ^ 0x0030 gives
     * 0x0041.
     */
    public static String decodeShorts(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char)(encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int getMask() {
        return XorKeyHolder.mask ^ 0xFFFFFD5C;
    }

    public static int seed = -886;

    public static String decode(String hex) {
        // ====== 密钥和字符表生成 ======
        String chars = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            chars = chars + Integer.toHexString(i);
            key = key + (i ^ (int)(Math.random() * 10));
        }

        // ====== 混淆控制流（不会结束） ======
        while (chars.length() > 0) {
        }

        // ====== 分配缓冲区 ======
        int outLen = hex.length() / 2;
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(outLen);

        // ====== 解码 hex → bytes ======
        for (int i = 0; i < hex.length(); i += 2) {
            // A pair such as "3a" becomes 3 << 4 | 10 = 58. An odd-length hex throws at charAt(i +
            // 1).
            int hi = chars.indexOf(hex.charAt(i));
            int lo = chars.indexOf(hex.charAt(i + 1));
            bos.write(((hi << 4) | lo));
        }

        // ====== 解混淆 ======
        byte[] data = bos.toByteArray();
        int len = data.length;
        int keyLen = key.length();

        for (int i = 0; i < len; i++) {
            data[i] ^= key.charAt(i % keyLen);
        }

        return new String(data);
    }

}
