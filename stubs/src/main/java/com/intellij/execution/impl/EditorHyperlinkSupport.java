// Stand-in for the host IDE platform.
package com.intellij.execution.impl;

import com.intellij.openapi.editor.Document;

public class EditorHyperlinkSupport {
  public static String getLineText(Document document, int lineNumber, boolean includeEol) {
    int endOffset = document.getLineEndOffset(lineNumber);
    if (includeEol && endOffset < document.getTextLength()) endOffset++;
    return document.getCharsSequence().subSequence(document.getLineStartOffset(lineNumber), endOffset).toString();
  }
}
