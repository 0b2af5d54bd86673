// Stand-in for the host IDE platform.
package com.intellij.openapi.editor;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.UserDataHolder;

public interface Editor extends UserDataHolder {
  Project getProject();

  default boolean isDisposed() {
    return false;
  }

  default Document getDocument() {
    return null;
  }

  default javax.swing.JComponent getComponent() {
    return null;
  }

  default CaretModel getCaretModel() {
    return null;
  }

  default SelectionModel getSelectionModel() {
    return null;
  }
}
