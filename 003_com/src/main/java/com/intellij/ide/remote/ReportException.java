package com.intellij.ide.remote;

public class ReportException extends Exception {
  public ReportException(long key, String message) {
    super(message);
  }
}
