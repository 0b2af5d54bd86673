// Stand-in for the host IDE platform.
package com.intellij.openapi.util.text;

public final class StringUtil {
  public static boolean isEmptyOrSpaces(String text) {
    return text == null || text.trim().isEmpty();
  }

  public static boolean isEmpty(String text) {
    return text == null || text.isEmpty();
  }
}
