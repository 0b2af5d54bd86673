// Stand-in for the host IDE platform.
package com.intellij.openapi.ui;

import java.awt.Dimension;
import java.awt.Window;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRootPane;

public abstract class DialogWrapper {
  public static final int OK_EXIT_CODE = 0;
  public static final int CANCEL_EXIT_CODE = 1;

  private final JPanel contentPanel = new JPanel();
  private final JRootPane rootPane = new JRootPane();
  private String title;
  private boolean resizable = true;
  private final Dimension size = new Dimension();

  public JComponent getContentPanel() {
    return contentPanel;
  }

  public JRootPane getRootPane() {
    return rootPane;
  }

  public Window getWindow() {
    return null;
  }

  public void setResizable(boolean resizable) {
    this.resizable = resizable;
  }

  public void setSize(int width, int height) {
    size.setSize(width, height);
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void show() {
  }

  public static DialogWrapper findInstanceFromFocus() {
    return null;
  }

  public void close(int exitCode, boolean isOk) {
  }
}
