package com.intellij.ide.license;

import com.intellij.ide.pluginloading.ClientContext;

public class BrowserProvider implements LicenseCommand<Object> {
  public BrowserProvider(ErrorSession errorSession, long key, ClientContext clientContext) {
  }
}
