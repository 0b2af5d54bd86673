// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem.ex;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.util.Key;

import java.util.List;

public final class ActionUtil {
  public static final Key<List<AnAction>> INLINE_ACTIONS = Key.create("INLINE_ACTIONS");

  private ActionUtil() {
  }

  public static void updateAction(AnAction action, com.intellij.openapi.actionSystem.AnActionEvent event) {
    action.update(event);
  }

  public static void performAction(AnAction action, com.intellij.openapi.actionSystem.AnActionEvent event) {
    action.actionPerformed(event);
  }
}
