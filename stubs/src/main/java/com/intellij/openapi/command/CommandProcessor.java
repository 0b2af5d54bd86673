// Stand-in for the host IDE platform.
package com.intellij.openapi.command;

import com.intellij.openapi.application.ApplicationManager;

public abstract class CommandProcessor {
  public static CommandProcessor getInstance() {
    return ApplicationManager.getApplication().getService(CommandProcessor.class);
  }

  public abstract String getCurrentCommandName();

  public abstract boolean isUndoTransparentActionInProgress();
}
