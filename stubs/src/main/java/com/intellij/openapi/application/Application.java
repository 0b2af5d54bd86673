// Stand-in for the host IDE platform.
package com.intellij.openapi.application;

import com.intellij.openapi.components.ComponentManager;

public interface Application extends ComponentManager {
  boolean isHeadlessEnvironment();

  default void invokeLater(Runnable runnable) {
    java.awt.EventQueue.invokeLater(runnable);
  }
}
