// Stand-in for the host IDE platform.
package com.intellij.ide.plugins;

public final class PluginManager {
  public static IdeaPluginDescriptor[] getPlugins() {
    return new IdeaPluginDescriptor[0];
  }
}
