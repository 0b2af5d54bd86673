package com.intellij.ide.license;

public class LicenseViolationException extends Exception {
  public LicenseViolationException(String message) {
    super(message);
  }
}
