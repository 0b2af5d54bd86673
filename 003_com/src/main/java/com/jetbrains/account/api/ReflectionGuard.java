package com.jetbrains.account.api;

public class ReflectionGuard extends Exception {
  private static int[] flags;

  public static int[] flags() {
    return flags;
  }
}
