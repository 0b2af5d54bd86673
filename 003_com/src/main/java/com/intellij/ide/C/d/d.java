package com.intellij.ide.C.d;

public class d {
}
