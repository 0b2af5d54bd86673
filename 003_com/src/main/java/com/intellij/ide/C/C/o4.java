package com.intellij.ide.C.C;

import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class o4 implements Runnable {
  @Override
  public void run() {
    try {
      long key = 5612923445363L;
      Object[] args = ArgPacker.packArgs(-1);
      Method method = ArgPacker.resolveMethod(-2164924001652678640L, key);
      try {
        method.invoke(null, args);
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
