// Stand-in for the host IDE platform.
package com.intellij.openapi.ui;

public abstract class DialogWrapper {
  public static final int OK_EXIT_CODE = 0;
  public static final int CANCEL_EXIT_CODE = 1;
}
