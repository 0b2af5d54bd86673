// Stand-in for the host IDE platform.
package com.intellij.codeInsight.intention;

public interface CustomizableIntentionAction extends IntentionAction {
  boolean isShowIcon();

  boolean isSelectable();

  boolean isShowSubmenu();

  String getTooltipText();
}
