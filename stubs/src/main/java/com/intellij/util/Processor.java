// Stand-in for the host IDE platform.
package com.intellij.util;

public interface Processor<T> {
  boolean process(T t);
}
