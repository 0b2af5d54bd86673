package com.intellij.ide.remote;

import com.intellij.DynamicBundle;

public final class RemoteBundle {
  private static final DynamicBundle BUNDLE = new DynamicBundle("messages.RemoteBundle");

  private RemoteBundle() {
  }

  public static String message(byte keyByte, String key, long seed, Object... params) {
    return BUNDLE.getMessage(key, params);
  }
}
