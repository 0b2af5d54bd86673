package com.intellij.ide.bootstrap;

public class ServiceProvider {
  public String getUrl() {
    return null;
  }

  public String getAlternateUrl() {
    return null;
  }

  public String getName() {
    return null;
  }
}
