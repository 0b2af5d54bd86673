package com.intellij.ide.remote;

@FunctionalInterface
public interface ProxyResult {
  void close();
}
