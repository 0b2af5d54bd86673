// Stand-in for the host IDE platform.
package com.intellij.psi;

import com.intellij.openapi.editor.Document;
import com.intellij.openapi.project.Project;

public abstract class PsiDocumentManager {
  public static PsiDocumentManager getInstance(Project project) {
    return project.getService(PsiDocumentManager.class);
  }

  public abstract PsiFile getPsiFile(Document document);
}
