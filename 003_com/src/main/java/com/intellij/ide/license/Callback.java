package com.intellij.ide.license;

public class Callback {
  public Callback() {
  }
}
