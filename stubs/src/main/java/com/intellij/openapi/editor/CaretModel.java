// Stand-in for the host IDE platform.
package com.intellij.openapi.editor;

public interface CaretModel {
  int getOffset();
}
