package com.google.android.material.internal;

import com.arialyy.aria.core.loader.AriaLoaderSeed;

import java.io.ByteArrayOutputStream;

public class InternalStringDecoder {

  /**
   * The result follows the referenced field, and applying the same XOR again gives that field
   * back.
   */
  public static int getMask() {
    return 0xfffffe6c ^ AriaLoaderSeed.SEED;
  }

  /**
   * Throws NullPointerException for null.
   */
  public static int hashOf(Object value) {
    return value.hashCode();
  }

  public static int seed = 920 ;

  // Hex-decodes the input (digits 0-e only) and XORs it with random digits.
  public static String decode(String encodedHexString) {
    String hex = "";
    String numbers = "";

    for (int i = 0; i < 15; i++) {
      hex += Integer.toHexString(i);
      numbers += i ^ ((int) (Math.random() * 10));
    }

    // Never terminates: hex is never empty here.
    while (hex.length() > 0) {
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

    String plain = new String(encryptedBytes);
    return plain;
  }

  // XORs each element of the given range with the key.
  public static String decodeShorts(short[] encodedChars, int startIndex, int length, int decryptionKey) {
    // startIndex + length must not pass the array end. A length of 0 yields an empty string.
    char[] decodedChars = new char[length];
    for (int i = 0; i < length; i++) {
      // The char cast drops the upper bits of sign-extended shorts. For example, 0x41 ^ 0x03 gives
      // 0x42, and the same key reverses it.
      decodedChars[i] = (char) (encodedChars[startIndex + i] ^ decryptionKey);
    }
    return new String(decodedChars);
  }

}
