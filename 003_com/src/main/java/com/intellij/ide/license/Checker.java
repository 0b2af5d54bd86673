package com.intellij.ide.license;

public class Checker {
  public Checker() {
  }
}
