package com.intellij.ide.C.C;

import com.jetbrains.ls.responses.ProlongTicketResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

class o8 implements oP {
  boolean C;
  final String val$serverUrl;
  final CT val$serverLicense;
  final oa this$0;

  o8(byte seed, long tail, oa client, String serverUrl, CT serverLicense) {
    try {
      long key = (long) seed << 56 | tail << 8 >>> 8;
      this$0 = client;
      val$serverUrl = serverUrl;
      val$serverLicense = serverLicense;
      // fields are resolved reflectively from encoded keys
      com.jetbrains.codeWithMe.model.e.c(-2018821370803719160L, key).setBoolean(this, false);
    } catch (Throwable ex) {
      throw sneakyThrow(ex);
    }
  }

  public ProlongTicketResponse C(@Nullable byte seed, @Nullable Map headers, long tail, boolean flag) throws Throwable {
    long key = (long) seed << 56 | tail << 8 >>> 8;
    long firstTail = key ^ 0x49d870249c20L;
    long secondKey = key ^ 0x465da9a6cdf3L;
    int secondSeed = (int) (secondKey >>> 56);
    long secondTail = secondKey << 8 >>> 8;
    long requestTail = key ^ 0x4a7c901d2b1fL;
    com.jetbrains.codeWithMe.model.e.c(32607079688968064L, key).setBoolean(this, flag);
    Object captured = com.jetbrains.codeWithMe.model.e.c(43747887459966759L, key).get(this);
    Object firstTarget = com.jetbrains.codeWithMe.model.e.c(43796082574472784L, key).get(this);
    Object[] firstArgs = com.jetbrains.codeWithMe.model.e.a(firstTail);
    Method firstMethod = com.jetbrains.codeWithMe.model.e.d(406070266869455053L, key);
    Object firstValue;
    try {
      firstValue = firstMethod.invoke(firstTarget, firstArgs);
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
    Object secondTarget = com.jetbrains.codeWithMe.model.e.c(43852865805770099L, key).get(this);
    Object[] secondArgs = com.jetbrains.codeWithMe.model.e.a((byte) secondSeed, secondTail);
    Method secondMethod = com.jetbrains.codeWithMe.model.e.d(407593392831451158L, key);
    Object secondValue;
    try {
      secondValue = secondMethod.invoke(secondTarget, secondArgs);
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
    Object[] requestArgs = com.jetbrains.codeWithMe.model.e.a(captured, firstValue, requestTail, secondValue, headers);
    Method requestMethod = com.jetbrains.codeWithMe.model.e.d(43368009623436325L, key);
    try {
      return (ProlongTicketResponse) requestMethod.invoke(null, requestArgs);
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
  }

  @Override
  public Object C(@Nullable Map headers, boolean flag) throws Throwable {
    long key = 59233942836274L;
    long innerKey = key ^ 0x1eec45111063L;
    Object[] args = com.jetbrains.codeWithMe.model.e.a((byte) (int) (innerKey >>> 56), headers, innerKey << 8 >>> 8, flag);
    Method method = com.jetbrains.codeWithMe.model.e.d(1223118094018239259L, key);
    try {
      return (ProlongTicketResponse) method.invoke(this, args);
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
