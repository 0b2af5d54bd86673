// Stand-in for the host IDE platform.
package com.intellij.openapi.command.undo;

public interface UndoableAction {
  DocumentReference[] getAffectedDocuments();

  default boolean isGlobal() {
    return false;
  }
}
