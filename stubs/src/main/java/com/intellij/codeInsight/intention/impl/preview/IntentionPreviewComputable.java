// Stand-in for the host IDE platform.
package com.intellij.codeInsight.intention.impl.preview;

import com.intellij.codeInsight.intention.IntentionAction;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;

import java.util.concurrent.Callable;

public class IntentionPreviewComputable implements Callable<IntentionPreviewInfo> {
  public IntentionPreviewComputable(Project project, IntentionAction action, PsiFile originalFile, Editor originalEditor, int fixOffset) {
  }

  @Override
  public IntentionPreviewInfo call() {
    return IntentionPreviewInfo.EMPTY;
  }
}
