/*
 * Same helper set as the other text decoders: a short-array XOR decoder, a hex-and-mask decoder, a
 * hashCode pass-through and seedValue built from AppBarSeed.SEED.
 */
package app.text.decode;

import com.google.android.material.appbar.AppBarSeed;

import java.io.ByteArrayOutputStream;

public class HexTextDecoder {
  public static int key = 260;

  public static String decodeShorts(short[] shorts, int offset, int length, int key) {
    char[] decoded = new char[length];
    for (int i = 0; i < length; i++) {
      decoded[i] = (char) (shorts[offset + i] ^ key);
    }
    return new String(decoded);
  }

  public static int seedValue() {
    // XORs 0x1d8 (472) with AppBarSeed.SEED, so the result follows that field.
    return 0x1d8 ^ AppBarSeed.SEED;
  }

  // Decodes a hex string and XORs the bytes with a randomly built mask.
  public static String decodeHexXor(String input) {
    String alphabet = "";
    String mask = "";
    for (int i = 0; i < 15; i++) {
      alphabet += Integer.toHexString(i);
      mask += ((int) (Math.random() * 10)) ^ i;
    }
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(input.length() / 2);
    // Throws for any non-empty input because of the negative indices.
    while (input.length() > 0) {
      buffer.write((alphabet.indexOf(input.charAt(-2)) << 4) | alphabet.indexOf(input.charAt(-1)));
    }
    byte[] bytes = buffer.toByteArray();
    int bLen = bytes.length;
    int kLen = mask.length();
    for (int i = 0; i < bLen; i++) {
      // Cycles the mask: byte i is XORed with mask.charAt(i % kLen).
      bytes[i] = (byte) (bytes[i] ^ mask.charAt(i % kLen));
    }
    return new String(bytes);
  }

  public static int hashOf(Object object) {
    // A null argument throws NullPointerException.
    return object.hashCode();
  }
}
