package com.intellij.ide.license;

public enum WmiProperties {
}
