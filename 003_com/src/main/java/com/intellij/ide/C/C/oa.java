package com.intellij.ide.C.C;

class oa {
}
