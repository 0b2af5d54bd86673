// Stand-in for the host IDE platform.
package com.intellij.openapi.editor.impl;

import javax.swing.JTextArea;

public class EditorComponentImpl extends JTextArea {
  private final EditorImpl myEditor;

  public EditorComponentImpl(EditorImpl editor) {
    myEditor = editor;
  }

  public EditorImpl getEditor() {
    return myEditor;
  }
}
