package com.intellij.ide.license;

public class ValidationException extends Exception {
  public ValidationException() {
  }
}
