package com.intellij.ide.license;

public class FlowGuard {
  private static String[] state;

  public static String[] state() {
    return state;
  }
}
