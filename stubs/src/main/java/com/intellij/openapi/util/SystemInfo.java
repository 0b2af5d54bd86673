// Stand-in for the host IDE platform.
package com.intellij.openapi.util;

public final class SystemInfo {
  public static final boolean isWindows = SystemInfoRt.isWindows;
}
