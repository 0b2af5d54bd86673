// Stand-in for the host IDE platform.
package com.intellij.ide.dnd;

import com.intellij.openapi.application.ApplicationManager;
import javax.swing.JComponent;

public class DnDManager {
  public static DnDManager getInstance() {
    return ApplicationManager.getApplication().getService(DnDManager.class);
  }

  public void registerSource(DnDSource source, JComponent component) {
  }

  public void registerTarget(DnDTarget target, JComponent component) {
  }
}
