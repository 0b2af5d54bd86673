// Stand-in for the host IDE platform.
package com.intellij.ide;

import com.intellij.DynamicBundle;

public final class IdeBundle {
  private static final DynamicBundle BUNDLE = new DynamicBundle("messages.IdeBundle");

  public static String message(String key, Object... params) {
    return BUNDLE.getMessage(key, params);
  }
}
