// Stand-in for the host IDE platform.
package com.intellij.ui.popup.list;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Insets;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class SelectablePanel extends JPanel {
  private int selectionArc;
  private Insets selectionInsets;
  private Color selectionColor;

  public static SelectablePanel wrap(JComponent component) {
    SelectablePanel panel = new SelectablePanel();
    panel.setLayout(new BorderLayout());
    panel.add(component, BorderLayout.CENTER);
    return panel;
  }

  public void setSelectionArc(int selectionArc) {
    this.selectionArc = selectionArc;
  }

  public void setSelectionInsets(Insets selectionInsets) {
    this.selectionInsets = selectionInsets;
  }

  public void setSelectionColor(Color selectionColor) {
    this.selectionColor = selectionColor;
  }
}
