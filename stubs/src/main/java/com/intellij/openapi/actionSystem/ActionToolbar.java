// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem;

import javax.swing.JComponent;

public interface ActionToolbar {
  JComponent getComponent();

  java.awt.Dimension DEFAULT_MINIMUM_BUTTON_SIZE = new java.awt.Dimension(22, 22);

  static ActionToolbar findToolbarBy(java.awt.Component component) {
    return com.intellij.ui.ComponentUtil.getParentOfType(ActionToolbar.class, component);
  }

  default java.util.concurrent.Future<?> updateActionsAsync() {
    return java.util.concurrent.CompletableFuture.completedFuture(null);
  }
}
