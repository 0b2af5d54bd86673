package com.intellij.ide.C.d;

class g {
  g(H logger, byte keyPart, long key) {
  }
}
