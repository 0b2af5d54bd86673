// Stand-in for the host IDE platform.
package com.intellij.ide.ui;

public class UISettings {
  public static boolean isIdeHelpTooltipEnabled() {
    return false;
  }
}
