// Stand-in for the host IDE platform.
package com.intellij.toolWindow;

import com.intellij.openapi.wm.impl.InternalDecorator;

import javax.swing.JComponent;
import java.awt.BorderLayout;

public class InternalDecoratorImpl extends InternalDecorator {
  private JComponent myHeaderComponent;

  public JComponent getHeaderComponent() {
    return myHeaderComponent;
  }

  public void setHeaderComponent(JComponent component) {
    if (myHeaderComponent != null) remove(myHeaderComponent);
    myHeaderComponent = component;
    if (component != null) add(component, BorderLayout.NORTH);
  }
}
