package com.intellij.ide.C.C;

import com.intellij.ide.license.StringTable;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class o2 {
  // date pattern used by C(byte, String, long)
  private static final String a;

  static {
    // the pattern is stored XOR-encoded and decoded in place at class load
    char[] chars = "".toCharArray();
    int index = 0;
    do {
      int mask;
      switch (index % 7) {
        case 0:
          mask = 105;
          break;
        case 1:
          mask = 84;
          break;
        case 2:
          mask = 61;
          break;
        case 3:
          mask = 6;
          break;
        case 4:
          mask = 100;
          break;
        case 5:
          mask = 12;
          break;
        default:
          mask = 96;
          break;
      }
      chars[index] = (char) (chars[index] ^ (124 ^ mask));
      index++;
    } while (index < chars.length);
    a = new String(chars).intern();
  }

  public static int C(String value, long tail) {
    String[] flags = StringTable.getStrings();
    try {
      if (tail >= 0L && flags == null && value == null) {
        return -1;
      }
      int length = value.length();
      if (flags != null) {
        return length;
      }
      return length >= 20 ? Integer.parseInt(value, 0, 2, 10) : -1;
    } catch (Throwable ex) {
      return -1;
    }
  }

  public static Date C(byte seed, String value, long tail) {
    long sign = (long) seed << 56 | tail << 8 >>> 8;
    String[] flags = StringTable.getStrings();
    try {
      if (flags == null && value == null) {
        return null;
      }
      if (value.length() < 20) {
        return null;
      }
      return new SimpleDateFormat(a, Locale.ENGLISH).parse(value.substring(2, 10));
    } catch (Throwable ex) {
      return null;
    }
  }

  public static char d(String value, long tail) {
    String[] flags = StringTable.getStrings();
    try {
      if (tail > 0L && flags == null && value == null) {
        return '-';
      }
      int length = value.length();
      if (flags != null) {
        return (char) length;
      }
      return length >= 20 ? value.charAt(10) : '-';
    } catch (Throwable ex) {
      return '-';
    }
  }

  public static char o(long tail, String value) {
    String[] flags = StringTable.getStrings();
    try {
      if (tail > 0L && flags == null && value == null) {
        return '-';
      }
      int length = value.length();
      if (flags != null) {
        return (char) length;
      }
      return length >= 20 ? value.charAt(12) : '-';
    } catch (Throwable ex) {
      return '-';
    }
  }

  public static char C(long tail, String value) {
    String[] flags = StringTable.getStrings();
    try {
      if (tail > 0L && flags == null && value == null) {
        return '-';
      }
      int length = value.length();
      if (flags != null) {
        return (char) length;
      }
      return length >= 21 ? value.charAt(20) : '-';
    } catch (Throwable ex) {
      return '-';
    }
  }

  public static String C_3(String value, long tail) {
    try {
      long numberTail = tail ^ 0x2952d8d8b67aL;
      long dateKey = tail ^ 0x37f3c10ac6dL;
      int dateSeed = (int) (dateKey >>> 56);
      long dateTail = dateKey << 8 >>> 8;
      String[] flags = StringTable.getStrings();
      if (flags != null) {
        return value;
      }
      // both checks are resolved and invoked reflectively from encoded keys
      Object[] numberArgs = ArgPacker.packArgs(value, numberTail);
      Method numberMethod = ArgPacker.resolveMethod(-4815812565733949072L, tail);
      int number;
      try {
        number = (Integer) numberMethod.invoke(null, numberArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      if (number < 1) {
        return null;
      }
      Object[] dateArgs = ArgPacker.packArgs((byte) dateSeed, value, dateTail);
      Method dateMethod = ArgPacker.resolveMethod(-4973030157290139327L, tail);
      Date date;
      try {
        date = (Date) dateMethod.invoke(null, dateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      if (date != null) {
        return value;
      }
      return null;
    } catch (Throwable ex) {
      throw sneakyThrow(ex);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
