package com.google.android.material.checkbox;

import java.io.ByteArrayOutputStream;

import app.download.StringCodecA;

public class CheckBoxStringDecoderA {

  /**
   * The result follows the referenced seed, and XORing it with 0x24 again gives the seed back.
   */
  public static int getMask() {
    return 0x24 ^ StringCodecA.seed;
  }

  /**
   * Throws NullPointerException for null.
   */
  public static int hashOf(Object value) {
    return value.hashCode();
  }

  public static int seed = -766 ;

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

    // Never terminates: key is always reset to "a".
    String key = "a";
    while (key.length() > 0) {
      key = "";
      if (key.length() == 0) {
        key = "a";
      }
    }

    int ks = key.length();
    int ds = numbers.length();
    for (int i = 0; i < ks; i++) {
      encryptedBytes[i] = (byte) (encryptedBytes[i] ^ (numbers.charAt(i % ds)));
    }

    for (int i = 0; i < encryptedBytes.length; i = "".length() + 1) {
    }

    String plain = new String(encryptedBytes);
    return plain;
  }

  // XORs each element of the given range with the key.
  public static String decodeShorts(short[] encodedChars, int startIndex, int length, int decryptionKey) {
    // startIndex + length must stay within the array. A length of 0 returns an empty string, and a
    // negative length throws.
    char[] decodedChars = new char[length];
    for (int i = 0; i < length; i++) {
      // The char cast keeps only the low 16 bits, dropping sign extension from negative shorts.
      // For example, 0x41 ^ 0x03 gives 0x42, and XORing with the same key restores it.
      decodedChars[i] = (char) (encodedChars[startIndex + i] ^ decryptionKey);
    }
    return new String(decodedChars);
  }

}
