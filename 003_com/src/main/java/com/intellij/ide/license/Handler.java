package com.intellij.ide.license;

public class Handler {
  public Handler() {
  }
}
