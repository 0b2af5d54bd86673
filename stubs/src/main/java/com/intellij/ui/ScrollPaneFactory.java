// Stand-in for the host IDE platform.
package com.intellij.ui;

import java.awt.Component;
import javax.swing.JScrollPane;

public final class ScrollPaneFactory {
  public static JScrollPane createScrollPane(Component view) {
    return new JScrollPane(view);
  }

  public static JScrollPane createScrollPane(Component view, boolean withoutBorder) {
    JScrollPane pane = new JScrollPane(view);
    if (withoutBorder) pane.setBorder(null);
    return pane;
  }
}
