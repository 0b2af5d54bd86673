package com.intellij.ide.C.d;

public final class C {
  private static int[] flags;

  public static int[] C() {
    return flags;
  }

  public static void C(int[] value) {
    flags = value;
  }
}
