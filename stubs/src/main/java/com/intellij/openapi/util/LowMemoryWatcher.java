// Stand-in for the host IDE platform.
package com.intellij.openapi.util;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LowMemoryWatcher {
  private static final CopyOnWriteArrayList<LowMemoryWatcher> WATCHERS = new CopyOnWriteArrayList<>();
  private final Runnable runnable;

  private LowMemoryWatcher(Runnable runnable) {
    this.runnable = runnable;
  }

  public static LowMemoryWatcher register(Runnable runnable) {
    LowMemoryWatcher watcher = new LowMemoryWatcher(runnable);
    WATCHERS.add(watcher);
    return watcher;
  }

  public static void onLowMemorySignalReceived() {
    for (LowMemoryWatcher watcher : WATCHERS) watcher.runnable.run();
  }

  public void stop() {
    WATCHERS.remove(this);
  }
}
