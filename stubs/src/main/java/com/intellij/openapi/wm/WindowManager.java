// Stand-in for the host IDE platform.
package com.intellij.openapi.wm;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.project.Project;

public class WindowManager {
  public static WindowManager getInstance() {
    return ApplicationManager.getApplication().getService(WindowManager.class);
  }

  public StatusBar getStatusBar(Project project) {
    return null;
  }

  public java.awt.Window getMostRecentFocusedWindow() {
    return null;
  }
}
