package com.intellij.ide.bootstrap;

public class ComparingReference {
  private static boolean active;

  public static boolean isActive() {
    return active;
  }

  public static boolean isInactive() {
    return !active;
  }
}
