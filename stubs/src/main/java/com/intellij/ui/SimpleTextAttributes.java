// Stand-in for the host IDE platform.
package com.intellij.ui;

import java.awt.Color;

public final class SimpleTextAttributes {
  public static final int STYLE_PLAIN = 0;
  public static final SimpleTextAttributes GRAY_ATTRIBUTES = new SimpleTextAttributes(STYLE_PLAIN, Color.GRAY);

  private final int myStyle;
  private final Color myFgColor;

  public SimpleTextAttributes(int style, Color fgColor) {
    myStyle = style;
    myFgColor = fgColor;
  }

  public int getStyle() {
    return myStyle;
  }

  public Color getFgColor() {
    return myFgColor;
  }
}
