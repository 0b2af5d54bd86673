// Stand-in for the host IDE platform.
package com.intellij.openapi.editor.impl;

import com.intellij.openapi.editor.Document;

import java.util.ArrayList;
import java.util.List;

public class DocumentImpl implements Document {
  private final String myText;
  private final List<Integer> myLineStarts = new ArrayList<>();
  private boolean myReadOnly;

  public DocumentImpl(CharSequence text) {
    this(text, false);
  }

  public DocumentImpl(CharSequence text, boolean acceptSlashR) {
    myText = text.toString();
    myLineStarts.add(0);
    for (int i = 0; i < myText.length(); i++) {
      if (myText.charAt(i) == '\n') myLineStarts.add(i + 1);
    }
  }

  @Override
  public CharSequence getCharsSequence() {
    return myText;
  }

  @Override
  public int getLineCount() {
    return myText.isEmpty() ? 0 : myLineStarts.size() - (myText.endsWith("\n") ? 1 : 0);
  }

  @Override
  public int getLineStartOffset(int line) {
    return myLineStarts.get(line);
  }

  @Override
  public int getLineEndOffset(int line) {
    if (line + 1 < myLineStarts.size()) return myLineStarts.get(line + 1) - 1;
    return myText.length();
  }

  @Override
  public boolean isWritable() {
    return !myReadOnly;
  }

  @Override
  public void setReadOnly(boolean isReadOnly) {
    myReadOnly = isReadOnly;
  }
}
