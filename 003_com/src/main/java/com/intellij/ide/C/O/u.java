package com.intellij.ide.C.O;

class u {
}
