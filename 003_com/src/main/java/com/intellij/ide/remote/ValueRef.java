package com.intellij.ide.remote;

final class ValueRef<T> {
  final T value;

  ValueRef(T value) {
    this.value = value;
  }

  T get() {
    return value;
  }
}
