package com.intellij.ide.license;

import java.util.function.Consumer;

public class CacheEntry {
  public CacheEntry(String text, long key, Consumer<ProviderEvent> listener) {
  }
}
