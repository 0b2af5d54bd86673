// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem;

public enum ActionUiKind {
  NONE, TOOLBAR, POPUP
}
