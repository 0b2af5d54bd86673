// Stand-in for the host IDE platform.
package com.intellij.openapi.application.impl;

import com.intellij.openapi.application.ex.ApplicationInfoEx;
import java.time.ZonedDateTime;

public class ApplicationInfoImpl extends ApplicationInfoEx {
  private static final ApplicationInfoImpl SHADOW = new ApplicationInfoImpl();
  private static final ZonedDateTime BUILD_TIME = ZonedDateTime.now();

  public static ApplicationInfoImpl getShadowInstance() {
    return SHADOW;
  }

  public String getVersionName() {
    return "IDE";
  }

  public ZonedDateTime getBuildTime() {
    return BUILD_TIME;
  }

  public String getFullApplicationName() {
    return getVersionName();
  }
}
