// Stand-in for the host IDE platform.
package com.intellij.openapi.wm.impl;

import javax.swing.JPanel;
import java.awt.BorderLayout;

public abstract class InternalDecorator extends JPanel {
  protected InternalDecorator() {
    super(new BorderLayout());
  }
}
