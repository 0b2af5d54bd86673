/*
 * Abstract SessionUser wrapper that holds a delegate of type M and answers most of its calls by
 * reflection: each call looks up a field or method through ArgPacker using a constant id and a key
 * long, then invokes it with the caller's arguments. Many methods pack a byte and a long into one
 * long, with the byte in the top 8 bits and the long's low 56 bits below it, and later split that
 * value back apart. Reflective failures are unwrapped from InvocationTargetException and rethrown
 * unchecked through rethrow$. A static string set through C(String) and read through d() switches
 * branches in several methods. A string table is built once in the static initializer and decoded
 * entry by entry, on demand, by c for the messages that d(int) throws.
 */
package com.intellij.ide.C.O.C.C;

import com.intellij.ide.C.O.C.C6;
import com.intellij.ide.C.O.C.Cm;
import com.intellij.ide.C.O.C.W;
import com.intellij.ide.C.O.C.Z;
import com.intellij.ide.C.O.C.t;
import com.intellij.ide.bootstrap.ComponentFactory;
import com.intellij.ide.remote.ConnectionState;
import com.intellij.ide.remote.ProxyResult;
import com.intellij.ide.remote.SessionFlags;
import com.intellij.ide.remote.SessionUser;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class C<M extends SessionUser> implements SessionUser {
   /**
    * Delegate passed to the constructor; it is final, so it is fixed for the life of the wrapper.
    */
   protected final M C_2;
   /**
    * Shared static state with no guard or synchronization: written only by C(String) and read only
    * through d(), where a null value enables the type and sign checks in C_6, C(...) and d(int).
    */
   private static String o;
   /**
    * Encoded string table published at the end of the static initializer; entries are selected by
    * index in c and decoded there.
    */
   private static final String[] i;
   /**
    * Cache of decoded strings, the same size as the decoded table built in the initializer; a null
    * slot means that entry has not been decoded yet, and c fills each slot at most once per null
    * check.
    */
   private static final String[] j_2;

   // Decodes the packed string table
   static {
      // Holds up to four entries; count is the next free slot and advances once for each chunk
      // that is decoded.
      String[] decoded = new String[4];
      int count = 0;
      String packed = "";
      int packedLength = ""
            .length();
      char chunkLength = '*';
      // Resets the shared static state to null before anything reads it, so d() returns null until
      // a caller sets it.
      C(null);
      int pos = -1;
      // Each pass of the outer loop reads one chunk whose length is taken from the character that
      // comes just before it in the packed text.
      outer:
      while (true) {
         int key = 76;
         pos++;
         String chunk = packed.substring(pos, pos + chunkLength);
         // Mode -1 marks the first packed text; when it is used up, the default branch switches to
         // a second packed text and mode 0, and after mode 0 the table is published.
         int mode = -1;
         while (true) {
            char[] keyChars = chunk.toCharArray();
            int len = keyChars.length;
            int index = 0;
            int checkEnd;
            // With more than one character the end test runs first; with one character the first
            // character is decoded before any end test.
            if (len <= 1) {
               checkEnd = 0;
            } else {
               checkEnd = 1;
            }
            while (true) {
               if (checkEnd != 0) {
                  // Once every character in the chunk is processed, the chunk is interned and
                  // stored, and the next length character is read if the packed text continues.
                  if (len <= index) {
                     String intern = new String(keyChars).intern();
                     switch (mode) {
                        case 0:
                           decoded[count++] = intern;
                           if ((pos += chunkLength) < packedLength) {
                              chunkLength = packed.charAt(pos);
                              break;
                           }
                           // Publishes the finished table and allocates the cache that c fills
                           // lazily; breaking out here is the only way the initializer finishes.
                           i = decoded;
                           j_2 = new String[4];
                           break outer;
                        default:
                           decoded[count++] = intern;
                           if ((pos += chunkLength) < packedLength) {
                              chunkLength = packed.charAt(pos);
                              continue outer;
                           }
                           packed = "";
                           packedLength = ""
                                 .length();
                           chunkLength = '\t';
                           pos = -1;
                           break;
                     }
                     // Starts the second packed text with a new base key of 42 and mode 0, so the
                     // next time it runs out, case 0 publishes the table.
                     key = 42;
                     pos++;
                     chunk = packed.substring(pos, pos + chunkLength);
                     mode = 0;
                     break;
                  }
                  checkEnd = 0;
                  continue;
               }
               // Each character is XORed with the base key combined with one of seven fixed values
               // picked by index % 7, so the pattern repeats every seven characters; index 9, for
               // example, uses the value at position 2.
               int mask = key;
               char[] target = keyChars;
               int at = index;
               while (true) {
                  char ch = target[at];
                  int keyByte;
                  switch (index % 7) {
                     case 0:
                        keyByte = 81;
                        break;
                     case 1:
                        keyByte = 68;
                        break;
                     case 2:
                        keyByte = 29;
                        break;
                     case 3:
                        keyByte = 123;
                        break;
                     case 4:
                        keyByte = 7;
                        break;
                     case 5:
                        keyByte = 16;
                        break;
                     default:
                        keyByte = 127;
                        break;
                  }
                  target[at] = (char) (ch ^ (mask ^ keyByte));
                  index++;
                  // The base key is never zero here, so exactly one character is decoded per pass
                  // before control goes back to the end test.
                  if (key != 0) {
                     checkEnd = 1;
                     break;
                  }
                  mask = key;
                  target = keyChars;
                  at = key;
               }
            }
         }
      }
   }

   /**
    * Stores the delegate as given; a null delegate is kept without any check.
    */
   protected C(M delegate) {
      C_2 = delegate;
   }

   /**
    * Reads a field resolved from the constant id and key on this instance and casts it to
    * SessionUser; any failure, including a failed cast, is rethrown unchecked.
    */
   public SessionUser C_5(long key) {
      try {
         return (SessionUser) ArgPacker.resolveField(7860925292136953199L, key).get(this);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   /**
    * Returns the ActionEvent that the AWT event queue is currently dispatching; when the shared
    * state is null and the current event is not an ActionEvent it returns null, and when the state
    * is set the cast is attempted whatever the event is, so a non-action event raises
    * ClassCastException there; both parameters are ignored.
    */
   @Nullable
   protected ActionEvent C_6(byte high, long key) {
      String state = d();
      AWTEvent event = EventQueue.getCurrentEvent();
      if (state == null && !(event instanceof ActionEvent)) {
         return null;
      }
      return (ActionEvent) event;
   }

   @Override
   @NotNull
   public ComponentFactory lookupOwner(byte watch, long interest) {
      try {
         // Puts watch in the top byte over the low 56 bits of interest; for example, watch 1 and
         // interest 5 give 0x0100000000000005, and XOR with zero leaves the value as it is before
         // it is split again.
         long packed = (long) watch << 56 | interest << 8 >>> 8;
         long mixed = packed ^ 0L;
         int high = (int) (mixed >>> 56);
         long low = mixed << 8 >>> 8;
         try {
            // The receiver is a field of this instance found by id and packed key, and the method
            // to call on it is found the same way.
            Object receiver = ArgPacker.resolveField(1013733454106760809L, packed).get(this);
            Object[] args = ArgPacker.packArgs((byte) high, low);
            Method method = ArgPacker.resolveMethod(682452782091374785L, packed);
            ComponentFactory result;
            try {
               // Unwrapping InvocationTargetException makes the real exception thrown by the
               // target reach the caller, not the reflection wrapper.
               result = (ComponentFactory) method.invoke(receiver, args);
            } catch (InvocationTargetException ex) {
               throw ex.getTargetException();
            }
            // A null result with a non-negative watch leads to a static method resolved from the
            // key, called with 0; with a negative watch the null is returned unchanged.
            if (watch >= 0 && result == null) {
               Object[] failArgs = ArgPacker.packArgs(0);
               Method fail = ArgPacker.resolveMethod(1041469304927314848L, packed);
               try {
                  fail.invoke(null, failArgs);
               } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
               }
            }
            return result;
         } catch (MatchException ex) {
            throw a(ex);
         }
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @NotNull
   protected com.intellij.ide.C.d.o C_7(long observer) {
      try {
         // The observer is XORed with a fixed constant before being split into a high byte and a
         // low 56-bit part, while the lookups below use the raw observer as their key.
         long mixed = observer ^ 0x76174a8f00bL;
         int high = (int) (mixed >>> 56);
         long low = mixed << 8 >>> 8;
         com.intellij.ide.C.d.o handler;
         try {
            // Reads a static int table indexed by enum ordinal; it maps the ComponentFactory
            // returned by the resolved method to case labels.
            int[] mapping = (int[]) ArgPacker.resolveField(-108282679696481331L, observer).get(null);
            Object[] args = ArgPacker.packArgs((byte) high, low);
            Method method = ArgPacker.resolveMethod(-108218826269549546L, observer);
            ComponentFactory state;
            try {
               state = (ComponentFactory) method.invoke(this, args);
            } catch (InvocationTargetException ex) {
               throw ex.getTargetException();
            }
            // Label 1 and label 2 each select a different static handler field; any other label,
            // including 0 for an ordinal not in the table, throws MatchException; a null state
            // fails earlier, at ordinal().
            switch (mapping[state.ordinal()]) {
               case 1:
                  handler = (com.intellij.ide.C.d.o) ArgPacker.resolveField(-493575230567599283L, observer).get(null);
                  break;
               case 2:
                  handler = (com.intellij.ide.C.d.o) ArgPacker.resolveField(-516727725989249688L, observer).get(null);
                  break;
               default:
                  throw new MatchException(null, null);
            }
         } catch (MatchException ex) {
            throw a(ex);
         }
         // A null handler with a non-negative observer leads to a static method resolved from the
         // key, called with 1, before the null is returned.
         if (observer >= 0L && handler == null) {
            Object[] failArgs = ArgPacker.packArgs(1);
            Method fail = ArgPacker.resolveMethod(-108352808280747093L, observer);
            try {
               fail.invoke(null, failArgs);
            } catch (InvocationTargetException ex) {
               throw ex.getTargetException();
            }
         }
         return handler;
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Nullable
   public com.intellij.ide.C.d.f C_8(byte explanation, long correlationContext) {
      try {
         // Packs the two arguments like lookupOwner, then mixes them with a fixed constant, so the
         // byte and long handed on differ from what the caller passed.
         long packed = (long) explanation << 56 | correlationContext << 8 >>> 8;
         long mixed = packed ^ 0x6095b6284de6L;
         // An instance field of this comes first in the arguments, followed by the mixed byte and
         // the low 56 bits, for a static method resolved from the same key.
         Object[] args = ArgPacker.packArgs(ArgPacker.resolveField(-2592160676103830402L, packed).get(this), (byte) (int) (mixed >>> 56), mixed << 8 >>> 8);
         Method method = ArgPacker.resolveMethod(-2577352296970814295L, packed);
         try {
            return (com.intellij.ide.C.d.f) method.invoke(null, args);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   // Walks the known types in order; each step is skipped while the state is set or its sign check fails
   @Nullable
   protected static com.intellij.ide.C.d.f C(@Nullable SessionUser object, byte explanation, long correlationContext) {
      // argKey is a second mixed form of the packed key, passed only to the getter used in the
      // last branches; high and low are passed on to nested calls, and when a block's guard fails,
      // the match from the block before carries forward, so with state null, correlationContext 0
      // and a j instance, blocks that need a positive value are skipped and the first block that
      // allows zero returns its own field.
      try {
         long packed = (long) explanation << 56 | correlationContext << 8 >>> 8;
         long argKey = packed ^ 0x1830fdc9176fL;
         long mixed = packed ^ 0L;
         int high = (int) (mixed >>> 56);
         long low = mixed << 8 >>> 8;
         String state = d();
         // Only a null state enables the type tests; when the state is set every block is skipped
         // and this C6 test alone decides whether the last branch runs.
         boolean matched = object instanceof C6;
         if (state == null) {
            if (matched) {
               return (com.intellij.ide.C.d.f) ArgPacker.resolveField(-7957909551406684157L, packed).get(null);
            }
            matched = object instanceof com.intellij.ide.C.O.C.j;
         }
         if (correlationContext > 0L && state == null) {
            if (matched) {
               return (com.intellij.ide.C.d.f) ArgPacker.resolveField(-7546172578531917924L, packed).get(null);
            }
            // B and g, and later Z and Cm, resolve the same field id, so each pair yields the same
            // result.
            matched = object instanceof com.intellij.ide.C.O.C.B;
         }
         if (correlationContext > 0L && state == null) {
            if (matched) {
               return (com.intellij.ide.C.d.f) ArgPacker.resolveField(-7546008139570984358L, packed).get(null);
            }
            matched = object instanceof com.intellij.ide.C.O.C.g;
         }
         if (correlationContext > 0L && state == null) {
            if (matched) {
               return (com.intellij.ide.C.d.f) ArgPacker.resolveField(-7546008139570984358L, packed).get(null);
            }
            matched = object instanceof ConnectionState;
         }
         if (correlationContext >= 0L && state == null) {
            if (matched) {
               return (com.intellij.ide.C.d.f) ArgPacker.resolveField(-7957958104793165649L, packed).get(null);
            }
            matched = object instanceof t;
         }
         if (correlationContext > 0L && state == null) {
            if (matched) {
               return (com.intellij.ide.C.d.f) ArgPacker.resolveField(-7546098080096797852L, packed).get(null);
            }
            matched = object instanceof com.intellij.ide.C.O.C.f;
         }
         if (correlationContext >= 0L && state == null) {
            if (matched) {
               return (com.intellij.ide.C.d.f) ArgPacker.resolveField(-7960080231592297141L, packed).get(null);
            }
            matched = object instanceof Z;
         }
         if (correlationContext >= 0L && state == null) {
            if (matched) {
               return (com.intellij.ide.C.d.f) ArgPacker.resolveField(-7576116535797803609L, packed).get(null);
            }
            matched = object instanceof Cm;
         }
         // From here on the guard tests the explanation byte, not correlationContext.
         if (explanation >= 0 && state == null) {
            if (matched) {
               return (com.intellij.ide.C.d.f) ArgPacker.resolveField(-7576116535797803609L, packed).get(null);
            }
            matched = object instanceof W;
         }
         if (explanation >= 0 && state == null) {
            if (matched) {
               // The W branch reads an inner value from the object through a getter that takes a
               // static field and argKey, then resolves that inner value again through a static
               // method, using the same high and low.
               Object[] args = ArgPacker.packArgs(ArgPacker.resolveField(-7494641610985930939L, packed).get(null), argKey);
               Method getter = ArgPacker.resolveMethod(-7559229143010666637L, packed);
               Object inner;
               try {
                  inner = getter.invoke(object, args);
               } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
               }
               Object[] nested = ArgPacker.packArgs((SessionUser) inner, (byte) high, low);
               Method resolver = ArgPacker.resolveMethod(-7936179098094915249L, packed);
               try {
                  return (com.intellij.ide.C.d.f) resolver.invoke(null, nested);
               } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
               }
            }
            matched = object instanceof com.intellij.ide.C.O.C.d;
         }
         if (state == null) {
            if (matched) {
               Object[] args = ArgPacker.packArgs(ArgPacker.resolveField(-7616718896763489888L, packed).get(null), argKey);
               Method getter = ArgPacker.resolveMethod(-7559229143010666637L, packed);
               Object inner;
               try {
                  inner = getter.invoke(object, args);
               } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
               }
               Object[] nested = ArgPacker.packArgs((SessionUser) inner, (byte) high, low);
               Method resolver = ArgPacker.resolveMethod(-7936179098094915249L, packed);
               try {
                  return (com.intellij.ide.C.d.f) resolver.invoke(null, nested);
               } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
               }
            }
            // With a negative explanation and no d match, the object itself is returned, cast to
            // the result type, before the last type is tested.
            if (explanation < 0) {
               Object value = object;
               return (com.intellij.ide.C.d.f) value;
            }
            matched = object instanceof com.intellij.ide.C.O.C.e;
         }
         // No match at the end means null; a match here runs the same getter and nested resolution
         // as the W and d branches, but with a different static field.
         if (!matched) {
            return null;
         }
         Object[] args = ArgPacker.packArgs(ArgPacker.resolveField(-7500503675424004503L, packed).get(null), argKey);
         Method getter = ArgPacker.resolveMethod(-7559229143010666637L, packed);
         Object inner;
         try {
            inner = getter.invoke(object, args);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
         Object converted = (SessionUser) inner;
         Object[] nested = ArgPacker.packArgs(converted, (byte) high, low);
         Method resolver = ArgPacker.resolveMethod(-7936179098094915249L, packed);
         Object result;
         try {
            result = resolver.invoke(null, nested);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
         return (com.intellij.ide.C.d.f) result;
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public void dispatch(SessionFlags target, byte operationSql, long dao, Object key) {
      try {
         // Packs operationSql over the low 56 bits of dao, then splits the result again so the
         // target method gets a byte and a 56-bit long.
         long packed = (long) operationSql << 56 | dao << 8 >>> 8;
         long mixed = packed ^ 0L;
         int high = (int) (mixed >>> 56);
         long low = mixed << 8 >>> 8;
         // The receiver field and the method are both resolved from the packed key; target and key
         // pass through untouched, and the call returns nothing.
         Object receiver = ArgPacker.resolveField(-950661992485066058L, packed).get(this);
         Object[] args = ArgPacker.packArgs(target, (byte) high, low, key);
         Method method = ArgPacker.resolveMethod(-848357105990268228L, packed);
         try {
            method.invoke(receiver, args);
            return;
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public Object getValue(SessionFlags target, long queryRunner) {
      try {
         // XOR with zero leaves queryRunner as it is, so the target method gets the caller's long,
         // with target, on the receiver field resolved from that long.
         long mixed = queryRunner ^ 0L;
         Object receiver = ArgPacker.resolveField(-8750578480141754633L, queryRunner).get(this);
         Object[] args = ArgPacker.packArgs(target, mixed);
         Method method = ArgPacker.resolveMethod(-9189840136675229668L, queryRunner);
         try {
            return method.invoke(receiver, args);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public ProxyResult bindTransform(SessionFlags target, long dao, SessionFlags loggerFactory, Function userService) {
      try {
         // Arguments keep the caller's order, with dao unchanged by the XOR with zero; the
         // ProxyResult comes from the resolved method without any check.
         long mixed = dao ^ 0L;
         Object receiver = ArgPacker.resolveField(-2984597579211649300L, dao).get(this);
         Object[] args = ArgPacker.packArgs(target, mixed, loggerFactory, userService);
         Method method = ArgPacker.resolveMethod(-2958325023658289757L, dao);
         try {
            return (ProxyResult) method.invoke(receiver, args);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public ProxyResult bindCombined(SessionFlags target, SessionFlags loggerFactory, long dao, SessionFlags userService, BiFunction logService) {
      try {
         // Same forwarding pattern as bindTransform, with the long in third position and a
         // BiFunction in place of the Function.
         long mixed = dao ^ 0L;
         Object receiver = ArgPacker.resolveField(2195983479783392769L, dao).get(this);
         Object[] args = ArgPacker.packArgs(target, loggerFactory, mixed, userService, logService);
         Method method = ArgPacker.resolveMethod(2170456040748473590L, dao);
         try {
            return (ProxyResult) method.invoke(receiver, args);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public ProxyResult subscribe(SessionFlags target, Consumer loggerFactory, byte operationSql, long dao) {
      try {
         // Packs operationSql and dao like dispatch; the Consumer is passed before the split byte
         // and long.
         long packed = (long) operationSql << 56 | dao << 8 >>> 8;
         long mixed = packed ^ 0L;
         int high = (int) (mixed >>> 56);
         long low = mixed << 8 >>> 8;
         Object receiver = ArgPacker.resolveField(7984199000151094965L, packed).get(this);
         Object[] args = ArgPacker.packArgs(target, loggerFactory, (byte) high, low);
         Method method = ArgPacker.resolveMethod(7509654029342998625L, packed);
         try {
            return (ProxyResult) method.invoke(receiver, args);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public ProxyResult subscribePair(SessionFlags target, SessionFlags loggerFactory, Consumer log, long dao) {
      try {
         // The long stays unpacked and is passed last, after the two SessionFlags and the
         // Consumer.
         long mixed = dao ^ 0L;
         Object receiver = ArgPacker.resolveField(4418848642131535146L, dao).get(this);
         Object[] args = ArgPacker.packArgs(target, loggerFactory, log, mixed);
         Method method = ArgPacker.resolveMethod(4275916696361263203L, dao);
         try {
            return (ProxyResult) method.invoke(receiver, args);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   // Throws an IllegalStateException with a decoded, formatted message
   private static void d(int explanation) {
      // The int cast keeps the low 32 bits of salt, and that value is passed as the third argument
      // to every c call here, so all four strings share one salt and differ only in id and seed.
      long salt = 76335697220575L;
      String state = d();
      String format = c(1243461090 + 8883, -1243461090 - 15323, (int) salt);
      Object[] args = new Object[2];
      args[0] = c(1243461090 + 8882, 1243461090 + 3015, (int) salt);
      // The second argument is filled only while the shared state is null, with explanation 1
      // picking one string and every other value another; otherwise it stays null when passed to
      // String.format.
      if (state == null) {
         switch (explanation) {
            case 1:
               args[1] = c(1243461090 + 8884, -1243461090 - 18823, (int) salt);
               break;
            default:
               args[1] = c(1243461090 + 8885, -1243461090 - -11100, (int) salt);
               break;
         }
      }
      String message = String.format(format, args);
      throw new IllegalStateException(message);
   }

   /**
    * Sets the shared static state for all instances; null makes the type and sign checks run
    * again.
    */
   public static void C(String newKey) {
      o = newKey;
   }

   public static String d() {
      return o;
   }

   /**
    * Returns the same exception so callers can write throw a(ex) in a catch block.
    */
   private static MatchException a(MatchException e) {
      return e;
   }

   // Lazily decodes and caches one entry of the string table
   private static String c(int id, int seed, int salt) {
      // The index is (id XOR salt XOR 2890) masked to 16 bits, and it has to fall inside the
      // four-slot table, or an ArrayIndexOutOfBoundsException follows.
      int decodeKey = id ^ salt ^ 2890;
      decodeKey &= 65535;
      // Only a null cache slot is decoded, so repeated calls with the same index return the cached
      // interned string.
      if (j_2[decodeKey] == null) {
         final char[] keyChars = C.i[decodeKey].toCharArray();
         int keyByte;
         // The low byte of the stored first character selects a substitution value from this
         // 256-entry table; that character is then decoded along with the rest.
         switch (keyChars[0] & 255) {
            case 0: keyByte = 107; break;
            case 1: keyByte = 5; break;
            case 2: keyByte = 7; break;
            case 3: keyByte = 116; break;
            case 4: keyByte = 180; break;
            case 5: keyByte = 56; break;
            case 6: keyByte = 104; break;
            case 7: keyByte = 3; break;
            case 8: keyByte = 218; break;
            case 9: keyByte = 29; break;
            case 10: keyByte = 176; break;
            case 11: keyByte = 119; break;
            case 12: keyByte = 109; break;
            case 13: keyByte = 158; break;
            case 14: keyByte = 78; break;
            case 15: keyByte = 2; break;
            case 16: keyByte = 39; break;
            case 17: keyByte = 67; break;
            case 18: keyByte = 168; break;
            case 19: keyByte = 178; break;
            case 20: keyByte = 68; break;
            case 21: keyByte = 139; break;
            case 22: keyByte = 128; break;
            case 23: keyByte = 147; break;
            case 24: keyByte = 95; break;
            case 25: keyByte = 153; break;
            case 26: keyByte = 243; break;
            case 27: keyByte = 198; break;
            case 28: keyByte = 199; break;
            case 29: keyByte = 65; break;
            case 30: keyByte = 117; break;
            case 31: keyByte = 163; break;
            case 32: keyByte = 126; break;
            case 33: keyByte = 151; break;
            case 34: keyByte = 155; break;
            case 35: keyByte = 217; break;
            case 36: keyByte = 192; break;
            case 37: keyByte = 48; break;
            case 38: keyByte = 102; break;
            case 39: keyByte = 63; break;
            case 40: keyByte = 42; break;
            case 41: keyByte = 89; break;
            case 42: keyByte = 208; break;
            case 43: keyByte = 229; break;
            case 44: keyByte = 38; break;
            case 45: keyByte = 15; break;
            case 46: keyByte = 97; break;
            case 47: keyByte = 96; break;
            case 48: keyByte = 245; break;
            case 49: keyByte = 31; break;
            case 50: keyByte = 106; break;
            case 51: keyByte = 87; break;
            case 52: keyByte = 120; break;
            case 53: keyByte = 27; break;
            case 54: keyByte = 71; break;
            case 55: keyByte = 244; break;
            case 56: keyByte = 26; break;
            case 57: keyByte = 188; break;
            case 58: keyByte = 72; break;
            case 59: keyByte = 146; break;
            case 60: keyByte = 88; break;
            case 61: keyByte = 132; break;
            case 62: keyByte = 172; break;
            case 63: keyByte = 93; break;
            case 64: keyByte = 99; break;
            case 65: keyByte = 140; break;
            case 66: keyByte = 213; break;
            case 67: keyByte = 0; break;
            case 68: keyByte = 11; break;
            case 69: keyByte = 23; break;
            case 70: keyByte = 239; break;
            case 71: keyByte = 14; break;
            case 72: keyByte = 209; break;
            case 73: keyByte = 36; break;
            case 74: keyByte = 58; break;
            case 75: keyByte = 194; break;
            case 76: keyByte = 22; break;
            case 77: keyByte = 240; break;
            case 78: keyByte = 45; break;
            case 79: keyByte = 51; break;
            case 80: keyByte = 123; break;
            case 81: keyByte = 66; break;
            case 82: keyByte = 44; break;
            case 83: keyByte = 94; break;
            case 84: keyByte = 69; break;
            case 85: keyByte = 233; break;
            case 86: keyByte = 10; break;
            case 87: keyByte = 43; break;
            case 88: keyByte = 108; break;
            case 89: keyByte = 214; break;
            case 90: keyByte = 224; break;
            case 91: keyByte = 90; break;
            case 92: keyByte = 179; break;
            case 93: keyByte = 124; break;
            case 94: keyByte = 170; break;
            case 95: keyByte = 237; break;
            case 96: keyByte = 80; break;
            case 97: keyByte = 196; break;
            case 98: keyByte = 238; break;
            case 99: keyByte = 226; break;
            case 100: keyByte = 164; break;
            case 101: keyByte = 181; break;
            case 102: keyByte = 152; break;
            case 103: keyByte = 228; break;
            case 104: keyByte = 57; break;
            case 105: keyByte = 150; break;
            case 106: keyByte = 202; break;
            case 107: keyByte = 135; break;
            case 108: keyByte = 113; break;
            case 109: keyByte = 145; break;
            case 110: keyByte = 230; break;
            case 111: keyByte = 79; break;
            case 112: keyByte = 82; break;
            case 113: keyByte = 50; break;
            case 114: keyByte = 32; break;
            case 115: keyByte = 70; break;
            case 116: keyByte = 156; break;
            case 117: keyByte = 221; break;
            case 118: keyByte = 98; break;
            case 119: keyByte = 105; break;
            case 120: keyByte = 21; break;
            case 121: keyByte = 33; break;
            case 122: keyByte = 114; break;
            case 123: keyByte = 41; break;
            case 124: keyByte = 195; break;
            case 125: keyByte = 183; break;
            case 126: keyByte = 253; break;
            case 127: keyByte = 157; break;
            case 128: keyByte = 17; break;
            case 129: keyByte = 142; break;
            case 130: keyByte = 205; break;
            case 131: keyByte = 136; break;
            case 132: keyByte = 111; break;
            case 133: keyByte = 86; break;
            case 134: keyByte = 255; break;
            case 135: keyByte = 216; break;
            case 136: keyByte = 9; break;
            case 137: keyByte = 101; break;
            case 138: keyByte = 100; break;
            case 139: keyByte = 85; break;
            case 140: keyByte = 149; break;
            case 141: keyByte = 112; break;
            case 142: keyByte = 125; break;
            case 143: keyByte = 121; break;
            case 144: keyByte = 76; break;
            case 145: keyByte = 200; break;
            case 146: keyByte = 251; break;
            case 147: keyByte = 191; break;
            case 148: keyByte = 190; break;
            case 149: keyByte = 81; break;
            case 150: keyByte = 46; break;
            case 151: keyByte = 206; break;
            case 152: keyByte = 231; break;
            case 153: keyByte = 28; break;
            case 154: keyByte = 187; break;
            case 155: keyByte = 175; break;
            case 156: keyByte = 115; break;
            case 157: keyByte = 74; break;
            case 158: keyByte = 19; break;
            case 159: keyByte = 210; break;
            case 160: keyByte = 193; break;
            case 161: keyByte = 141; break;
            case 162: keyByte = 8; break;
            case 163: keyByte = 59; break;
            case 164: keyByte = 184; break;
            case 165: keyByte = 254; break;
            case 166: keyByte = 84; break;
            case 167: keyByte = 130; break;
            case 168: keyByte = 160; break;
            case 169: keyByte = 189; break;
            case 170: keyByte = 232; break;
            case 171: keyByte = 54; break;
            case 172: keyByte = 52; break;
            case 173: keyByte = 207; break;
            case 174: keyByte = 154; break;
            case 175: keyByte = 61; break;
            case 176: keyByte = 37; break;
            case 177: keyByte = 173; break;
            case 178: keyByte = 47; break;
            case 179: keyByte = 1; break;
            case 180: keyByte = 174; break;
            case 181: keyByte = 118; break;
            case 182: keyByte = 73; break;
            case 183: keyByte = 92; break;
            case 184: keyByte = 223; break;
            case 185: keyByte = 18; break;
            case 186: keyByte = 159; break;
            case 187: keyByte = 12; break;
            case 188: keyByte = 197; break;
            case 189: keyByte = 24; break;
            case 190: keyByte = 25; break;
            case 191: keyByte = 138; break;
            case 192: keyByte = 148; break;
            case 193: keyByte = 234; break;
            case 194: keyByte = 127; break;
            case 195: keyByte = 34; break;
            case 196: keyByte = 165; break;
            case 197: keyByte = 166; break;
            case 198: keyByte = 20; break;
            case 199: keyByte = 252; break;
            case 200: keyByte = 227; break;
            case 201: keyByte = 137; break;
            case 202: keyByte = 143; break;
            case 203: keyByte = 248; break;
            case 204: keyByte = 242; break;
            case 205: keyByte = 49; break;
            case 206: keyByte = 212; break;
            case 207: keyByte = 182; break;
            case 208: keyByte = 144; break;
            case 209: keyByte = 103; break;
            case 210: keyByte = 219; break;
            case 211: keyByte = 75; break;
            case 212: keyByte = 169; break;
            case 213: keyByte = 220; break;
            case 214: keyByte = 161; break;
            case 215: keyByte = 236; break;
            case 216: keyByte = 62; break;
            case 217: keyByte = 6; break;
            case 218: keyByte = 133; break;
            case 219: keyByte = 77; break;
            case 220: keyByte = 167; break;
            case 221: keyByte = 53; break;
            case 222: keyByte = 211; break;
            case 223: keyByte = 235; break;
            case 224: keyByte = 40; break;
            case 225: keyByte = 83; break;
            case 226: keyByte = 60; break;
            case 227: keyByte = 246; break;
            case 228: keyByte = 110; break;
            case 229: keyByte = 247; break;
            case 230: keyByte = 131; break;
            case 231: keyByte = 134; break;
            case 232: keyByte = 129; break;
            case 233: keyByte = 35; break;
            case 234: keyByte = 203; break;
            case 235: keyByte = 162; break;
            case 236: keyByte = 201; break;
            case 237: keyByte = 250; break;
            case 238: keyByte = 13; break;
            case 239: keyByte = 177; break;
            case 240: keyByte = 249; break;
            case 241: keyByte = 55; break;
            case 242: keyByte = 185; break;
            case 243: keyByte = 4; break;
            case 244: keyByte = 222; break;
            case 245: keyByte = 225; break;
            case 246: keyByte = 122; break;
            case 247: keyByte = 186; break;
            case 248: keyByte = 30; break;
            case 249: keyByte = 204; break;
            case 250: keyByte = 171; break;
            case 251: keyByte = 64; break;
            case 252: keyByte = 215; break;
            case 253: keyByte = 91; break;
            case 254: keyByte = 16; break;
            default: keyByte = 241; break;
         }
         // The seed is folded into the salt, and then bytes 0 and 1 of the result each have the
         // substitution value subtracted modulo 256; for example, a low byte of 10 with a
         // substitution of 20 gives -10, which becomes 246.
         salt ^= seed;
         int keyByte1 = (salt & 255) - keyByte;
         if (keyByte1 < 0) {
            keyByte1 += 256;
         }

         int keyByte2 = ((salt & '\uffff') >>> 8) - keyByte;
         if (keyByte2 < 0) {
            keyByte2 += 256;
         }

         // Even positions use the first key and odd positions the second; after each character its
         // key is rotated right by 3 within 8 bits and XORed with the decoded character, so 1
         // becomes 32 before the XOR, and each character depends on those decoded before it at the
         // same parity.
         for (int i = 0; i < keyChars.length; ++i) {
            if (i % 2 == 0) {
               keyChars[i] = (char) (keyChars[i] ^ keyByte1);
               keyByte1 = (keyByte1 >>> 3 | keyByte1 << 5) ^ keyChars[i];
               keyByte1 &= 255;
            } else {
               keyChars[i] = (char) (keyChars[i] ^ keyByte2);
               keyByte2 = (keyByte2 >>> 3 | keyByte2 << 5) ^ keyChars[i];
               keyByte2 &= 255;
            }
         }

         // The decoded text is interned and cached; other threads can decode the same slot at the
         // same time, since nothing locks the cache.
         j_2[decodeKey] = (new String(keyChars)).intern();
      }

      return j_2[decodeKey];
   }

   /**
    * The erased cast does not check the type, so any Throwable, checked or not, is thrown as it
    * is; the RuntimeException return type only lets callers write throw rethrow$(t) so the
    * compiler sees the path end.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
