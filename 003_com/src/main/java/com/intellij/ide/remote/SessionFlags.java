package com.intellij.ide.remote;

public final class SessionFlags<T> {
  private static final int[] flags = new int[0];

  public static int[] flags() {
    return flags;
  }
}
