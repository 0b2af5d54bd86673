// Stand-in for the host IDE platform.
package com.intellij.openapi.ui.popup;

public class LightweightWindowEvent {
  private final JBPopup myPopup;

  public LightweightWindowEvent(JBPopup popup) {
    myPopup = popup;
  }

  public JBPopup asPopup() {
    return myPopup;
  }
}
