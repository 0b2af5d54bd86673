// Stand-in for the host IDE platform.
package com.intellij.util.ui;

public abstract class StatusText {
  private String myText = "";

  public String getText() {
    return myText;
  }

  public StatusText setText(String text) {
    myText = text;
    return this;
  }
}
