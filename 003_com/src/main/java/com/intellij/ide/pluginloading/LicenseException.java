package com.intellij.ide.pluginloading;

public class LicenseException extends Exception {
  public LicenseException(String message, long key) {
    super(message);
  }

  public LicenseException(String message, String details, long key) {
    super(message);
  }
}
