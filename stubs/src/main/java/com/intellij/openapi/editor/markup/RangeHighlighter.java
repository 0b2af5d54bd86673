// Stand-in for the host IDE platform.
package com.intellij.openapi.editor.markup;

public interface RangeHighlighter extends com.intellij.openapi.util.UserDataHolder {
  int getStartOffset();

  int getEndOffset();
}
