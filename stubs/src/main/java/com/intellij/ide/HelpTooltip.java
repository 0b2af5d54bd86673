// Stand-in for the host IDE platform.
package com.intellij.ide;

import java.awt.Component;
import javax.swing.JComponent;

public class HelpTooltip {
  private String description;

  public HelpTooltip setDescription(String description) {
    this.description = description;
    return this;
  }

  public void installOn(JComponent component) {
    component.setToolTipText(description);
  }

  public static void dispose(Component component) {
    if (component instanceof JComponent c) c.setToolTipText(null);
  }

  public static void hide(Component component) {
  }
}
