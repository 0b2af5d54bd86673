// Stand-in for the host IDE platform.
package com.intellij.openapi.wm.ex;

import com.intellij.openapi.actionSystem.ActionGroup;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowType;
import com.intellij.openapi.wm.impl.InternalDecorator;

import javax.swing.Icon;

public interface ToolWindowEx extends ToolWindow {
  ToolWindowType getInternalType();

  InternalDecorator getDecorator();

  ToolWindowDecoration getDecoration();

  void stretchWidth(int value);

  void stretchHeight(int value);

  final class ToolWindowDecoration {
    private final Icon myIcon;
    private final ActionGroup myActionGroup;

    public ToolWindowDecoration(Icon icon, ActionGroup actionGroup) {
      myIcon = icon;
      myActionGroup = actionGroup;
    }

    public Icon getIcon() {
      return myIcon;
    }
  }
}
