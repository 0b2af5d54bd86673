/*
 * Builds a machine identifier string. getMachineId turns a caller's prefix into an id part,
 * normally through MachineIdManager's anonymized id and two reflectively resolved calls. It then
 * puts one of two fixed strings in front of that id part, chosen by a reflectively resolved check
 * that returns a Boolean. isVirtualMachine compares a name and vendor pair against lists and
 * prefixes; getPlatformPair fetches that pair per platform from WMI, an IOKit service or two text
 * files. Each fixed string in the class comes from decode, which unmasks an entry of
 * encodedStrings on first use and caches it. A long key is threaded through every method, XORed or
 * split into derived keys, and FlowGuard.state() returning null selects the normal branches.
 */
package com.intellij.ide.license;

import com.intellij.internal.statistic.eventLog.fus.MachineIdManager;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.Pair;
import com.intellij.util.system.OS;
import com.jetbrains.codeWithMe.model.ArgPacker;
import com.sun.jna.Native;
import com.sun.jna.platform.mac.IOKit;
import com.sun.jna.platform.mac.IOKitUtil;
import com.sun.jna.platform.win32.COM.WbemcliUtil;
import com.sun.jna.platform.win32.Ole32;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

final class MachineIdSource {
  private static final Logger logger;
  /**
   * encodedStrings holds the 27 masked strings that unpack fills at class load. decodedStrings
   * holds their plain forms at the same slots and stays null at a slot until decode first reaches
   * it.
   */
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  static {
    // Both unpack calls write into one 27-slot array. The second call starts at the count the
    // first returns, so its chunks follow the first call's without overlap. Each call has its own
    // first chunk length and XOR key.
    String[] unpacked = new String[27];
    int count = unpack(unpacked, 0, "", 25, 120);
    unpack(unpacked, count, "", 10, 98);
    encodedStrings = unpacked;
    // Has the same length as encodedStrings, so a slot index that is valid in one is valid in the
    // other.
    decodedStrings = new String[27];
    logger = Logger.getInstance(MachineIdSource.class);
  }

  // Splits a blob into chunks (each later chunk is preceded by its length) and unmasks every chunk
  private static int unpack(String[] target, int count, String blob, int firstLength, int key) {
    // A chunk starts at offset with the given length. After each chunk, the next char of the blob,
    // read as a number, gives the following chunk's length, and offset then moves past that char.
    int length = firstLength;
    int offset = 0;
    while (true) {
      // substring throws StringIndexOutOfBoundsException if a chunk length runs past the end of
      // the blob.
      char[] chars = blob.substring(offset, offset + length).toCharArray();
      int i = 0;
      // The do-while touches chars[0] before it tests the length, so every chunk must hold at
      // least one char.
      do {
        int mask;
        // The mask cycles through seven values by position and restarts with every chunk. For
        // example, positions 1 and 8 both get the case-1 mask, because 8 % 7 is 1.
        switch (i % 7) {
          case 0:
            mask = 81;
            break;
          case 1:
            mask = 77;
            break;
          case 2:
            mask = 53;
            break;
          case 3:
            mask = 22;
            break;
          case 4:
            mask = 61;
            break;
          case 5:
            mask = 119;
            break;
          default:
            mask = 65;
            break;
        }
        // Each char is XORed with key ^ mask. Applying the same XOR a second time restores the
        // char, so the stored blob is the masked form.
        chars[i] = (char) (chars[i] ^ (key ^ mask));
        i++;
      } while (i < chars.length);
      // Interning lets equal strings share one instance. count advances once per chunk and ends as
      // the number of slots filled.
      target[count++] = new String(chars).intern();
      offset += length;
      // Returning count lets the caller start a second blob at the next free slot.
      if (offset >= blob.length()) {
        return count;
      }
      length = blob.charAt(offset);
      offset++;
    }
  }

  /**
   * Returns a fixed prefix followed by an id part derived from idPrefix. The key is passed on to
   * decode as an int and to ArgPacker.resolveMethod to pick each reflective target.
   */
  static String getMachineId(String idPrefix, long key) {
    try {
      // vmCheckKey is the only argument given to the Boolean check that picks the prefix.
      long vmCheckKey = key ^ 0x3f8b51ccb9e6L;
      String[] flags = FlowGuard.state();
      String anonymizedId = idPrefix;
      // When flags is null, an empty prefix is rejected with an IllegalArgumentException whose
      // message comes from decode, and any other prefix is replaced by MachineIdManager's
      // anonymized id. When flags is non-null, idPrefix itself flows through to the result.
      if (flags == null) {
        if (idPrefix.isEmpty()) {
          throw new IllegalArgumentException(decode(1414507440 - (char) -21883, 1414507440 - (char) -32244, (int) key));
        }
        anonymizedId = MachineIdManager.INSTANCE.getAnonymizedMachineId(idPrefix);
      }
      String hashedId = anonymizedId;
      if (flags == null) {
        // A null anonymized id is replaced by a fixed decoded string instead of going through the
        // two calls below.
        if (anonymizedId == null) {
          hashedId = decode(1414507440 - (char) -21882, 1414507440 - 22086, (int) key);
        } else {
          // The UTF-8 bytes go to a resolved static method (its target is null). That method's
          // result becomes the receiver of a second resolved method called with no arguments, and
          // the String it returns is the id part.
          Object digest = invoke(ArgPacker.resolveMethod(5329115878825491975L, key), null,
                                 ArgPacker.packArgs(anonymizedId.getBytes(StandardCharsets.UTF_8)));
          hashedId = (String) invoke(ArgPacker.resolveMethod(5453296299180026061L, key), digest, ArgPacker.emptyArgs());
        }
      }
      // Unboxing the result throws NullPointerException if the resolved method returns null; that
      // exception leaves through the catch below like any other.
      boolean virtual = (Boolean) invoke(ArgPacker.resolveMethod(5329052074577440404L, key), null, ArgPacker.packArgs(vmCheckKey));
      // The Boolean only selects which of two decoded prefixes is used; the id part is the same
      // either way.
      String prefix = virtual
                      ? decode(1414507440 - (char) -21881, -1414507440 - -24090, (int) key)
                      : decode(1414507440 - (char) -21880, -1414507440 - -(char) -27740, (int) key);
      // The prefix and the id part are joined directly, with no separator.
      return prefix + hashedId;
    }
    catch (Throwable t) {
      // Any Throwable, checked or not, leaves unchanged; sneakyThrow lets checked exceptions pass
      // without a throws clause.
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns true when the platform name is in a six-entry list, the vendor is in a four-entry
   * list, or some prefix and substring tests pass. A null pair gives false when flags is null.
   */
  private static boolean isVirtualMachine(long key) {
    try {
      // platformKey is derived by XOR and passed as the only argument to the resolved method that
      // yields the name and vendor pair.
      long platformKey = key ^ 0x2dfaef505986L;
      String[] flags = FlowGuard.state();
      @SuppressWarnings("unchecked")
      Pair<String, String> mac = (Pair<String, String>) invoke(ArgPacker.resolveMethod(-1147939747250106046L, key), null,
                                                               ArgPacker.packArgs(platformKey));
      Object first = mac;
      if (flags == null) {
        // Without a pair there is nothing to compare, so the method answers false.
        if (mac == null) return false;
        first = mac.first;
      }
      String name = (String) first, vendor = mac.second;

      // Six decoded strings go to a resolved static method. Its result is the receiver of a second
      // resolved method, with the same constant as the vendor test, which takes one string and
      // returns a Boolean. The same membership method is therefore used for both lists.
      Object knownNames = invoke(ArgPacker.resolveMethod(-1147735268009246124L, key), null, ArgPacker.packArgs(
        decode(92535420 - 16819, 92535420 - 21688, (int) key),
        decode(92535420 - 16820, -92535420 - -26761, (int) key),
        decode(92535420 - 16817, 92535420 + 848, (int) key),
        decode(92535420 - 16818, 92535420 - 14249, (int) key),
        decode(92535420 - 16823, 92535420 - 13196, (int) key),
        decode(92535420 - 16824, 92535420 - 15651, (int) key)));
      boolean matches = (Boolean) invoke(ArgPacker.resolveMethod(-1030758399282632417L, key), knownNames, ArgPacker.packArgs(name));
      // When flags is non-null, the first list test alone decides the result; the vendor test at
      // 143 follows the same rule.
      if (flags != null) return matches;
      if (matches) return true;

      Object knownVendors = invoke(ArgPacker.resolveMethod(-1147854387060485489L, key), null, ArgPacker.packArgs(
        decode(92535420 - 16821, -92535420 - -18781, (int) key),
        decode(92535420 - 16822, -92535420 - -8200, (int) key),
        decode(92535420 - 16827, -92535420 - -18887, (int) key),
        decode(92535420 - 16828, 92535420 - 7679, (int) key)));
      matches = (Boolean) invoke(ArgPacker.resolveMethod(-1030758399282632417L, key), knownVendors, ArgPacker.packArgs(vendor));
      if (flags != null) return matches;
      if (matches) return true;

      // From here, the key's sign decides which tests run. If the key is negative, both blocks are
      // skipped and the result is only this first name-prefix test. If the key is zero, the first
      // block is skipped and the second block starts from this name test. If the key is positive,
      // a name match here plus a vendor-prefix match returns true. Otherwise matches is replaced
      // by a second name-prefix test, which then feeds the second block.
      matches = name.startsWith(decode(92535420 - 16825, 92535420 + 66, (int) key));
      if (key > 0L && flags == null) {
        if (matches) {
          matches = vendor.startsWith(decode(92535420 - 16826, -92535420 - -12532, (int) key));
          if (matches) return true;
        }
        matches = name.startsWith(decode(92535420 - 16799, 92535420 - 2140, (int) key));
      }
      if (key >= 0L && flags == null) {
        // Inside the second block, a name match together with a vendor prefix or a vendor
        // substring returns true. Otherwise matches becomes a final vendor-prefix test, whatever
        // the name test gave.
        if (matches) {
          matches = vendor.startsWith(decode(92535420 - 16800, -92535420 - -5049, (int) key));
          if (matches) return true;
          matches = vendor.contains(decode(92535420 - 16797, 92535420 - 1330, (int) key));
          if (matches) return true;
        }
        matches = vendor.startsWith(decode(92535420 - 16798, 92535420 - 1703, (int) key));
      }
      return matches;
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Picks a platform reader by OS and returns its name and vendor pair. Returns null for an
   * unlisted platform or for any failure inside the reader.
   */
  @SuppressWarnings("unchecked")
  private static Pair<String, String> getPlatformPair(long key) {
    try {
      // Three derived keys, one per platform case. The second and third are split into their top
      // byte and their low 56 bits.
      long firstKey = key ^ 0x4f33b3cf9842L;
      long secondKey = key ^ 0x65abc58574fcL;
      // For example, 0x123456789ABCDEF0 splits into a high byte of 0x12 and a low part of
      // 0x3456789ABCDEF0. The receiver's key << 8 >>> 8 | (long) w << 56 restores the original
      // value, because sign-extension bits of the byte shift out past bit 63.
      int secondHigh = (int) (secondKey >>> 56);
      long secondLow = secondKey << 8 >>> 8;
      long thirdKey = key ^ 0x4d868d706c43L;
      int thirdHigh = (int) (thirdKey >>> 56);
      long thirdLow = thirdKey << 8 >>> 8;
      try {
        int platformCase;
        try {
          // maps the current OS to the case number of the platform switch
          platformCase = ((int[]) ArgPacker.resolveField(-6226935545852162565L, key).get(null))[OS.CURRENT.ordinal()];
        }
        catch (Throwable e) {
          // passThrough returns e unchanged, so the same exception is rethrown into the catch
          // below and logged there.
          throw passThrough(e);
        }
        // Case 1 passes one long, and cases 2 and 3 pass a byte and a long; these are the shapes
        // queryWmiPair, queryMacPair and readFilePair take. Any other case value returns null.
        switch (platformCase) {
          case 1:
            return (Pair<String, String>) invoke(ArgPacker.resolveMethod(-6227018488302772755L, key), null,
                                                 ArgPacker.packArgs(firstKey));
          case 2:
            return (Pair<String, String>) invoke(ArgPacker.resolveMethod(-6226829823938995984L, key), null,
                                                 ArgPacker.packArgs((byte) secondHigh, secondLow));
          case 3:
            return (Pair<String, String>) invoke(ArgPacker.resolveMethod(-6226906358545334813L, key), null,
                                                 ArgPacker.packArgs((byte) thirdHigh, thirdLow));
          default:
            return null;
        }
      }
      catch (Throwable e) {
        ((Logger) ArgPacker.resolveField(-6227827630259019136L, key).get(null)).debug(e);
        // After the failure is logged at debug level, through a Logger read from a resolved static
        // field, null is returned. Callers therefore see a failing reader the same way as an
        // unsupported platform.
        return null;
      }
    }
    catch (Throwable t) {
      // Only failures outside the inner try reach this catch, such as resolving or calling the
      // logger.
      throw sneakyThrow(t);
    }
  }

  /**
   * Runs one WMI query and returns the two properties of the first row, or null when there are no
   * rows or either value is not a String.
   */
  private static Pair<String, String> queryWmiPair(long key) throws Exception {
    // Flag 2 is COINIT_APARTMENTTHREADED; COM must be initialized on the calling thread before the
    // WMI query runs.
    Ole32.INSTANCE.CoInitializeEx(null, 2);
    String[] flags = FlowGuard.state();
    // The query text comes from decode. execute waits at most 2000 milliseconds for results.
    WbemcliUtil.WmiResult<WmiProperties> queryResult =
      new WbemcliUtil.WmiQuery<>(decode(1494984420 + (char) -11719, -1494984420 + -(char) -30745, (int) key), WmiProperties.class)
        .execute(2000);
    Object name = queryResult;
    if (flags == null) {
      // An empty result gives null. Only row 0 is read, even if more rows come back.
      if (queryResult.getResultCount() <= 0) return null;
      name = queryResult.getValue((WmiProperties) ArgPacker.resolveField(3589464673251585309L, key).get(null), 0);
    }
    Object vendor = queryResult.getValue((WmiProperties) ArgPacker.resolveField(3589566300465630639L, key).get(null), 0);
    // A property missing from the row comes back as null and fails instanceof, so the pair is
    // built only from two real strings.
    if (flags == null && !(name instanceof String)) return null;
    if (flags == null && !(vendor instanceof String)) return null;
    return new Pair<>((String) name, (String) vendor);
  }

  /**
   * Reads two byte-array properties from a matched IOKit service and returns them as a name and
   * vendor pair.
   */
  private static Pair<String, String> queryMacPair(byte w, long key) {
    // Rebuilds the full key from the low 56 bits and the byte w, reversing the split made in
    // getPlatformPair.
    long stringKey = key << 8 >>> 8 | (long) w << 56;
    String[] flags = FlowGuard.state();
    IOKit.IOService obj = IOKitUtil.getMatchingService(decode(794153130 + (char) -15112, -794153130 + -(char) -15594, (int) stringKey));
    // When flags is null, a missing service returns null before any property is read.
    if (flags == null && obj == null) return null;
    byte[] bName = obj.getByteArrayProperty(decode(794153130 + (char) -15113, -794153130 + -(char) -15915, (int) stringKey));
    // Native.toString reads the bytes up to the first NUL as UTF-8. When flags is null, a missing
    // property becomes a null string instead.
    String name = flags == null && bName == null ? null : Native.toString(bName, StandardCharsets.UTF_8);
    byte[] bVendor = obj.getByteArrayProperty(decode(794153130 + (char) -15114, -794153130 + -(char) -19909, (int) stringKey));
    String vendor = flags == null && bVendor == null ? null : Native.toString(bVendor, StandardCharsets.UTF_8);
    // Releases the reference returned by getMatchingService once both properties have been copied
    // into Java strings.
    obj.release();
    String checked = name;
    // For a non-negative key, both name and vendor must be non-null to get a pair. For a negative
    // key, only the name is checked.
    if (key >= 0L && flags == null) {
      if (name == null) return null;
      checked = vendor;
    }
    return checked != null ? new Pair<>(name, vendor) : null;
  }

  /**
   * Reads a name and a vendor from two files under one decoded directory. Files.readString throws
   * an IOException if either file is missing or unreadable.
   */
  private static Pair<String, String> readFilePair(byte backcall, long key) throws Exception {
    // Rebuilds the full key exactly as queryMacPair does.
    long stringKey = key << 8 >>> 8 | (long) backcall << 56;
    Path root = Path.of(decode(1738774620 - 2892, -1738774620 - -1680, (int) stringKey));
    // trim strips leading and trailing whitespace, such as a final newline, so the caller gets
    // bare text.
    String name = Files.readString(root.resolve(decode(1738774620 - 2891, 1738774620 + 9816, (int) stringKey))).trim();
    String vendor = Files.readString(root.resolve(decode(1738774620 - 2890, 1738774620 + 14794, (int) stringKey))).trim();
    return new Pair<>(name, vendor);
  }

  // Calls a reflectively resolved method and rethrows what the target threw
  private static Object invoke(Method method, Object target, Object[] args) throws Throwable {
    // With a static method, target is null. Unwrapping InvocationTargetException means callers'
    // catch blocks and sneakyThrow see the exception the target actually threw. Reflective errors
    // such as IllegalAccessException pass through unchanged.
    try {
      return method.invoke(target, args);
    }
    catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  /**
   * Returns its argument, so throw passThrough(e) rethrows the very same exception object.
   */
  private static Throwable passThrough(Throwable ex) {
    return ex;
  }

  /**
   * Returns the cached plain string for a slot, unmasking it on the first request.
   */
  private static final String decode(int index, int seed, int key) {
    // index, key and a constant are XORed and the low 16 bits kept; for example, 0x12345 becomes
    // 0x2345. The slot must land in 0 to 26, or the array access throws
    // ArrayIndexOutOfBoundsException.
    int slot = index ^ key ^ 19317;
    slot &= 65535;
    // Each slot is unmasked once; later calls skip straight to the cached value.
    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();

      int offset;
      // The low byte of the first masked char selects one of 256 offsets, and that offset is
      // subtracted from both key bytes below.
      switch (chars[0] & 255) {
        case 0:
          offset = 222;
          break;
        case 1:
          offset = 48;
          break;
        case 2:
          offset = 217;
          break;
        case 3:
          offset = 8;
          break;
        case 4:
          offset = 14;
          break;
        case 5:
          offset = 198;
          break;
        case 6:
          offset = 211;
          break;
        case 7:
          offset = 36;
          break;
        case 8:
          offset = 87;
          break;
        case 9:
          offset = 66;
          break;
        case 10:
          offset = 19;
          break;
        case 11:
          offset = 47;
          break;
        case 12:
          offset = 30;
          break;
        case 13:
          offset = 173;
          break;
        case 14:
          offset = 248;
          break;
        case 15:
          offset = 42;
          break;
        case 16:
          offset = 120;
          break;
        case 17:
          offset = 124;
          break;
        case 18:
          offset = 133;
          break;
        case 19:
          offset = 156;
          break;
        case 20:
          offset = 115;
          break;
        case 21:
          offset = 102;
          break;
        case 22:
          offset = 187;
          break;
        case 23:
          offset = 223;
          break;
        case 24:
          offset = 244;
          break;
        case 25:
          offset = 221;
          break;
        case 26:
          offset = 9;
          break;
        case 27:
          offset = 62;
          break;
        case 28:
          offset = 131;
          break;
        case 29:
          offset = 86;
          break;
        case 30:
          offset = 192;
          break;
        case 31:
          offset = 237;
          break;
        case 32:
          offset = 110;
          break;
        case 33:
          offset = 64;
          break;
        case 34:
          offset = 212;
          break;
        case 35:
          offset = 213;
          break;
        case 36:
          offset = 7;
          break;
        case 37:
          offset = 201;
          break;
        case 38:
          offset = 152;
          break;
        case 39:
          offset = 179;
          break;
        case 40:
          offset = 130;
          break;
        case 41:
          offset = 245;
          break;
        case 42:
          offset = 206;
          break;
        case 43:
          offset = 105;
          break;
        case 44:
          offset = 56;
          break;
        case 45:
          offset = 117;
          break;
        case 46:
          offset = 233;
          break;
        case 47:
          offset = 46;
          break;
        case 48:
          offset = 225;
          break;
        case 49:
          offset = 188;
          break;
        case 50:
          offset = 253;
          break;
        case 51:
          offset = 172;
          break;
        case 52:
          offset = 185;
          break;
        case 53:
          offset = 235;
          break;
        case 54:
          offset = 119;
          break;
        case 55:
          offset = 107;
          break;
        case 56:
          offset = 239;
          break;
        case 57:
          offset = 49;
          break;
        case 58:
          offset = 4;
          break;
        case 59:
          offset = 249;
          break;
        case 60:
          offset = 68;
          break;
        case 61:
          offset = 83;
          break;
        case 62:
          offset = 236;
          break;
        case 63:
          offset = 158;
          break;
        case 64:
          offset = 224;
          break;
        case 65:
          offset = 226;
          break;
        case 66:
          offset = 84;
          break;
        case 67:
          offset = '_';
          break;
        case 68:
          offset = 135;
          break;
        case 69:
          offset = 199;
          break;
        case 70:
          offset = 246;
          break;
        case 71:
          offset = 122;
          break;
        case 72:
          offset = 166;
          break;
        case 73:
          offset = 161;
          break;
        case 74:
          offset = 238;
          break;
        case 75:
          offset = 148;
          break;
        case 76:
          offset = 229;
          break;
        case 77:
          offset = 44;
          break;
        case 78:
          offset = 142;
          break;
        case 79:
          offset = 5;
          break;
        case 80:
          offset = 247;
          break;
        case 81:
          offset = 22;
          break;
        case 82:
          offset = 218;
          break;
        case 83:
          offset = 26;
          break;
        case 84:
          offset = 157;
          break;
        case 85:
          offset = 146;
          break;
        case 86:
          offset = 171;
          break;
        case 87:
          offset = 2;
          break;
        case 88:
          offset = 59;
          break;
        case 89:
          offset = 127;
          break;
        case 90:
          offset = 194;
          break;
        case 91:
          offset = 219;
          break;
        case 92:
          offset = 189;
          break;
        case 93:
          offset = 153;
          break;
        case 94:
          offset = 60;
          break;
        case 95:
          offset = 162;
          break;
        case 96:
          offset = 106;
          break;
        case 97:
          offset = '?';
          break;
        case 98:
          offset = 73;
          break;
        case 99:
          offset = 203;
          break;
        case 100:
          offset = 43;
          break;
        case 101:
          offset = 51;
          break;
        case 102:
          offset = 164;
          break;
        case 103:
          offset = 41;
          break;
        case 104:
          offset = 29;
          break;
        case 105:
          offset = 40;
          break;
        case 106:
          offset = 207;
          break;
        case 107:
          offset = 143;
          break;
        case 108:
          offset = 186;
          break;
        case 109:
          offset = 89;
          break;
        case 110:
          offset = 0;
          break;
        case 111:
          offset = 21;
          break;
        case 112:
          offset = 79;
          break;
        case 113:
          offset = 6;
          break;
        case 114:
          offset = 177;
          break;
        case 115:
          offset = 125;
          break;
        case 116:
          offset = 28;
          break;
        case 117:
          offset = 240;
          break;
        case 118:
          offset = 231;
          break;
        case 119:
          offset = 52;
          break;
        case 120:
          offset = 190;
          break;
        case 121:
          offset = 16;
          break;
        case 122:
          offset = 75;
          break;
        case 123:
          offset = 11;
          break;
        case 124:
          offset = 103;
          break;
        case 125:
          offset = 10;
          break;
        case 126:
          offset = 230;
          break;
        case 127:
          offset = 111;
          break;
        case 128:
          offset = 251;
          break;
        case 129:
          offset = 23;
          break;
        case 130:
          offset = '%';
          break;
        case 131:
          offset = 144;
          break;
        case 132:
          offset = 175;
          break;
        case 133:
          offset = 72;
          break;
        case 134:
          offset = 114;
          break;
        case 135:
          offset = 181;
          break;
        case 136:
          offset = 1;
          break;
        case 137:
          offset = 163;
          break;
        case 138:
          offset = 169;
          break;
        case 139:
          offset = 53;
          break;
        case 140:
          offset = 180;
          break;
        case 141:
          offset = 17;
          break;
        case 142:
          offset = 154;
          break;
        case 143:
          offset = 27;
          break;
        case 144:
          offset = 90;
          break;
        case 145:
          offset = 'M';
          break;
        case 146:
          offset = 128;
          break;
        case 147:
          offset = 57;
          break;
        case 148:
          offset = 'Q';
          break;
        case 149:
          offset = 182;
          break;
        case 150:
          offset = 184;
          break;
        case 151:
          offset = 208;
          break;
        case 152:
          offset = 108;
          break;
        case 153:
          offset = 'd';
          break;
        case 154:
          offset = 98;
          break;
        case 155:
          offset = 149;
          break;
        case 156:
          offset = 54;
          break;
        case 157:
          offset = 137;
          break;
        case 158:
          offset = 58;
          break;
        case 159:
          offset = 160;
          break;
        case 160:
          offset = 141;
          break;
        case 161:
          offset = 80;
          break;
        case 162:
          offset = 155;
          break;
        case 163:
          offset = 227;
          break;
        case 164:
          offset = 20;
          break;
        case 165:
          offset = 12;
          break;
        case 166:
          offset = 'X';
          break;
        case 167:
          offset = 197;
          break;
        case 168:
          offset = 136;
          break;
        case 169:
          offset = 116;
          break;
        case 170:
          offset = 33;
          break;
        case 171:
          offset = 109;
          break;
        case 172:
          offset = 76;
          break;
        case 173:
          offset = 3;
          break;
        case 174:
          offset = 91;
          break;
        case 175:
          offset = 220;
          break;
        case 176:
          offset = 104;
          break;
        case 177:
          offset = 204;
          break;
        case 178:
          offset = 165;
          break;
        case 179:
          offset = 147;
          break;
        case 180:
          offset = 113;
          break;
        case 181:
          offset = 134;
          break;
        case 182:
          offset = 15;
          break;
        case 183:
          offset = 174;
          break;
        case 184:
          offset = 'A';
          break;
        case 185:
          offset = 193;
          break;
        case 186:
          offset = 132;
          break;
        case 187:
          offset = 168;
          break;
        case 188:
          offset = 167;
          break;
        case 189:
          offset = 101;
          break;
        case 190:
          offset = 38;
          break;
        case 191:
          offset = 145;
          break;
        case 192:
          offset = 255;
          break;
        case 193:
          offset = 55;
          break;
        case 194:
          offset = 232;
          break;
        case 195:
          offset = 'E';
          break;
        case 196:
          offset = ' ';
          break;
        case 197:
          offset = 170;
          break;
        case 198:
          offset = 242;
          break;
        case 199:
          offset = 'F';
          break;
        case 200:
          offset = 139;
          break;
        case 201:
          offset = 195;
          break;
        case 202:
          offset = 138;
          break;
        case 203:
          offset = 243;
          break;
        case 204:
          offset = 215;
          break;
        case 205:
          offset = 25;
          break;
        case 206:
          offset = '\\';
          break;
        case 207:
          offset = 'U';
          break;
        case 208:
          offset = 151;
          break;
        case 209:
          offset = 209;
          break;
        case 210:
          offset = 24;
          break;
        case 211:
          offset = '#';
          break;
        case 212:
          offset = '~';
          break;
        case 213:
          offset = 241;
          break;
        case 214:
          offset = 'R';
          break;
        case 215:
          offset = '-';
          break;
        case 216:
          offset = 13;
          break;
        case 217:
          offset = '=';
          break;
        case 218:
          offset = 228;
          break;
        case 219:
          offset = 234;
          break;
        case 220:
          offset = 191;
          break;
        case 221:
          offset = '{';
          break;
        case 222:
          offset = 150;
          break;
        case 223:
          offset = 200;
          break;
        case 224:
          offset = ']';
          break;
        case 225:
          offset = 178;
          break;
        case 226:
          offset = 'G';
          break;
        case 227:
          offset = 'c';
          break;
        case 228:
          offset = 176;
          break;
        case 229:
          offset = 210;
          break;
        case 230:
          offset = 140;
          break;
        case 231:
          offset = 202;
          break;
        case 232:
          offset = '`';
          break;
        case 233:
          offset = 250;
          break;
        case 234:
          offset = 'a';
          break;
        case 235:
          offset = 214;
          break;
        case 236:
          offset = 'N';
          break;
        case 237:
          offset = 'J';
          break;
        case 238:
          offset = 183;
          break;
        case 239:
          offset = '2';
          break;
        case 240:
          offset = 'v';
          break;
        case 241:
          offset = 254;
          break;
        case 242:
          offset = 31;
          break;
        case 243:
          offset = '\"';
          break;
        case 244:
          offset = 129;
          break;
        case 245:
          offset = 18;
          break;
        case 246:
          offset = 196;
          break;
        case 247:
          offset = 252;
          break;
        case 248:
          offset = '\'';
          break;
        case 249:
          offset = 'p';
          break;
        case 250:
          offset = '^';
          break;
        case 251:
          offset = 'C';
          break;
        case 252:
          offset = 216;
          break;
        case 253:
          offset = 205;
          break;
        case 254:
          offset = 'y';
          break;
        default:
          offset = 159;
      }

      // evenKey is the low byte of seed ^ key minus offset, wrapped into 0 to 255. For example, a
      // low byte of 16 with an offset of 48 gives -32, which becomes 224.
      int mixed = seed ^ key;
      int evenKey = (mixed & 255) - offset;
      if (evenKey < 0) {
        evenKey += 256;
      }

      // oddKey is the second byte of seed ^ key minus the same offset, wrapped the same way.
      int oddKey = ((mixed & '\uffff') >>> 8) - offset;
      if (oddKey < 0) {
        oddKey += 256;
      }

      // Even positions use evenKey and odd positions use oddKey. After each use, the key's 8 bits
      // are rotated right by 3 and XORed with the char just unmasked. So each char's key depends
      // on every earlier unmasked char of the same parity, and a wrong seed corrupts the rest of
      // the string. A rotation example: 1 becomes 32, and 8 becomes 1.
      for (int i = 0; i < chars.length; ++i) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 255;
        } else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 255;
        }
      }

      // The interned result is stored, so every later call for this slot returns the same
      // instance.
      decodedStrings[slot] = (new String(chars)).intern();
    }

    return decodedStrings[slot];
  }

  /**
   * The cast to T is erased at run time, so any Throwable, checked or not, is thrown without being
   * declared. The RuntimeException return type lets callers write throw sneakyThrow(t), which
   * satisfies the compiler's return checks; the method never returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
