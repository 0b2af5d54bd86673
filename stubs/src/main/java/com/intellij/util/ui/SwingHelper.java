// Stand-in for the host IDE platform.
package com.intellij.util.ui;

import javax.swing.JEditorPane;

public final class SwingHelper {
  public static final class HtmlViewerBuilder {
    public JEditorPane create() {
      JEditorPane pane = new JEditorPane("text/html", "");
      pane.setEditable(false);
      return pane;
    }
  }
}
