// Stand-in for the host IDE platform.
package com.intellij.util;

@FunctionalInterface
public interface Producer<T> {
  T produce();
}
