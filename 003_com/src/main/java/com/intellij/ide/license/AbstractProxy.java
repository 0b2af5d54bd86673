package com.intellij.ide.license;

public abstract class AbstractProxy {
  public AbstractProxy(BaseSession baseSession, String text) {
  }
}
