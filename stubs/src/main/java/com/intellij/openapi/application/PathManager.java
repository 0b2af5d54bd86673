// Stand-in for the host IDE platform.
package com.intellij.openapi.application;

import java.nio.file.Path;

public final class PathManager {
  public static Path getConfigDir() {
    return Path.of(System.getProperty("idea.config.path", System.getProperty("user.home") + "/.config/remotedev"));
  }

  public static Path getOriginalConfigDir() {
    return getConfigDir();
  }

  public static Path getLogDir() {
    return Path.of(System.getProperty("idea.log.path", getConfigDir().resolve("log").toString()));
  }

  public static String getLogPath() {
    return getLogDir().toString();
  }
}
