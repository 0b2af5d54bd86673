package com.intellij.ide.license;

public class DateRequest {
  public DateRequest(long key, String text) {
  }
}
