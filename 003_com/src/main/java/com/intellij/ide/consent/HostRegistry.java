package com.intellij.ide.consent;

import com.intellij.ide.pluginloading.SessionHost;

public class HostRegistry {
  private static SessionHost[] hosts;

  public static SessionHost[] getHosts() {
    return hosts;
  }
}
