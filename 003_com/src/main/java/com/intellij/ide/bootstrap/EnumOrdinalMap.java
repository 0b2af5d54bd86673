/*
 * Fills a lookup table at class load. It reflectively calls a static no-argument method that
 * returns the ActionKind constants and sizes ordinals to their count. It then writes 1, 2 and 3
 * into an int array at the ordinals of three constants, each found through ArgPacker by key.
 */
package com.intellij.ide.bootstrap;

import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Maps ActionKind ordinals to switch indexes.
class EnumOrdinalMap {
  static final int[] ordinals;

  static {
    try {
      long seed = 5882458708781L;
      Object[] noArgs = ArgPacker.emptyArgs();
      Method valuesMethod = ArgPacker.resolveMethod(-6937389429304223521L, seed);
      ActionKind[] kinds;
      try {
        // The receiver is null because the resolved method is static.
        kinds = (ActionKind[]) valuesMethod.invoke(null, noArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Sized by the constant count so every ordinal is a valid index.
      ordinals = new int[kinds.length];
      try {
        ((int[]) ArgPacker.resolveField(-7394362637199258730L, seed).get(null))[((ActionKind) ArgPacker.resolveField(-7285889110969953263L,
                                                                                                                  seed).get(null)).ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
        ((int[]) ArgPacker.resolveField(-7394362637199258730L, seed).get(null))[((ActionKind) ArgPacker.resolveField(-7297134194515487814L,
                                                                                                                  seed).get(null)).ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
        ((int[]) ArgPacker.resolveField(-7394362637199258730L, seed).get(null))[((ActionKind) ArgPacker.resolveField(-7301729023549967720L,
                                                                                                                  seed).get(null)).ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
