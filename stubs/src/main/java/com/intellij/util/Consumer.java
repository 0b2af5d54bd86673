// Stand-in for the host IDE platform.
package com.intellij.util;

public interface Consumer<T> {
  void consume(T t);
}
