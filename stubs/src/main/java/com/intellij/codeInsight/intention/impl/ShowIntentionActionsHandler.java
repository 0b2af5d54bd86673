// Stand-in for the host IDE platform.
package com.intellij.codeInsight.intention.impl;

import com.intellij.codeInsight.intention.IntentionAction;
import com.intellij.openapi.editor.Editor;
import com.intellij.psi.PsiFile;

public final class ShowIntentionActionsHandler {
  public static boolean chooseActionAndInvoke(PsiFile hostFile, Editor hostEditor, IntentionAction action, String commandName) {
    return false;
  }
}
