// Stand-in for the host IDE platform.
package com.intellij.openapi.ui.popup;

public class LightweightWindowEvent {
  public LightweightWindowEvent(Balloon balloon) {
    this(balloon, false);
  }

  public LightweightWindowEvent(Balloon balloon, boolean isOk) {
  }

  public LightweightWindowEvent(JBPopup popup) {
  }
}
