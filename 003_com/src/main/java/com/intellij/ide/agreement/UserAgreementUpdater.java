/*
 * Checks whether the user has already accepted an end-user agreement for a product and, if so,
 * asks a remote service for newer agreement text and stores it locally. `checkAgreement` reads the
 * accepted version and gathers a license name and an asset name through a chain of reflective
 * calls resolved by numeric id. It then hands these to `requestAgreement`, which also sends the
 * product code, product name, build date and EAP flag. Log messages and the date pattern come from
 * a string table that the static initializer unpacks and `decryptString` decodes on first use.
 * Failures are logged where a message is available and otherwise dropped, so callers never see an
 * exception from `checkAgreement`.
 */
package com.intellij.ide.agreement;

import com.intellij.ide.pluginloading.AgreementStore;
import com.intellij.ide.pluginloading.SessionHost;
import com.intellij.ide.license.LicensedAsset;
import com.intellij.ide.gdpr.EndUserAgreement;
import com.intellij.ide.gdpr.Version;
import com.intellij.account.model.Asset;
import com.intellij.openapi.application.ex.ApplicationInfoEx;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.diagnostic.Logger;
import com.jetbrains.codeWithMe.model.ArgPacker;
import com.jetbrains.ls.responses.ObtainAgreementResponse;
import com.jetbrains.ls.responses.ResponseCode;
import com.jetbrains.account.api.ReflectionGuard;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One instance serves one product; all instance fields are final and set in the constructor, so
 * repeated `checkAgreement` calls reuse the same build date and EAP flag.
 */
public class UserAgreementUpdater {
  /**
   * Assigned in the static initializer only after the string tables exist, because its category
   * name is itself read through `decryptString`.
   */
  private static final Logger logger;
  /**
   * Read from the string table in the static initializer.
   */
  private static final String logPrefix;
  @NotNull
  private final String productCode;
  @NotNull
  private final String productName;
  /**
   * Major release build date rendered with a pattern from the string table and then parsed as a
   * number, so the pattern must yield digits only.
   */
  private final long buildDate;
  /**
   * Copied from the application info and sent with the agreement request.
   */
  private final boolean eap;

  public UserAgreementUpdater(@NotNull String productCode, @NotNull String productName) {
    long key = 41449271548206L;
    this.productCode = productCode;
    this.productName = productName;
    // The shadow instance is read once here; later changes to application info are not seen by
    // this object.
    ApplicationInfoEx appInfo = ApplicationInfoImpl.getShadowInstance();
    // `Long.parseLong` throws `NumberFormatException` from the constructor if the formatted date
    // has any non-digit character. `Locale.US` keeps the digits ASCII whatever the default locale
    // is.
    this.buildDate = Long.parseLong(new SimpleDateFormat(decryptString(-1457891610 - -(char) -1711, 1457891610 - (char) -9565, (int) key), Locale.US).format(appInfo.getMajorReleaseBuildDate().getTime()));
    this.eap = appInfo.isEAP();
  }

  @NotNull
  private Version loadAcceptedVersion() {
    // `checkAgreement` relies on this never being null and checks `isUnknown` on it to decide
    // whether to go on.
    Version acceptedAgreement = EndUserAgreement.getAcceptedVersion(productName);
    return acceptedAgreement;
  }

  /**
   * Runs the whole check and swallows every `Throwable`, so it can be called at startup without
   * guarding. Call order is fixed: each reflective call takes the previous call's result as its
   * receiver, except the two static ones (host and environment).
   */
  public void checkAgreement() {
    long key = 58690174123471L;
    // Each reflective call gets its own extra argument, derived by XORing the method-local key
    // with a different constant.
    long hostKey = key ^ 0x5ae8b0b4c121L;
    // Keeps only the top 8 bits of the 64-bit value; for example, a value with top byte 0x00 gives
    // tag 0.
    int hostTag = (int) (hostKey >>> 56);
    // Shifting left then unsigned-right by 8 clears the top byte and keeps the low 56 bits, so tag
    // and argument together carry the full value.
    long hostArg = hostKey << 8 >>> 8;
    long storeKey = key ^ 0x799e022cdd3fL;
    long assetKey = key ^ 0x5d54044a26bcL;
    long environmentKey = key ^ 0x3669e16260c8L;
    long detailsKey = key ^ 0x3eae24a2a8ebL;
    long fallbackNameKey = key ^ 0xfa23d62b7bbL;
    long licenseKey = key ^ 0x4e2a8dbeeb11L;
    Version accepted = loadAcceptedVersion();
    // With no known accepted version the method returns before logging or doing any lookup, so a
    // user who never accepted is never asked about updates.
    if (accepted.isUnknown()) {
      return;
    }
    logger.info(decryptString(-554032890 - -(char) -11311, 554032890 - (char) -21391, (int) key) + productName + decryptString(-554032890 - -(char) -11314, 554032890 - (char) -14877, (int) key));

    // The calls below are resolved by id through ArgPacker; any failure is ignored.
    try {
      // Stays null unless the asset turns out to be a `LicensedAsset`; `requestAgreement` accepts
      // null here.
      String licenseName = null;
      Object[] hostArgs = ArgPacker.packArgs((byte) hostTag, hostArg);
      Method hostMethod = ArgPacker.resolveMethod(-235354024330282783L, key);
      SessionHost host;
      try {
        // Null receiver means a static method. Unwrapping `InvocationTargetException` rethrows the
        // real cause, which the outer catch then swallows; the same pattern follows each call
        // below.
        host = (SessionHost) hostMethod.invoke(null, hostArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] storeArgs = ArgPacker.packArgs(storeKey);
      Method storeMethod = ArgPacker.resolveMethod(-265948446991240691L, key);
      AgreementStore store;
      try {
        // The host from the previous step is the receiver, so a null host surfaces here as an
        // exception and ends the check silently.
        store = (AgreementStore) storeMethod.invoke(host, storeArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] assetArgs = ArgPacker.packArgs(assetKey);
      Method assetMethod = ArgPacker.resolveMethod(-236790623970623266L, key);
      Asset asset;
      try {
        asset = (Asset) assetMethod.invoke(store, assetArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] environmentArgs = ArgPacker.packArgs(environmentKey);
      Method environmentMethod = ArgPacker.resolveMethod(-279283047371513790L, key);
      Object environment;
      try {
        // Static call; it does not depend on the host, store or asset chain above.
        environment = environmentMethod.invoke(null, environmentArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] detailsArgs = ArgPacker.packArgs(detailsKey);
      Method detailsMethod = ArgPacker.resolveMethod(-269991980027291412L, key);
      Object details;
      try {
        details = detailsMethod.invoke(environment, detailsArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] nameArgs = ArgPacker.emptyArgs();
      Method nameMethod = ArgPacker.resolveMethod(-261474827608783310L, key);
      String assetName;
      try {
        // May yield null, which the licensed-asset branch below tries to fill.
        assetName = (String) nameMethod.invoke(details, nameArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      // Only a `LicensedAsset` contributes a license name and a fallback asset name. For any other
      // asset both values pass through as they stand, possibly null.
      if (asset instanceof LicensedAsset) {
        LicensedAsset licensedAsset = (LicensedAsset) asset;
        // The fallback runs only for null; an empty name from the details call is kept as is.
        if (assetName == null) {
          Object[] fallbackArgs = ArgPacker.packArgs(fallbackNameKey);
          Method fallbackMethod = ArgPacker.resolveMethod(-288110010471336428L, key);
          try {
            assetName = (String) fallbackMethod.invoke(licensedAsset, fallbackArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        Object[] licenseArgs = ArgPacker.packArgs(licenseKey);
        Method licenseMethod = ArgPacker.resolveMethod(-28186372974749331L, key);
        try {
          licenseName = (String) licenseMethod.invoke(licensedAsset, licenseArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }

      try {
        // The inner catch keeps failures of the request from reaching callers. `requestAgreement`
        // has already logged any message it captured before rethrowing.
        requestAgreement(accepted, licenseName, assetName);
      } catch (Throwable ignored) {
      }
    } catch (Throwable ignored) {
    }
  }

  /**
   * Sends one request and either stores new agreement text, logs its absence, or logs an error. It
   * rethrows any exception raised during the request, after logging when a message was captured.
   */
  private void requestAgreement(@NotNull Version lastVersion, @Nullable String licenseId, @Nullable String assetType) throws IOException, ReflectionGuard {
    long key = 35411241608303L;
    // The trailing request argument, derived like the per-call arguments in `checkAgreement`.
    long requestKey = key ^ 0x7296108a3c1dL;
    // Holds either the error text returned by the service or the message of an
    // `IOException`/`ReflectionGuard`; it is logged once at whichever exit is taken.
    String error = null;

    try {
      try {
        // Argument order and types must match the method resolved below by id. The sixth slot is
        // always passed as null, and the boxed `buildDate` and `eap` follow it.
        Object[] requestArgs = ArgPacker.packArgs(productCode, productName, lastVersion.toString(), licenseId, assetType, null, buildDate, eap, requestKey);
        Method obtainMethod = ArgPacker.resolveMethod(2727728435691724434L, key);
        ObtainAgreementResponse response;
        try {
          response = (ObtainAgreementResponse) obtainMethod.invoke(null, requestArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        Object[] codeArgs = ArgPacker.emptyArgs();
        Method codeMethod = ArgPacker.resolveMethod(2330920326754739800L, key);
        ResponseCode code;
        try {
          code = (ResponseCode) codeMethod.invoke(response, codeArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        // Only an OK code reads content; every other code reads the error text instead, and
        // nothing is stored.
        if (code == ResponseCode.OK) {
          Object[] contentArgs = ArgPacker.emptyArgs();
          Method contentMethod = ArgPacker.resolveMethod(2331097517729736537L, key);
          String documentContent;
          try {
            documentContent = (String) contentMethod.invoke(response, contentArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          // Null or empty content leaves the stored agreement untouched and only logs a different
          // message.
          if (documentContent != null && !documentContent.isEmpty()) {
            logger.info(decryptString(-763744890 - 17, 763744890 + 9570, (int) key) + productName + decryptString(-763744890 - 20, 763744890 + 6129, (int) key));
            // Replaces the locally stored agreement text for this product name.
            EndUserAgreement.updateContent(productName, documentContent);
          } else {
            logger.info(decryptString(-763744890 - 19, -763744890 - 6423, (int) key) + productName + decryptString(-763744890 - 22, -763744890 - -18737, (int) key));
          }
        } else {
          Object[] errorArgs = ArgPacker.emptyArgs();
          Method errorMethod = ArgPacker.resolveMethod(2330989814121111834L, key);
          try {
            error = (String) errorMethod.invoke(response, errorArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      } catch (IOException | ReflectionGuard ex) {
        error = ex.getMessage();
        throw ex;
      }
    } catch (Throwable ex) {
      // `error` can only be non-null here when set just above, since the non-OK branch assigns it
      // as its final step.
      if (error != null) {
        logger.info(decryptString(-763744890 - 7, 763744890 - 4897, (int) key) + productName + decryptString(-763744890 - 10, -763744890 - -12093, (int) key) + error);
      }
      // `sneakyThrow` always throws the original object itself. The `throw` keyword here exists
      // only to satisfy Java's flow rules for a method that must end.
      throw sneakyThrow(ex);
    }

    // Reached only without an exception, so a non-OK response is logged and the method returns
    // normally.
    if (error != null) {
      logger.info(decryptString(-763744890 - 21, -763744890 - -14683, (int) key) + productName + decryptString(-763744890 - 8, -763744890 - -832, (int) key) + error);
    }
  }

  /**
   * Filled once by the static initializer with 23 entries; each is decoded again per call of
   * `decryptString` with its own seed.
   */
  private static final String[] encodedStrings;
  /**
   * Lazily filled cache, parallel to `encodedStrings` and of the same size; a null entry means not
   * yet decoded.
   */
  private static final String[] decodedStrings;

  // Unpacks the string table read by decryptString.
  static {
    long key = 135918828795579L;
    String[] unpacked = new String[23];
    int count = 0;
    String packed = "";
    int packedLength = packed.length();
    char chunkLength = 8;
    // Starting at -1 lets the `offset++` at the top of the loop step over the length char before
    // each chunk; on the first pass it lands on 0.
    int offset = -1;
    int blockKey = 5;
    boolean lastBlock = false;
    while (true) {
      offset++;
      char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
      int pos = 0;
      do {
        int mask;
        switch (pos % 7) {
          case 0: mask = 11; break;
          case 1: mask = 74; break;
          case 2: mask = 20; break;
          case 3: mask = 33; break;
          case 4: mask = 56; break;
          case 5: mask = 107; break;
          default: mask = 64; break;
        }
        chars[pos] = (char) (chars[pos] ^ (blockKey ^ mask));
        pos++;
      } while (pos < chars.length);
      unpacked[count++] = new String(chars).intern();
      offset += chunkLength;
      // `offset` now points at the next chunk's length char; if it is still inside the block, that
      // length is read and the loop continues.
      if (offset < packedLength) {
        chunkLength = packed.charAt(offset);
        continue;
      }
      // The second block is the last, so its end stops the loop; the total number of chunks must
      // not exceed the 23 slots.
      if (lastBlock) {
        break;
      }
      packed = "";
      packedLength = packed.length();
      chunkLength = 15;
      offset = -1;
      blockKey = 61;
      lastBlock = true;
    }
    encodedStrings = unpacked;
    decodedStrings = new String[23];
    // Must come after both tables are assigned, because `decryptString` reads them; earlier use
    // would dereference null arrays.
    logPrefix = decryptString(293748660, 293733464, (int) key);
    logger = Logger.getInstance(decryptString(293727870 + 20779, -293727870 - 31289, (int) key));
  }

  // Decodes one packed string and caches the result.
  private static String decryptString(int id, int seed, int key) {
    int slot = (id ^ key ^ 0x919) & 0xffff;
    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();
      int shift;
      // The low byte of the first encoded char selects a shift from a 256-entry permutation; the
      // `default` covers value 255.
      switch (chars[0] & 0xff) {
        case 0: shift = 80; break;
        case 1: shift = 25; break;
        case 2: shift = 0; break;
        case 3: shift = 174; break;
        case 4: shift = 96; break;
        case 5: shift = 27; break;
        case 6: shift = 23; break;
        case 7: shift = 190; break;
        case 8: shift = 155; break;
        case 9: shift = 110; break;
        case 10: shift = 166; break;
        case 11: shift = 48; break;
        case 12: shift = 58; break;
        case 13: shift = 91; break;
        case 14: shift = 171; break;
        case 15: shift = 53; break;
        case 16: shift = 59; break;
        case 17: shift = 194; break;
        case 18: shift = 223; break;
        case 19: shift = 161; break;
        case 20: shift = 177; break;
        case 21: shift = 109; break;
        case 22: shift = 45; break;
        case 23: shift = 167; break;
        case 24: shift = 75; break;
        case 25: shift = 111; break;
        case 26: shift = 50; break;
        case 27: shift = 172; break;
        case 28: shift = 163; break;
        case 29: shift = 30; break;
        case 30: shift = 17; break;
        case 31: shift = 224; break;
        case 32: shift = 83; break;
        case 33: shift = 209; break;
        case 34: shift = 33; break;
        case 35: shift = 37; break;
        case 36: shift = 38; break;
        case 37: shift = 237; break;
        case 38: shift = 175; break;
        case 39: shift = 176; break;
        case 40: shift = 9; break;
        case 41: shift = 160; break;
        case 42: shift = 217; break;
        case 43: shift = 207; break;
        case 44: shift = 208; break;
        case 45: shift = 56; break;
        case 46: shift = 184; break;
        case 47: shift = 235; break;
        case 48: shift = 229; break;
        case 49: shift = 115; break;
        case 50: shift = 70; break;
        case 51: shift = 149; break;
        case 52: shift = 200; break;
        case 53: shift = 127; break;
        case 54: shift = 211; break;
        case 55: shift = 212; break;
        case 56: shift = 43; break;
        case 57: shift = 180; break;
        case 58: shift = 134; break;
        case 59: shift = 69; break;
        case 60: shift = 86; break;
        case 61: shift = 201; break;
        case 62: shift = 246; break;
        case 63: shift = 250; break;
        case 64: shift = 178; break;
        case 65: shift = 136; break;
        case 66: shift = 179; break;
        case 67: shift = 239; break;
        case 68: shift = 124; break;
        case 69: shift = 186; break;
        case 70: shift = 241; break;
        case 71: shift = 77; break;
        case 72: shift = 97; break;
        case 73: shift = 10; break;
        case 74: shift = 137; break;
        case 75: shift = 205; break;
        case 76: shift = 20; break;
        case 77: shift = 76; break;
        case 78: shift = 252; break;
        case 79: shift = 121; break;
        case 80: shift = 52; break;
        case 81: shift = 54; break;
        case 82: shift = 113; break;
        case 83: shift = 225; break;
        case 84: shift = 32; break;
        case 85: shift = 197; break;
        case 86: shift = 192; break;
        case 87: shift = 14; break;
        case 88: shift = 78; break;
        case 89: shift = 100; break;
        case 90: shift = 3; break;
        case 91: shift = 253; break;
        case 92: shift = 203; break;
        case 93: shift = 40; break;
        case 94: shift = 26; break;
        case 95: shift = 130; break;
        case 96: shift = 234; break;
        case 97: shift = 95; break;
        case 98: shift = 47; break;
        case 99: shift = 63; break;
        case 100: shift = 15; break;
        case 101: shift = 140; break;
        case 102: shift = 60; break;
        case 103: shift = 89; break;
        case 104: shift = 34; break;
        case 105: shift = 11; break;
        case 106: shift = 245; break;
        case 107: shift = 238; break;
        case 108: shift = 206; break;
        case 109: shift = 64; break;
        case 110: shift = 181; break;
        case 111: shift = 18; break;
        case 112: shift = 165; break;
        case 113: shift = 159; break;
        case 114: shift = 143; break;
        case 115: shift = 118; break;
        case 116: shift = 133; break;
        case 117: shift = 126; break;
        case 118: shift = 99; break;
        case 119: shift = 49; break;
        case 120: shift = 55; break;
        case 121: shift = 156; break;
        case 122: shift = 221; break;
        case 123: shift = 191; break;
        case 124: shift = 189; break;
        case 125: shift = 153; break;
        case 126: shift = 68; break;
        case 127: shift = 219; break;
        case 128: shift = 122; break;
        case 129: shift = 131; break;
        case 130: shift = 216; break;
        case 131: shift = 249; break;
        case 132: shift = 210; break;
        case 133: shift = 138; break;
        case 134: shift = 102; break;
        case 135: shift = 105; break;
        case 136: shift = 169; break;
        case 137: shift = 168; break;
        case 138: shift = 104; break;
        case 139: shift = 236; break;
        case 140: shift = 31; break;
        case 141: shift = 244; break;
        case 142: shift = 195; break;
        case 143: shift = 135; break;
        case 144: shift = 61; break;
        case 145: shift = 39; break;
        case 146: shift = 6; break;
        case 147: shift = 222; break;
        case 148: shift = 4; break;
        case 149: shift = 142; break;
        case 150: shift = 199; break;
        case 151: shift = 231; break;
        case 152: shift = 144; break;
        case 153: shift = 150; break;
        case 154: shift = 214; break;
        case 155: shift = 158; break;
        case 156: shift = 187; break;
        case 157: shift = 71; break;
        case 158: shift = 65; break;
        case 159: shift = 204; break;
        case 160: shift = 247; break;
        case 161: shift = 112; break;
        case 162: shift = 98; break;
        case 163: shift = 7; break;
        case 164: shift = 35; break;
        case 165: shift = 85; break;
        case 166: shift = 227; break;
        case 167: shift = 128; break;
        case 168: shift = 230; break;
        case 169: shift = 107; break;
        case 170: shift = 218; break;
        case 171: shift = 79; break;
        case 172: shift = 24; break;
        case 173: shift = 72; break;
        case 174: shift = 13; break;
        case 175: shift = 82; break;
        case 176: shift = 51; break;
        case 177: shift = 196; break;
        case 178: shift = 240; break;
        case 179: shift = 202; break;
        case 180: shift = 73; break;
        case 181: shift = 233; break;
        case 182: shift = 117; break;
        case 183: shift = 21; break;
        case 184: shift = 193; break;
        case 185: shift = 93; break;
        case 186: shift = 106; break;
        case 187: shift = 157; break;
        case 188: shift = 16; break;
        case 189: shift = 103; break;
        case 190: shift = 108; break;
        case 191: shift = 42; break;
        case 192: shift = 146; break;
        case 193: shift = 28; break;
        case 194: shift = 22; break;
        case 195: shift = 62; break;
        case 196: shift = 123; break;
        case 197: shift = 139; break;
        case 198: shift = 84; break;
        case 199: shift = 145; break;
        case 200: shift = 66; break;
        case 201: shift = 213; break;
        case 202: shift = 101; break;
        case 203: shift = 147; break;
        case 204: shift = 2; break;
        case 205: shift = 90; break;
        case 206: shift = 220; break;
        case 207: shift = 254; break;
        case 208: shift = 242; break;
        case 209: shift = 19; break;
        case 210: shift = 1; break;
        case 211: shift = 148; break;
        case 212: shift = 162; break;
        case 213: shift = 36; break;
        case 214: shift = 154; break;
        case 215: shift = 46; break;
        case 216: shift = 255; break;
        case 217: shift = 81; break;
        case 218: shift = 12; break;
        case 219: shift = 243; break;
        case 220: shift = 94; break;
        case 221: shift = 29; break;
        case 222: shift = 92; break;
        case 223: shift = 129; break;
        case 224: shift = 173; break;
        case 225: shift = 125; break;
        case 226: shift = 119; break;
        case 227: shift = 67; break;
        case 228: shift = 5; break;
        case 229: shift = 164; break;
        case 230: shift = 188; break;
        case 231: shift = 185; break;
        case 232: shift = 132; break;
        case 233: shift = 170; break;
        case 234: shift = 74; break;
        case 235: shift = 41; break;
        case 236: shift = 183; break;
        case 237: shift = 152; break;
        case 238: shift = 151; break;
        case 239: shift = 232; break;
        case 240: shift = 116; break;
        case 241: shift = 182; break;
        case 242: shift = 8; break;
        case 243: shift = 88; break;
        case 244: shift = 141; break;
        case 245: shift = 198; break;
        case 246: shift = 228; break;
        case 247: shift = 44; break;
        case 248: shift = 114; break;
        case 249: shift = 87; break;
        case 250: shift = 248; break;
        case 251: shift = 120; break;
        case 252: shift = 57; break;
        case 253: shift = 251; break;
        case 254: shift = 215; break;
        default: shift = 226; break;
      }

      int mixed = seed ^ key;
      // The shift is subtracted modulo 256; for example, a low byte of 10 with shift 25 gives -15,
      // corrected to 241.
      int evenMask = (mixed & 0xff) - shift;
      if (evenMask < 0) {
        evenMask += 256;
      }
      // Same as above but for bits 8 to 15 of `seed ^ key`; the bits above 16 are masked away
      // first.
      int oddMask = ((mixed & 0xffff) >>> 8) - shift;
      if (oddMask < 0) {
        oddMask += 256;
      }

      // Even and odd positions use separate masks. After each char is decoded, its mask is rotated
      // right by 3 within 8 bits and XORed with the decoded char, so every char depends on all
      // earlier chars of the same parity. For example, mask 1 rotates to 32 before the XOR.
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenMask);
          evenMask = ((evenMask >>> 3 | evenMask << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (chars[i] ^ oddMask);
          oddMask = ((oddMask >>> 3 | oddMask << 5) ^ chars[i]) & 0xff;
        }
      }

      // Interned so repeated lookups of the same slot share one instance.
      decodedStrings[slot] = new String(chars).intern();
    }

    return decodedStrings[slot];
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
