// Stand-in for the host IDE platform.
package com.intellij.execution.console;

import com.intellij.execution.impl.ConsoleViewImpl;
import com.intellij.openapi.editor.Editor;

public class LanguageConsoleImpl extends ConsoleViewImpl {
  public Editor getConsoleEditor() {
    return null;
  }
}
