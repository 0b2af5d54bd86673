/*
 * Builds a license exception that carries an extra details string, deriving that string from a
 * license-server response. fromResponse takes the response's message as the description and calls
 * a method found through ArgPacker to get the details. It returns a LicenseMessage when the
 * details are non-null and a plain LicenseException otherwise. resolveLicenseType produces the
 * details: the name of the rejection reason for a trial response, or, for a license response that
 * passes verifyLicense, an entry from the string table. Every method takes a long key, XORs it
 * with fixed constants and passes the result on, and ArgPacker uses fixed numeric ids plus that
 * key to look up fields and methods. The string table is filled once in the static initializer,
 * and decodeString decodes an entry on first use and caches it.
 */
package com.intellij.ide.license;

import com.intellij.ide.pluginloading.LicenseException;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.text.StringUtil;
import com.jetbrains.codeWithMe.model.ArgPacker;
import com.jetbrains.ls.responses.AbstractResponse;
import com.jetbrains.ls.responses.ObtainLicenseResponse;
import com.jetbrains.ls.responses.ObtainTrialResponse;
import com.jetbrains.ls.responses.TrialRejectedReason;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LicenseMessage extends LicenseException {
  /**
   * Stored exactly as passed to the constructor and read back in getDetails through a field looked
   * up by ArgPacker rather than by direct access.
   */
  @NotNull private final String details;

  /**
   * Thirteen entries filled by the static initializer; decodeString picks one by a computed index
   * and decodes it.
   */
  private static final String[] encodedStrings;
  /**
   * Cache that runs in parallel with encodedStrings: a slot stays null until decodeString first
   * decodes the entry at the same index.
   */
  private static final String[] decodedStrings;

  static {
    // The size 13 must match decodedStrings and the range of indices decodeString computes, and
    // the two sections together must not yield more than 13 entries, or the store at strTblCounter
    // overruns the array.
    String[] strings = new String[13];
    int strTblCounter = 0;
    String text = "";
    int textSectionLength = ""
      .length();
    // Length of the first entry only; each later entry's length is the char that follows the
    // previous entry in the section.
    char entrySize = '\u001e';
    // Starts at -1 because the substring call pre-increments it: with length 30, the first entry
    // is chars 0 to 29, readPos then becomes 30, the char at 30 gives the next length, and the
    // next entry starts at 31.
    int readPos = -1;
    // Combined with a per-position constant to form each char's mask; the second section switches
    // to its own key.
    int xorKey = 117;
    // Lets the loop run over exactly two sections: the first pass through the end-of-section check
    // loads the second section, and the second pass leaves the loop.
    boolean secondSection = false;
    while (true) {
      String entry = text.substring(++readPos, readPos + entrySize);
      char[] cChars = entry.toCharArray();
      int idx = 0;
      // every entry holds at least one char
      do {
        int change;
        // The mask cycles through seven constants by position modulo 7, so the chars at positions
        // 1 and 8 both use change 81 and, with xorKey 117, the mask 117 ^ 81 = 36.
        switch (idx % 7) {
          case 0:
            change = 18;
            break;
          case 1:
            change = 81;
            break;
          case 2:
            change = 122;
            break;
          case 3:
            change = 26;
            break;
          case 4:
            change = 98;
            break;
          case 5:
            change = 56;
            break;
          default:
            change = 49;
            break;
        }
        // XOR with the same mask restores the char, so one routine serves to both encode and
        // decode a table entry.
        cChars[idx] = (char)(cChars[idx] ^ (xorKey ^ change));
        idx++;
      }
      while (idx < cChars.length);
      // Interning makes equal table strings share one instance.
      strings[strTblCounter++] = new String(cChars).intern();
      // While the position after the entry is still inside the section, the char there is the next
      // entry's length and the loop reads on; otherwise the section is finished.
      if ((readPos += entrySize) < textSectionLength) {
        entrySize = text.charAt(readPos);
        continue;
      }
      if (secondSection) {
        break;
      }
      // Resets every piece of loop state for the second section: new text, a first entry length of
      // 17, the read position back to -1 and xorKey 20, so its entries are decoded independently
      // of the first section.
      text = "";
      textSectionLength = ""
        .length();
      entrySize = '\u0011';
      readPos = -1;
      xorKey = 20;
      secondSection = true;
    }
    // Published only after both sections are read, so the static fields never see a partly filled
    // table.
    encodedStrings = strings;
    // Starts all null; decodeString fills slots lazily.
    decodedStrings = new String[13];
  }

  /**
   * Key-taking constructor; fromResponse calls it with key ^ 0x51c6d8630ca6, and the superclass
   * receives that value XORed again with its own constant.
   */
  public LicenseMessage(long key,
                        @NotNull @NlsContexts.DetailedDescription String message,
                        @Nullable @NlsContexts.DetailedDescription String description,
                        @NotNull String details) {
    // The superclass sees the caller's key XORed with 0x402b4a4571f6, so both constants must stay
    // consistent with whatever LicenseException expects.
    super(message, description, key ^ 0x402b4a4571f6L);
    this.details = details;
  }

  @NotNull
  public String getDetails(long key) {
    // Resolves a field from a fixed id and the caller's key, then reads it from this instance; a
    // wrong key resolves some other member or fails.
    try {
      // fields and methods are resolved by key at runtime
      return (String)ArgPacker.resolveField(-8031297269206712040L, key).get(this);
    }
    catch (Throwable e) {
      // sneakyThrow rethrows the original Throwable unchanged, checked or not, instead of wrapping
      // it; the outer throw only satisfies the compiler.
      throw sneakyThrow(e);
    }
  }

  @NlsContexts.DetailedDescription
  @Nullable
  public String computeDetails(long key) {
    try {
      // The argument key is split into its top byte and its low 56 bits: for 0x0100000000000005
      // the packed arguments are byte 1 and 5.
      long argumentKey = key ^ 0x14b0784652e9L;
      Object[] arguments = ArgPacker.packArgs((byte)(int)(argumentKey >>> 56), argumentKey << 8 >>> 8);
      // The method is resolved from a fixed id and the caller's key and invoked on this instance
      // with the packed arguments.
      Method method = ArgPacker.resolveMethod(7856591284263025367L, key);
      try {
        return (String)method.invoke(this, arguments);
      }
      catch (InvocationTargetException e) {
        // Unwraps the reflection wrapper so callers see the invoked method's own exception, which
        // the outer catch then rethrows as-is.
        throw e.getTargetException();
      }
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @NotNull
  public static LicenseException fromResponse(@NotNull @NlsContexts.DetailedDescription String message,
                                              @NotNull AbstractResponse response,
                                              long key) {
    try {
      // Three keys are derived from the one passed in: typeKey goes to the details lookup,
      // messageKey to the LicenseMessage constructor and exceptionKey to the plain
      // LicenseException.
      long typeKey = key ^ 0x3471972174f1L;
      long messageKey = key ^ 0x51c6d8630ca6L;
      long exceptionKey = key ^ 0x11ed92267d50L;
      String description = response.getMessage();
      // Blank or whitespace-only server messages become a null description instead of an empty
      // one.
      if (StringUtil.isEmptyOrSpaces(description)) {
        description = null;
      }

      // A static method, invoked with a null target and packed with the response and typeKey,
      // yields the details string or null.
      Method method = ArgPacker.resolveMethod(-6518136758340077246L, key);
      String details;
      try {
        details = (String)method.invoke(null, ArgPacker.packArgs(response, typeKey));
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Non-null details produce a LicenseMessage; null details fall back to a plain
      // LicenseException with the same message and description.
      if (details != null) {
        return new LicenseMessage(messageKey, message, description, details);
      }
      else {
        return new LicenseException(message, description, exceptionKey);
      }
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Nullable
  private static String resolveLicenseType(@NotNull AbstractResponse response, long key) {
    try {
      // Passed, together with the response, to the verification call for license responses.
      long verifyKey = key ^ 0x7071356844b3L;

      // Trial responses never reach verification: the result is the rejection reason's enum
      // constant name, or null when the no-argument method returns no reason.
      if (response instanceof ObtainTrialResponse) {
        ObtainTrialResponse trialResponse = (ObtainTrialResponse)response;
        Method method = ArgPacker.resolveMethod(-3351933467535442780L, key);
        TrialRejectedReason rejectedReason;
        try {
          rejectedReason = (TrialRejectedReason)method.invoke(trialResponse, ArgPacker.emptyArgs());
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return rejectedReason == null ? null : rejectedReason.name();
      }

      // Any response that is neither a trial nor a license response yields null, which makes
      // fromResponse return a plain LicenseException.
      if (!(response instanceof ObtainLicenseResponse)) {
        return null;
      }
      Method method = ArgPacker.resolveMethod(-3353938849601628234L, key);
      boolean verified;
      try {
        // The static verification method receives verifyKey and the response, and its Boolean
        // result is unboxed here.
        verified = ((Boolean)method.invoke(null, ArgPacker.packArgs(verifyKey, (ObtainLicenseResponse)response))).booleanValue();
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // A response that fails verification gives null details, so fromResponse takes the
      // plain-exception branch.
      if (!verified) {
        return null;
      }
      // The table entry returned depends on the low 32 bits of the key through decodeString's
      // index computation, so a different key selects a different entry or an index outside the
      // table.
      return decodeString(1791726900 - 29985, -1791726900 - -11381, (int)key);
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Runs three reflective steps: a static call given a table string returns an object, a call on
   * that object given the response message returns a result, and a no-argument call on that result
   * returns the Boolean answer.
   */
  private static boolean verifyLicense(long key, ObtainLicenseResponse response) {
    try {
      try {
        Method method = ArgPacker.resolveMethod(-7653329423955694882L, key);
        Object verifier;
        try {
          // The table string is decoded with the caller's key as seed, so the key also determines
          // which entry the first call receives.
          verifier = method.invoke(null, ArgPacker.packArgs(decodeString(1604558940 - 15291, -1604558940 - -19412, (int)key)));
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Method method1 = ArgPacker.resolveMethod(-8023001658791343734L, key);
        Object result;
        try {
          // Only the response's message text is passed on; the rest of the response plays no part
          // in this check.
          result = method1.invoke(verifier, ArgPacker.packArgs(response.getMessage()));
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Method method2 = ArgPacker.resolveMethod(-8022946365912930815L, key);
        try {
          // The Boolean returned by the last call is auto-unboxed to the primitive return value.
          return (Boolean)method2.invoke(result, ArgPacker.emptyArgs());
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      catch (Throwable e) {
        ((Logger)ArgPacker.resolveField(-8005557015752094897L, key).get(null)).error(e);
        // Any failure in the three steps is logged through a Logger read from a static field and
        // reported as false, so verification errors turn into null details rather than an
        // exception; only failures in that logging reach the outer catch.
        return false;
      }
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Returns the cached table entry chosen by readPos and seed, decoding it on first request with a
   * key built from decodingKey and seed.
   */
  private static String decodeString(int readPos, int decodingKey, int seed) {
    // Only the low 16 bits survive the mask, and the result must land in 0 to 12 to stay inside
    // both arrays.
    int readStringIdx = (readPos ^ seed ^ 0xfffff5ff) & 0xffff;

    // Decoding happens once per index; later calls return the cached string.
    if (decodedStrings[readStringIdx] == null) {
      char[] chars = encodedStrings[readStringIdx].toCharArray();
      int shift;
      // The low byte of the entry's first char, 0 to 255, picks the shift; the default branch
      // covers 255.
      switch (chars[0] & 0xff) {
        case 0:
          shift = 223;
          break;
        case 1:
          shift = 47;
          break;
        case 2:
          shift = 174;
          break;
        case 3:
          shift = 120;
          break;
        case 4:
          shift = 81;
          break;
        case 5:
          shift = 206;
          break;
        case 6:
          shift = 204;
          break;
        case 7:
          shift = 170;
          break;
        case 8:
          shift = 169;
          break;
        case 9:
          shift = 20;
          break;
        case 10:
          shift = 65;
          break;
        case 11:
          shift = 62;
          break;
        case 12:
          shift = 189;
          break;
        case 13:
          shift = 172;
          break;
        case 14:
          shift = 150;
          break;
        case 15:
          shift = 186;
          break;
        case 16:
          shift = 89;
          break;
        case 17:
          shift = 59;
          break;
        case 18:
          shift = 90;
          break;
        case 19:
          shift = 26;
          break;
        case 20:
          shift = 139;
          break;
        case 21:
          shift = 19;
          break;
        case 22:
          shift = 182;
          break;
        case 23:
          shift = 165;
          break;
        case 24:
          shift = 100;
          break;
        case 25:
          shift = 127;
          break;
        case 26:
          shift = 192;
          break;
        case 27:
          shift = 53;
          break;
        case 28:
          shift = 171;
          break;
        case 29:
          shift = 225;
          break;
        case 30:
          shift = 241;
          break;
        case 31:
          shift = 188;
          break;
        case 32:
          shift = 140;
          break;
        case 33:
          shift = 88;
          break;
        case 34:
          shift = 248;
          break;
        case 35:
          shift = 54;
          break;
        case 36:
          shift = 217;
          break;
        case 37:
          shift = 234;
          break;
        case 38:
          shift = 145;
          break;
        case 39:
          shift = 83;
          break;
        case 40:
          shift = 117;
          break;
        case 41:
          shift = 118;
          break;
        case 42:
          shift = 135;
          break;
        case 43:
          shift = 207;
          break;
        case 44:
          shift = 99;
          break;
        case 45:
          shift = 108;
          break;
        case 46:
          shift = 142;
          break;
        case 47:
          shift = 218;
          break;
        case 48:
          shift = 50;
          break;
        case 49:
          shift = 77;
          break;
        case 50:
          shift = 43;
          break;
        case 51:
          shift = 203;
          break;
        case 52:
          shift = 73;
          break;
        case 53:
          shift = 166;
          break;
        case 54:
          shift = 179;
          break;
        case 55:
          shift = 21;
          break;
        case 56:
          shift = 78;
          break;
        case 57:
          shift = 212;
          break;
        case 58:
          shift = 64;
          break;
        case 59:
          shift = 251;
          break;
        case 60:
          shift = 18;
          break;
        case 61:
          shift = 70;
          break;
        case 62:
          shift = 114;
          break;
        case 63:
          shift = 61;
          break;
        case 64:
          shift = 214;
          break;
        case 65:
          shift = 76;
          break;
        case 66:
          shift = 147;
          break;
        case 67:
          shift = 32;
          break;
        case 68:
          shift = 128;
          break;
        case 69:
          shift = 156;
          break;
        case 70:
          shift = 153;
          break;
        case 71:
          shift = 229;
          break;
        case 72:
          shift = 161;
          break;
        case 73:
          shift = 226;
          break;
        case 74:
          shift = 177;
          break;
        case 75:
          shift = 237;
          break;
        case 76:
          shift = 159;
          break;
        case 77:
          shift = 181;
          break;
        case 78:
          shift = 193;
          break;
        case 79:
          shift = 195;
          break;
        case 80:
          shift = 209;
          break;
        case 81:
          shift = 16;
          break;
        case 82:
          shift = 63;
          break;
        case 83:
          shift = 247;
          break;
        case 84:
          shift = 146;
          break;
        case 85:
          shift = 200;
          break;
        case 86:
          shift = 157;
          break;
        case 87:
          shift = 245;
          break;
        case 88:
          shift = 6;
          break;
        case 89:
          shift = 250;
          break;
        case 90:
          shift = 60;
          break;
        case 91:
          shift = 173;
          break;
        case 92:
          shift = 175;
          break;
        case 93:
          shift = 27;
          break;
        case 94:
          shift = 116;
          break;
        case 95:
          shift = 74;
          break;
        case 96:
          shift = 46;
          break;
        case 97:
          shift = 103;
          break;
        case 98:
          shift = 37;
          break;
        case 99:
          shift = 23;
          break;
        case 100:
          shift = 221;
          break;
        case 101:
          shift = 242;
          break;
        case 102:
          shift = 210;
          break;
        case 103:
          shift = 42;
          break;
        case 104:
          shift = 67;
          break;
        case 105:
          shift = 71;
          break;
        case 106:
          shift = 190;
          break;
        case 107:
          shift = 41;
          break;
        case 108:
          shift = 94;
          break;
        case 109:
          shift = 194;
          break;
        case 110:
          shift = 55;
          break;
        case 111:
          shift = 219;
          break;
        case 112:
          shift = 66;
          break;
        case 113:
          shift = 102;
          break;
        case 114:
          shift = 233;
          break;
        case 115:
          shift = 12;
          break;
        case 116:
          shift = 75;
          break;
        case 117:
          shift = 98;
          break;
        case 118:
          shift = 249;
          break;
        case 119:
          shift = 0;
          break;
        case 120:
          shift = 155;
          break;
        case 121:
          shift = 158;
          break;
        case 122:
          shift = 35;
          break;
        case 123:
          shift = 84;
          break;
        case 124:
          shift = 121;
          break;
        case 125:
          shift = 49;
          break;
        case 126:
          shift = 238;
          break;
        case 127:
          shift = 224;
          break;
        case 128:
          shift = 185;
          break;
        case 129:
          shift = 113;
          break;
        case 130:
          shift = 144;
          break;
        case 131:
          shift = 252;
          break;
        case 132:
          shift = 222;
          break;
        case 133:
          shift = 106;
          break;
        case 134:
          shift = 109;
          break;
        case 135:
          shift = 33;
          break;
        case 136:
          shift = 30;
          break;
        case 137:
          shift = 51;
          break;
        case 138:
          shift = 205;
          break;
        case 139:
          shift = 184;
          break;
        case 140:
          shift = 143;
          break;
        case 141:
          shift = 31;
          break;
        case 142:
          shift = 231;
          break;
        case 143:
          shift = 215;
          break;
        case 144:
          shift = 48;
          break;
        case 145:
          shift = 202;
          break;
        case 146:
          shift = 87;
          break;
        case 147:
          shift = 126;
          break;
        case 148:
          shift = 196;
          break;
        case 149:
          shift = 208;
          break;
        case 150:
          shift = 72;
          break;
        case 151:
          shift = 220;
          break;
        case 152:
          shift = 57;
          break;
        case 153:
          shift = 197;
          break;
        case 154:
          shift = 104;
          break;
        case 155:
          shift = 164;
          break;
        case 156:
          shift = 125;
          break;
        case 157:
          shift = 134;
          break;
        case 158:
          shift = 228;
          break;
        case 159:
          shift = 58;
          break;
        case 160:
          shift = 152;
          break;
        case 161:
          shift = 138;
          break;
        case 162:
          shift = 15;
          break;
        case 163:
          shift = 246;
          break;
        case 164:
          shift = 178;
          break;
        case 165:
          shift = 96;
          break;
        case 166:
          shift = 1;
          break;
        case 167:
          shift = 167;
          break;
        case 168:
          shift = 123;
          break;
        case 169:
          shift = 132;
          break;
        case 170:
          shift = 255;
          break;
        case 171:
          shift = 199;
          break;
        case 172:
          shift = 22;
          break;
        case 173:
          shift = 107;
          break;
        case 174:
          shift = 180;
          break;
        case 175:
          shift = 235;
          break;
        case 176:
          shift = 10;
          break;
        case 177:
          shift = 97;
          break;
        case 178:
          shift = 211;
          break;
        case 179:
          shift = 213;
          break;
        case 180:
          shift = 28;
          break;
        case 181:
          shift = 130;
          break;
        case 182:
          shift = 111;
          break;
        case 183:
          shift = 86;
          break;
        case 184:
          shift = 8;
          break;
        case 185:
          shift = 201;
          break;
        case 186:
          shift = 129;
          break;
        case 187:
          shift = 115;
          break;
        case 188:
          shift = 44;
          break;
        case 189:
          shift = 216;
          break;
        case 190:
          shift = 13;
          break;
        case 191:
          shift = 24;
          break;
        case 192:
          shift = 56;
          break;
        case 193:
          shift = 133;
          break;
        case 194:
          shift = 163;
          break;
        case 195:
          shift = 230;
          break;
        case 196:
          shift = 160;
          break;
        case 197:
          shift = 2;
          break;
        case 198:
          shift = 4;
          break;
        case 199:
          shift = 168;
          break;
        case 200:
          shift = 40;
          break;
        case 201:
          shift = 11;
          break;
        case 202:
          shift = 253;
          break;
        case 203:
          shift = 148;
          break;
        case 204:
          shift = 17;
          break;
        case 205:
          shift = 122;
          break;
        case 206:
          shift = 69;
          break;
        case 207:
          shift = 232;
          break;
        case 208:
          shift = 183;
          break;
        case 209:
          shift = 34;
          break;
        case 210:
          shift = 239;
          break;
        case 211:
          shift = 110;
          break;
        case 212:
          shift = 36;
          break;
        case 213:
          shift = 162;
          break;
        case 214:
          shift = 124;
          break;
        case 215:
          shift = 105;
          break;
        case 216:
          shift = 38;
          break;
        case 217:
          shift = 82;
          break;
        case 218:
          shift = 141;
          break;
        case 219:
          shift = 243;
          break;
        case 220:
          shift = 45;
          break;
        case 221:
          shift = 39;
          break;
        case 222:
          shift = 154;
          break;
        case 223:
          shift = 137;
          break;
        case 224:
          shift = 79;
          break;
        case 225:
          shift = 151;
          break;
        case 226:
          shift = 3;
          break;
        case 227:
          shift = 52;
          break;
        case 228:
          shift = 254;
          break;
        case 229:
          shift = 136;
          break;
        case 230:
          shift = 244;
          break;
        case 231:
          shift = 7;
          break;
        case 232:
          shift = 191;
          break;
        case 233:
          shift = 29;
          break;
        case 234:
          shift = 149;
          break;
        case 235:
          shift = 101;
          break;
        case 236:
          shift = 236;
          break;
        case 237:
          shift = 95;
          break;
        case 238:
          shift = 25;
          break;
        case 239:
          shift = 131;
          break;
        case 240:
          shift = 119;
          break;
        case 241:
          shift = 9;
          break;
        case 242:
          shift = 240;
          break;
        case 243:
          shift = 14;
          break;
        case 244:
          shift = 176;
          break;
        case 245:
          shift = 68;
          break;
        case 246:
          shift = 5;
          break;
        case 247:
          shift = 112;
          break;
        case 248:
          shift = 93;
          break;
        case 249:
          shift = 92;
          break;
        case 250:
          shift = 85;
          break;
        case 251:
          shift = 227;
          break;
        case 252:
          shift = 187;
          break;
        case 253:
          shift = 80;
          break;
        case 254:
          shift = 198;
          break;
        default:
          shift = 91;
          break;
      }
      int mixedKey = decodingKey ^ seed;
      // The low byte of the mixed key minus the shift, wrapped into 0 to 255: a byte of 10 with
      // shift 20 gives -10, corrected to 246.
      int decodeSeed = (mixedKey & 0xff) - shift;
      if (decodeSeed < 0) {
        decodeSeed += 256;
      }
      // The same wrap-around applies to the second byte of the mixed key, which seeds the odd
      // positions.
      int decodeSeedHigh = ((mixedKey & 0xffff) >>> 8) - shift;
      if (decodeSeedHigh < 0) {
        decodeSeedHigh += 256;
      }
      // even and odd positions use separate rolling keys
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char)(chars[i] ^ decodeSeed);
          // After each char, the key is rotated right by 3 within 8 bits and XORed with the
          // decoded char, so every char depends on all earlier chars of the same parity: a key of
          // 0x01 rotates to 0x20 before the XOR.
          decodeSeed = ((decodeSeed >>> 3 | decodeSeed << 5) ^ chars[i]) & 0xff;
        }
        else {
          chars[i] = (char)(chars[i] ^ decodeSeedHigh);
          // Mirrors the even branch with the high-byte key; the final mask keeps both rolling keys
          // within one byte even when a char exceeds 0xff.
          decodeSeedHigh = ((decodeSeedHigh >>> 3 | decodeSeedHigh << 5) ^ chars[i]) & 0xff;
        }
      }
      // Stored interned so repeated requests return the same instance.
      decodedStrings[readStringIdx] = new String(chars).intern();
    }
    return decodedStrings[readStringIdx];
  }

  /**
   * T is inferred as an unchecked type at each call site, so callers need no throws clause; the
   * erased cast lets the original Throwable propagate unchanged. Declaring a RuntimeException
   * return lets callers write throw sneakyThrow(e), so the compiler treats the branch as ending.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
