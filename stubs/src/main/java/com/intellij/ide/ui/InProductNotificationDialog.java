// Stand-in for the host IDE platform.
package com.intellij.ide.ui;

import com.intellij.openapi.project.Project;

public class InProductNotificationDialog {
  public InProductNotificationDialog(Project project, int dialogId, long viewed) {
  }

  public static boolean enabled() {
    return false;
  }

  public void show() {
  }

  public void handleAction() {
  }
}
