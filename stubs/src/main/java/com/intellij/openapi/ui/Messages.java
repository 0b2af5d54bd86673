// Stand-in for the host IDE platform: dialogs are written to the log.
package com.intellij.openapi.ui;

import com.intellij.openapi.diagnostic.Logger;

public class Messages {
  public static final int OK = 0;
  public static final int CANCEL = 2;

  public static javax.swing.Icon getWarningIcon() {
    return new javax.swing.ImageIcon();
  }

  public static javax.swing.Icon getErrorIcon() {
    return new javax.swing.ImageIcon();
  }

  public static int showOkCancelDialog(com.intellij.openapi.project.Project project, String message, String title, String okText,
                                       String cancelText, javax.swing.Icon icon) {
    Logger.getInstance(Messages.class).warn(title + ": " + message);
    return CANCEL;
  }

  public static void showMessageDialog(com.intellij.openapi.project.Project project, String message, String title, javax.swing.Icon icon) {
    Logger.getInstance(Messages.class).warn(title + ": " + message);
  }

  public static void showErrorDialog(String message, String title) {
    Logger.getInstance(Messages.class).error(title + ": " + message);
  }
}
