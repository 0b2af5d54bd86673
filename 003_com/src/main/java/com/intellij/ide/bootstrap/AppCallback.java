package com.intellij.ide.bootstrap;

import com.intellij.openapi.application.Application;

public interface AppCallback {
  void run(Application application);
}
