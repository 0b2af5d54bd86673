package com.intellij.ide.license;

import java.util.Date;

public class LicenseRequest {
  public LicenseRequest(String text, Date date1, long key, Date date2, boolean flag) {
  }
}
