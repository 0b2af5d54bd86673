package com.intellij.ide.license;

public class ControlFlags {
  private static String[] flags;

  public static String[] current() {
    return flags;
  }
}
