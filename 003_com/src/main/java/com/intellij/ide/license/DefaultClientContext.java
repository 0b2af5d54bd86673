package com.intellij.ide.license;

import com.intellij.ide.pluginloading.ClientContext;
import com.intellij.ide.pluginloading.ProductConfig;

public class DefaultClientContext extends ClientContext {
  public DefaultClientContext(long key, ProductConfig productConfig) {
  }
}
