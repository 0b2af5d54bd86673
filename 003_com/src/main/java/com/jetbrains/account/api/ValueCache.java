package com.jetbrains.account.api;

final class ValueCache<T> {
  private final int capacity;
  private final DocumentBuilderCreator creator;

  ValueCache(int capacity, DocumentBuilderCreator creator, long key) {
    this.capacity = capacity;
    this.creator = creator;
  }
}
