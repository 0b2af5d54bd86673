// Stand-in for the host IDE platform.
package com.intellij.util.concurrency;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutorUtil {
  private static final ExecutorService APP_EXECUTOR = Executors.newCachedThreadPool(r -> {
    Thread thread = new Thread(r, "ApplicationImpl pooled thread");
    thread.setDaemon(true);
    return thread;
  });
  private static final ScheduledExecutorService SCHEDULED_EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread thread = new Thread(r, "ApplicationImpl scheduled thread");
    thread.setDaemon(true);
    return thread;
  });

  private AppExecutorUtil() {
  }

  public static ExecutorService getAppExecutorService() {
    return APP_EXECUTOR;
  }

  public static ScheduledExecutorService getAppScheduledExecutorService() {
    return SCHEDULED_EXECUTOR;
  }
}
