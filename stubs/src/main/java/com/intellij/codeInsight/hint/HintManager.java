// Stand-in for the host IDE platform.
package com.intellij.codeInsight.hint;

import com.intellij.openapi.application.ApplicationManager;

public abstract class HintManager {
  public static HintManager getInstance() {
    return ApplicationManager.getApplication().getService(HintManager.class);
  }

  public abstract void hideAllHints();
}
