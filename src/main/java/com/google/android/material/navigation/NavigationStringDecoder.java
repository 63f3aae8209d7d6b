package com.google.android.material.navigation;

import com.google.android.material.divider.DividerSeed;

import java.io.ByteArrayOutputStream;

public class NavigationStringDecoder {

  /**
   * The result follows the referenced field, and XORing again with the same constant restores it.
   */
  public static int getMask() {
    return 0xfffffdfa ^ DividerSeed.SEED;
  }

  /**
   * Throws NullPointerException for null.
   */
  public static int hashOf(Object value) {
    return value.hashCode();
  }

  public static int seed = 731 ;

  // Hex-decodes the input (digits 0-e only) and XORs it with random digits.
  public static String decode(String encodedHexString) {
    String hex = "";
    String numbers = "";

    for (int i = 0; i < 15; i++) {
      hex += Integer.toHexString(i);
      numbers += i ^ ((int) (Math.random() * 10));
    }

    ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedHexString.length() / 2);
    for (int i = 0; i < encodedHexString.length(); i += 2) {
      baos.write((hex.indexOf(encodedHexString.charAt(i)) << 4 | hex.indexOf(encodedHexString.charAt(i + 1))));
    }
    byte[] encryptedBytes = baos.toByteArray();

    int ks = encryptedBytes.length;
    int ds = numbers.length();
    for (int i = 0; i < ks; i++) {
      encryptedBytes[i] = (byte) (encryptedBytes[i] ^ (numbers.charAt(i % ds)));
    }

    // Does not terminate once more than one byte was decoded.
    for (int i = 0; i < encryptedBytes.length; i = "".length() + 1) {
    }

    String plain = new String(encryptedBytes);
    return plain;
  }

  // XORs each element of the given range with the key.
  public static String decodeShorts(short[] encodedChars, int startIndex, int length, int decryptionKey) {
    // startIndex + length must lie within the array. A length of 0 returns an empty string, and a
    // negative length throws.
    char[] decodedChars = new char[length];
    for (int i = 0; i < length; i++) {
      // Only the low 16 bits are kept, so negative shorts decode like their unsigned forms. For
      // example, 0x41 ^ 0x03 gives 0x42.
      decodedChars[i] = (char) (encodedChars[startIndex + i] ^ decryptionKey);
    }
    return new String(decodedChars);
  }

}
