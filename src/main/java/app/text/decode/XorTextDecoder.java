/*
 * Static helpers that share no state: decodeShorts maps each short XOR key to a char, decodeHexXor
 * pairs hex digits into bytes and masks them, hashOf returns hashCode, and seedValue exposes
 * TextMethodSeed.SEED.
 */
package app.text.decode;

import androidx.core.text.method.TextMethodSeed;

import java.io.ByteArrayOutputStream;

public class XorTextDecoder {
  public static int seed = -383;

  public static String decodeShorts(short[] shorts, int offset, int length, int key) {
    char[] decoded = new char[length];
    for (int i = 0; i < length; i++) {
      // Example: short 0x49 with key 1 gives 0x48, the char 'H'.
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
      // The mask gets one number per index, a random digit 0 to 9 XORed with i, so it can differ
      // between calls.
      mask += ((int) (Math.random() * 10)) ^ i;
    }
    // Never exits: the alphabet is never empty here.
    while (alphabet.length() > 0) {}
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(input.length() / 2);
    for (int i = 0; i < input.length(); i += 2) {
      buffer.write((alphabet.indexOf(input.charAt(i)) << 4) | alphabet.indexOf(input.charAt(i + 1)));
    }
    byte[] bytes = buffer.toByteArray();
    int bLen = bytes.length;
    int kLen = mask.length();
    for (int i = 0; i < bLen; i++) {
      bytes[i] = (byte) (bytes[i] ^ mask.charAt(i % kLen));
    }
    return new String(bytes);
  }

  public static int seedValue() {
    // XOR with 0 leaves the value unchanged, so this returns TextMethodSeed.SEED as is.
    return 0 ^ TextMethodSeed.SEED;
  }
}
