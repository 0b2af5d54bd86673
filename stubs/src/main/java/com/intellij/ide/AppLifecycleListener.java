// Stand-in for the host IDE platform.
package com.intellij.ide;

import com.intellij.util.messages.Topic;

public interface AppLifecycleListener {
  Topic<AppLifecycleListener> TOPIC = new Topic<>(AppLifecycleListener.class);

  default void appStarted() {
  }
}
