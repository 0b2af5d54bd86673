package com.intellij.ide.bootstrap;

import javax.swing.Icon;
import javax.swing.JLabel;

public abstract class BaseLinkLabel extends JLabel {
  public BaseLinkLabel(String text, Icon icon, byte tag, long key) {
    super(text, icon, LEADING);
  }

  protected abstract void onLinkActivated(long key);
}
