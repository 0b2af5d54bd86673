// Stand-in for the host IDE platform.
package com.intellij.openapi.editor.colors;

import com.intellij.openapi.application.ApplicationManager;

public class EditorColorsManager {
  private final EditorColorsScheme myGlobalScheme = new EditorColorsScheme();

  public static EditorColorsManager getInstance() {
    return ApplicationManager.getApplication().getService(EditorColorsManager.class);
  }

  public EditorColorsScheme getGlobalScheme() {
    return myGlobalScheme;
  }
}
