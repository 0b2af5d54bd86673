// Stand-in for the host IDE platform.
package com.intellij.ui;

import javax.swing.JLabel;
import javax.swing.JPanel;
import java.awt.BorderLayout;
import java.awt.Color;

public class EditorNotificationPanel extends JPanel {
  private final JLabel myLabel = new JLabel();
  private Runnable myCloseAction;

  public EditorNotificationPanel(Color backgroundColor) {
    super(new BorderLayout());
    setBackground(backgroundColor);
    add(myLabel, BorderLayout.CENTER);
  }

  public String getText() {
    return myLabel.getText();
  }

  public void setText(String text) {
    myLabel.setText(text);
  }

  public void setCloseAction(Runnable action) {
    myCloseAction = action;
  }
}
