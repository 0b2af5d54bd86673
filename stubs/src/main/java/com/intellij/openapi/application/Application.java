// Stand-in for the host IDE platform.
package com.intellij.openapi.application;

import com.intellij.openapi.components.ComponentManager;
import com.intellij.openapi.util.UserDataHolder;

public interface Application extends ComponentManager, UserDataHolder {
  boolean isHeadlessEnvironment();

  default boolean isDisposed() {
    return false;
  }

  default void invokeLater(Runnable runnable) {
    java.awt.EventQueue.invokeLater(runnable);
  }

  default void invokeAndWait(Runnable runnable) {
    com.intellij.util.ui.EdtInvocationManager.invokeAndWaitIfNeeded(runnable);
  }

  default com.intellij.util.messages.MessageBus getMessageBus() {
    return com.intellij.util.messages.MessageBus.APPLICATION_BUS;
  }
}
