// Stand-in for the host IDE platform.
package com.intellij.model;

public interface Pointer<T> {
  T dereference();
}
