package com.intellij.ide.license;

public class RegistryHook {
  public RegistryHook() {
  }
}
