package com.intellij.ide.pluginloading.license;

public class BrowseResult {
}
