package com.intellij.ide.pluginloading.statistics;

public enum MessageKind {
}
