package com.intellij.ide.remote;

import javax.swing.Icon;

public final class LinkItem {
  private final String text;
  private final Icon icon;
  private final String url;

  public LinkItem(String text, Icon icon, long key, String url) {
    this.text = text;
    this.icon = icon;
    this.url = url;
  }
}
