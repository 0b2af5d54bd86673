package com.intellij.ide.remote.ui;

import com.intellij.ide.remote.SessionUser;

import javax.swing.JPanel;

abstract class BannerPanel<T extends SessionUser> extends BasePanel<T> {
  private final String title;

  BannerPanel(T scope, String title, long key) {
    super(key, null, scope);
    this.title = title;
  }

  BannerPanel(long key, T scope) {
    this(scope, null, key);
  }

  abstract JPanel createContentPanel(byte keyHigh, long keyLow);

  int getRowCount(byte keyHigh, long keyLow) {
    return 0;
  }

  protected boolean shouldShowHeader() {
    return false;
  }
}
