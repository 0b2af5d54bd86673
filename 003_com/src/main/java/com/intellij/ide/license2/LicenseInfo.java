package com.intellij.ide.license2;

import com.intellij.account.model.Asset;
import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.ide.pluginloading.LicenseAware;
import com.intellij.ide.pluginloading.LicenseValidator;
import com.intellij.ide.license.AssetEntry;
import com.intellij.ide.license.CacheStore;
import com.intellij.ide.license.CounterNode;
import com.intellij.ide.license.DateNode;
import com.intellij.ide.license.ExtendedLicense;
import com.intellij.ide.license.License2;
import com.intellij.ide.license.LicenseExpiredException;
import com.intellij.ide.license.LicenseKey;
import com.intellij.ide.license.LicenseViolationException;
import com.intellij.ide.license.ResourceCache;
import com.intellij.ide.license.StringHolder;
import com.intellij.ide.license.ValidationException;
import com.intellij.ide.plugins.PluginManagerCore;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LicenseInfo implements LicenseAware {
  private final ItemKey license;
  private final Date lastUpdate;
  private final CacheStore licenseData;
  private final String lastUpdateText;
  private final int gracePeriod;
  private final boolean evaluation;
  private final boolean developedByJetBrains;

  public LicenseInfo(@NotNull PluginInfo info,
                     @Nullable byte id,
                     @Nullable @NotNull String path,
                     @NotNull File base,
                     long cookie) {
    try {
      long key = (long) id << 56 | cookie << 8 >>> 8;
      long firstPartKey = key ^ 0x75acb1c2ed87L;
      int firstPartPrefix = (int) (firstPartKey >>> 56);
      long firstPartSuffix = firstPartKey << 8 >>> 8;
      long secondPartKey = key ^ 0x5229012d6c43L;
      int secondPartPrefix = (int) (secondPartKey >>> 56);
      long secondPartSuffix = secondPartKey << 8 >>> 8;
      long licenseKey = key ^ 0x580306ec4056L;
      long dateKey = key ^ 0x7ea44defd460L;
      int datePrefix = (int) (dateKey >>> 56);
      long dateSuffix = dateKey << 8 >>> 8;
      long evaluationKey = key ^ 0x4bce1c51f173L;
      long vendorKey = key ^ 0x3cecb3494c4aL;
      long graceKey = key ^ 0x3ec547ff06e6L;
      int gracePrefix = (int) (graceKey >>> 56);
      long graceSuffix = graceKey << 8 >>> 8;
      long graceFallbackKey = key ^ 0x26d8e2857abfL;
      long nameKey = key ^ 0x544a88204984L;
      int namePrefix = (int) (nameKey >>> 56);
      long nameSuffix = nameKey << 8 >>> 8;
      long cacheKey = key ^ 0x1cac870a72a3L;
      int flag = ControlFlags.first();
      if (info == null) {
        throwError(0);
      }
      if (base == null) {
        throwError(1);
      }
      Object[] arguments = ArgPacker.packArgs((byte) firstPartPrefix, firstPartSuffix);
      Method method = ArgPacker.resolveMethod(-2271327817880277L, key);
      Object firstPart;
      try {
        firstPart = method.invoke(info, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      arguments = ArgPacker.packArgs((byte) secondPartPrefix, secondPartSuffix);
      method = ArgPacker.resolveMethod(-401390136520910815L, key);
      Object secondPart;
      try {
        secondPart = method.invoke(info, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      arguments = ArgPacker.packArgs(licenseKey, firstPart, secondPart);
      method = ArgPacker.resolveMethod(-249039669048268754L, key);
      ItemKey licenseValue;
      try {
        licenseValue = (ItemKey) method.invoke(null, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      license = licenseValue;
      arguments = ArgPacker.packArgs((byte) datePrefix, dateSuffix);
      method = ArgPacker.resolveMethod(-401488677531451509L, key);
      Date date;
      try {
        date = (Date) method.invoke(info, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Date effectiveDate = date;
      if (flag == 0) {
        effectiveDate = effectiveDate != null ? date : new Date();
      }
      lastUpdate = effectiveDate;
      lastUpdateText = date != null
        ? new SimpleDateFormat(unobfuscateConstantFromID(179828040 - 8552, 179828040 - 15954, (int) key), Locale.US).format(date)
        : "";
      arguments = ArgPacker.packArgs(evaluationKey);
      method = ArgPacker.resolveMethod(-2927153615058425L, key);
      boolean evaluationValue;
      try {
        evaluationValue = (Boolean) method.invoke(info, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      evaluation = evaluationValue;
      arguments = ArgPacker.packArgs(vendorKey);
      method = ArgPacker.resolveMethod(-399363394871746953L, key);
      String vendor;
      try {
        vendor = (String) method.invoke(info, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      developedByJetBrains = PluginManagerCore.isDevelopedByJetBrains(vendor);
      arguments = ArgPacker.packArgs((byte) gracePrefix, graceSuffix);
      method = ArgPacker.resolveMethod(-401250798214960297L, key);
      int graceDays;
      try {
        graceDays = (Integer) method.invoke(info, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (cookie > 0L && flag != 0) {
        gracePeriod = 0;
      } else {
        boolean needsFallback = cookie > 0L ? graceDays == 0 : flag == 0;
        if (needsFallback) {
          // computed from the stored update date; failures keep the previous value
          try {
            arguments = ArgPacker.packArgs(ArgPacker.resolveField(-401361881555346462L, key).get(this), graceFallbackKey);
            method = ArgPacker.resolveMethod(-7521390721876213L, key);
            try {
              graceDays = (Integer) method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (Throwable ignored) {
          }
        }
        gracePeriod = graceDays;
      }
      Object licenseObject = ArgPacker.resolveField(-401592899756852552L, key).get(this);
      arguments = ArgPacker.packArgs((byte) namePrefix, nameSuffix);
      method = ArgPacker.resolveMethod(-60756917625691865L, key);
      String licenseName;
      try {
        licenseName = (String) method.invoke(licenseObject, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      String licensePath = new File(
        base,
        unobfuscateConstantFromID(179828040 - 8551, 179828040 - 6619, (int) key) +
        licenseName +
        unobfuscateConstantFromID(179828040 - 8550, 179828040 - 27603, (int) key)
      ).getAbsolutePath();
      licenseData = new ResourceCache(
        (ItemKey) ArgPacker.resolveField(-401592899756852552L, key).get(this),
        (Date) ArgPacker.resolveField(-401361881555346462L, key).get(this),
        (Date) ArgPacker.resolveField(-401361881555346462L, key).get(this),
        cacheKey,
        path,
        licensePath,
        licensePath
      );
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public boolean isEnabled(byte id, long cookie) {
    try {
      return ArgPacker.resolveField(-7192615776104755269L, (long) id << 56 | cookie << 8 >>> 8).getBoolean(this);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public boolean isTrial(long cookie) {
    try {
      return ArgPacker.resolveField(4764636992250296766L, cookie).getBoolean(this);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public Asset createKey(long cookie, String uuid) {
    long keyTextKey = cookie ^ 0x7941e5911279L;
    int keyTextPrefix = (int) (keyTextKey >>> 56);
    long keyTextSuffix = keyTextKey << 8 >>> 8;
    long assetKey = cookie ^ 0x77b74ad6dff3L;
    int assetPrefix = (int) (assetKey >>> 56);
    long assetSuffix = assetKey << 8 >>> 8;
    try {
      byte prefix = (byte) assetPrefix;
      Object licenseObject = ArgPacker.resolveField(-6804819835439210171L, cookie).get(this);
      Object[] arguments = ArgPacker.packArgs((byte) keyTextPrefix, keyTextSuffix);
      Method method = ArgPacker.resolveMethod(-6569334668809422118L, cookie);
      String key;
      try {
        key = (String) method.invoke(licenseObject, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return new License2(prefix, uuid, key, (Date) ArgPacker.resolveField(-6804025936939089889L, cookie).get(this), assetSuffix,
                          (Date) ArgPacker.resolveField(-6804025936939089889L, cookie).get(this));
    }
    catch (Throwable ignore) {
      return null;
    }
  }

  @Override
  public AssetEntry createRequest(String product, long id, String uuid, String messageShort, int keyId, String secret, String messageBig, long cookie, String message) {
    return new AssetEntry(product, id, uuid, messageShort, keyId, secret, cookie ^ 0x2b4b9af29c68L, messageBig, message);
  }

  @Override
  public LicenseValidator getValidator() {
    return candidate -> {
      try {
        long key = 53343606153671L;
        long stateKey = key ^ 0x12f8d2b17ec2L;
        int statePrefix = (int) (stateKey >>> 56);
        long stateSuffix = stateKey << 8 >>> 8;
        long rulesKey = key ^ 0x76e8b0a0b4a8L;
        long codeKey = key ^ 0x27678425961fL;
        int codePrefix = (int) (codeKey >>> 56);
        long codeSuffix = codeKey << 8 >>> 8;
        long matchKey = key ^ 0x57fc687efb4cL;
        int matchPrefix = (int) (matchKey >>> 56);
        long matchSuffix = matchKey << 8 >>> 8;
        long dateKey = key ^ 0x5c6905458354L;
        int datePrefix = (int) (dateKey >>> 56);
        long dateSuffix = dateKey << 8 >>> 8;
        long expiredKey = key ^ 0x41a04625b496L;
        long activeKey = key ^ 0x1f7fe5094d87L;
        long textKey = key ^ 0x18674126d984L;
        long valueKey = key ^ 0x5e243d33c495L;
        long licenseKey = key ^ 0x2ac0dee75e28L;
        long convertKey = key ^ 0x647358e2175aL;
        int flag = ControlFlags.first();
        boolean matches = candidate instanceof ExtendedLicense;
        if (flag != 0) {
          return matches;
        }
        if (matches) {
          Object[] arguments = ArgPacker.packArgs((byte) statePrefix, stateSuffix);
          Method method = ArgPacker.resolveMethod(2359321881352211914L, key);
          boolean state;
          try {
            state = (Boolean) method.invoke(candidate, arguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (!state) {
            return true;
          }
          throw new ValidationException();
        }
        if (candidate instanceof DateNode) {
          DateNode node = (DateNode) candidate;
          Object[] arguments = ArgPacker.packArgs(rulesKey);
          Method method = ArgPacker.resolveMethod(2359104264622241055L, key);
          Object rules;
          try {
            rules = method.invoke(node, arguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object licenseObject = ArgPacker.resolveField(2735429141337318691L, key).get(this);
          arguments = ArgPacker.packArgs((byte) codePrefix, codeSuffix);
          method = ArgPacker.resolveMethod(2356322459105377980L, key);
          String code;
          try {
            code = (String) method.invoke(licenseObject, arguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          LicenseKey licenseCode = new LicenseKey(code);
          arguments = ArgPacker.packArgs((byte) matchPrefix, matchSuffix, licenseCode);
          method = ArgPacker.resolveMethod(2359125898592077383L, key);
          Object matched;
          try {
            matched = method.invoke(rules, arguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (!Boolean.TRUE.equals(matched)) {
            throw new LicenseViolationException(unobfuscateConstantFromID(112326990 + 4906, -112326990 - 14357, (int) key));
          }
          arguments = ArgPacker.packArgs((byte) statePrefix, stateSuffix);
          method = ArgPacker.resolveMethod(2359321881352211914L, key);
          boolean state;
          try {
            state = (Boolean) method.invoke(candidate, arguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (!state) {
            return true;
          }
          arguments = ArgPacker.packArgs(rulesKey);
          method = ArgPacker.resolveMethod(2359104264622241055L, key);
          Object currentRules;
          try {
            currentRules = method.invoke(node, arguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          CounterNode counter = new CounterNode();
          arguments = ArgPacker.packArgs((byte) matchPrefix, matchSuffix, counter);
          method = ArgPacker.resolveMethod(2359125898592077383L, key);
          Object counted;
          try {
            counted = method.invoke(currentRules, arguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (Boolean.TRUE.equals(counted)) {
            throw new ValidationException();
          }
          arguments = ArgPacker.packArgs((byte) datePrefix, dateSuffix);
          method = ArgPacker.resolveMethod(2579316424757635474L, key);
          Date date;
          try {
            date = (Date) method.invoke(candidate, arguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          throw new LicenseExpiredException(date, expiredKey);
        }
        if (!(candidate instanceof AssetEntry)) {
          return false;
        }
        AssetEntry entry = (AssetEntry) candidate;
        Object[] arguments = ArgPacker.packArgs(activeKey);
        Method method = ArgPacker.resolveMethod(2329736373320495475L, key);
        boolean active;
        try {
          active = (Boolean) method.invoke(entry, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (!active) {
          return false;
        }
        arguments = ArgPacker.packArgs(textKey);
        method = ArgPacker.resolveMethod(2320504121507788014L, key);
        String text;
        try {
          text = (String) method.invoke(entry, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        StringHolder holder = new StringHolder(text);
        arguments = ArgPacker.packArgs(valueKey);
        method = ArgPacker.resolveMethod(2455804061122105900L, key);
        String value;
        try {
          value = (String) method.invoke(holder, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (value != null) {
          arguments = ArgPacker.packArgs(licenseKey);
          method = ArgPacker.resolveMethod(2735493518765117607L, key);
          Object licenseObject;
          try {
            licenseObject = method.invoke(this, arguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          arguments = ArgPacker.packArgs((byte) codePrefix, codeSuffix);
          method = ArgPacker.resolveMethod(2356322459105377980L, key);
          Object code;
          try {
            code = method.invoke(licenseObject, arguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          arguments = ArgPacker.packArgs(code, convertKey);
          method = ArgPacker.resolveMethod(2582276673931626496L, key);
          String expected;
          try {
            expected = (String) method.invoke(null, arguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (value.equals(expected)) {
            return false;
          }
        }
        throw new LicenseViolationException(unobfuscateConstantFromID(112326990 + 4913, -112326990 - 21273, (int) key));
      } catch (Throwable t) {
        throw rethrow(t);
      }
    };
  }

  @Override
  public CacheStore getLicenseData(long cookie) {
    try {
      return (CacheStore) ArgPacker.resolveField(-8648525523271315311L, cookie).get(this);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public int getGracePeriod(long cookie) {
    try {
      return ArgPacker.resolveField(5820274838717606424L, cookie).getInt(this);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  @NotNull
  public ItemKey getLicense(long cookie) {
    try {
      ItemKey value = (ItemKey) ArgPacker.resolveField(8925598516023065355L, cookie).get(this);
      if (cookie >= 0L && value == null) {
        Object[] arguments = ArgPacker.packArgs(2);
        Method method = ArgPacker.resolveMethod(8925477965380025368L, cookie);
        try {
          method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return value;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  @NotNull
  public Date getLastUpdate(long cookie) {
    try {
      Date value = (Date) ArgPacker.resolveField(-4927099185254852077L, cookie).get(this);
      if (cookie > 0L && value == null) {
        Object[] arguments = ArgPacker.packArgs(3);
        Method method = ArgPacker.resolveMethod(-4927064308041794470L, cookie);
        try {
          method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return value;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Builds the encrypted constant table read by unobfuscateConstantFromID.
  static {
    String[] values = new String[14];
    int index = 0;
    String str = "";
    int length = "".length();
    int size = 8;
    int offset = -1;
    int mask = 79;
    boolean secondPart = false;
    while (true) {
      offset++;
      char[] chars = str.substring(offset, offset + size).toCharArray();
      int pos = 0;
      do {
        int salt;
        switch (pos % 7) {
          case 0:
            salt = 15;
            break;
          case 1:
            salt = 76;
            break;
          case 2:
            salt = 23;
            break;
          case 3:
            salt = 27;
            break;
          case 4:
            salt = 2;
            break;
          case 5:
            salt = 87;
            break;
          default:
            salt = 47;
            break;
        }
        chars[pos] = (char) (chars[pos] ^ (mask ^ salt));
        pos++;
      } while (pos < chars.length);
      values[index++] = new String(chars).intern();
      offset += size;
      if (offset < length) {
        size = str.charAt(offset);
        continue;
      }
      if (secondPart) {
        break;
      }
      str = "";
      length = "".length();
      size = 21;
      offset = -1;
      mask = 33;
      secondPart = true;
    }
    encodedInfo = values;
    decodedInfo = new String[14];
  }

  private static void throwError(int id) {
    long key = 113713651056045L;
    int flag = ControlFlags.second();
    String msg;
    switch (id) {
      case 2:
      case 3:
        msg = unobfuscateConstantFromID(96860730 + (char) -10787, 96860730 + (char) -9124, (int) key);
        break;
      default:
        msg = unobfuscateConstantFromID(96860730 + (char) -10790, 96860730 + (char) -5421, (int) key);
        break;
    }
    int size = id;
    if (flag != 0) {
      switch (id) {
        case 2:
        case 3:
          size = 2;
          break;
        default:
          size = 3;
          break;
      }
    }
    Object[] args = new Object[size];
    if (flag != 0) {
      switch (id) {
        case 1:
          args[0] = unobfuscateConstantFromID(96860730 + (char) -10785, -96860730 + -(char) -23500, (int) key);
          break;
        case 2:
        case 3:
          args[0] = unobfuscateConstantFromID(96860730 + (char) -10786, -96860730 + -(char) -230, (int) key);
          break;
        default:
          args[0] = unobfuscateConstantFromID(96860730 + (char) -10788, 96860730 + (char) -3022, (int) key);
          break;
      }
    }
    // Without the flag the cases fall through and the last entry wins.
    switch (id) {
      default:
        args[1] = unobfuscateConstantFromID(96860730 + (char) -10783, -96860730 + -(char) -12765, (int) key);
        if (flag != 0) {
          break;
        }
      case 2:
        args[1] = unobfuscateConstantFromID(96860730 + (char) -10784, -96860730 + -(char) -17010, (int) key);
        if (flag != 0) {
          break;
        }
      case 3:
        args[1] = unobfuscateConstantFromID(96860730 + (char) -10781, 96860730 + (char) -5685, (int) key);
    }
    switch (id) {
      case 2:
      case 3:
        break;
      default:
        args[2] = unobfuscateConstantFromID(96860730 + (char) -10782, -96860730 + -(char) -15014, (int) key);
        break;
    }
    String s = String.format(msg, args);
    switch (id) {
      case 2:
      case 3:
        throw new IllegalStateException(s);
      default:
        throw new IllegalArgumentException(s);
    }
  }

  private static final String[] encodedInfo;
  private static final String[] decodedInfo;

  private static String unobfuscateConstantFromID(int encodedID, int key, int seed) {
    encodedID = (encodedID ^ seed ^ 0x2dbc) & 0xffff;
    if (decodedInfo[encodedID] == null) {
      char[] chars = encodedInfo[encodedID].toCharArray();

      int multiplier = 159;
      int _char1 = chars[0] & 0xff;
      switch (_char1) {
        case 0x0:
          multiplier = 0x2a;
          break;
        case 0x1:
          multiplier = 0x7c;
          break;
        case 0x2:
          multiplier = 0x52;
          break;
        case 0x3:
          multiplier = 0xea;
          break;
        case 0x4:
          multiplier = 0x68;
          break;
        case 0x5:
          multiplier = 0x26;
          break;
        case 0x6:
          multiplier = 0x3f;
          break;
        case 0x7:
          multiplier = 0xb2;
          break;
        case 0x8:
          multiplier = 0x96;
          break;
        case 0x9:
          multiplier = 0x27;
          break;
        case 0xa:
          multiplier = 0xe;
          break;
        case 0xb:
          multiplier = 0x18;
          break;
        case 0xc:
          multiplier = 0x37;
          break;
        case 0xd:
          multiplier = 0x6;
          break;
        case 0xe:
          multiplier = 0x47;
          break;
        case 0xf:
          multiplier = 0x1;
          break;
        case 0x10:
          multiplier = 0x4f;
          break;
        case 0x11:
          multiplier = 0x30;
          break;
        case 0x12:
          multiplier = 0x94;
          break;
        case 0x13:
          multiplier = 0x5a;
          break;
        case 0x14:
          multiplier = 0xb7;
          break;
        case 0x15:
          multiplier = 0x88;
          break;
        case 0x16:
          multiplier = 0xef;
          break;
        case 0x17:
          multiplier = 0xa3;
          break;
        case 0x18:
          multiplier = 0x29;
          break;
        case 0x19:
          multiplier = 0x40;
          break;
        case 0x1a:
          multiplier = 0x4e;
          break;
        case 0x1b:
          multiplier = 0xf1;
          break;
        case 0x1c:
          multiplier = 0x7b;
          break;
        case 0x1d:
          multiplier = 0x6b;
          break;
        case 0x1e:
          multiplier = 0xe0;
          break;
        case 0x1f:
          multiplier = 0x3e;
          break;
        case 0x20:
          multiplier = 0x93;
          break;
        case 0x21:
          multiplier = 0x2e;
          break;
        case 0x22:
          multiplier = 0x97;
          break;
        case 0x23:
          multiplier = 0x2f;
          break;
        case 0x24:
          multiplier = 0x7f;
          break;
        case 0x25:
          multiplier = 0x75;
          break;
        case 0x26:
          multiplier = 0x95;
          break;
        case 0x27:
          multiplier = 0xff;
          break;
        case 0x28:
          multiplier = 0x69;
          break;
        case 0x29:
          multiplier = 0xa6;
          break;
        case 0x2a:
          multiplier = 0x55;
          break;
        case 0x2b:
          multiplier = 0xd9;
          break;
        case 0x2c:
          multiplier = 0x6c;
          break;
        case 0x2d:
          multiplier = 0x54;
          break;
        case 0x2e:
          multiplier = 0xb5;
          break;
        case 0x2f:
          multiplier = 0x14;
          break;
        case 0x30:
          multiplier = 0x8f;
          break;
        case 0x31:
          multiplier = 0xcf;
          break;
        case 0x32:
          multiplier = 0xa0;
          break;
        case 0x33:
          multiplier = 0x8a;
          break;
        case 0x34:
          multiplier = 0x32;
          break;
        case 0x35:
          multiplier = 0xbc;
          break;
        case 0x36:
          multiplier = 0x81;
          break;
        case 0x37:
          multiplier = 0xbf;
          break;
        case 0x38:
          multiplier = 0x86;
          break;
        case 0x39:
          multiplier = 0xcc;
          break;
        case 0x3a:
          multiplier = 0x34;
          break;
        case 0x3b:
          multiplier = 0xbd;
          break;
        case 0x3c:
          multiplier = 0xf9;
          break;
        case 0x3d:
          multiplier = 0x74;
          break;
        case 0x3e:
          multiplier = 0x73;
          break;
        case 0x3f:
          multiplier = 0x45;
          break;
        case 0x40:
          multiplier = 0xf8;
          break;
        case 0x41:
          multiplier = 0x24;
          break;
        case 0x42:
          multiplier = 0xc;
          break;
        case 0x43:
          multiplier = 0x39;
          break;
        case 0x44:
          multiplier = 0x84;
          break;
        case 0x45:
          multiplier = 0xc8;
          break;
        case 0x46:
          multiplier = 0x1d;
          break;
        case 0x47:
          multiplier = 0xaa;
          break;
        case 0x48:
          multiplier = 0xb0;
          break;
        case 0x49:
          multiplier = 0xb6;
          break;
        case 0x4a:
          multiplier = 0x63;
          break;
        case 0x4b:
          multiplier = 0x5e;
          break;
        case 0x4c:
          multiplier = 0x3c;
          break;
        case 0x4d:
          multiplier = 0x42;
          break;
        case 0x4e:
          multiplier = 0xeb;
          break;
        case 0x4f:
          multiplier = 0xa1;
          break;
        case 0x50:
          multiplier = 0x5d;
          break;
        case 0x51:
          multiplier = 0xa4;
          break;
        case 0x52:
          multiplier = 0x10;
          break;
        case 0x53:
          multiplier = 0x5f;
          break;
        case 0x54:
          multiplier = 0xe2;
          break;
        case 0x55:
          multiplier = 0x5c;
          break;
        case 0x56:
          multiplier = 0x0;
          break;
        case 0x57:
          multiplier = 0x41;
          break;
        case 0x58:
          multiplier = 0x6d;
          break;
        case 0x59:
          multiplier = 0xce;
          break;
        case 0x5a:
          multiplier = 0x5b;
          break;
        case 0x5b:
          multiplier = 0xc4;
          break;
        case 0x5c:
          multiplier = 0x66;
          break;
        case 0x5d:
          multiplier = 0x4a;
          break;
        case 0x5e:
          multiplier = 0x99;
          break;
        case 0x5f:
          multiplier = 0x62;
          break;
        case 0x60:
          multiplier = 0x1e;
          break;
        case 0x61:
          multiplier = 0x83;
          break;
        case 0x62:
          multiplier = 0xc0;
          break;
        case 0x63:
          multiplier = 0x7e;
          break;
        case 0x64:
          multiplier = 0xe6;
          break;
        case 0x65:
          multiplier = 0x6a;
          break;
        case 0x66:
          multiplier = 0xa5;
          break;
        case 0x67:
          multiplier = 0xc7;
          break;
        case 0x68:
          multiplier = 0x50;
          break;
        case 0x69:
          multiplier = 0x9;
          break;
        case 0x6a:
          multiplier = 0x7;
          break;
        case 0x6b:
          multiplier = 0x76;
          break;
        case 0x6c:
          multiplier = 0xb1;
          break;
        case 0x6d:
          multiplier = 0x48;
          break;
        case 0x6e:
          multiplier = 0xe9;
          break;
        case 0x6f:
          multiplier = 0x9d;
          break;
        case 0x70:
          multiplier = 0xf;
          break;
        case 0x71:
          multiplier = 0x4;
          break;
        case 0x72:
          multiplier = 0xc2;
          break;
        case 0x73:
          multiplier = 0xbb;
          break;
        case 0x74:
          multiplier = 0x72;
          break;
        case 0x75:
          multiplier = 0x2c;
          break;
        case 0x76:
          multiplier = 0xb;
          break;
        case 0x77:
          multiplier = 0x60;
          break;
        case 0x78:
          multiplier = 0x71;
          break;
        case 0x79:
          multiplier = 0xf6;
          break;
        case 0x7a:
          multiplier = 0x21;
          break;
        case 0x7b:
          multiplier = 0x31;
          break;
        case 0x7c:
          multiplier = 0x46;
          break;
        case 0x7d:
          multiplier = 0xfa;
          break;
        case 0x7e:
          multiplier = 0x9b;
          break;
        case 0x7f:
          multiplier = 0xe7;
          break;
        case 0x80:
          multiplier = 0x19;
          break;
        case 0x81:
          multiplier = 0x1f;
          break;
        case 0x82:
          multiplier = 0xfb;
          break;
        case 0x83:
          multiplier = 0xf7;
          break;
        case 0x84:
          multiplier = 0x70;
          break;
        case 0x85:
          multiplier = 0x3d;
          break;
        case 0x86:
          multiplier = 0xd2;
          break;
        case 0x87:
          multiplier = 0x7d;
          break;
        case 0x88:
          multiplier = 0xd;
          break;
        case 0x89:
          multiplier = 0x79;
          break;
        case 0x8a:
          multiplier = 0xf2;
          break;
        case 0x8b:
          multiplier = 0xf4;
          break;
        case 0x8c:
          multiplier = 0x56;
          break;
        case 0x8d:
          multiplier = 0xca;
          break;
        case 0x8e:
          multiplier = 0xed;
          break;
        case 0x8f:
          multiplier = 0x4d;
          break;
        case 0x90:
          multiplier = 0x91;
          break;
        case 0x91:
          multiplier = 0xe1;
          break;
        case 0x92:
          multiplier = 0x8b;
          break;
        case 0x93:
          multiplier = 0xcd;
          break;
        case 0x94:
          multiplier = 0x44;
          break;
        case 0x95:
          multiplier = 0x58;
          break;
        case 0x96:
          multiplier = 0xb4;
          break;
        case 0x97:
          multiplier = 0x28;
          break;
        case 0x98:
          multiplier = 0x36;
          break;
        case 0x99:
          multiplier = 0x1a;
          break;
        case 0x9a:
          multiplier = 0x8e;
          break;
        case 0x9b:
          multiplier = 0xd6;
          break;
        case 0x9c:
          multiplier = 0xae;
          break;
        case 0x9d:
          multiplier = 0x11;
          break;
        case 0x9e:
          multiplier = 0xdb;
          break;
        case 0x9f:
          multiplier = 0xf5;
          break;
        case 0xa0:
          multiplier = 0xc6;
          break;
        case 0xa1:
          multiplier = 0xcb;
          break;
        case 0xa2:
          multiplier = 0xa2;
          break;
        case 0xa3:
          multiplier = 0xf0;
          break;
        case 0xa4:
          multiplier = 0xdc;
          break;
        case 0xa5:
          multiplier = 0x4b;
          break;
        case 0xa6:
          multiplier = 0x9a;
          break;
        case 0xa7:
          multiplier = 0xb8;
          break;
        case 0xa8:
          multiplier = 0x43;
          break;
        case 0xa9:
          multiplier = 0x53;
          break;
        case 0xaa:
          multiplier = 0x15;
          break;
        case 0xab:
          multiplier = 0x33;
          break;
        case 0xac:
          multiplier = 0xaf;
          break;
        case 0xad:
          multiplier = 0xdf;
          break;
        case 0xae:
          multiplier = 0xd4;
          break;
        case 0xaf:
          multiplier = 0xe8;
          break;
        case 0xb0:
          multiplier = 0x1c;
          break;
        case 0xb1:
          multiplier = 0xfc;
          break;
        case 0xb2:
          multiplier = 0xd3;
          break;
        case 0xb3:
          multiplier = 0x89;
          break;
        case 0xb4:
          multiplier = 0xd7;
          break;
        case 0xb5:
          multiplier = 0xfe;
          break;
        case 0xb6:
          multiplier = 0x9c;
          break;
        case 0xb7:
          multiplier = 0x87;
          break;
        case 0xb8:
          multiplier = 0xba;
          break;
        case 0xb9:
          multiplier = 0x90;
          break;
        case 0xba:
          multiplier = 0x77;
          break;
        case 0xbb:
          multiplier = 0x7a;
          break;
        case 0xbc:
          multiplier = 0x35;
          break;
        case 0xbd:
          multiplier = 0x64;
          break;
        case 0xbe:
          multiplier = 0xd0;
          break;
        case 0xbf:
          multiplier = 0xf3;
          break;
        case 0xc0:
          multiplier = 0x85;
          break;
        case 0xc1:
          multiplier = 0x12;
          break;
        case 0xc2:
          multiplier = 0xc9;
          break;
        case 0xc3:
          multiplier = 0x8d;
          break;
        case 0xc4:
          multiplier = 0x3;
          break;
        case 0xc5:
          multiplier = 0x20;
          break;
        case 0xc6:
          multiplier = 0x4c;
          break;
        case 0xc7:
          multiplier = 0xee;
          break;
        case 0xc8:
          multiplier = 0xad;
          break;
        case 0xc9:
          multiplier = 0xa;
          break;
        case 0xca:
          multiplier = 0x65;
          break;
        case 0xcb:
          multiplier = 0xdd;
          break;
        case 0xcc:
          multiplier = 0xd5;
          break;
        case 0xcd:
          multiplier = 0x17;
          break;
        case 0xce:
          multiplier = 0x6f;
          break;
        case 0xcf:
          multiplier = 0x2b;
          break;
        case 0xd0:
          multiplier = 0x3b;
          break;
        case 0xd1:
          multiplier = 0x2;
          break;
        case 0xd2:
          multiplier = 0x67;
          break;
        case 0xd3:
          multiplier = 0xda;
          break;
        case 0xd4:
          multiplier = 0xde;
          break;
        case 0xd5:
          multiplier = 0xb3;
          break;
        case 0xd6:
          multiplier = 0x98;
          break;
        case 0xd7:
          multiplier = 0xd1;
          break;
        case 0xd8:
          multiplier = 0xe3;
          break;
        case 0xd9:
          multiplier = 0x49;
          break;
        case 0xda:
          multiplier = 0xd8;
          break;
        case 0xdb:
          multiplier = 0x2d;
          break;
        case 0xdc:
          multiplier = 0xc1;
          break;
        case 0xdd:
          multiplier = 0x9e;
          break;
        case 0xde:
          multiplier = 0xfd;
          break;
        case 0xdf:
          multiplier = 0x8;
          break;
        case 0xe0:
          multiplier = 0xa7;
          break;
        case 0xe1:
          multiplier = 0x13;
          break;
        case 0xe2:
          multiplier = 0x16;
          break;
        case 0xe3:
          multiplier = 0x5;
          break;
        case 0xe4:
          multiplier = 0x78;
          break;
        case 0xe5:
          multiplier = 0x82;
          break;
        case 0xe6:
          multiplier = 0x38;
          break;
        case 0xe7:
          multiplier = 0x25;
          break;
        case 0xe8:
          multiplier = 0xc3;
          break;
        case 0xe9:
          multiplier = 0xec;
          break;
        case 0xea:
          multiplier = 0x3a;
          break;
        case 0xeb:
          multiplier = 0x23;
          break;
        case 0xec:
          multiplier = 0x22;
          break;
        case 0xed:
          multiplier = 0x57;
          break;
        case 0xee:
          multiplier = 0xbe;
          break;
        case 0xef:
          multiplier = 0xe5;
          break;
        case 0xf0:
          multiplier = 0xe4;
          break;
        case 0xf1:
          multiplier = 0x6e;
          break;
        case 0xf2:
          multiplier = 0x61;
          break;
        case 0xf3:
          multiplier = 0xa9;
          break;
        case 0xf4:
          multiplier = 0x8c;
          break;
        case 0xf5:
          multiplier = 0xc5;
          break;
        case 0xf6:
          multiplier = 0x51;
          break;
        case 0xf7:
          multiplier = 0x59;
          break;
        case 0xf8:
          multiplier = 0x92;
          break;
        case 0xf9:
          multiplier = 0xa8;
          break;
        case 0xfa:
          multiplier = 0xac;
          break;
        case 0xfb:
          multiplier = 0xab;
          break;
        case 0xfc:
          multiplier = 0x1b;
          break;
        case 0xfd:
          multiplier = 0xb9;
          break;
        case 0xfe:
          multiplier = 0x80;
          break;
      }

      int mixed = key ^ seed;
      int off1 = (mixed & 0xff) - multiplier;
      if (off1 < 0) {
        off1 += 256;
      }
      int off2 = ((mixed & 0xffff) >>> 8) - multiplier;
      if (off2 < 0) {
        off2 += 256;
      }
      for (int i = 0; i < chars.length; ++i) {
        if ((i % 2) == 0) {
          chars[i] = (char)(chars[i] ^ off1);
          off1 = (((off1 << 5) | (off1 >>> 3)) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char)(chars[i] ^ off2);
          off2 = (((off2 << 5) | (off2 >>> 3)) ^ chars[i]) & 0xff;
        }
      }
      decodedInfo[encodedID] = new String(chars).intern();
    }
    return decodedInfo[encodedID];
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
