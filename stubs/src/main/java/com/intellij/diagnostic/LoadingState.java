// Stand-in for the host IDE platform.
package com.intellij.diagnostic;

public enum LoadingState {
  APP_READY;

  public boolean isOccurred() {
    return false;
  }
}
