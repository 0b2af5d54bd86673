package com.intellij.ide.C.C;

import com.jetbrains.ls.responses.ProlongTicketResponse;
import com.jetbrains.codeWithMe.model.ArgPacker;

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
      ArgPacker.resolveField(-2018821370803719160L, key).setBoolean(this, false);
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
    ArgPacker.resolveField(32607079688968064L, key).setBoolean(this, flag);
    Object captured = ArgPacker.resolveField(43747887459966759L, key).get(this);
    Object firstTarget = ArgPacker.resolveField(43796082574472784L, key).get(this);
    Object[] firstArgs = ArgPacker.packArgs(firstTail);
    Method firstMethod = ArgPacker.resolveMethod(406070266869455053L, key);
    Object firstValue;
    try {
      firstValue = firstMethod.invoke(firstTarget, firstArgs);
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
    Object secondTarget = ArgPacker.resolveField(43852865805770099L, key).get(this);
    Object[] secondArgs = ArgPacker.packArgs((byte) secondSeed, secondTail);
    Method secondMethod = ArgPacker.resolveMethod(407593392831451158L, key);
    Object secondValue;
    try {
      secondValue = secondMethod.invoke(secondTarget, secondArgs);
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
    Object[] requestArgs = ArgPacker.packArgs(captured, firstValue, requestTail, secondValue, headers);
    Method requestMethod = ArgPacker.resolveMethod(43368009623436325L, key);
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
    Object[] args = ArgPacker.pack((byte) (int) (innerKey >>> 56), headers, innerKey << 8 >>> 8, flag);
    Method method = ArgPacker.resolveMethod(1223118094018239259L, key);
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
