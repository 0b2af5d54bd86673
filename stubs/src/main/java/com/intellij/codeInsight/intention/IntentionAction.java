// Stand-in for the host IDE platform.
package com.intellij.codeInsight.intention;

public interface IntentionAction {
  String getText();
}
