// Stand-in for the host IDE platform.
package com.intellij.util.ui.accessibility;

public final class ScreenReader {
  public static boolean isActive() {
    return false;
  }
}
