// Stand-in for the host IDE platform.
package com.intellij.ui;

import java.awt.Color;

public final class DarculaColors {
  public static final Color RED = new Color(188, 63, 60);
  public static final Color BLUE = new Color(5, 115, 245);
}
