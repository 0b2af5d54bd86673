package com.intellij.ide.pluginloading;

public class AssetHolder {
}
