package com.intellij.ide.C;

public interface T {
}
