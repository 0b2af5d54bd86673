// Stand-in for the host IDE platform.
package com.intellij.ui;

import com.intellij.openapi.actionSystem.ActionGroup;
import javax.swing.JComponent;

public abstract class PopupHandler {
  public static void installPopupMenu(JComponent component, ActionGroup group, String place) {
  }
}
