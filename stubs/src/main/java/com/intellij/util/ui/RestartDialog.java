// Stand-in for the host IDE platform.
package com.intellij.util.ui;

public interface RestartDialog {
  void showRestartRequired();
}
