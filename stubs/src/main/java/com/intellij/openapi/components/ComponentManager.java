// Stand-in for the host IDE platform.
package com.intellij.openapi.components;

public interface ComponentManager {
  <T> T getService(Class<T> serviceClass);

  default com.intellij.util.messages.MessageBus getMessageBus() {
    return com.intellij.util.messages.MessageBus.APPLICATION_BUS;
  }
}
