// Stand-in for the host IDE platform.
package com.intellij.ui;

import javax.swing.JComponent;

public interface ActiveComponent {
  void setActive(boolean active);

  JComponent getComponent();

  abstract class Adapter implements ActiveComponent {
    @Override
    public void setActive(boolean active) {
    }
  }
}
