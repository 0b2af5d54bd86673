// Stand-in for the host IDE platform.
package com.intellij.openapi.ui.popup;

public interface JBPopup {
  void cancel();

  default boolean isDisposed() {
    return false;
  }
}
