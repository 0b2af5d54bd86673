// Stand-in for the host IDE platform.
package com.intellij.ide.plugins;

import com.intellij.util.messages.Topic;

public interface DynamicPluginListener {
  Topic<DynamicPluginListener> TOPIC = new Topic<>("dynamic plugins", DynamicPluginListener.class);

  default void pluginLoaded(IdeaPluginDescriptor pluginDescriptor) {
  }

  default void pluginUnloaded(IdeaPluginDescriptor pluginDescriptor, boolean isUpdate) {
  }
}
