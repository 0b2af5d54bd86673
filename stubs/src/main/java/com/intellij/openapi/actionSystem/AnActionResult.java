// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem;

public final class AnActionResult {
  public static final AnActionResult PERFORMED = new AnActionResult(true);

  private final boolean performed;

  private AnActionResult(boolean performed) {
    this.performed = performed;
  }

  public boolean isPerformed() {
    return performed;
  }
}
