package com.intellij.ide.C;

public class g extends Exception {
}
