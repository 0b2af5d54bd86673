// Stand-in for the host IDE platform.
package com.intellij.openapi.editor;

import com.intellij.codeWithMe.ClientId;

public final class ClientEditorManager {
  private ClientEditorManager() {
  }

  public static ClientId getClientId(Editor editor) {
    return null;
  }
}
