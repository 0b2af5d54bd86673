/*
 * Implements a remote IDE action whose steps are calls looked up by numeric id through
 * ArgPacker.resolveMethod and run by reflection. Each InvocationTargetException is unwrapped so
 * the real cause propagates, and every throwable leaves unchecked through rethrow. The constructor
 * builds the session from the Ct argument, then calls a resolved instance method with a derived
 * seed. performAction picks a list, pushes state to an editor, stores a property value, and then,
 * under a registry lock, requests a pending load and registers a completion callback that writes a
 * result or an error description into properties. addExternalLink fills three link properties, and
 * decodeString supplies constant strings from a table built in the static initializer.
 */
package com.intellij.ide.C.O.C;

import com.intellij.account.model.Asset;
import com.intellij.icons.AllIcons;
import com.intellij.ide.C.O.Ct;
import com.intellij.ide.bootstrap.ServiceProvider;
import com.intellij.ide.remote.BaseRemoteAction;
import com.intellij.ide.remote.ConnectionState;
import com.intellij.ide.remote.LinkItem;
import com.intellij.ide.remote.SessionFlags;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

/**
 * Package-private action that is also a ConnectionState; its three final fields are assigned only
 * in the constructor.
 */
final class h extends BaseRemoteAction implements ConnectionState {
  /**
   * Executor passed to the constructor, kept as given and assigned before any reflective call
   * runs.
   */
  private final @NotNull Executor executor;
  /**
   * Session object returned by the resolved call on the Ct argument in the constructor; it is
   * assigned only if that call succeeds.
   */
  private final @NotNull com.intellij.ide.bootstrap.BrowserServiceProxy session;
  /**
   * Consumer received as the constructor's context argument, stored as is.
   */
  private final @NotNull Consumer<Boolean> callback;

  /**
   * Runs the whole action; any failure in a reflective lookup, access or call surfaces as an
   * unchecked throwable from rethrow.
   */
  @Override
  public void performAction() {
    try {
      // Every key below is this seed XORed with its own constant, so all keys change together if
      // the seed changes.
      long seed = 48370934838197L;
      long flagKey = seed ^ 0x2d8ee574f1a6L;
      long propertyKey = seed ^ 0xf469efb85e7L;
      // Keys passed as a byte plus a long are split into the top 8 bits and the low 56 bits; for
      // 0x0123456789ABCDEF the byte is 0x01 and the rest is 0x23456789ABCDEF.
      int propertyKeyByte = (int) (propertyKey >>> 56);
      long propertyKeyRest = propertyKey << 8 >>> 8;
      long loadKey = seed ^ 0x39094bb19c0bL;
      int loadKeyByte = (int) (loadKey >>> 56);
      long loadKeyRest = loadKey << 8 >>> 8;
      List list;
      // Labeled block: breaking out of it with a list already chosen skips the no-argument
      // fallback call further down.
      listSelection:
      {
        try {
          // Reads a static field and sends it, with flagKey, to a resolved instance method; the
          // Boolean cast below fails if that call returns something other than a Boolean, and
          // unboxing fails on null.
          Object[] flagArgs = ArgPacker.packArgs(ArgPacker.resolveField(8093565036937544965L,
            seed).get(null), flagKey);
          Method flagMethod = ArgPacker.resolveMethod(8213311161502113079L, seed);
          Object flag;
          try {
            flag = flagMethod.invoke(this, flagArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // A true flag gets the list from a static call that takes one decoded constant string,
          // and the break then skips the fallback.
          if ((Boolean) flag) {
            Object[] singleArgs = ArgPacker.packArgs(decodeString(-1013171100 - -28490,
              1013171100 - (char) -17549, (int) seed));
            Method singleMethod = ArgPacker.resolveMethod(8210157554242381033L, seed);
            try {
              list = (List) singleMethod.invoke(null, singleArgs);
              break listSelection;
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
        } catch (IllegalArgumentException e) {
          // passThrough hands the same exception back, so an IllegalArgumentException from the
          // lookups or the invoke is rethrown unchanged.
          throw passThrough(e);
        }
        // Reached only when the flag is false: the list comes from a static call with no
        // arguments.
        Object[] emptyArgs = ArgPacker.emptyArgs();
        Method emptyMethod = ArgPacker.resolveMethod(8220840893279736437L, seed);
        try {
          list = (List) emptyMethod.invoke(null, emptyArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      List items = list;
      // Target object for the state update, read from an instance field of this action.
      Object editor = ArgPacker.resolveField(8096699634312101091L, seed).get(this);
      // Reuses the method id from the flag check but with another static field, so the same lookup
      // yields a second, independent Boolean.
      Object[] stateArgs = ArgPacker.packArgs(ArgPacker.resolveField(8093750775349126853L,
        seed).get(null), flagKey);
      Method stateMethod = ArgPacker.resolveMethod(8213311161502113079L, seed);
      Object state;
      try {
        state = stateMethod.invoke(this, stateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The Boolean is unboxed and boxed again before being passed to the editor, so a null state
      // fails here.
      Object[] applyArgs = ArgPacker.packArgs((Boolean) state);
      Method applyMethod = ArgPacker.resolveMethod(8268920977972471289L, seed);
      try {
        applyMethod.invoke(editor, applyArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Static property key that receives the value from the following no-argument static call.
      Object property = ArgPacker.resolveField(8203935172698492788L, seed).get(null);
      Object[] valueArgs = ArgPacker.emptyArgs();
      Method valueMethod = ArgPacker.resolveMethod(8197346581664138121L, seed);
      Object value;
      try {
        value = valueMethod.invoke(null, valueArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Puts use the layout property, key byte, key rest, value, matching the other property
      // writes in this class.
      Object[] putArgs = ArgPacker.packArgs(property, (byte) propertyKeyByte, propertyKeyRest, value);
      Method putMethod = ArgPacker.resolveMethod(8179960586789346586L, seed);
      try {
        putMethod.invoke(this, putArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The load request and the completion registration run while holding this registry's
      // monitor, so no other block synchronized on the same registry can run between them.
      synchronized ((com.intellij.ide.bootstrap.ProviderRegistry) ArgPacker.resolveField(8198028265619185057L, seed)
        .get(this)) {
        Object loader = ArgPacker.resolveField(8096819303176078125L, seed).get(this);
        // The list chosen above is the only data passed to the loader, together with the split
        // load key.
        Object[] loadArgs = ArgPacker.packArgs(items, (byte) loadKeyByte, loadKeyRest);
        Method loadMethod = ArgPacker.resolveMethod(8096906579297616920L, seed);
        Object pending;
        try {
          pending = loadMethod.invoke(loader, loadArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // Completion handler called with either a result or a throwable; it writes the outcome
        // into properties of this action.
        Object[] completionArgs = ArgPacker.packArgs((BiConsumer<Asset, Throwable>) (result, exception) -> {
          try {
            // The handler derives its own keys from a separate seed, just as performAction does.
            long callbackSeed = 135613396413721L;
            long callbackFlagKey = callbackSeed ^ 0x45dbe9881e2eL;
            long callbackPropertyKey = callbackSeed ^ 0x5fee56c91b4bL;
            int callbackPropertyKeyByte = (int) (callbackPropertyKey >>> 56);
            long callbackPropertyKeyRest = callbackPropertyKey << 8 >>> 8;
            long clearKey = callbackSeed ^ 0x4da4084d71e2L;
            int clearKeyByte = (int) (clearKey >>> 56);
            long clearKeyRest = clearKey << 8 >>> 8;
            long errorKey = callbackSeed ^ 0x5725ff970951L;
            int errorKeyByte = (int) (errorKey >>> 56);
            long errorKeyRest = errorKey << 8 >>> 8;
            // A null flags array skips the success and reset branches and goes straight to the
            // error-description write at the end.
            int[] flags = SessionFlags.flags();
            if (flags != null) {
              try {
                // Success path: mark call, store the converted result, clear one property with
                // null, then set a completion property to true.
                if (exception == null) {
                  Object[] markArgs = ArgPacker.packArgs(ArgPacker.resolveField(-1197113859469964633L,
                    callbackSeed).get(null), callbackFlagKey);
                  Method markMethod = ArgPacker.resolveMethod(-1197757041375132708L, callbackSeed);
                  try {
                    markMethod.invoke(this, markArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  Object resultProperty = ArgPacker.resolveField(-1191647154386218536L, callbackSeed)
                    .get(null);
                  // The result is passed through a static conversion before being stored; the
                  // reset branch uses the same conversion on null.
                  Object[] convertArgs = ArgPacker.packArgs(result);
                  Method convertMethod = ArgPacker.resolveMethod(-1195394045087411709L, callbackSeed);
                  Object converted;
                  try {
                    converted = convertMethod.invoke(null, convertArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  Object[] resultArgs = ArgPacker.packArgs(resultProperty, (byte) callbackPropertyKeyByte,
                    callbackPropertyKeyRest, converted);
                  Method resultMethod = ArgPacker.resolveMethod(-1213334752083000394L, callbackSeed);
                  try {
                    resultMethod.invoke(this, resultArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  // The null packed here is the value stored under that static property, so this
                  // step clears it.
                  Object[] clearArgs = ArgPacker.packArgs(ArgPacker.resolveField(-1193682536802235113L,
                    callbackSeed).get(null), null, (byte) clearKeyByte, clearKeyRest);
                  Method clearMethod = ArgPacker.resolveMethod(-1197092203669779383L, callbackSeed);
                  try {
                    clearMethod.invoke(this, clearArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  Object[] doneArgs = ArgPacker.packArgs(ArgPacker.resolveField(-1195837294030058591L,
                    callbackSeed).get(null), (byte) callbackPropertyKeyByte, callbackPropertyKeyRest, Boolean.valueOf(true));
                  Method doneMethod = ArgPacker.resolveMethod(-1213334752083000394L, callbackSeed);
                  try {
                    doneMethod.invoke(this, doneArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  // flags is known to be non-null at this point, so a successful completion always
                  // returns here and never reaches the error write.
                  if (flags != null) {
                    return;
                  }
                }
              } catch (IllegalArgumentException e) {
                throw passThrough(e);
              }
              // Runs when an exception was reported and flags is non-null: the result property is
              // reset to the conversion of null.
              try {
                Object resetProperty = ArgPacker.resolveField(-1191647154386218536L, callbackSeed).get(null);
                Object[] resetConvertArgs = ArgPacker.packArgs(null);
                Method resetConvertMethod = ArgPacker.resolveMethod(-1195394045087411709L, callbackSeed);
                Object resetValue;
                try {
                  resetValue = resetConvertMethod.invoke(null, resetConvertArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] resetArgs = ArgPacker.packArgs(resetProperty, (byte) callbackPropertyKeyByte,
                  callbackPropertyKeyRest, resetValue);
                Method resetMethod = ArgPacker.resolveMethod(-1213334752083000394L, callbackSeed);
                try {
                  resetMethod.invoke(this, resetArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              } catch (IllegalArgumentException e) {
                throw passThrough(e);
              }
            }
            // Reached after the reset on failure, or directly whenever flags is null; in that
            // second case exception may be null and is still passed to the description call.
            Object errorProperty = ArgPacker.resolveField(-1193682536802235113L, callbackSeed).get(null);
            Object[] describeArgs = ArgPacker.packArgs((byte) errorKeyByte, exception, errorKeyRest);
            Method describeMethod = ArgPacker.resolveMethod(-1196982603720887186L, callbackSeed);
            Object description;
            try {
              description = describeMethod.invoke(null, describeArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object[] errorArgs = ArgPacker.packArgs(errorProperty, (byte) callbackPropertyKeyByte,
              callbackPropertyKeyRest, description);
            Method errorMethod = ArgPacker.resolveMethod(-1213334752083000394L, callbackSeed);
            try {
              errorMethod.invoke(this, errorArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (Throwable t) {
            // Any throwable from inside the handler, checked or not, leaves through rethrow, so
            // the BiConsumer signature needs no throws clause.
            throw rethrow(t);
          }
        }, ArgPacker.resolveField(8096398123273296614L, seed).get(this));
        Method completionMethod = ArgPacker.resolveMethod(8200287069431924027L, seed);
        try {
          // The handler is attached to the pending object returned by the loader; this runs inside
          // the synchronized block.
          completionMethod.invoke(pending, completionArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Fills three link properties, each with the external-link arrow icon and a shared link key. It
   * sets two boolean properties to false and may set the second one back to true; a false check
   * result returns early and leaves the third link unset.
   */
  private void addExternalLink(long seed) {
    try {
      // Keys for message lookup, property puts and list reads come from the argument XORed with
      // fixed constants, split into byte plus rest where needed.
      long messageKey = seed ^ 0x39e2c7bf481eL;
      int messageKeyByte = (int) (messageKey >>> 56);
      long messageKeyRest = messageKey << 8 >>> 8;
      long linkKey = seed ^ 0x25697d977960L;
      long putKey = seed ^ 0x73bf0542e420L;
      int putKeyByte = (int) (putKey >>> 56);
      long putKeyRest = putKey << 8 >>> 8;
      long listKey = seed ^ 0x519e552d4bf7L;
      int listKeyByte = (int) (listKey >>> 56);
      long listKeyRest = listKey << 8 >>> 8;
      long checkKey = seed ^ 0x41f0a7fe7dcdL;
      Object firstProperty = ArgPacker.resolveField(1266845081236532676L, seed).get(null);
      // Link text comes from a static call taking the message key, a decoded constant key string
      // and an empty argument array.
      Object[] firstTextArgs = ArgPacker.packArgs((byte) messageKeyByte,
        decodeString(1478862810 + 8851, 1478862810 + 8307, (int) seed), messageKeyRest, new Object[0]);
      Method firstTextMethod = ArgPacker.resolveMethod(1375367042934983966L, seed);
      String firstText;
      try {
        firstText = (String) firstTextMethod.invoke(null, firstTextArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The first link's target string is itself a decoded constant, not taken from providers.
      Object[] firstPutArgs = ArgPacker.packArgs(firstProperty, (byte) putKeyByte, putKeyRest,
        new LinkItem(firstText, AllIcons.Ide.External_link_arrow, linkKey, decodeString(1478862810 + 8850, -1478862810 - 14589, (int) seed)));
      Method firstPutMethod = ArgPacker.resolveMethod(1171624377381240029L, seed);
      try {
        firstPutMethod.invoke(this, firstPutArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Flags are read once and reused by the enable check further down, so later changes to the
      // session flags do not affect this call.
      int[] flags = SessionFlags.flags();
      Object[] firstStateArgs = ArgPacker.packArgs(ArgPacker.resolveField(1267027157483676866L,
        seed).get(null), (byte) putKeyByte, putKeyRest, Boolean.valueOf(false));
      Method firstStateMethod = ArgPacker.resolveMethod(1171624377381240029L, seed);
      try {
        firstStateMethod.invoke(this, firstStateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      int[] checkFlags = flags;
      // Provider entries are read from an instance field with the list key; the result is then
      // turned into the second link's target string.
      Object holder = ArgPacker.resolveField(1153558930860719206L, seed).get(this);
      Object[] entriesArgs = ArgPacker.packArgs((byte) listKeyByte, listKeyRest);
      Method entriesMethod = ArgPacker.resolveMethod(1266920673987552183L, seed);
      Object entries;
      try {
        entries = entriesMethod.invoke(holder, entriesArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] sequenceArgs = ArgPacker.packArgs(entries);
      Method sequenceMethod = ArgPacker.resolveMethod(1163270319412191336L, seed);
      Object sequence;
      try {
        sequence = sequenceMethod.invoke(null, sequenceArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Each provider contributes its getUrl value, and the empty string passed to the next call
      // produces one String from them.
      Object[] mapArgs = ArgPacker.packArgs((Function<ServiceProvider, String>) ServiceProvider::getUrl);
      Method mapMethod = ArgPacker.resolveMethod(1163205657672343844L, seed);
      Object mapped;
      try {
        mapped = mapMethod.invoke(sequence, mapArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] joinArgs = ArgPacker.packArgs("");
      Method joinMethod = ArgPacker.resolveMethod(1252345244889290989L, seed);
      Object joined;
      try {
        joined = joinMethod.invoke(mapped, joinArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      String firstJoined = (String) joined;
      Object secondProperty = ArgPacker.resolveField(1267178221273308330L, seed).get(null);
      Object[] secondTextArgs = ArgPacker.packArgs((byte) messageKeyByte,
        decodeString(1478862810 + 8853, 1478862810 + 2369, (int) seed), messageKeyRest, new Object[0]);
      Method secondTextMethod = ArgPacker.resolveMethod(1375367042934983966L, seed);
      String secondText;
      try {
        secondText = (String) secondTextMethod.invoke(null, secondTextArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      LinkItem secondLink = new LinkItem(secondText, AllIcons.Ide.External_link_arrow, linkKey, firstJoined);
      // Labeled block: breaking out of it skips the check and the re-enable step but still adds
      // the third link.
      linkSection:
      {
        try {
          Object[] secondPutArgs = ArgPacker.packArgs(secondProperty, (byte) putKeyByte, putKeyRest, secondLink);
          Method secondPutMethod = ArgPacker.resolveMethod(1171624377381240029L, seed);
          try {
            secondPutMethod.invoke(this, secondPutArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] secondStateArgs = ArgPacker.packArgs(ArgPacker.resolveField(1267125075891668738L,
            seed).get(null), (byte) putKeyByte, putKeyRest, Boolean.valueOf(false));
          Method secondStateMethod = ArgPacker.resolveMethod(1171624377381240029L, seed);
          try {
            secondStateMethod.invoke(this, secondStateArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // The third link property is cleared before the check, so an early return leaves it null
          // rather than stale.
          Object[] thirdClearArgs = ArgPacker.packArgs(ArgPacker.resolveField(1268448282023032124L,
            seed).get(null), (byte) putKeyByte, putKeyRest, null);
          Method thirdClearMethod = ArgPacker.resolveMethod(1171624377381240029L, seed);
          try {
            thirdClearMethod.invoke(this, thirdClearArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // With a positive seed, null flags break out of the block; otherwise the resolved static
          // check with checkKey supplies the Boolean.
          Object enabled = checkFlags;
          if (seed > 0L) {
            if (enabled == null) {
              break linkSection;
            }
            Object[] checkArgs = ArgPacker.packArgs(checkKey);
            Method checkMethod = ArgPacker.resolveMethod(1169616724794044729L, seed);
            try {
              enabled = checkMethod.invoke(null, checkArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          boolean isEnabled = (Boolean) enabled;
          // A false check result returns at once, so neither the re-enable step nor the third link
          // runs.
          if (!isEnabled) {
            return;
          }
        } catch (IllegalArgumentException e) {
          throw passThrough(e);
        }
        try {
          // Sets back to true the same property that was set to false just after the second link
          // was stored.
          Object[] secondEnableArgs = ArgPacker.packArgs(ArgPacker.resolveField(1267125075891668738L,
            seed).get(null), (byte) putKeyByte, putKeyRest, Boolean.valueOf(true));
          Method secondEnableMethod = ArgPacker.resolveMethod(1171624377381240029L, seed);
          try {
            secondEnableMethod.invoke(this, secondEnableArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (IllegalArgumentException e) {
          throw passThrough(e);
        }
      }
      // Third link, built like the second one but from each provider's getAlternateUrl.
      Object thirdProperty = ArgPacker.resolveField(1268448282023032124L, seed).get(null);
      Object[] thirdTextArgs = ArgPacker.packArgs((byte) messageKeyByte,
        decodeString(1478862810 + 8852, 1478862810 + 8028, (int) seed), messageKeyRest, new Object[0]);
      Method thirdTextMethod = ArgPacker.resolveMethod(1375367042934983966L, seed);
      String thirdText;
      try {
        thirdText = (String) thirdTextMethod.invoke(null, thirdTextArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Icon icon = AllIcons.Ide.External_link_arrow;
      Object thirdHolder = ArgPacker.resolveField(1153558930860719206L, seed).get(this);
      Object[] thirdEntriesArgs = ArgPacker.packArgs((byte) listKeyByte, listKeyRest);
      Method thirdEntriesMethod = ArgPacker.resolveMethod(1266920673987552183L, seed);
      Object thirdEntries;
      try {
        thirdEntries = thirdEntriesMethod.invoke(thirdHolder, thirdEntriesArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] thirdSequenceArgs = ArgPacker.packArgs(thirdEntries);
      Method thirdSequenceMethod = ArgPacker.resolveMethod(1163270319412191336L, seed);
      Object thirdSequence;
      try {
        thirdSequence = thirdSequenceMethod.invoke(null, thirdSequenceArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] thirdMapArgs = ArgPacker.packArgs((Function<ServiceProvider, String>) ServiceProvider::getAlternateUrl);
      Method thirdMapMethod = ArgPacker.resolveMethod(1163205657672343844L, seed);
      Object thirdMapped;
      try {
        thirdMapped = thirdMapMethod.invoke(thirdSequence, thirdMapArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] thirdJoinArgs = ArgPacker.packArgs("");
      Method thirdJoinMethod = ArgPacker.resolveMethod(1252345244889290989L, seed);
      Object thirdJoined;
      try {
        thirdJoined = thirdJoinMethod.invoke(thirdMapped, thirdJoinArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] thirdPutArgs = ArgPacker.packArgs(thirdProperty, (byte) putKeyByte, putKeyRest,
        new LinkItem(thirdText, icon, linkKey, (String) thirdJoined));
      Method thirdPutMethod = ArgPacker.resolveMethod(1171624377381240029L, seed);
      try {
        thirdPutMethod.invoke(this, thirdPutArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      // Wraps every failure of this method in the same unchecked rethrow used elsewhere.
      throw rethrow(t);
    }
  }

  // Builds the encrypted string table read by decodeString.
  static {
    // Walks a length-prefixed character block: each char at the current position gives the next
    // segment's length, and each segment is decoded into one table slot, up to sixteen.
    String[] chunks = new String[16];
    int count = 0;
    String data = "";
    int length = "".length();
    char sizeChar = '2';
    int pos = -1;
    chunkLoop:
    while (true) {
      int key = 79;
      pos++;
      String chunk = data.substring(pos, pos + sizeChar);
      int mode = -1;
      while (true) {
        char[] array = chunk.toCharArray();
        int idx = 0;
        do {
          int mask;
          // The mask cycles through seven values by position and is XORed with the pass key; with
          // key 79 at index 8 the mask is 25 and each char is XORed with 79 ^ 25 = 86.
          switch (idx % 7) {
            case 0:
              mask = 10;
              break;
            case 1:
              mask = 25;
              break;
            case 2:
              mask = 29;
              break;
            case 3:
              mask = 93;
              break;
            case 4:
              mask = 80;
              break;
            case 5:
              mask = 50;
              break;
            default:
              mask = 124;
              break;
          }
          array[idx] = (char) (array[idx] ^ (key ^ mask));
          idx++;
        } while (idx < array.length);
        // Decoded segments are interned before being stored, so equal constants share one
        // instance.
        String value = new String(array).intern();
        switch (mode) {
          // In mode 0, running out of data ends the whole loop, so only two passes ever run.
          case 0:
            chunks[count++] = value;
            if ((pos += sizeChar) < length) {
              sizeChar = data.charAt(pos);
              break;
            }
            break chunkLoop;
          // In the first pass, running out of data swaps in a second block, resets position and
          // length, and continues in mode 0 with key 97.
          default:
            chunks[count++] = value;
            if ((pos += sizeChar) < length) {
              sizeChar = data.charAt(pos);
              continue chunkLoop;
            }
            data = "";
            length = "".length();
            sizeChar = '\u0018';
            pos = -1;
            break;
        }
        key = 97;
        pos++;
        chunk = data.substring(pos, pos + sizeChar);
        mode = 0;
      }
    }
    // The table is published only after the loop completes, so decodeString never sees a partly
    // filled array.
    encodedStrings = chunks;
  }

  /**
   * Encrypted constants built by the static initializer and indexed by decodeString.
   */
  private static final String[] encodedStrings;
  /**
   * Lazily filled cache of decrypted strings with the same sixteen slots as the table above.
   */
  private static final String[] decodedStrings = new String[16];

  // Decrypts an entry of the string table once and caches the result.
  private static String decodeString(int param, int modifier, int seed) {
    // The slot index is the low 16 bits of param ^ seed ^ 0xFFFFD81F; for param ^ seed =
    // 0xFFFFD81A the index is 5, and the result must be below 16 or the array access throws.
    int index = (param ^ seed ^ 0xFFFFD81F) & 0xFFFF;
    String cached = decodedStrings[index];
    if (cached == null) {
      String template = encodedStrings[index];
      char[] chars = template.toCharArray();
      // The first char's low byte selects a start offset from the 256-case table; byte value 255
      // takes the default branch.
      int offset = (int) switch (chars[0] & 0xFF) {
        case 0 -> 76L;
        case 1 -> 38L;
        case 2 -> 104L;
        case 3 -> 218L;
        case 4 -> 239L;
        case 5 -> 88L;
        case 6 -> 121L;
        case 7 -> 133L;
        case 8 -> 108L;
        case 9 -> 1L;
        case 10 -> 180L;
        case 11 -> 119L;
        case 12 -> 89L;
        case 13 -> 147L;
        case 14 -> 178L;
        case 15 -> 64L;
        case 16 -> 139L;
        case 17 -> 60L;
        case 18 -> 237L;
        case 19 -> 103L;
        case 20 -> 18L;
        case 21 -> 82L;
        case 22 -> 250L;
        case 23 -> 217L;
        case 24 -> 238L;
        case 25 -> 65L;
        case 26 -> 45L;
        case 27 -> 197L;
        case 28 -> 222L;
        case 29 -> 70L;
        case 30 -> 4L;
        case 31 -> 93L;
        case 32 -> 53L;
        case 33 -> 252L;
        case 34 -> 219L;
        case 35 -> 7L;
        case 36 -> 209L;
        case 37 -> 200L;
        case 38 -> 186L;
        case 39 -> 194L;
        case 40 -> 204L;
        case 41 -> 254L;
        case 42 -> 246L;
        case 43 -> 13L;
        case 44 -> 138L;
        case 45 -> 210L;
        case 46 -> 231L;
        case 47 -> 46L;
        case 48 -> 164L;
        case 49 -> 235L;
        case 50 -> 151L;
        case 51 -> 216L;
        case 52 -> 20L;
        case 53 -> 198L;
        case 54 -> 236L;
        case 55 -> 126L;
        case 56 -> 54L;
        case 57 -> 177L;
        case 58 -> 19L;
        case 59 -> 247L;
        case 60 -> 205L;
        case 61 -> 184L;
        case 62 -> 202L;
        case 63 -> 74L;
        case 64 -> 17L;
        case 65 -> 23L;
        case 66 -> 36L;
        case 67 -> 162L;
        case 68 -> 96L;
        case 69 -> 83L;
        case 70 -> 182L;
        case 71 -> 227L;
        case 72 -> 0L;
        case 73 -> 233L;
        case 74 -> 95L;
        case 75 -> 25L;
        case 76 -> 128L;
        case 77 -> 107L;
        case 78 -> 135L;
        case 79 -> 8L;
        case 80 -> 28L;
        case 81 -> 92L;
        case 82 -> 243L;
        case 83 -> 33L;
        case 84 -> 214L;
        case 85 -> 66L;
        case 86 -> 137L;
        case 87 -> 166L;
        case 88 -> 79L;
        case 89 -> 122L;
        case 90 -> 116L;
        case 91 -> 59L;
        case 92 -> 24L;
        case 93 -> 192L;
        case 94 -> 144L;
        case 95 -> 228L;
        case 96 -> 110L;
        case 97 -> 111L;
        case 98 -> 136L;
        case 99 -> 223L;
        case 100 -> 114L;
        case 101 -> 109L;
        case 102 -> 11L;
        case 103 -> 208L;
        case 104 -> 158L;
        case 105 -> 98L;
        case 106 -> 143L;
        case 107 -> 241L;
        case 108 -> 85L;
        case 109 -> 248L;
        case 110 -> 165L;
        case 111 -> 142L;
        case 112 -> 49L;
        case 113 -> 100L;
        case 114 -> 99L;
        case 115 -> 149L;
        case 116 -> 242L;
        case 117 -> 140L;
        case 118 -> 106L;
        case 119 -> 203L;
        case 120 -> 63L;
        case 121 -> 58L;
        case 122 -> 26L;
        case 123 -> 125L;
        case 124 -> 118L;
        case 125 -> 141L;
        case 126 -> 190L;
        case 127 -> 12L;
        case 128 -> 253L;
        case 129 -> 14L;
        case 130 -> 91L;
        case 131 -> 156L;
        case 132 -> 84L;
        case 133 -> 50L;
        case 134 -> 112L;
        case 135 -> 155L;
        case 136 -> 181L;
        case 137 -> 43L;
        case 138 -> 172L;
        case 139 -> 2L;
        case 140 -> 215L;
        case 141 -> 32L;
        case 142 -> 117L;
        case 143 -> 102L;
        case 144 -> 187L;
        case 145 -> 35L;
        case 146 -> 44L;
        case 147 -> 157L;
        case 148 -> 80L;
        case 149 -> 75L;
        case 150 -> 152L;
        case 151 -> 73L;
        case 152 -> 120L;
        case 153 -> 153L;
        case 154 -> 22L;
        case 155 -> 57L;
        case 156 -> 55L;
        case 157 -> 94L;
        case 158 -> 251L;
        case 159 -> 131L;
        case 160 -> 234L;
        case 161 -> 191L;
        case 162 -> 255L;
        case 163 -> 101L;
        case 164 -> 5L;
        case 165 -> 145L;
        case 166 -> 220L;
        case 167 -> 171L;
        case 168 -> 244L;
        case 169 -> 62L;
        case 170 -> 30L;
        case 171 -> 71L;
        case 172 -> 16L;
        case 173 -> 169L;
        case 174 -> 90L;
        case 175 -> 3L;
        case 176 -> 6L;
        case 177 -> 221L;
        case 178 -> 232L;
        case 179 -> 199L;
        case 180 -> 196L;
        case 181 -> 154L;
        case 182 -> 68L;
        case 183 -> 78L;
        case 184 -> 224L;
        case 185 -> 97L;
        case 186 -> 69L;
        case 187 -> 195L;
        case 188 -> 123L;
        case 189 -> 87L;
        case 190 -> 193L;
        case 191 -> 211L;
        case 192 -> 189L;
        case 193 -> 41L;
        case 194 -> 72L;
        case 195 -> 207L;
        case 196 -> 61L;
        case 197 -> 185L;
        case 198 -> 21L;
        case 199 -> 245L;
        case 200 -> 39L;
        case 201 -> 150L;
        case 202 -> 225L;
        case 203 -> 167L;
        case 204 -> 86L;
        case 205 -> 213L;
        case 206 -> 29L;
        case 207 -> 146L;
        case 208 -> 212L;
        case 209 -> 175L;
        case 210 -> 148L;
        case 211 -> 27L;
        case 212 -> 160L;
        case 213 -> 163L;
        case 214 -> 51L;
        case 215 -> 34L;
        case 216 -> 127L;
        case 217 -> 183L;
        case 218 -> 173L;
        case 219 -> 229L;
        case 220 -> 168L;
        case 221 -> 56L;
        case 222 -> 226L;
        case 223 -> 77L;
        case 224 -> 188L;
        case 225 -> 81L;
        case 226 -> 9L;
        case 227 -> 249L;
        case 228 -> 129L;
        case 229 -> 115L;
        case 230 -> 170L;
        case 231 -> 113L;
        case 232 -> 47L;
        case 233 -> 240L;
        case 234 -> 159L;
        case 235 -> 132L;
        case 236 -> 48L;
        case 237 -> 179L;
        case 238 -> 42L;
        case 239 -> 130L;
        case 240 -> 124L;
        case 241 -> 10L;
        case 242 -> 230L;
        case 243 -> 161L;
        case 244 -> 67L;
        case 245 -> 174L;
        case 246 -> 31L;
        case 247 -> 176L;
        case 248 -> 201L;
        case 249 -> 206L;
        case 250 -> 37L;
        case 251 -> 52L;
        case 252 -> 15L;
        case 253 -> 134L;
        case 254 -> 105L;
        default -> 40L;
      };
      int key0 = offset;
      // The two starting keys are the low and next byte of modifier ^ seed, each minus the offset
      // modulo 256; a low byte of 16 with offset 76 gives 16 - 76 + 256 = 196.
      int intKey = (modifier ^ seed);
      int lowByte = intKey & 0xFF;
      int key1 = lowByte - key0;
      if (key1 < 0) {
        key1 = key1 + 0x100;
      }
      int highByte = (intKey >> 8) & 0xFF;
      int key2 = highByte - key0;
      if (key2 < 0) {
        key2 = key2 + 0x100;
      }
      // Even positions use key1 and odd positions use key2; after each XOR the key is rotated
      // right by 3 within 8 bits and XORed with the decrypted char, so each char depends on all
      // earlier ones of the same parity.
      for (int idx = 0; idx < chars.length; idx++) {
        if (idx % 2 == 0) {
          chars[idx] = (char) (chars[idx] ^ key1);
          key1 = ((key1 >>> 3 | key1 << 5) ^ chars[idx]) & 0xFF;
        } else {
          chars[idx] = (char) (chars[idx] ^ key2);
          key2 = ((key2 >>> 3 | key2 << 5) ^ chars[idx]) & 0xFF;
        }
      }
      // The entry is interned and cached without a lock, so two threads may each decrypt the same
      // entry; both store an equal string.
      cached = new String(chars).intern();
      decodedStrings[index] = cached;
    }
    return cached;
  }

  /**
   * Builds the action: the superclass gets the seed XORed with a constant, then the session is
   * created and a resolved instance method is called with another derived seed.
   */
  h(@NotNull com.intellij.ide.pluginloading.SessionHost host,
    @NotNull com.intellij.ide.pluginloading.ItemKey key,
    @NotNull com.intellij.ide.bootstrap.ProviderRegistry target,
    @NotNull com.intellij.ide.consent.ConfigStore code,
    @NotNull Executor executor,
    @NotNull long seed,
    @NotNull Ct asset,
    @NotNull Consumer context,
    @NotNull com.intellij.ide.bootstrap.ComponentFactory parent) {
    super(host, key, target, seed ^ 0x4e25859c249aL, code, parent);
    long sessionKey = seed ^ 0x27ca25f7e0e2L;
    long linkSeed = seed ^ 0x2c01dccb4765L;
    try {
      this.executor = executor;
      // The session comes from a resolved call on the Ct argument with the config store, session
      // key, registry and item key, in that order.
      Object[] sessionArgs = ArgPacker.packArgs(code, sessionKey, target, key);
      Method sessionMethod = ArgPacker.resolveMethod(6297574224188130717L, seed);
      com.intellij.ide.bootstrap.BrowserServiceProxy createdSession;
      try {
        createdSession = (com.intellij.ide.bootstrap.BrowserServiceProxy) sessionMethod.invoke(asset, sessionArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // session and callback are assigned after the reflective call, so a failure there leaves
      // construction failing before they are set.
      session = createdSession;
      callback = context;
      // The last constructor step calls a resolved method on this with linkSeed, after all final
      // fields have been assigned.
      Object[] linkArgs = ArgPacker.packArgs(linkSeed);
      Method linkMethod = ArgPacker.resolveMethod(6268450154258103503L, seed);
      try {
        linkMethod.invoke(this, linkArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Identity helper used in each catch of IllegalArgumentException, so the exception is thrown
   * again unchanged.
   */
  private static IllegalArgumentException passThrough(IllegalArgumentException exception) {
    return exception;
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
