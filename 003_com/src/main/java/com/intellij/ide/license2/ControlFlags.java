package com.intellij.ide.license2;

public class ControlFlags {
  private static int first;
  private static int second;

  public static int first() {
    return first;
  }

  public static int second() {
    return second;
  }
}
