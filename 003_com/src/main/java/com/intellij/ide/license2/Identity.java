package com.intellij.ide.license2;

public class Identity {
  public Identity(String text, long key) {
  }
}
