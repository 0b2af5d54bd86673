package com.intellij.ide.C.C;

import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class o7 extends oQ {
  public o7(com.intellij.ide.pluginloading.ClientContext clientContext, byte seed, long tail) {
    // the key halves are joined, re-keyed and split again for the superclass
    super(clientContext,
        (byte) ((((long) seed << 56 | tail << 8 >>> 8) ^ 0xea112e5a335L) >>> 56),
        (((long) seed << 56 | tail << 8 >>> 8) ^ 0xea112e5a335L) << 8 >>> 8);
  }

  public void C(Void result) throws com.intellij.ide.C.g {
  }

  @Override
  public void o(byte seed, long tail) {
  }

  @Override
  public void C(int first, int second) {
  }

  @Override
  public boolean C_3() {
    return false;
  }

  @Override
  public void C(long tail, boolean flag) {
  }

  @Override
  public void d(byte seed, long tail) {
  }

  @Override
  public void C(Object result) throws com.intellij.ide.C.g {
    try {
      long key = 44369631885186L;
      Object[] args = ArgPacker.packArgs((Void) result);
      Method method = ArgPacker.resolveMethod(-5543701631146050397L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable ex) {
      throw sneakyThrow(ex);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
