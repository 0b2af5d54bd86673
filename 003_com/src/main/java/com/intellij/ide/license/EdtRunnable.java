package com.intellij.ide.license;

import com.intellij.ide.bootstrap.AppCallback;
import com.intellij.openapi.application.ApplicationManager;
import java.util.concurrent.Future;

public class EdtRunnable implements Runnable {
  private final Future<?> future;
  private final AppCallback callback;

  public EdtRunnable(Future future, AppCallback callback) {
    this.future = future;
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.run(ApplicationManager.getApplication());
  }
}
