// Stand-in for the host IDE platform.
package com.intellij.openapi.wm;

import com.intellij.openapi.project.Project;

public abstract class ToolWindowManager {
  public static ToolWindowManager getInstance(Project project) {
    return project.getService(ToolWindowManager.class);
  }

  public abstract ToolWindow getToolWindow(String id);

  public String[] getToolWindowIds() {
    return new String[0];
  }
}
