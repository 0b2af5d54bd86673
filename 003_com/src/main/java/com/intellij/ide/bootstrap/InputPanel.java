package com.intellij.ide.bootstrap;

import javax.swing.JPanel;

public class InputPanel extends JPanel {
}
