package com.intellij.ide.license2;

public class PluginInfo {
}
