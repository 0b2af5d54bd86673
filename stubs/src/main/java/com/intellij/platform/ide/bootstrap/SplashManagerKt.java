// Stand-in for the host IDE platform.
package com.intellij.platform.ide.bootstrap;

public final class SplashManagerKt {
  public static void hideSplash() {
  }
}
