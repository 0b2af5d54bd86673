// Stand-in for the host IDE platform.
package com.intellij.util.system;

public enum OS {
  Windows, macOS, Linux, FreeBSD, Other;

  public static final OS CURRENT = fromName(System.getProperty("os.name", ""));

  private static OS fromName(String name) {
    if (name.startsWith("Windows")) return Windows;
    if (name.startsWith("Mac")) return macOS;
    if (name.startsWith("Linux")) return Linux;
    if (name.startsWith("FreeBSD")) return FreeBSD;
    return Other;
  }
}
