package com.intellij.ide.license;

public class ErrorSession {
  private static String[] markers;

  public static String[] getMarkers() {
    return markers;
  }
}
