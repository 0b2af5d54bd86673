// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem;

public final class EmptyAction extends AnAction {
  @Override
  public void actionPerformed(AnActionEvent e) {
  }
}
