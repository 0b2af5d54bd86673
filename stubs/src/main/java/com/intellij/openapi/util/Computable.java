// Stand-in for the host IDE platform.
package com.intellij.openapi.util;

public interface Computable<T> {
  T compute();
}
