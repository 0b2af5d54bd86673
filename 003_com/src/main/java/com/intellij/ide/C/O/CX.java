package com.intellij.ide.C.O;

public interface CX {
}
