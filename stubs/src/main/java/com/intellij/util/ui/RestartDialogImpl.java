// Stand-in for the host IDE platform.
package com.intellij.util.ui;

import com.intellij.openapi.diagnostic.Logger;

public final class RestartDialogImpl {
  public static void showRestartRequired() {
    Logger.getInstance(RestartDialogImpl.class).info("restart required");
  }
}
