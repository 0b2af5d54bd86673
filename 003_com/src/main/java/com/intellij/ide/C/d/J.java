package com.intellij.ide.C.d;

public interface J {
}
