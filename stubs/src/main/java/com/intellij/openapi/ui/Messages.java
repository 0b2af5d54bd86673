// Stand-in for the host IDE platform: dialogs are written to the log.
package com.intellij.openapi.ui;

import com.intellij.openapi.diagnostic.Logger;

public class Messages {
  public static void showErrorDialog(String message, String title) {
    Logger.getInstance(Messages.class).error(title + ": " + message);
  }
}
