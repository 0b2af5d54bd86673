package com.intellij.ide.license;

import com.intellij.ide.pluginloading.ClientContext;
import com.intellij.ide.pluginloading.ItemKey;

public class DefaultSubscriber extends ClientContext {
  public DefaultSubscriber(byte tag, ItemKey itemKey, String text, long key, int value) {
  }
}
