// Stand-in for the host IDE platform.
package com.intellij.codeInsight.intention.impl.preview;

public interface IntentionPreviewInfo {
  IntentionPreviewInfo EMPTY = new IntentionPreviewInfo() { };
}
