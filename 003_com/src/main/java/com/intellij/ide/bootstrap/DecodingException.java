/*
 * An exception whose message comes from MessageBundle.message, given a byte and a long split from
 * one constant plus a key string rebuilt at class load.
 */
package com.intellij.ide.bootstrap;

import com.intellij.ide.pluginloading.MessageBundle;

class DecodingException extends Exception {

  private static final String message;

  static {
    char[] chars = "".toCharArray();
    int length = chars.length;
    // decodes the text in place; the first character is always decoded
    for (int index = 0; index == 0 && length <= 1 || index < length; index++) {
      int mask;
      switch (index % 7) {
        case 0:
          mask = 60;
          break;
        case 1:
          mask = 100;
          break;
        case 2:
          mask = 28;
          break;
        case 3:
          mask = 9;
          break;
        case 4:
          mask = 26;
          break;
        case 5:
          mask = 1;
          break;
        default:
          mask = 127;
          break;
      }
      // The key for index i is 62 ^ mask(i % 7); for index 8, 8 % 7 = 1 gives mask 100 and key 62
      // ^ 100 = 90.
      chars[index] = (char)(chars[index] ^ (62 ^ mask));
    }
    message = new String(chars).intern();
  }

  DecodingException() {
    // Both constants fit in 48 bits, so the byte taken from bits 56 and up is 0 and the long keeps
    // the whole XOR result.
    super(MessageBundle.message(
      (byte)(int)((0x478c2a58ba7dL ^ 0x29694a3de011L) >>> 56),
      message,
      (0x478c2a58ba7dL ^ 0x29694a3de011L) << 8 >>> 8,
      new Object[0]));
  }
}
