// Stand-in for the host IDE platform.
package com.intellij.openapi.wm;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Window;

public class IdeFocusManager {
  private static final IdeFocusManager INSTANCE = new IdeFocusManager();

  public static IdeFocusManager getGlobalInstance() {
    return INSTANCE;
  }

  public Component getFocusOwner() {
    return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
  }

  public Window getLastFocusedIdeWindow() {
    return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusedWindow();
  }

  public void requestDefaultFocus(boolean forced) {
  }
}
