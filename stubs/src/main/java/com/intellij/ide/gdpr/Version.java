// Stand-in for the host IDE platform.
package com.intellij.ide.gdpr;

public final class Version {
  private final int myMajor;
  private final int myMinor;

  public Version(int major, int minor) {
    myMajor = major;
    myMinor = minor;
  }

  @Override
  public String toString() {
    return myMajor + "." + myMinor;
  }

  public static final Version UNKNOWN = new Version(-1, -1);

  public boolean isUnknown() {
    return myMajor < 0;
  }
}
