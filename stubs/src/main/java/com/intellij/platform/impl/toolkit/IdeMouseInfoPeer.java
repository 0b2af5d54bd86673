// Stand-in for the host IDE platform.
package com.intellij.platform.impl.toolkit;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;

public class IdeMouseInfoPeer {
  private static Component componentUnderCursor;

  public static Component getComponentUnderCursor() {
    return componentUnderCursor;
  }

  public static void processMouseEvent(MouseEvent event, Window window) {
    componentUnderCursor = event.getComponent();
  }
}
