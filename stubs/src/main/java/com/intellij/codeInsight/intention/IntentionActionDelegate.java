// Stand-in for the host IDE platform.
package com.intellij.codeInsight.intention;

public interface IntentionActionDelegate {
  IntentionAction getDelegate();

  static IntentionAction unwrap(IntentionAction action) {
    return action instanceof IntentionActionDelegate delegate ? unwrap(delegate.getDelegate()) : action;
  }
}
