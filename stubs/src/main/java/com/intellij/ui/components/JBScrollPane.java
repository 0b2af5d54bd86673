// Stand-in for the host IDE platform.
package com.intellij.ui.components;

import javax.swing.JScrollPane;

public class JBScrollPane extends JScrollPane {
  public JBScrollPane() {
  }
}
