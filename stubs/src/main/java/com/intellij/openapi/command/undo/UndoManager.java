// Stand-in for the host IDE platform.
package com.intellij.openapi.command.undo;

import com.intellij.openapi.project.Project;

public abstract class UndoManager {
  public static UndoManager getInstance(Project project) {
    return project.getService(UndoManager.class);
  }

  public abstract boolean isUndoInProgress();

  public abstract boolean isRedoInProgress();
}
