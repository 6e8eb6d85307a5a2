package com.evvinex.playparksdk.internal.utils.security;

import java.security.SecureRandom;

public class Encryption {
  private static final SecureRandom RANDOM = new SecureRandom();

  /**
   * Returns a new random app key, 32 hex digits, at each call.
   */
  public String generateAppKey() {
    byte[] bytes = new byte[16];
    RANDOM.nextBytes(bytes);
    StringBuilder sb = new StringBuilder();
    for (byte b : bytes)
      sb.append(String.format("%02x", b));
    return sb.toString();
  }
}
