package com.intellij.ide.C.C;

import com.intellij.ide.pluginloading.ClientContext;

public abstract class oQ {
  protected oQ(ClientContext clientContext, byte seed, long tail) {
  }

  public abstract void o(byte seed, long tail);

  public abstract void C(int first, int second);

  public abstract boolean C_3();

  public abstract void C(long tail, boolean flag);

  public abstract void d(byte seed, long tail);

  public abstract void C(Object result) throws com.intellij.ide.C.g;
}
