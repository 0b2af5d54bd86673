package com.intellij.ide.license;

public class ProbeCallback {
  public ProbeCallback() {
  }
}
