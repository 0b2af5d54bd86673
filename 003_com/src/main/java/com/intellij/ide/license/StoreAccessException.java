package com.intellij.ide.license;

public class StoreAccessException extends Exception {
  public StoreAccessException() {
  }
}
