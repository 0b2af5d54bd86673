// Stand-in for the host IDE platform.
package com.intellij.platform.impl.toolkit;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.FocusEvent;

public class IdeKeyboardFocusManagerPeer {
  private Window currentFocusedWindow;

  public void setCurrentFocusedWindow(Window window) {
    currentFocusedWindow = window;
  }

  public static boolean deliverFocus(Component focused, Component lightweightChild, Window window, boolean temporary,
                                     boolean focusedWindowChangeAllowed, long time, FocusEvent.Cause cause) {
    return false;
  }
}
