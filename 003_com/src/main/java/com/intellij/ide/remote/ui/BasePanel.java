package com.intellij.ide.remote.ui;

import com.intellij.ide.bootstrap.ComponentFactory;
import com.intellij.ide.remote.SessionUser;
import com.intellij.ui.components.JBPanel;

abstract class BasePanel<T extends SessionUser> extends JBPanel<BasePanel<T>> {
  private static final String marker = BasePanel.class.getSimpleName();

  protected final T scope;
  private final ComponentFactory factory;

  @SuppressWarnings("unchecked")
  BasePanel(long key, ComponentFactory factory, SessionUser scope) {
    this.factory = factory;
    this.scope = (T) scope;
  }

  void updateState(long key) {
  }

  static String marker() {
    return marker;
  }
}
