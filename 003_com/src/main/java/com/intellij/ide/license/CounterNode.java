package com.intellij.ide.license;

public class CounterNode {
  public CounterNode() {
  }
}
