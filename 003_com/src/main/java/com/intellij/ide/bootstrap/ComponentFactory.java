package com.intellij.ide.bootstrap;

public enum ComponentFactory {
}
