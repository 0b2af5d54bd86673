// Stand-in for the host IDE platform.
package com.intellij.ui;

import java.awt.Color;

public class JBColor extends Color {
  public static final JBColor PanelBackground = new JBColor(0xF2F2F2);
  public static final JBColor MAGENTA = new JBColor(0xFF00FF);
  public static final JBColor PINK = new JBColor(0xFFAFAF);

  public JBColor(int rgb) {
    super(rgb);
  }

  public JBColor(int regular, int dark) {
    super(regular, true);
  }

  public JBColor(Color regular, Color dark) {
    super(regular.getRGB(), true);
  }

  public static Color namedColor(String name, Color defaultColor) {
    return defaultColor;
  }

  public static Color foreground() {
    return Color.BLACK;
  }

  public static JBColor namedColor(String name, JBColor defaultColor) {
    return defaultColor;
  }

  public static Color background() {
    return Color.WHITE;
  }
}
