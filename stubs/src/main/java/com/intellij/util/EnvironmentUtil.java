// Stand-in for the host IDE platform.
package com.intellij.util;

public final class EnvironmentUtil {
  public static String getValue(String name) {
    return System.getenv(name);
  }
}
