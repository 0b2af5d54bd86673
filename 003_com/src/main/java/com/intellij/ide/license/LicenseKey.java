package com.intellij.ide.license;

public class LicenseKey {
  public LicenseKey(String text) {
  }
}
