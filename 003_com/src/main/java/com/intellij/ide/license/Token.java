package com.intellij.ide.license;

public class Token {
  public Token(byte tag, long key, Object value) {
  }
}
