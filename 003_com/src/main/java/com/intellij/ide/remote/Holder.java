package com.intellij.ide.remote;

public interface Holder {
  void sendItems(SharedOption option, boolean selected, long key);

  void handleEvent(byte seed, long key);
}
