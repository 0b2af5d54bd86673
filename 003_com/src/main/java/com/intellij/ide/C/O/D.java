package com.intellij.ide.C.O;

public final class D {
  public static boolean o() {
    return false;
  }

  public static boolean C() {
    return false;
  }
}
