package com.intellij.ide.license.bootstrap;

import com.intellij.ide.AppLifecycleListener;

public class AppStartedListener implements AppLifecycleListener {
  private final Runnable runnable;

  public AppStartedListener(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void appStarted() {
    runnable.run();
  }
}
