package com.intellij.ide.license;

import com.intellij.account.model.Asset;
import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.ide.pluginloading.LicenseException;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.io.FileUtil;
import com.intellij.openapi.util.text.StringUtilRt;
import com.intellij.util.EnvironmentUtil;
import com.jetbrains.codeWithMe.model.ArgPacker;
import com.jetbrains.ls.responses.EncodedAsset;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.StringTokenizer;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * File-backed store for a single asset. Fields and methods are reached through
 * id-based lookups in {@link ArgPacker}; the {@code seed} arguments select them.
 */
public final class ResourceCache implements CacheStore {
  private static final Logger LOG;

  @NotNull
  private final ItemKey key;
  private final Date startDate;
  private final Date endDate;
  private final String name;
  private final String version;
  private final String source;

  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  static {
    long seed = 26667751041505L;
    String[] table = new String[20];
    int count = 0;
    String packed = "";
    int packedLength = ""
        .length();
    char chunkLength = '\u0004';
    int position = -1;
    int xorKey = 38;
    boolean lastPart = false;
    while (true) {
      position++;
      char[] chars = packed.substring(position, position + chunkLength).toCharArray();
      int j = 0;
      do {
        int mix;
        switch (j % 7) {
          case 0: {
            mix = 51;
            break;
          }
          case 1: {
            mix = 56;
            break;
          }
          case 2: {
            mix = 62;
            break;
          }
          case 3: {
            mix = 114;
            break;
          }
          case 4: {
            mix = 101;
            break;
          }
          case 5: {
            mix = 47;
            break;
          }
          default: {
            mix = 31;
            break;
          }
        }
        chars[j] = (char)(chars[j] ^ (xorKey ^ mix));
        j++;
      } while (j < chars.length);
      table[count++] = new String(chars).intern();
      if ((position += chunkLength) < packedLength) {
        chunkLength = packed.charAt(position);
        continue;
      }
      if (lastPart) {
        break;
      }
      packed = "";
      packedLength = ""
          .length();
      chunkLength = '\u0017';
      position = -1;
      xorKey = 17;
      lastPart = true;
    }
    encodedStrings = table;
    decodedStrings = new String[20];
    LOG = Logger.getInstance(ResourceCache.decodeString(-299101740 - -19845, -299101740 - -14267, (int)seed));
  }

  public ResourceCache(@NotNull ItemKey key, Date startDate, Date endDate, @Nullable long seed, @Nullable @NonNls String name, @NonNls String version, @NonNls String source) {
    if (key == null) {
      ResourceCache.fail(0);
    }
    this.key = key;
    this.version = version;
    this.source = source;
    this.startDate = startDate;
    this.endDate = endDate;
    this.name = name;
  }

  @Override
  public boolean fileExists(byte seedHigh, long seed) {
    try {
      String path = (String)ArgPacker.resolveField(6340270525269642420L, (long)seedHigh << 56 | seed << 8 >>> 8).get(this);
      return new File(path).exists();
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean deleteFile(byte seedHigh, long seed) {
    try {
      String path = (String)ArgPacker.resolveField(7566143712335540809L, (long)seedHigh << 56 | seed << 8 >>> 8).get(this);
      return FileUtil.delete(new File(path));
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void saveAsset(Asset asset, long seed) throws StoreAccessException {
    try {
      long tokenSeed = seed ^ 0x7731600b7f21L;
      int tokenKey = (int)(tokenSeed >>> 56);
      long tokenBits = tokenSeed << 8 >>> 8;
      long writeSeed = seed ^ 0x69132a056c80L;
      int writeKey = (int)(writeSeed >>> 56);
      long writeBits = writeSeed << 8 >>> 8;
      long serializeSeed = seed ^ 0x2373cd2a0636L;
      long valueSeed = seed ^ 0x49a1278566cfL;
      int valueKey = (int)(valueSeed >>> 56);
      long valueBits = valueSeed << 8 >>> 8;
      String[] flags = StringTable.getStrings();
      try {
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream((String)ArgPacker.resolveField(-8523012102434434319L, seed).get(this)))) {
          // two header bytes, then the payload as 16-bit little-endian chars
          out.write(255);
          out.write(255);
          int kind = asset instanceof AssetEntry ? 1 : 0;
          if (flags == null) {
            if (kind != 0) {
              byte entryWriteKey = (byte)writeKey;
              AssetEntry entry = (AssetEntry)asset;
              Object[] tokenArgs = ArgPacker.packArgs((byte)tokenKey, tokenBits);
              Method tokenMethod = ArgPacker.resolveMethod(-8396827772983070768L, seed);
              String token;
              try {
                token = (String)tokenMethod.invoke(entry, tokenArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] writeArgs = ArgPacker.packArgs(entryWriteKey, out,
                  ResourceCache.decodeString(1624743720 - 25324, 1624743720 - (char) -27860, (int)seed) + token, writeBits);
              Method writeMethod = ArgPacker.resolveMethod(-8522988963198504411L, seed);
              try {
                writeMethod.invoke(null, writeArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              return;
            }
            kind = asset instanceof LicensedAsset ? 1 : 0;
          }
          if (seed > 0L && flags == null) {
            if (kind != 0) {
              Object[] prefixArgs = ArgPacker.packArgs((byte)writeKey, out,
                  ResourceCache.decodeString(1624743720 - 25323, -1624743720 - -16614, (int)seed), writeBits);
              Method prefixMethod = ArgPacker.resolveMethod(-8522988963198504411L, seed);
              try {
                prefixMethod.invoke(null, prefixArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              byte assetWriteKey = (byte)writeKey;
              Object[] encoderArgs = ArgPacker.emptyArgs();
              Method encoderMethod = ArgPacker.resolveMethod(-8528779595071962042L, seed);
              Object encoder;
              try {
                encoder = encoderMethod.invoke(null, encoderArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] serializeArgs = ArgPacker.packArgs((LicensedAsset)asset, serializeSeed);
              Method serializeMethod = ArgPacker.resolveMethod(-8522880390910848889L, seed);
              byte[] bytes;
              try {
                bytes = (byte[])serializeMethod.invoke(null, serializeArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] encodeArgs = ArgPacker.packArgs(bytes);
              Method encodeMethod = ArgPacker.resolveMethod(-8522559209076467153L, seed);
              Object encoded;
              try {
                encoded = encodeMethod.invoke(encoder, encodeArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] writeArgs = ArgPacker.packArgs(assetWriteKey, out, encoded, writeBits);
              Method writeMethod = ArgPacker.resolveMethod(-8522988963198504411L, seed);
              try {
                writeMethod.invoke(null, writeArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              return;
            }
            kind = asset instanceof StoredAsset ? 1 : 0;
          }
          if (seed > 0L) {
            if (kind == 0) {
              return;
            }
            kind = (byte)writeKey;
          }
          Object[] prefixArgs = ArgPacker.packArgs((byte)kind, out,
              ResourceCache.decodeString(1624743720 - 25322, 1624743720 - 32460, (int)seed), writeBits);
          Method prefixMethod = ArgPacker.resolveMethod(-8522988963198504411L, seed);
          try {
            prefixMethod.invoke(null, prefixArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          byte storedWriteKey = (byte)writeKey;
          Object[] valueArgs = ArgPacker.packArgs((byte)valueKey, valueBits);
          Method valueMethod = ArgPacker.resolveMethod(-8598387282017730162L, seed);
          Object value;
          try {
            value = valueMethod.invoke(asset, valueArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] writeArgs = ArgPacker.packArgs(storedWriteKey, out, value, writeBits);
          Method writeMethod = ArgPacker.resolveMethod(-8522988963198504411L, seed);
          try {
            writeMethod.invoke(null, writeArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      catch (Throwable throwable) {
        Logger logger = (Logger)ArgPacker.resolveField(-8521951284931491512L, seed).get(null);
        String message = throwable.getMessage();
        logger.info(ResourceCache.decodeString(1624743720 - 25321, 1624743720 - 20609, (int)seed) + message);
        throw new CacheException(this, throwable);
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static byte[] serializeAsset(LicensedAsset licenseAsset, long seed) throws IOException {
    try {
      long firstSeed = seed ^ 0x539b19ac6c9L;
      long secondSeed = seed ^ 0x15d18f998aa1L;
      long thirdSeed = seed ^ 0x77fb41b0dd04L;
      String[] flags = StringTable.getStrings();
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      try (DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream)) {
        Object[] firstArgs = ArgPacker.packArgs(firstSeed);
        Method firstMethod = ArgPacker.resolveMethod(-8254420940794411162L, seed);
        String first;
        try {
          first = (String)firstMethod.invoke(licenseAsset, firstArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        dataOutputStream.writeUTF(first);
        Object[] secondArgs = ArgPacker.packArgs(secondSeed);
        Method secondMethod = ArgPacker.resolveMethod(-8254390479107970478L, seed);
        String second;
        try {
          second = (String)secondMethod.invoke(licenseAsset, secondArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        String secondValue = second;
        if (flags == null) {
          secondValue = secondValue != null ? second : "";
        }
        dataOutputStream.writeUTF(secondValue);
        Object[] thirdArgs = ArgPacker.packArgs(thirdSeed);
        Method thirdMethod = ArgPacker.resolveMethod(-8254302365024634222L, seed);
        Object third;
        try {
          third = thirdMethod.invoke(licenseAsset, thirdArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] textArgs = ArgPacker.emptyArgs();
        Method textMethod = ArgPacker.resolveMethod(-8102300577087816686L, seed);
        String text;
        try {
          text = (String)textMethod.invoke(third, textArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        String textValue = text;
        if (flags == null) {
          textValue = textValue != null ? text : "";
        }
        dataOutputStream.writeUTF(textValue);
      }
      return byteArrayOutputStream.toByteArray();
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Nullable
  private Asset parseAsset(String string, long seed) {
    try {
      long licensedSeed = seed ^ 0x5d6c47d534a1L;
      long keySeed = seed ^ 0x724149a0f1b8L;
      String[] flags = StringTable.getStrings();
      boolean matches = string.startsWith(ResourceCache.decodeString(-1344647130 - -31008, -1344647130 - -(char) -22795, (int)seed));
      if (flags == null) {
        if (matches) {
          Object[] licensedArgs = ArgPacker.packArgs(
              string.substring(ResourceCache.decodeString(-1344647130 - -31008, -1344647130 - -(char) -22795, (int)seed).length()),
              ArgPacker.resolveField(8989472249477901449L, seed).get(this), licensedSeed,
              ArgPacker.resolveField(8989736455058451016L, seed).get(this));
          Method licensedMethod = ArgPacker.resolveMethod(8989620039368314196L, seed);
          try {
            return (LicensedAsset)licensedMethod.invoke(this, licensedArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        matches = string.startsWith(ResourceCache.decodeString(-1344647130 - -31009, 1344647130 - 32431, (int)seed));
      }
      if (matches) {
        Object[] keyArgs = ArgPacker.packArgs(keySeed,
            string.substring(ResourceCache.decodeString(-1344647130 - -31009, 1344647130 - 32431, (int)seed).length()),
            ArgPacker.resolveField(8989472249477901449L, seed).get(this),
            ArgPacker.resolveField(8989736455058451016L, seed).get(this));
        Method keyMethod = ArgPacker.resolveMethod(8989322571294985428L, seed);
        try {
          return (KeyAsset)keyMethod.invoke(this, keyArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return null;
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static void writeString(byte seedHigh, OutputStream out, String s, long seed) throws IOException {
    long combinedSeed = (long)seedHigh << 56 | seed << 8 >>> 8;
    String[] flags = StringTable.getStrings();
    int i = 0;
    while (i < s.length()) {
      char c = s.charAt(i);
      out.write((byte)(c & 255));
      out.write((byte)(c >> 8 & 255));
      ++i;
      if (flags != null) {
        break;
      }
    }
  }

  @Override
  @Nullable
  public Asset loadAsset(long seed) {
    try {
      long readSeed = seed ^ 0x3634b3abac77L;
      long parseSeed = seed ^ 0x5f2f4f8a0069L;
      try {
        Object[] readArgs = ArgPacker.packArgs(readSeed);
        Method readMethod = ArgPacker.resolveMethod(8984039234499148973L, seed);
        Object text;
        try {
          text = readMethod.invoke(this, readArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] parseArgs = ArgPacker.packArgs(text, parseSeed);
        Method parseMethod = ArgPacker.resolveMethod(8982454468306833032L, seed);
        try {
          return (Asset)parseMethod.invoke(this, parseArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      catch (FileNotFoundException fileNotFoundException) {
      }
      catch (Throwable throwable) {
        ((Logger)ArgPacker.resolveField(8983828180083047519L, seed).get(null)).info(throwable.getMessage());
      }
      return null;
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  @Nullable
  public AssetEntry loadEntry(long seed) {
    try {
      long readSeed = seed ^ 0x1e776554995aL;
      long parseSeed = seed ^ 0x71dcecd9ea97L;
      int parseKey = (int)(parseSeed >>> 56);
      long parseBits = parseSeed << 8 >>> 8;
      long normalizeSeed = seed ^ 0x217ba9599c72L;
      long fallbackSeed = seed ^ 0x214f64e7b8e3L;
      int fallbackKey = (int)(fallbackSeed >>> 56);
      long fallbackBits = fallbackSeed << 8 >>> 8;
      String[] flags = StringTable.getStrings();
      try {
        Object[] readArgs = ArgPacker.packArgs(readSeed);
        Method readMethod = ArgPacker.resolveMethod(5296391861945059712L, seed);
        Object text;
        try {
          text = readMethod.invoke(this, readArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] parseArgs = ArgPacker.packArgs(text, (byte)parseKey, parseBits);
        Method parseMethod = ArgPacker.resolveMethod(5296492779845273526L, seed);
        try {
          return (AssetEntry)parseMethod.invoke(null, parseArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      catch (IOException iOException) {
        // no stored entry: fall back to the configured name, then the environment, then a property
        Object[] nameArgs = ArgPacker.packArgs(ArgPacker.resolveField(5297106760753492066L, seed).get(this), normalizeSeed);
        Method nameMethod = ArgPacker.resolveMethod(5297199029942023054L, seed);
        String resolved;
        try {
          resolved = (String)nameMethod.invoke(null, nameArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (flags == null && resolved == null) {
          Object[] envArgs = ArgPacker.packArgs(
              EnvironmentUtil.getValue(ResourceCache.decodeString(917490000 + 12976, 917490000 - 10261, (int)seed)), normalizeSeed);
          Method envMethod = ArgPacker.resolveMethod(5297199029942023054L, seed);
          try {
            resolved = (String)envMethod.invoke(null, envArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (resolved == null) {
            Object[] propertyArgs = ArgPacker.packArgs(ResourceCache.decodeString(917490000 + 12977, 917490000 + 11453, (int)seed), null);
            Method propertyMethod = ArgPacker.resolveMethod(5409890221139336951L, seed);
            Object property;
            try {
              property = propertyMethod.invoke(null, propertyArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object[] propertyNameArgs = ArgPacker.packArgs(property, normalizeSeed);
            Method propertyNameMethod = ArgPacker.resolveMethod(5297199029942023054L, seed);
            try {
              resolved = (String)propertyNameMethod.invoke(null, propertyNameArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
        }
        Object[] fallbackArgs = ArgPacker.packArgs((byte)fallbackKey, fallbackBits, resolved);
        Method fallbackMethod = ArgPacker.resolveMethod(5297271203224055714L, seed);
        try {
          return (AssetEntry)fallbackMethod.invoke(null, fallbackArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      catch (Throwable throwable) {
        return null;
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static String normalizeName(String string, long seed) {
    String[] flags = StringTable.getStrings();
    String trimmed = string;
    if (flags == null) {
      if (trimmed == null) {
        return null;
      }
      trimmed = string.strip();
    }
    if (flags != null) {
      return trimmed;
    }
    if (StringUtilRt.startsWithIgnoreCase(trimmed, ResourceCache.decodeString(-1611243510 - -114, 1611243510 + 10799, (int)seed))
        || StringUtilRt.startsWithIgnoreCase(trimmed, ResourceCache.decodeString(-1611243510 - -115, 1611243510 + 6408, (int)seed))) {
      return trimmed;
    }
    return null;
  }

  @Nullable
  private static AssetEntry parseEntry(String text, byte seedHigh, long seed) {
    try {
      long combinedSeed = (long)seedHigh << 56 | seed << 8 >>> 8;
      long entrySeed = combinedSeed ^ 0x5093883e5274L;
      int entryKey = (int)(entrySeed >>> 56);
      long entryBits = entrySeed << 8 >>> 8;
      String[] flags = StringTable.getStrings();
      StringTokenizer stringTokenizer = new StringTokenizer(text, ResourceCache.decodeString(-629791350 - 3823, 629791350 + 7740, (int)combinedSeed));
      if (flags == null) {
        Object[] hasMoreArgs = ArgPacker.emptyArgs();
        Method hasMoreMethod = ArgPacker.resolveMethod(-6695968328107063199L, combinedSeed);
        boolean hasMore;
        try {
          hasMore = (Boolean)hasMoreMethod.invoke(stringTokenizer, hasMoreArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (!hasMore) {
          return null;
        }
      }
      Object[] nextArgs = ArgPacker.emptyArgs();
      Method nextMethod = ArgPacker.resolveMethod(-6695787028468863916L, combinedSeed);
      String token;
      try {
        token = (String)nextMethod.invoke(stringTokenizer, nextArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      String value = token;
      if (seed >= 0L && flags == null) {
        if (value == null) {
          return null;
        }
      }
      int parseKey = -629791350 - 3824;
      if (seedHigh >= 0) {
        String prefix = ResourceCache.decodeString(parseKey, -629791350 - -4234, (int)combinedSeed);
        if (flags == null) {
          if (!value.startsWith(prefix)) {
            return null;
          }
          value = token;
          prefix = ResourceCache.decodeString(-629791350 - 3824, -629791350 - -4234, (int)combinedSeed);
        }
        value = value.substring(prefix.length());
        parseKey = (byte)entryKey;
      }
      Object[] parseArgs = ArgPacker.packArgs((byte)parseKey, entryBits, value);
      Method parseMethod = ArgPacker.resolveMethod(-6695513667434543819L, combinedSeed);
      try {
        return (AssetEntry)parseMethod.invoke(null, parseArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private String readText(long seed) throws IOException {
    try {
      String[] flags = StringTable.getStrings();
      try (InputStream inputStream = new BufferedInputStream(new FileInputStream((String)ArgPacker.resolveField(-3396028308460453424L, seed).get(this)))) {
        // skip the two header bytes, then read 16-bit little-endian chars
        inputStream.read();
        inputStream.read();
        StringBuilder stringBuilder = new StringBuilder();
        while (true) {
          int low = inputStream.read();
          if (low == -1) {
            break;
          }
          int high = inputStream.read();
          if (seed >= 0L && flags == null) {
            if (high == -1) {
              break;
            }
            stringBuilder.append((char)((high << 8) + low));
          }
          if (flags != null) {
            break;
          }
        }
        return stringBuilder.toString();
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private KeyAsset createResponse(long seed, String string, Date date, Date date2) {
    try {
      long detailSeed = seed ^ 0x2c519b123995L;
      int detailKey = (int)(detailSeed >>> 56);
      long detailBits = detailSeed << 8 >>> 8;
      long assetSeed = seed ^ 0x22a73455f41fL;
      int assetKey = (int)(assetSeed >>> 56);
      long assetBits = assetSeed << 8 >>> 8;
      long errorSeed = seed ^ 0x74670bc4b015L;
      int errorKey = (int)(errorSeed >>> 56);
      long errorBits = errorSeed << 8 >>> 8;
      String[] flags = StringTable.getStrings();
      try {
        byte assetKeyByte = (byte)assetKey;
        Object itemKey = ArgPacker.resolveField(-8251683537033449951L, seed).get(this);
        Object[] detailArgs = ArgPacker.packArgs((byte)detailKey, detailBits);
        Method detailMethod = ArgPacker.resolveMethod(-8126360712202710730L, seed);
        String detail;
        try {
          detail = (String)detailMethod.invoke(itemKey, detailArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return new KeyAsset(assetKeyByte, string, detail, date, assetBits, date2);
      }
      catch (LicenseException licenseException) {
        Object[] errorArgs = ArgPacker.packArgs((byte)errorKey, errorBits);
        Method errorMethod = ArgPacker.resolveMethod(-8073730432066152405L, seed);
        String errorDetail;
        try {
          errorDetail = (String)errorMethod.invoke(licenseException, errorArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        StringBuilder stringBuilder = new StringBuilder(licenseException.getMessage());
        if (flags != null) {
          return null;
        }
        Object target = errorDetail;
        if (seed >= 0L) {
          if (target != null) {
            stringBuilder.append(ResourceCache.decodeString(-428205690 - -8048, 428205690 - 2489, (int)seed)).append(errorDetail);
          }
          target = ArgPacker.resolveField(-8251204404261909106L, seed).get(null);
        }
        ((Logger)target).info(stringBuilder.toString());
        return null;
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private LicensedAsset createLicensedAsset(String string, Date date, long seed, Date date2) {
    try {
      long assetSeed = seed ^ 0x1fbb9d8843d0L;
      int assetKey = (int)(assetSeed >>> 56);
      long assetBits = assetSeed << 8 >>> 8;
      long errorSeed = seed ^ 0x5b4a05b1750cL;
      int errorKey = (int)(errorSeed >>> 56);
      long errorBits = errorSeed << 8 >>> 8;
      String[] flags = StringTable.getStrings();
      try {
        Object[] decoderArgs = ArgPacker.emptyArgs();
        Method decoderMethod = ArgPacker.resolveMethod(5303876751162611877L, seed);
        Object decoder;
        try {
          decoder = decoderMethod.invoke(null, decoderArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] decodeArgs = ArgPacker.packArgs(string);
        Method decodeMethod = ArgPacker.resolveMethod(5216696531939602136L, seed);
        byte[] bytes;
        try {
          bytes = (byte[])decodeMethod.invoke(decoder, decodeArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        LicensedAsset licensedAsset;
        try (DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(bytes))) {
          String first = dataInputStream.readUTF();
          String second = dataInputStream.readUTF();
          String third = dataInputStream.readUTF();
          Object[] assetArgs = ArgPacker.packArgs(second, (byte)assetKey, assetBits, first,
              ArgPacker.resolveField(5216591857397230392L, seed).get(this), date, date2,
              new EncodedAsset(third));
          Method assetMethod = ArgPacker.resolveMethod(5325977369604458113L, seed);
          try {
            licensedAsset = (LicensedAsset)assetMethod.invoke(null, assetArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        return licensedAsset;
      }
      catch (LicenseException licenseException) {
        Object[] errorArgs = ArgPacker.packArgs((byte)errorKey, errorBits);
        Method errorMethod = ArgPacker.resolveMethod(5399103331674774834L, seed);
        String errorDetail;
        try {
          errorDetail = (String)errorMethod.invoke(licenseException, errorArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        StringBuilder stringBuilder = new StringBuilder(licenseException.getMessage());
        if (flags != null) {
          return null;
        }
        Object target = errorDetail;
        if (seed > 0L) {
          if (target != null) {
            stringBuilder.append(ResourceCache.decodeString(-401598480 - 6658, 401598480 + (char) -31956, (int)seed)).append(errorDetail);
          }
          target = ArgPacker.resolveField(5216569570111867031L, seed).get(null);
        }
        ((Logger)target).info(stringBuilder.toString());
      }
      catch (Throwable throwable) {
        ((Logger)ArgPacker.resolveField(5216569570111867031L, seed).get(null))
            .info(ResourceCache.decodeString(-401598480 - 6659, 401598480 + 24490, (int)seed));
      }
      return null;
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static void fail(int code) {
    long l = 77614314729999L;
    String string = String.format(ResourceCache.decodeString(39321000 - (char) -1792, 39321000 - (char) -19166, (int)l),
        ResourceCache.decodeString(39321000 - (char) -1793, -39321000 - -(char) -14077, (int)l),
        ResourceCache.decodeString(39321000 - (char) -1794, -39321000 - -(char) -2585, (int)l),
        ResourceCache.decodeString(39321000 - (char) -1795, 39321000 - (char) -21310, (int)l));
    throw new IllegalArgumentException(string);
  }

  private static String decodeString(int id, int salt, int seed) {
    int index = (id ^ seed ^ 0xffffb6b7) & 0xffff;
    if (decodedStrings[index] == null) {
      int start;
      char[] chars = encodedStrings[index].toCharArray();
      switch (chars[0] & 255) {
        case 0: {
          start = 53;
          break;
        }
        case 1: {
          start = 38;
          break;
        }
        case 2: {
          start = 159;
          break;
        }
        case 3: {
          start = 85;
          break;
        }
        case 4: {
          start = 219;
          break;
        }
        case 5: {
          start = 246;
          break;
        }
        case 6: {
          start = 61;
          break;
        }
        case 7: {
          start = 105;
          break;
        }
        case 8: {
          start = 37;
          break;
        }
        case 9: {
          start = 7;
          break;
        }
        case 10: {
          start = 124;
          break;
        }
        case 11: {
          start = 147;
          break;
        }
        case 12: {
          start = 23;
          break;
        }
        case 13: {
          start = 12;
          break;
        }
        case 14: {
          start = 10;
          break;
        }
        case 15: {
          start = 104;
          break;
        }
        case 16: {
          start = 249;
          break;
        }
        case 17: {
          start = 128;
          break;
        }
        case 18: {
          start = 140;
          break;
        }
        case 19: {
          start = 241;
          break;
        }
        case 20: {
          start = 156;
          break;
        }
        case 21: {
          start = 195;
          break;
        }
        case 22: {
          start = 1;
          break;
        }
        case 23: {
          start = 4;
          break;
        }
        case 24: {
          start = 19;
          break;
        }
        case 25: {
          start = 126;
          break;
        }
        case 26: {
          start = 42;
          break;
        }
        case 27: {
          start = 136;
          break;
        }
        case 28: {
          start = 34;
          break;
        }
        case 29: {
          start = 238;
          break;
        }
        case 30: {
          start = 84;
          break;
        }
        case 31: {
          start = 194;
          break;
        }
        case 32: {
          start = 83;
          break;
        }
        case 33: {
          start = 200;
          break;
        }
        case 34: {
          start = 141;
          break;
        }
        case 35: {
          start = 72;
          break;
        }
        case 36: {
          start = 82;
          break;
        }
        case 37: {
          start = 55;
          break;
        }
        case 38: {
          start = 18;
          break;
        }
        case 39: {
          start = 54;
          break;
        }
        case 40: {
          start = 230;
          break;
        }
        case 41: {
          start = 201;
          break;
        }
        case 42: {
          start = 102;
          break;
        }
        case 43: {
          start = 174;
          break;
        }
        case 44: {
          start = 75;
          break;
        }
        case 45: {
          start = 215;
          break;
        }
        case 46: {
          start = 223;
          break;
        }
        case 47: {
          start = 206;
          break;
        }
        case 48: {
          start = 2;
          break;
        }
        case 49: {
          start = 58;
          break;
        }
        case 50: {
          start = 80;
          break;
        }
        case 51: {
          start = 27;
          break;
        }
        case 52: {
          start = 239;
          break;
        }
        case 53: {
          start = 199;
          break;
        }
        case 54: {
          start = 208;
          break;
        }
        case 55: {
          start = 24;
          break;
        }
        case 56: {
          start = 8;
          break;
        }
        case 57: {
          start = 152;
          break;
        }
        case 58: {
          start = 109;
          break;
        }
        case 59: {
          start = 67;
          break;
        }
        case 60: {
          start = 97;
          break;
        }
        case 61: {
          start = 113;
          break;
        }
        case 62: {
          start = 162;
          break;
        }
        case 63: {
          start = 244;
          break;
        }
        case 64: {
          start = 127;
          break;
        }
        case 65: {
          start = 224;
          break;
        }
        case 66: {
          start = 74;
          break;
        }
        case 67: {
          start = 232;
          break;
        }
        case 68: {
          start = 151;
          break;
        }
        case 69: {
          start = 119;
          break;
        }
        case 70: {
          start = 73;
          break;
        }
        case 71: {
          start = 14;
          break;
        }
        case 72: {
          start = 193;
          break;
        }
        case 73: {
          start = 78;
          break;
        }
        case 74: {
          start = 108;
          break;
        }
        case 75: {
          start = 52;
          break;
        }
        case 76: {
          start = 112;
          break;
        }
        case 77: {
          start = 79;
          break;
        }
        case 78: {
          start = 248;
          break;
        }
        case 79: {
          start = 212;
          break;
        }
        case 80: {
          start = 3;
          break;
        }
        case 81: {
          start = 227;
          break;
        }
        case 82: {
          start = 198;
          break;
        }
        case 83: {
          start = 220;
          break;
        }
        case 84: {
          start = 146;
          break;
        }
        case 85: {
          start = 166;
          break;
        }
        case 86: {
          start = 225;
          break;
        }
        case 87: {
          start = 177;
          break;
        }
        case 88: {
          start = 213;
          break;
        }
        case 89: {
          start = 235;
          break;
        }
        case 90: {
          start = 20;
          break;
        }
        case 91: {
          start = 77;
          break;
        }
        case 92: {
          start = 41;
          break;
        }
        case 93: {
          start = 103;
          break;
        }
        case 94: {
          start = 117;
          break;
        }
        case 95: {
          start = 87;
          break;
        }
        case 96: {
          start = 59;
          break;
        }
        case 97: {
          start = 32;
          break;
        }
        case 98: {
          start = 251;
          break;
        }
        case 99: {
          start = 161;
          break;
        }
        case 100: {
          start = 35;
          break;
        }
        case 101: {
          start = 21;
          break;
        }
        case 102: {
          start = 11;
          break;
        }
        case 103: {
          start = 250;
          break;
        }
        case 104: {
          start = 203;
          break;
        }
        case 105: {
          start = 138;
          break;
        }
        case 106: {
          start = 182;
          break;
        }
        case 107: {
          start = 92;
          break;
        }
        case 108: {
          start = 247;
          break;
        }
        case 109: {
          start = 122;
          break;
        }
        case 110: {
          start = 253;
          break;
        }
        case 111: {
          start = 118;
          break;
        }
        case 112: {
          start = 231;
          break;
        }
        case 113: {
          start = 202;
          break;
        }
        case 114: {
          start = 217;
          break;
        }
        case 115: {
          start = 106;
          break;
        }
        case 116: {
          start = 176;
          break;
        }
        case 117: {
          start = 186;
          break;
        }
        case 118: {
          start = 22;
          break;
        }
        case 119: {
          start = 26;
          break;
        }
        case 120: {
          start = 164;
          break;
        }
        case 121: {
          start = 242;
          break;
        }
        case 122: {
          start = 9;
          break;
        }
        case 123: {
          start = 211;
          break;
        }
        case 124: {
          start = 76;
          break;
        }
        case 125: {
          start = 125;
          break;
        }
        case 126: {
          start = 81;
          break;
        }
        case 127: {
          start = 168;
          break;
        }
        case 128: {
          start = 44;
          break;
        }
        case 129: {
          start = 189;
          break;
        }
        case 130: {
          start = 132;
          break;
        }
        case 131: {
          start = 187;
          break;
        }
        case 132: {
          start = 234;
          break;
        }
        case 133: {
          start = 70;
          break;
        }
        case 134: {
          start = 154;
          break;
        }
        case 135: {
          start = 197;
          break;
        }
        case 136: {
          start = 36;
          break;
        }
        case 137: {
          start = 184;
          break;
        }
        case 138: {
          start = 115;
          break;
        }
        case 139: {
          start = 30;
          break;
        }
        case 140: {
          start = 129;
          break;
        }
        case 141: {
          start = 130;
          break;
        }
        case 142: {
          start = 135;
          break;
        }
        case 143: {
          start = 145;
          break;
        }
        case 144: {
          start = 188;
          break;
        }
        case 145: {
          start = 111;
          break;
        }
        case 146: {
          start = 45;
          break;
        }
        case 147: {
          start = 233;
          break;
        }
        case 148: {
          start = 0;
          break;
        }
        case 149: {
          start = 64;
          break;
        }
        case 150: {
          start = 210;
          break;
        }
        case 151: {
          start = 16;
          break;
        }
        case 152: {
          start = 47;
          break;
        }
        case 153: {
          start = 100;
          break;
        }
        case 154: {
          start = 50;
          break;
        }
        case 155: {
          start = 185;
          break;
        }
        case 156: {
          start = 62;
          break;
        }
        case 157: {
          start = 56;
          break;
        }
        case 158: {
          start = 49;
          break;
        }
        case 159: {
          start = 222;
          break;
        }
        case 160: {
          start = 39;
          break;
        }
        case 161: {
          start = 134;
          break;
        }
        case 162: {
          start = 150;
          break;
        }
        case 163: {
          start = 226;
          break;
        }
        case 164: {
          start = 178;
          break;
        }
        case 165: {
          start = 216;
          break;
        }
        case 166: {
          start = 51;
          break;
        }
        case 167: {
          start = 89;
          break;
        }
        case 168: {
          start = 71;
          break;
        }
        case 169: {
          start = 6;
          break;
        }
        case 170: {
          start = 120;
          break;
        }
        case 171: {
          start = 66;
          break;
        }
        case 172: {
          start = 60;
          break;
        }
        case 173: {
          start = 143;
          break;
        }
        case 174: {
          start = 205;
          break;
        }
        case 175: {
          start = 155;
          break;
        }
        case 176: {
          start = 190;
          break;
        }
        case 177: {
          start = 139;
          break;
        }
        case 178: {
          start = 237;
          break;
        }
        case 179: {
          start = 167;
          break;
        }
        case 180: {
          start = 121;
          break;
        }
        case 181: {
          start = 245;
          break;
        }
        case 182: {
          start = 172;
          break;
        }
        case 183: {
          start = 192;
          break;
        }
        case 184: {
          start = 15;
          break;
        }
        case 185: {
          start = 144;
          break;
        }
        case 186: {
          start = 88;
          break;
        }
        case 187: {
          start = 123;
          break;
        }
        case 188: {
          start = 91;
          break;
        }
        case 189: {
          start = 93;
          break;
        }
        case 190: {
          start = 57;
          break;
        }
        case 191: {
          start = 5;
          break;
        }
        case 192: {
          start = 191;
          break;
        }
        case 193: {
          start = 13;
          break;
        }
        case 194: {
          start = 40;
          break;
        }
        case 195: {
          start = 228;
          break;
        }
        case 196: {
          start = 142;
          break;
        }
        case 197: {
          start = 25;
          break;
        }
        case 198: {
          start = 86;
          break;
        }
        case 199: {
          start = 173;
          break;
        }
        case 200: {
          start = 96;
          break;
        }
        case 201: {
          start = 65;
          break;
        }
        case 202: {
          start = 236;
          break;
        }
        case 203: {
          start = 148;
          break;
        }
        case 204: {
          start = 179;
          break;
        }
        case 205: {
          start = 63;
          break;
        }
        case 206: {
          start = 221;
          break;
        }
        case 207: {
          start = 254;
          break;
        }
        case 208: {
          start = 252;
          break;
        }
        case 209: {
          start = 69;
          break;
        }
        case 210: {
          start = 218;
          break;
        }
        case 211: {
          start = 157;
          break;
        }
        case 212: {
          start = 240;
          break;
        }
        case 213: {
          start = 43;
          break;
        }
        case 214: {
          start = 209;
          break;
        }
        case 215: {
          start = 171;
          break;
        }
        case 216: {
          start = 183;
          break;
        }
        case 217: {
          start = 31;
          break;
        }
        case 218: {
          start = 170;
          break;
        }
        case 219: {
          start = 114;
          break;
        }
        case 220: {
          start = 169;
          break;
        }
        case 221: {
          start = 149;
          break;
        }
        case 222: {
          start = 28;
          break;
        }
        case 223: {
          start = 196;
          break;
        }
        case 224: {
          start = 107;
          break;
        }
        case 225: {
          start = 98;
          break;
        }
        case 226: {
          start = 181;
          break;
        }
        case 227: {
          start = 116;
          break;
        }
        case 228: {
          start = 229;
          break;
        }
        case 229: {
          start = 180;
          break;
        }
        case 230: {
          start = 33;
          break;
        }
        case 231: {
          start = 17;
          break;
        }
        case 232: {
          start = 165;
          break;
        }
        case 233: {
          start = 90;
          break;
        }
        case 234: {
          start = 99;
          break;
        }
        case 235: {
          start = 255;
          break;
        }
        case 236: {
          start = 175;
          break;
        }
        case 237: {
          start = 110;
          break;
        }
        case 238: {
          start = 153;
          break;
        }
        case 239: {
          start = 204;
          break;
        }
        case 240: {
          start = 101;
          break;
        }
        case 241: {
          start = 29;
          break;
        }
        case 242: {
          start = 207;
          break;
        }
        case 243: {
          start = 243;
          break;
        }
        case 244: {
          start = 46;
          break;
        }
        case 245: {
          start = 94;
          break;
        }
        case 246: {
          start = 137;
          break;
        }
        case 247: {
          start = 160;
          break;
        }
        case 248: {
          start = 131;
          break;
        }
        case 249: {
          start = 95;
          break;
        }
        case 250: {
          start = 158;
          break;
        }
        case 251: {
          start = 68;
          break;
        }
        case 252: {
          start = 48;
          break;
        }
        case 253: {
          start = 133;
          break;
        }
        case 254: {
          start = 214;
          break;
        }
        default: {
          start = 163;
        }
      }
      int mask = salt ^ seed;
      int evenKey = (mask & 0xff) - start;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mask & 0xffff) >>> 8) - start;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int i = 0; i < chars.length; ++i) {
        if (i % 2 == 0) {
          chars[i] = (char)(chars[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
          continue;
        }
        chars[i] = (char)(chars[i] ^ oddKey);
        oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
      }
      ResourceCache.decodedStrings[index] = new String(chars).intern();
    }
    return decodedStrings[index];
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
