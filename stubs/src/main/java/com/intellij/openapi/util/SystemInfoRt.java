// Stand-in for the host IDE platform.
package com.intellij.openapi.util;

import java.util.Locale;

public final class SystemInfoRt {
  private static final String OS_NAME = System.getProperty("os.name").toLowerCase(Locale.ENGLISH);

  public static final boolean isWindows = OS_NAME.startsWith("windows");
  public static final boolean isUnix = !isWindows;
}
