package com.intellij.ide.pluginloading;

public interface UrlBuilder {
}
