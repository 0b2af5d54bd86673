package com.intellij.ide.C.D;

public interface M {
}
