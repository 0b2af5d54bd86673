package com.intellij.ide.C.O.C;

public interface d {
}
