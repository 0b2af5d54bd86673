// Stand-in for the host IDE platform.
package com.intellij.ui.jcef;

import javax.swing.JPanel;

public class JBCefBrowser {
  public static class MyPanel extends JPanel {
  }
}
