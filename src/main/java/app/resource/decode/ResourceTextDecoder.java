/*
 * Static helpers sharing no state: decodeShorts XORs a slice of shorts into a String, decodeHexXor
 * turns hex pairs into bytes and XORs them with a generated mask, hashOf forwards to hashCode, and
 * seedValue mixes a constant into LifecycleRuntimeSeed.SEED.
 */
package app.resource.decode;

import androidx.lifecycle.runtime.LifecycleRuntimeSeed;

import java.io.ByteArrayOutputStream;

public class ResourceTextDecoder {
  public static int _key = -980;

  /**
   * Each of length shorts from offset becomes one char, XORed with key and cut to 16 bits; offset
   * plus length past the array end throws.
   */
  public static String decodeShorts(short[] shorts, int offset, int length, int key) {
    char[] decoded = new char[length];
    for (int i = 0; i < length; i++) {
      decoded[i] = (char) (shorts[offset + i] ^ key);
    }
    return new String(decoded);
  }

  // Decodes a hex string and XORs the bytes with a randomly built mask.
  public static String decodeHexXor(String input) {
    String alphabet = "";
    String mask = "";
    for (int i = 0; i < 15; i++) {
      alphabet += Integer.toHexString(i);
      mask += ((int) (Math.random() * 10)) ^ i;
    }
    // Never exits: the alphabet is never empty here.
    while (alphabet.length() > 0) {}
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(input.length() / 2);
    for (int i = 0; i < input.length(); i += 2) {
      // Each pair forms one byte, e.g. "1a" gives (1 << 4) | 10 = 26.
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

  public static int hashOf(Object object) {
    return object.hashCode();
  }

  public static int seedValue() {
    return 0x1c5 ^ LifecycleRuntimeSeed.SEED;
  }
}
