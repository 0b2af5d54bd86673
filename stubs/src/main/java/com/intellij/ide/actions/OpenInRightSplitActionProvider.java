// Stand-in for the host IDE platform.
package com.intellij.ide.actions;

import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.DataKey;

public abstract class OpenInRightSplitActionProvider {
  public static final DataKey<OpenInRightSplitActionProvider> DATA_KEY = DataKey.create("OpenInRightSplitActionProvider");

  public abstract boolean canOpenInRightSplit(AnActionEvent e);

  public abstract boolean openInRightSplit(AnActionEvent e);
}
