package com.intellij.ide.C.O.C;

public interface e {
  void N(long key);
}
