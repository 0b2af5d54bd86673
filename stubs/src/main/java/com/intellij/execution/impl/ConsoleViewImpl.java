// Stand-in for the host IDE platform.
package com.intellij.execution.impl;

import com.intellij.openapi.editor.Editor;
import javax.swing.JPanel;

public class ConsoleViewImpl extends JPanel {
  public Editor getEditor() {
    return null;
  }
}
