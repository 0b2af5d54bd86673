// Stand-in for the host IDE platform.
package com.intellij.ide.plugins.newui;

import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.openapi.diagnostic.Logger;
import javax.swing.Icon;

public final class PluginLogoApi {
  public static Icon getIcon(IdeaPluginDescriptor descriptor, int width, int height, Logger logger) {
    return null;
  }
}
