// Stand-in for the host IDE platform.
package com.intellij;

public final class CommonBundle {
  private static final DynamicBundle BUNDLE = new DynamicBundle("messages.CommonBundle");

  public static String getCancelButtonText() {
    return message("button.cancel");
  }

  public static String message(String key, Object... params) {
    return BUNDLE.getMessage(key, params);
  }
}
