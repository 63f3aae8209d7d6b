/*
 * Static helpers with no shared state: decodeShorts XORs a short slice into a String, decodeHexXor
 * converts hex pairs to bytes and applies a cycled mask, hashOf forwards to hashCode, and
 * seedValue combines 0x280 with StringDecoder.seed.
 */
package app.text.pack;

import java.io.ByteArrayOutputStream;

import app.crypto.StringDecoder;

public class PackedTextDecoder {
  public static int key = -732;

  public static String decodeShorts(short[] shorts, int offset, int length, int key) {
    char[] decoded = new char[length];
    for (int i = 0; i < length; i++) {
      // The char is the low 16 bits of the XOR; e.g. short 0x41 with key 0 gives 'A'.
      decoded[i] = (char) (shorts[offset + i] ^ key);
    }
    return new String(decoded);
  }

  public static int hashOf(Object object) {
    return object.hashCode();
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
    for (int i = 0; i < input.length(); i += 2) {
      // High nibble from the first character's alphabet index, low nibble from the second; an
      // odd-length input throws on charAt(i + 1).
      buffer.write((alphabet.indexOf(input.charAt(i)) << 4) | alphabet.indexOf(input.charAt(i + 1)));
    }
    byte[] bytes = buffer.toByteArray();
    int bLen = bytes.length;
    int kLen = mask.length();
    for (int i = 0; i < bLen; i++) {
      bytes[i] = (byte) (bytes[i] ^ mask.charAt(i % kLen));
    }
    // Never exits for more than one byte: the index is reset to 1 each pass.
    for (int i = 0; i < bytes.length; i = "".length() + 1) {}
    return new String(bytes);
  }

  public static int seedValue() {
    return 0x280 ^ StringDecoder.seed;
  }
}
