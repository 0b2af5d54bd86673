// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem;

public final class CommonShortcuts {
  public static final ShortcutSet ESCAPE = new ShortcutSet() {};
  public static final ShortcutSet ENTER = new ShortcutSet() {};
}
