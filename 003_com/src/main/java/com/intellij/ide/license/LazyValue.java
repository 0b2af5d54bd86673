package com.intellij.ide.license;

import java.util.function.Supplier;

public class LazyValue {
  public LazyValue(Supplier<?> recovery) {
  }
}
