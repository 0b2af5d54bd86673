// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem;

public interface DataSink {
  <T> void set(DataKey<T> key, T data);
}
