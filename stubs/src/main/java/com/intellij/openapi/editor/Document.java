// Stand-in for the host IDE platform.
package com.intellij.openapi.editor;

public interface Document {
  CharSequence getCharsSequence();

  default String getText() {
    return getCharsSequence().toString();
  }

  default int getTextLength() {
    return getCharsSequence().length();
  }

  int getLineCount();

  int getLineStartOffset(int line);

  int getLineEndOffset(int line);

  default boolean isWritable() {
    return true;
  }

  default void setReadOnly(boolean isReadOnly) {
  }
}
