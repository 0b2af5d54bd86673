// Stand-in for the host IDE platform.
package com.intellij.ui;

import java.awt.Color;

public class JBColor extends Color {
  public static final JBColor PanelBackground = new JBColor(0xF2F2F2);
  public static final JBColor MAGENTA = new JBColor(0xFF00FF);

  public JBColor(int rgb) {
    super(rgb);
  }

  public static Color namedColor(String name, Color defaultColor) {
    return defaultColor;
  }

  public static Color foreground() {
    return Color.BLACK;
  }
}
