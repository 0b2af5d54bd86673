package com.intellij.ide.bootstrap;

public enum ActionKind {
}
