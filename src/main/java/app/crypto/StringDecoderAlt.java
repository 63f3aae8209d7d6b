package app.crypto;

import androidx.versionedparcelable.ParcelableStringDecoder;

import java.io.ByteArrayOutputStream;

public class StringDecoderAlt {
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Reads length shorts starting at offset. Only the low 16 bits of each XOR survive the char
     * cast, so higher key bits never matter.
     */
    public static String decodeShorts(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char)(encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int getMask() {
        return ParcelableStringDecoder.seed ^ 0xFF;
    }

    public static int seed = 59;

    public static String decode(String hex) {
        String chars = "";
        StringBuffer keyBuffer = new StringBuffer();

        int i;
        for(i = 0; i < 15; ++i) {
            chars = (new StringBuffer(String.valueOf(chars))).append(Integer.toHexString(i)).toString();
            // Each piece is i XOR a digit 0-9, appended in decimal. A result of 10-15 adds two
            // characters, so the key has 15 to 21 characters.
            keyBuffer.append((int)(Math.random() * 10.0) ^ i);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);

        for(i = 0; i < hex.length(); i += 2) {
            // Shift binds tighter than |, so this is (hi << 4) | lo. write keeps only the low 8
            // bits.
            bos.write(chars.indexOf(hex.charAt(i)) << 4 | chars.indexOf(hex.charAt(i + 1)));
        }

        byte[] data = bos.toByteArray();

        // 混淆控制流（不会结束）
        String spin;
        for(spin = "a"; spin.length() > 0; spin = "".length() == 0 ? "a" : "") {
        }

        int len = spin.length();
        String key = keyBuffer.toString();
        int keyLen = key.length();

        for(int j = 0; j < len; ++j) {
            data[j] = (byte)(data[j] ^ key.charAt(j % keyLen));
        }

        // 混淆控制流（多字节时不会结束）
        for (int k = 0; k < data.length; k = "".length() + 1) {
        }

        return new String(data);
    }

}
