package com.intellij.ide.pluginloading.bootstrap;

import java.awt.BorderLayout;
import javax.swing.JPanel;

public class GroupPanel extends JPanel {
  public GroupPanel(SessionListener sessionListener, BorderLayout layout) {
  }
}
