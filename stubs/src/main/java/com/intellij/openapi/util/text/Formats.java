// Stand-in for the host IDE platform.
package com.intellij.openapi.util.text;

import java.time.Duration;

public final class Formats {
  private Formats() {
  }

  public static String formatDuration(Duration duration) {
    return duration.toMillis() + " ms";
  }
}
