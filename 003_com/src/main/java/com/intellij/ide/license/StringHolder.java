package com.intellij.ide.license;

public class StringHolder {
  public StringHolder(String text) {
  }
}
