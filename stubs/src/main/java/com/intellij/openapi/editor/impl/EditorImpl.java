// Stand-in for the host IDE platform.
package com.intellij.openapi.editor.impl;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.LogicalPosition;
import com.intellij.openapi.editor.VisualPosition;

import java.awt.Point;

public abstract class EditorImpl implements Editor {
  public LogicalPosition visualToLogicalPosition(VisualPosition visiblePos) {
    return new LogicalPosition(visiblePos.line, visiblePos.column);
  }

  public abstract LogicalPosition xyToLogicalPosition(Point p);

  public com.intellij.openapi.editor.EditorKind getEditorKind() {
    return com.intellij.openapi.editor.EditorKind.UNTYPED;
  }

  public void suppressPainting(boolean suppress) {
  }

  public javax.swing.JScrollPane getScrollPane() {
    return null;
  }
}
