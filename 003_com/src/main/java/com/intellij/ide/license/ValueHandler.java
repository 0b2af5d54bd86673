package com.intellij.ide.license;

public class ValueHandler {
  public ValueHandler() {
  }
}
