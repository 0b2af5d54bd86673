// Stand-in for the host IDE platform.
package com.intellij.openapi.editor;

public interface SelectionModel {
  void setSelection(int startOffset, int endOffset);
}
