// Stand-in for the host IDE platform.
package com.intellij.openapi.progress;

public final class Cancellation {
  public static java.io.Closeable withNonCancelableSection() {
    return () -> { };
  }

  public static void executeInNonCancelableSection(Runnable runnable) {
    runnable.run();
  }
}
