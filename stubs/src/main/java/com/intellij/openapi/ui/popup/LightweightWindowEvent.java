// Stand-in for the host IDE platform.
package com.intellij.openapi.ui.popup;

public class LightweightWindowEvent {
  private final JBPopup myPopup;

  public LightweightWindowEvent(JBPopup popup) {
    myPopup = popup;
  }

  public LightweightWindowEvent(Balloon balloon) {
    this(balloon, false);
  }

  public LightweightWindowEvent(Balloon balloon, boolean isOk) {
    myPopup = null;
    myBalloon = balloon;
    myOk = isOk;
  }

  private Balloon myBalloon;
  private boolean myOk;

  public Balloon asBalloon() {
    return myBalloon;
  }

  public boolean isOk() {
    return myOk;
  }

  public JBPopup asPopup() {
    return myPopup;
  }
}
