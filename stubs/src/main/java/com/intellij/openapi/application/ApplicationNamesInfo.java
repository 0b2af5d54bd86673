// Stand-in for the host IDE platform.
package com.intellij.openapi.application;

public final class ApplicationNamesInfo {
  private static final ApplicationNamesInfo INSTANCE = new ApplicationNamesInfo();

  public static ApplicationNamesInfo getInstance() {
    return INSTANCE;
  }

  public String getLowercaseProductName() {
    return "ide";
  }
}
