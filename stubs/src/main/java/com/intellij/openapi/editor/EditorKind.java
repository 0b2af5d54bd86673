// Stand-in for the host IDE platform.
package com.intellij.openapi.editor;

public enum EditorKind {
  UNTYPED, DIFF, CONSOLE, MAIN_EDITOR, PREVIEW
}
