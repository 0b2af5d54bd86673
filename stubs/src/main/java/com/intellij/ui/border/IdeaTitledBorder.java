// Stand-in for the host IDE platform.
package com.intellij.ui.border;

import java.awt.Insets;
import javax.swing.border.TitledBorder;

public class IdeaTitledBorder extends TitledBorder {
  private final Insets insideInsets;
  private final Insets outsideInsets;

  public IdeaTitledBorder(String title, Insets insideInsets, Insets outsideInsets) {
    super(title);
    this.insideInsets = insideInsets;
    this.outsideInsets = outsideInsets;
  }

  public Insets getInsideInsets() {
    return insideInsets;
  }

  public Insets getOutsideInsets() {
    return outsideInsets;
  }
}
