package com.intellij.ide.remote.ui;

interface PanelView {
  void refresh(long key);
}
