package com.intellij.ide.license;

import java.util.Date;

public class LicenseExpiredException extends Exception {
  public LicenseExpiredException(Date date, long key) {
  }
}
