package com.intellij.ide.license;

import com.intellij.ide.pluginloading.ClientContext;

public class PrefsCacheManager implements LicenseCommand<Object> {
  public PrefsCacheManager(long key, ClientContext clientContext, ErrorSession errorSession) {
  }
}
