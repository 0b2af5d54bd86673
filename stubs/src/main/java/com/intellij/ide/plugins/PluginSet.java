// Stand-in for the host IDE platform.
package com.intellij.ide.plugins;

public final class PluginSet {
}
