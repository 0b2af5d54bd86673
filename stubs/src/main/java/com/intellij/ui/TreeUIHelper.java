// Stand-in for the host IDE platform.
package com.intellij.ui;

import com.intellij.openapi.application.ApplicationManager;
import javax.swing.JTree;

public class TreeUIHelper {
  public static TreeUIHelper getInstance() {
    return ApplicationManager.getApplication().getService(TreeUIHelper.class);
  }

  public void installTreeSpeedSearch(JTree tree) {
  }
}
