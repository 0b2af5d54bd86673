package com.intellij.ide.pluginloading;

public class MessageBundle {
  public static String message(byte tag, String key, long seed, Object... params) {
    return key;
  }
}
