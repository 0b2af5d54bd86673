package com.intellij.ide.C.d;

public enum f {
}
