// Stand-in for the host IDE platform.
package com.intellij.util.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public class GridBag extends GridBagConstraints {
  public GridBag setDefaultAnchor(int anchor) {
    this.anchor = anchor;
    return this;
  }

  public GridBag setDefaultWeightX(double weightx) {
    this.weightx = weightx;
    return this;
  }

  public GridBag setDefaultFill(int fill) {
    this.fill = fill;
    return this;
  }

  public GridBag insetTop(int top) {
    insets = new Insets(top, insets.left, insets.bottom, insets.right);
    return this;
  }

  public GridBag insetBottom(int bottom) {
    insets = new Insets(insets.top, insets.left, bottom, insets.right);
    return this;
  }

  public GridBag nextLine() {
    gridy++;
    gridx = 0;
    return this;
  }

  public GridBag next() {
    gridx++;
    return this;
  }

  public GridBag coverLine() {
    gridwidth = REMAINDER;
    return this;
  }

  public GridBag weighty(double weighty) {
    this.weighty = weighty;
    return this;
  }
}
