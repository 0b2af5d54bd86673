// Stand-in for the host IDE platform.
package com.intellij.idea;

public final class AppMode {
  private AppMode() {
  }

  public static boolean isRemoteDevHost() {
    return Boolean.getBoolean("idea.remote.dev.host");
  }
}
