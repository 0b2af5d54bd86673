// Stand-in for the host IDE platform.
package com.intellij.codeInsight.intention.impl;

import com.intellij.codeInsight.intention.IntentionAction;
import com.intellij.openapi.actionSystem.ShortcutSet;

import java.util.List;

public class IntentionActionWithTextCaching {
  private final IntentionAction myAction;
  private final int myFixOffset;

  public IntentionActionWithTextCaching(IntentionAction action, int fixOffset) {
    myAction = action;
    myFixOffset = fixOffset;
  }

  public IntentionAction getAction() {
    return myAction;
  }

  public int getFixOffset() {
    return myFixOffset;
  }

  public List<IntentionAction> getOptionActions() {
    return List.of();
  }

  public static ShortcutSet getShortcutSet(IntentionAction action) {
    return null;
  }
}
