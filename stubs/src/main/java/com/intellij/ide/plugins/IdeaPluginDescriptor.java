// Stand-in for the host IDE platform.
package com.intellij.ide.plugins;

import com.intellij.openapi.extensions.PluginId;

public interface IdeaPluginDescriptor {
  default boolean isEnabled() {
    return true;
  }

  default String getProductCode() {
    return null;
  }

  default PluginId getPluginId() {
    return null;
  }
}
