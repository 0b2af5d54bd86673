// Stand-in for the host IDE platform.
package com.intellij.util.ui.accessibility;

public final class AccessibleContextUtil {
  public static String combineAccessibleStrings(String first, String separator, String second) {
    return first + separator + second;
  }
}
