package com.intellij.ide.pluginloading.license;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import com.intellij.account.model.Asset;
import com.intellij.ide.license.AccessDeniedException;
import com.intellij.ide.license.RemoteService;
import com.intellij.ide.license.StringTable;
import com.intellij.ide.pluginloading.Channel;
import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.ide.pluginloading.KeyedItem;
import com.intellij.ide.pluginloading.RemoteResult;
import com.intellij.ide.bootstrap.ErrorDialogReporter;
import com.intellij.ide.bootstrap.ServiceProvider;
import com.jetbrains.codeWithMe.model.ArgPacker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Channel that resolves the handler for an item and delegates each call to it.
 */
public class ChannelProxy
implements Channel {
   final RemoteService owner;
   final ErrorDialogReporter defaultMessages;
   private static final String[] encodedStrings;
   private static final String[] decodedStrings;

   // Unpacks the encoded string table into encodedStrings.
   static {
      String[] decoded = new String[11];
      int count = 0;
      String packed = "";
      int packedLength = ""
            .length();
      char chunkLength = '*';
      int position = -1;
      outer:
      while (true) {
         int key = 55;
         position++;
         String chunk = packed.substring(position, position + chunkLength);
         int pass = -1;
         while (true) {
            char[] chars = chunk.toCharArray();
            int index = 0;
            do {
               int mask;
               switch (index % 7) {
                  case 0:
                     mask = 37;
                     break;
                  case 1:
                     mask = 106;
                     break;
                  case 2:
                     mask = 110;
                     break;
                  case 3:
                     mask = 86;
                     break;
                  case 4:
                     mask = 111;
                     break;
                  case 5:
                     mask = 66;
                     break;
                  default:
                     mask = 26;
                     break;
               }
               chars[index] = (char) (chars[index] ^ (key ^ mask));
               index++;
            } while (index < chars.length);
            String value = new String(chars).intern();
            switch (pass) {
               case 0:
                  decoded[count++] = value;
                  if ((position += chunkLength) < packedLength) {
                     chunkLength = packed.charAt(position);
                     break;
                  }
                  encodedStrings = decoded;
                  decodedStrings = new String[11];
                  break outer;
               default:
                  decoded[count++] = value;
                  if ((position += chunkLength) < packedLength) {
                     chunkLength = packed.charAt(position);
                     continue outer;
                  }
                  packed = "";
                  packedLength = ""
                        .length();
                  chunkLength = '\u0014';
                  position = -1;
                  break;
            }
            key = 65;
            position++;
            chunk = packed.substring(position, position + chunkLength);
            pass = 0;
         }
      }
   }

   public ChannelProxy(RemoteService owner, ErrorDialogReporter defaultMessages) {
      this.owner = owner;
      this.defaultMessages = defaultMessages;
   }

   @Override
   public RemoteResult fetchDescriptor(ItemKey item, byte tag, boolean flag, long seed, boolean secondFlag) {
      try {
         long key = (long) tag << 56 | seed << 8 >>> 8;
         long lookupKey = key ^ 0x14aca71d3777L;
         int lookupTag = (int) (lookupKey >>> 56);
         long lookupSalt = lookupKey << 8 >>> 8;
         long callKey = key ^ 0L;
         int callTag = (int) (callKey >>> 56);
         long callSalt = callKey << 8 >>> 8;
         Object[] lookupArgs = ArgPacker.packArgs(item, (byte) lookupTag, lookupSalt, flag);
         Method lookup = ArgPacker.resolveMethod(-3060910465359349233L, key);
         Object handler;
         try {
            handler = lookup.invoke(this, lookupArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] callArgs = ArgPacker.packArgs(item, (byte) callTag, flag, callSalt, secondFlag);
         Method call = ArgPacker.resolveMethod(-3027863301074176189L, key);
         try {
            return (RemoteResult) call.invoke(handler, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public boolean checkFlag(long seed, ItemKey item, boolean flag, boolean secondFlag) {
      try {
         long lookupKey = seed ^ 0x25b9fcfb2f30L;
         int lookupTag = (int) (lookupKey >>> 56);
         long lookupSalt = lookupKey << 8 >>> 8;
         long callKey = seed ^ 0L;
         Object[] lookupArgs = ArgPacker.packArgs(item, (byte) lookupTag, lookupSalt, flag);
         Method lookup = ArgPacker.resolveMethod(-3620252864118726072L, seed);
         Object handler;
         try {
            handler = lookup.invoke(this, lookupArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] callArgs = ArgPacker.packArgs(callKey, item, flag, secondFlag);
         Method call = ArgPacker.resolveMethod(-3628121814654385893L, seed);
         try {
            return (Boolean) call.invoke(handler, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public void notifyChange(ItemKey item, boolean flag, boolean secondFlag, long seed) {
      try {
         long lookupKey = seed ^ 0x378729c93673L;
         int lookupTag = (int) (lookupKey >>> 56);
         long lookupSalt = lookupKey << 8 >>> 8;
         long callKey = seed ^ 0L;
         Object[] lookupArgs = ArgPacker.packArgs(item, (byte) lookupTag, lookupSalt, flag);
         Method lookup = ArgPacker.resolveMethod(-3134130348662785269L, seed);
         Object handler;
         try {
            handler = lookup.invoke(this, lookupArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] callArgs = ArgPacker.packArgs(item, flag, secondFlag, callKey);
         Method call = ArgPacker.resolveMethod(-3105381936677019856L, seed);
         try {
            call.invoke(handler, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public void notifyClosed(long seed, ItemKey item) {
      try {
         long lookupKey = seed ^ 0x34ffdeb1a001L;
         int lookupTag = (int) (lookupKey >>> 56);
         long lookupSalt = lookupKey << 8 >>> 8;
         long callKey = seed ^ 0L;
         Object[] lookupArgs = ArgPacker.packArgs((byte) lookupTag, item, lookupSalt);
         Method lookup = ArgPacker.resolveMethod(-5154120755334985734L, seed);
         Object handler;
         try {
            handler = lookup.invoke(this, lookupArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] callArgs = ArgPacker.packArgs(callKey, item);
         Method call = ArgPacker.resolveMethod(-5186148275902750027L, seed);
         try {
            call.invoke(handler, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public void applyUpdate(ItemKey item, AccessDeniedException update, long seed) {
      try {
         long lookupKey = seed ^ 0x48feba98954eL;
         int lookupTag = (int) (lookupKey >>> 56);
         long lookupSalt = lookupKey << 8 >>> 8;
         long callKey = seed ^ 0L;
         Object[] lookupArgs = ArgPacker.packArgs((byte) lookupTag, item, lookupSalt);
         Method lookup = ArgPacker.resolveMethod(-8270967941858364747L, seed);
         Object handler;
         try {
            handler = lookup.invoke(this, lookupArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] callArgs = ArgPacker.packArgs(item, update, callKey);
         Method call = ArgPacker.resolveMethod(-8282532434125957651L, seed);
         try {
            call.invoke(handler, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public List findAll(ItemKey item, Asset asset, long seed) {
      try {
         long lookupKey = seed ^ 0x2f0e768e7f7fL;
         int lookupTag = (int) (lookupKey >>> 56);
         long lookupSalt = lookupKey << 8 >>> 8;
         long callKey = seed ^ 0L;
         Object[] lookupArgs = ArgPacker.packArgs((byte) lookupTag, item, lookupSalt);
         Method lookup = ArgPacker.resolveMethod(7423895409970747524L, seed);
         Object handler;
         try {
            handler = lookup.invoke(this, lookupArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] callArgs = ArgPacker.packArgs(item, asset, callKey);
         Method call = ArgPacker.resolveMethod(7441344012175501481L, seed);
         try {
            return (List) call.invoke(handler, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public String describe(ItemKey item, long seed, boolean flag) {
      try {
         long lookupKey = seed ^ 0x7ae45bf9b07dL;
         int lookupTag = (int) (lookupKey >>> 56);
         long lookupSalt = lookupKey << 8 >>> 8;
         long callKey = seed ^ 0L;
         Object[] lookupArgs = ArgPacker.packArgs((byte) lookupTag, item, lookupSalt);
         Method lookup = ArgPacker.resolveMethod(-6339752844605630586L, seed);
         Object handler;
         try {
            handler = lookup.invoke(this, lookupArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] callArgs = ArgPacker.packArgs(item, callKey, flag);
         Method call = ArgPacker.resolveMethod(-6306687400298177166L, seed);
         try {
            return (String) call.invoke(handler, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public String formatName(long seed, ItemKey item, boolean flag) {
      try {
         long lookupKey = seed ^ 0x3dc6b3965639L;
         int lookupTag = (int) (lookupKey >>> 56);
         long lookupSalt = lookupKey << 8 >>> 8;
         long callKey = seed ^ 0L;
         Object[] lookupArgs = ArgPacker.packArgs(item, (byte) lookupTag, lookupSalt, flag);
         Method lookup = ArgPacker.resolveMethod(-5419132945607582911L, seed);
         Object handler;
         try {
            handler = lookup.invoke(this, lookupArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] callArgs = ArgPacker.packArgs(callKey, item, flag);
         Method call = ArgPacker.resolveMethod(-5427727882545305438L, seed);
         try {
            return (String) call.invoke(handler, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public String getTitle(long seed, ItemKey item, boolean flag) {
      try {
         long lookupKey = seed ^ 0x1abd00f5e683L;
         int lookupTag = (int) (lookupKey >>> 56);
         long lookupSalt = lookupKey << 8 >>> 8;
         long callKey = seed ^ 0L;
         Object[] lookupArgs = ArgPacker.packArgs(item, (byte) lookupTag, lookupSalt, flag);
         Method lookup = ArgPacker.resolveMethod(320169228438219771L, seed);
         Object handler;
         try {
            handler = lookup.invoke(this, lookupArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] callArgs = ArgPacker.packArgs(callKey, item, flag);
         Method call = ArgPacker.resolveMethod(320269224431046924L, seed);
         try {
            return (String) call.invoke(handler, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public String getText(ItemKey item, byte tag, boolean flag, long seed) {
      try {
         long key = (long) tag << 56 | seed << 8 >>> 8;
         long callKey = key ^ 0L;
         int callTag = (int) (callKey >>> 56);
         long callSalt = callKey << 8 >>> 8;
         Object target = ArgPacker.resolveField(-6248812776197195959L, key).get(this);
         Object[] callArgs = ArgPacker.packArgs(item, (byte) callTag, flag, callSalt);
         Method call = ArgPacker.resolveMethod(-6249735123589079795L, key);
         try {
            return (String) call.invoke(target, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public String getLabel(long seed, ItemKey item, boolean flag) {
      try {
         long callKey = seed ^ 0L;
         Object target = ArgPacker.resolveField(4562594685807518047L, seed).get(this);
         Object[] callArgs = ArgPacker.packArgs(callKey, item, flag);
         Method call = ArgPacker.resolveMethod(4562970576456629377L, seed);
         try {
            return (String) call.invoke(target, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public ServiceProvider getProvider(long seed) {
      try {
         long callKey = seed ^ 0L;
         Object target = ArgPacker.resolveField(-4266941107098707258L, seed).get(this);
         Object[] callArgs = ArgPacker.packArgs(callKey);
         Method call = ArgPacker.resolveMethod(-4266089106871338311L, seed);
         try {
            return (ServiceProvider) call.invoke(target, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @NotNull
   @Override
   public String getMessage(@Nullable ItemKey item, byte tag, long seed) {
      try {
         long key = (long) tag << 56 | seed << 8 >>> 8;
         long lookupKey = key ^ 0x23104d7a26f0L;
         int lookupTag = (int) (lookupKey >>> 56);
         long lookupSalt = lookupKey << 8 >>> 8;
         long callKey = key ^ 0L;
         int callTag = (int) (callKey >>> 56);
         long callSalt = callKey << 8 >>> 8;
         try {
            Object[] lookupArgs = ArgPacker.packArgs((byte) lookupTag, item, lookupSalt);
            Method lookup = ArgPacker.resolveMethod(4506402920362787083L, key);
            Object handler;
            try {
               handler = lookup.invoke(this, lookupArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            Object[] callArgs = ArgPacker.packArgs(item, (byte) callTag, callSalt);
            Method call = ArgPacker.resolveMethod(4506531986365279821L, key);
            String result;
            try {
               result = (String) call.invoke(handler, callArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            if (tag >= 0 && result == null) {
               Object[] reportArgs = ArgPacker.packArgs(0);
               Method report = ArgPacker.resolveMethod(4506470418199387184L, key);
               try {
                  report.invoke(null, reportArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            return result;
         } catch (IllegalStateException e) {
            throw unwrap(e);
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @NotNull
   @Override
   public String getHint(@Nullable byte tag, long seed, @Nullable ItemKey item) {
      try {
         long key = (long) tag << 56 | seed << 8 >>> 8;
         long lookupKey = key ^ 0x50591e5480a6L;
         int lookupTag = (int) (lookupKey >>> 56);
         long lookupSalt = lookupKey << 8 >>> 8;
         long callKey = key ^ 0L;
         int callTag = (int) (callKey >>> 56);
         long callSalt = callKey << 8 >>> 8;
         try {
            Object[] lookupArgs = ArgPacker.packArgs((byte) lookupTag, item, lookupSalt);
            Method lookup = ArgPacker.resolveMethod(-7431072572899367075L, key);
            Object handler;
            try {
               handler = lookup.invoke(this, lookupArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            Object[] callArgs = ArgPacker.packArgs((byte) callTag, callSalt, item);
            Method call = ArgPacker.resolveMethod(-7431873274500172940L, key);
            String result;
            try {
               result = (String) call.invoke(handler, callArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            if (tag >= 0 && result == null) {
               Object[] reportArgs = ArgPacker.packArgs(1);
               Method report = ArgPacker.resolveMethod(-7431993055517197722L, key);
               try {
                  report.invoke(null, reportArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            return result;
         } catch (IllegalStateException e) {
            throw unwrap(e);
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @NotNull
   @Override
   public String getDescription(@Nullable ItemKey item, long seed) {
      try {
         long lookupKey = seed ^ 0x5ebfb2e4d978L;
         int lookupTag = (int) (lookupKey >>> 56);
         long lookupSalt = lookupKey << 8 >>> 8;
         long callKey = seed ^ 0L;
         try {
            Object[] lookupArgs = ArgPacker.packArgs((byte) lookupTag, item, lookupSalt);
            Method lookup = ArgPacker.resolveMethod(-4539197160337490301L, seed);
            Object handler;
            try {
               handler = lookup.invoke(this, lookupArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            Object[] callArgs = ArgPacker.packArgs(item, callKey);
            Method call = ArgPacker.resolveMethod(-4538846147295327438L, seed);
            String result;
            try {
               result = (String) call.invoke(handler, callArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            if (seed > 0L && result == null) {
               Object[] reportArgs = ArgPacker.packArgs(2);
               Method report = ArgPacker.resolveMethod(-4538978235395185736L, seed);
               try {
                  report.invoke(null, reportArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            return result;
         } catch (IllegalStateException e) {
            throw unwrap(e);
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @NotNull
   @Override
   public String lookupName(@Nullable long seed, @Nullable ItemKey item, @NotNull String name) {
      try {
         long lookupKey = seed ^ 0x796533ee7129L;
         int lookupTag = (int) (lookupKey >>> 56);
         long lookupSalt = lookupKey << 8 >>> 8;
         long callKey = seed ^ 0L;
         String[] table = StringTable.getStrings();
         try {
            String result = name;
            if (table == null) {
               if (result == null) {
                  Object[] reportArgs = ArgPacker.packArgs(3);
                  Method report = ArgPacker.resolveMethod(7589524753677863913L, seed);
                  try {
                     report.invoke(null, reportArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
               }
               Object[] lookupArgs = ArgPacker.packArgs((byte) lookupTag, item, lookupSalt);
               Method lookup = ArgPacker.resolveMethod(7588758757276227282L, seed);
               Object handler;
               try {
                  handler = lookup.invoke(this, lookupArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               Object[] callArgs = ArgPacker.packArgs(callKey, item, name);
               Method call = ArgPacker.resolveMethod(7589194204138671325L, seed);
               try {
                  result = (String) call.invoke(handler, callArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            if (seed > 0L && result == null) {
               Object[] reportArgs = ArgPacker.packArgs(4);
               Method report = ArgPacker.resolveMethod(7589524753677863913L, seed);
               try {
                  report.invoke(null, reportArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            return result;
         } catch (IllegalStateException e) {
            throw unwrap(e);
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @NotNull
   @Override
   public String translate(long seed, String text) {
      try {
         long callKey = seed ^ 0L;
         try {
            Object target = ArgPacker.resolveField(-8156712614471675709L, seed).get(this);
            Object[] callArgs = ArgPacker.packArgs(callKey, text);
            Method call = ArgPacker.resolveMethod(-8157889229622800535L, seed);
            String result;
            try {
               result = (String) call.invoke(target, callArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            if (seed >= 0L && result == null) {
               Object[] reportArgs = ArgPacker.packArgs(5);
               Method report = ArgPacker.resolveMethod(-8156275568050557835L, seed);
               try {
                  report.invoke(null, reportArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            return result;
         } catch (IllegalStateException e) {
            throw unwrap(e);
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   private Channel findHandler(byte tag, ItemKey item, long seed) {
      try {
         long key = (long) tag << 56 | seed << 8 >>> 8;
         long lookupKey = key ^ 0x4cee6b20fa8bL;
         int lookupTag = (int) (lookupKey >>> 56);
         long lookupSalt = lookupKey << 8 >>> 8;
         String[] table = StringTable.getStrings();
         Object[] lookupArgs = ArgPacker.packArgs(item, (byte) lookupTag, lookupSalt, false);
         Method lookup = ArgPacker.resolveMethod(1763491739928573939L, key);
         Channel handler;
         try {
            handler = (Channel) lookup.invoke(this, lookupArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         try {
            Object fallback = table;
            if (tag >= 0) {
               if (fallback != null) {
                  return handler;
               }
               fallback = ArgPacker.resolveField(1763315840800736886L, key).get(this);
            }
            // Only the fallback handler triggers a second lookup
            if (handler != (ErrorDialogReporter) fallback) {
               return handler;
            }
         } catch (IllegalStateException e) {
            throw unwrap(e);
         }
         Object[] retryArgs = ArgPacker.packArgs(item, (byte) lookupTag, lookupSalt, true);
         Method retry = ArgPacker.resolveMethod(1763491739928573939L, key);
         try {
            return (Channel) retry.invoke(this, retryArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   private Channel findHandlerFor(ItemKey item, byte tag, long seed, boolean searchEntries) {
      try {
         long key = (long) tag << 56 | seed << 8 >>> 8;
         long entriesKey = key ^ 0x35cb06fd5a25L;
         int entriesTag = (int) (entriesKey >>> 56);
         long entriesSalt = entriesKey << 8 >>> 8;
         long itemKeySalt = key ^ 0x1a00eab6e2aaL;
         long handlerKey = key ^ 0x7739b1b621a8L;
         int handlerTag = (int) (handlerKey >>> 56);
         long handlerSalt = handlerKey << 8 >>> 8;
         long firstEntrySalt = key ^ 0x7c1d1ffac3e3L;
         String[] table = StringTable.getStrings();
         try {
            if (item == null) {
               return (ErrorDialogReporter) ArgPacker.resolveField(-2093115528420803331L, key)
                     .get(this);
            }
         } catch (IllegalStateException e) {
            throw unwrap(e);
         }
         Object source = ArgPacker.resolveField(-2093573200205502120L, key).get(this);
         Object registry = ArgPacker.resolveField(-2103436843584690356L, key).get(source);
         Object[] valuesArgs = ArgPacker.emptyArgs();
         Method valuesMethod = ArgPacker.resolveMethod(-2103297925993995401L, key);
         Object groups;
         try {
            groups = valuesMethod.invoke(registry, valuesArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] iteratorArgs = ArgPacker.emptyArgs();
         Method iteratorMethod = ArgPacker.resolveMethod(-2140244620057399423L, key);
         Iterator groupIterator;
         try {
            groupIterator = (Iterator) iteratorMethod.invoke(groups, iteratorArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         nextGroup:
         while (true) {
            Object[] hasNextArgs = ArgPacker.emptyArgs();
            Method hasNextMethod = ArgPacker.resolveMethod(-2141825328713165106L, key);
            boolean matched;
            try {
               matched = (Boolean) hasNextMethod.invoke(groupIterator, hasNextArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            checkGroup:
            while (true) {
               Object current = null;
               boolean exhausted;
               if (matched) {
                  Object[] nextArgs = ArgPacker.emptyArgs();
                  Method nextMethod = ArgPacker.resolveMethod(-2141801538758977299L, key);
                  try {
                     current = nextMethod.invoke(groupIterator, nextArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  exhausted = false;
               } else {
                  exhausted = true;
               }
               fallback:
               while (true) {
                  if (exhausted) {
                     // No group matched: use the fallback handler
                     current = (ErrorDialogReporter) ArgPacker.resolveField(-2093115528420803331L, key)
                           .get(this);
                     if (tag >= 0) {
                        return (Channel) current;
                     }
                     exhausted = false;
                     continue;
                  }
                  StringTable group = (StringTable) current;
                  matched = searchEntries;
                  scanGroup:
                  while (true) {
                     Object entry = null;
                     afterMatch: {
                        noMatch: {
                           checkMatch: {
                              checkFirst: {
                                 if (tag < 0 || table != null) {
                                    break checkMatch;
                                 }
                                 if (!matched) {
                                    break checkFirst;
                                 }
                                 Object[] entriesArgs = ArgPacker.packArgs((byte) entriesTag, entriesSalt);
                                 Method entriesMethod = ArgPacker.resolveMethod(-2120522557767696678L, key);
                                 Iterable entries;
                                 try {
                                    entries = (Iterable) entriesMethod.invoke(group, entriesArgs);
                                 } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                 }
                                 Iterator entryIterator = entries.iterator();
                                 scanEntries:
                                 while (true) {
                                    Object[] hasEntryArgs = ArgPacker.emptyArgs();
                                    Method hasEntryMethod = ArgPacker.resolveMethod(-2141825328713165106L, key);
                                    boolean hasEntry;
                                    try {
                                       hasEntry = (Boolean) hasEntryMethod.invoke(entryIterator, hasEntryArgs);
                                    } catch (InvocationTargetException e) {
                                       throw e.getTargetException();
                                    }
                                    boolean entriesDone;
                                    if (hasEntry) {
                                       Object[] nextEntryArgs = ArgPacker.emptyArgs();
                                       Method nextEntryMethod = ArgPacker.resolveMethod(-2141801538758977299L, key);
                                       try {
                                          entry = nextEntryMethod.invoke(entryIterator, nextEntryArgs);
                                       } catch (InvocationTargetException e) {
                                          throw e.getTargetException();
                                       }
                                       entriesDone = false;
                                    } else {
                                       entriesDone = true;
                                    }
                                    while (true) {
                                       if (entriesDone) {
                                          entry = table;
                                          if (tag >= 0) {
                                             if (seed >= 0L) {
                                                if (entry != null) {
                                                   break scanEntries;
                                                }
                                                break noMatch;
                                             }
                                             break afterMatch;
                                          }
                                          entriesDone = false;
                                          continue;
                                       }
                                       KeyedItem keyed = (KeyedItem) entry;
                                       Object[] keyArgs = ArgPacker.packArgs(itemKeySalt);
                                       Method keyMethod = ArgPacker.resolveMethod(-2131976975423664150L, key);
                                       ItemKey entryKey;
                                       try {
                                          entryKey = (ItemKey) keyMethod.invoke(keyed, keyArgs);
                                       } catch (InvocationTargetException e) {
                                          throw e.getTargetException();
                                       }
                                       matched = item.equals(entryKey);
                                       if (table != null) {
                                          continue checkGroup;
                                       }
                                       try {
                                          if (tag < 0) {
                                             continue scanGroup;
                                          }
                                          if (matched) {
                                             Object[] handlerArgs = ArgPacker.packArgs((byte) handlerTag, handlerSalt);
                                             Method handlerMethod = ArgPacker.resolveMethod(-2119189801592788196L, key);
                                             try {
                                                return (Channel) handlerMethod.invoke(group, handlerArgs);
                                             } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                             }
                                          }
                                       } catch (IllegalStateException e) {
                                          throw unwrap(e);
                                       }
                                       if (table == null) {
                                          break;
                                       }
                                       entriesDone = true;
                                    }
                                 }
                              }
                              // Compare against the group's first entry
                              Object[] firstArgs = ArgPacker.packArgs(firstEntrySalt);
                              Method firstMethod = ArgPacker.resolveMethod(-2120301757940421423L, key);
                              Object firstEntry;
                              try {
                                 firstEntry = firstMethod.invoke(group, firstArgs);
                              } catch (InvocationTargetException e) {
                                 throw e.getTargetException();
                              }
                              Object[] firstKeyArgs = ArgPacker.packArgs(itemKeySalt);
                              Method firstKeyMethod = ArgPacker.resolveMethod(-2131976975423664150L, key);
                              ItemKey firstKey;
                              try {
                                 firstKey = (ItemKey) firstKeyMethod.invoke(firstEntry, firstKeyArgs);
                              } catch (InvocationTargetException e) {
                                 throw e.getTargetException();
                              }
                              matched = item.equals(firstKey);
                           }
                           try {
                              if (matched) {
                                 Object[] handlerArgs = ArgPacker.packArgs((byte) handlerTag, handlerSalt);
                                 Method handlerMethod = ArgPacker.resolveMethod(-2119189801592788196L, key);
                                 try {
                                    return (Channel) handlerMethod.invoke(group, handlerArgs);
                                 } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                 }
                              }
                           } catch (IllegalStateException e) {
                              throw unwrap(e);
                           }
                        }
                        entry = table;
                     }
                     if (entry != null) {
                        exhausted = true;
                        continue fallback;
                     }
                     continue nextGroup;
                  }
               }
            }
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Builds the message for a null argument or result and throws it.
   private static void reportNull(int kind) {
      long seed = 136634304952406L;
      String[] table = StringTable.getStrings();
      String format;
      switch (kind) {
         case 3:
            format = decodeString(-1489610550 + -(char) -23387, -1489610550 + -(char) -17554, (int) seed);
            break;
         default:
            format = decodeString(-1489610550 + -(char) -23386, 1489610550 + (char) -15901, (int) seed);
            break;
      }

      int size = kind;
      if (table == null) {
         switch (kind) {
            case 3:
               size = 3;
               break;
            default:
               size = 2;
               break;
         }
      }

      Object[] values = new Object[size];
      if (table == null) {
         switch (kind) {
            case 3:
               values[0] = decodeString(-1489610550 + -(char) -23389, -1489610550 + -(char) -12841, (int) seed);
               break;
            default:
               values[0] = decodeString(-1489610550 + -(char) -23388, 1489610550 + (char) -26296, (int) seed);
               if (table != null) {
                  values[0] = decodeString(-1489610550 + -(char) -23389, -1489610550 + -(char) -12841, (int) seed);
               }
               break;
         }
      }

      switch (kind) {
         default:
            values[1] = decodeString(-1489610550 + -(char) -23382, -1489610550 + -(char) -16696, (int) seed);
            if (table == null) {
               break;
            }
         case 1:
            values[1] = decodeString(-1489610550 + -(char) -23383, -1489610550 + -(char) -13494, (int) seed);
            if (table == null) {
               break;
            }
         case 2:
            values[1] = decodeString(-1489610550 + -(char) -23384, 1489610550 + (char) -20337, (int) seed);
            if (table == null) {
               break;
            }
         case 3:
            values[1] = decodeString(-1489610550 + -(char) -23385, 1489610550 + (char) -24623, (int) seed);
            if (table == null) {
               break;
            }
         case 4:
            values[1] = decodeString(-1489610550 + -(char) -23394, 1489610550 + 26062, (int) seed);
            if (table == null) {
               break;
            }
         case 5:
            values[1] = decodeString(-1489610550 + -(char) -23395, 1489610550 + (char) -18342, (int) seed);
            break;
      }

      if (kind == 3 || table != null) {
         values[2] = decodeString(-1489610550 + -(char) -23396, -1489610550 + -(char) -31813, (int) seed);
      }

      String message = String.format(format, values);
      RuntimeException error;
      switch (kind) {
         case 3:
            error = new IllegalArgumentException(message);
            break;
         default:
            error = new IllegalStateException(message);
            break;
      }
      throw error;
   }

   private static IllegalStateException unwrap(IllegalStateException exception) {
      return exception;
   }

   // Decodes an entry of the string table once and caches it.
   private static String decodeString(int index, int key, int seed) {
      int slot = (index ^ seed ^ 0x4c72) & 0xffff;
      if (decodedStrings[slot] == null) {
         char[] chars = encodedStrings[slot].toCharArray();
         int offset;
         switch (chars[0] & 0xff) {
            case 0:
               offset = 192;
               break;
            case 1:
               offset = 32;
               break;
            case 2:
               offset = 199;
               break;
            case 3:
               offset = 67;
               break;
            case 4:
               offset = 4;
               break;
            case 5:
               offset = 170;
               break;
            case 6:
               offset = 81;
               break;
            case 7:
               offset = 50;
               break;
            case 8:
               offset = 1;
               break;
            case 9:
               offset = 26;
               break;
            case 10:
               offset = 83;
               break;
            case 11:
               offset = 75;
               break;
            case 12:
               offset = 139;
               break;
            case 13:
               offset = 34;
               break;
            case 14:
               offset = 2;
               break;
            case 15:
               offset = 82;
               break;
            case 16:
               offset = 121;
               break;
            case 17:
               offset = 66;
               break;
            case 18:
               offset = 219;
               break;
            case 19:
               offset = 141;
               break;
            case 20:
               offset = 210;
               break;
            case 21:
               offset = 177;
               break;
            case 22:
               offset = 62;
               break;
            case 23:
               offset = 15;
               break;
            case 24:
               offset = 86;
               break;
            case 25:
               offset = 148;
               break;
            case 26:
               offset = 100;
               break;
            case 27:
               offset = 73;
               break;
            case 28:
               offset = 213;
               break;
            case 29:
               offset = 211;
               break;
            case 30:
               offset = 196;
               break;
            case 31:
               offset = 23;
               break;
            case 32:
               offset = 189;
               break;
            case 33:
               offset = 130;
               break;
            case 34:
               offset = 140;
               break;
            case 35:
               offset = 125;
               break;
            case 36:
               offset = 33;
               break;
            case 37:
               offset = 42;
               break;
            case 38:
               offset = 165;
               break;
            case 39:
               offset = 119;
               break;
            case 40:
               offset = 164;
               break;
            case 41:
               offset = 223;
               break;
            case 42:
               offset = 237;
               break;
            case 43:
               offset = 143;
               break;
            case 44:
               offset = 152;
               break;
            case 45:
               offset = 250;
               break;
            case 46:
               offset = 207;
               break;
            case 47:
               offset = 167;
               break;
            case 48:
               offset = 28;
               break;
            case 49:
               offset = 222;
               break;
            case 50:
               offset = 0;
               break;
            case 51:
               offset = 161;
               break;
            case 52:
               offset = 175;
               break;
            case 53:
               offset = 43;
               break;
            case 54:
               offset = 142;
               break;
            case 55:
               offset = 160;
               break;
            case 56:
               offset = 12;
               break;
            case 57:
               offset = 115;
               break;
            case 58:
               offset = 87;
               break;
            case 59:
               offset = 217;
               break;
            case 60:
               offset = 232;
               break;
            case 61:
               offset = 124;
               break;
            case 62:
               offset = 54;
               break;
            case 63:
               offset = 76;
               break;
            case 64:
               offset = 74;
               break;
            case 65:
               offset = 104;
               break;
            case 66:
               offset = 25;
               break;
            case 67:
               offset = 5;
               break;
            case 68:
               offset = 137;
               break;
            case 69:
               offset = 80;
               break;
            case 70:
               offset = 114;
               break;
            case 71:
               offset = 134;
               break;
            case 72:
               offset = 230;
               break;
            case 73:
               offset = 252;
               break;
            case 74:
               offset = 146;
               break;
            case 75:
               offset = 107;
               break;
            case 76:
               offset = 183;
               break;
            case 77:
               offset = 153;
               break;
            case 78:
               offset = 48;
               break;
            case 79:
               offset = 166;
               break;
            case 80:
               offset = 151;
               break;
            case 81:
               offset = 44;
               break;
            case 82:
               offset = 72;
               break;
            case 83:
               offset = 29;
               break;
            case 84:
               offset = 218;
               break;
            case 85:
               offset = 144;
               break;
            case 86:
               offset = 22;
               break;
            case 87:
               offset = 49;
               break;
            case 88:
               offset = 65;
               break;
            case 89:
               offset = 135;
               break;
            case 90:
               offset = 216;
               break;
            case 91:
               offset = 98;
               break;
            case 92:
               offset = 6;
               break;
            case 93:
               offset = 7;
               break;
            case 94:
               offset = 101;
               break;
            case 95:
               offset = 238;
               break;
            case 96:
               offset = 202;
               break;
            case 97:
               offset = 209;
               break;
            case 98:
               offset = 10;
               break;
            case 99:
               offset = 70;
               break;
            case 100:
               offset = 78;
               break;
            case 101:
               offset = 120;
               break;
            case 102:
               offset = 46;
               break;
            case 103:
               offset = 92;
               break;
            case 104:
               offset = 129;
               break;
            case 105:
               offset = 227;
               break;
            case 106:
               offset = 176;
               break;
            case 107:
               offset = 106;
               break;
            case 108:
               offset = 111;
               break;
            case 109:
               offset = 234;
               break;
            case 110:
               offset = 13;
               break;
            case 111:
               offset = 208;
               break;
            case 112:
               offset = 38;
               break;
            case 113:
               offset = 58;
               break;
            case 114:
               offset = 64;
               break;
            case 115:
               offset = 245;
               break;
            case 116:
               offset = 133;
               break;
            case 117:
               offset = 203;
               break;
            case 118:
               offset = 239;
               break;
            case 119:
               offset = 174;
               break;
            case 120:
               offset = 71;
               break;
            case 121:
               offset = 138;
               break;
            case 122:
               offset = 249;
               break;
            case 123:
               offset = 173;
               break;
            case 124:
               offset = 180;
               break;
            case 125:
               offset = 197;
               break;
            case 126:
               offset = 79;
               break;
            case 127:
               offset = 99;
               break;
            case 128:
               offset = 182;
               break;
            case 129:
               offset = 94;
               break;
            case 130:
               offset = 204;
               break;
            case 131:
               offset = 57;
               break;
            case 132:
               offset = 24;
               break;
            case 133:
               offset = 241;
               break;
            case 134:
               offset = 117;
               break;
            case 135:
               offset = 243;
               break;
            case 136:
               offset = 110;
               break;
            case 137:
               offset = 20;
               break;
            case 138:
               offset = 205;
               break;
            case 139:
               offset = 96;
               break;
            case 140:
               offset = 103;
               break;
            case 141:
               offset = 68;
               break;
            case 142:
               offset = 162;
               break;
            case 143:
               offset = 149;
               break;
            case 144:
               offset = 171;
               break;
            case 145:
               offset = 128;
               break;
            case 146:
               offset = 89;
               break;
            case 147:
               offset = 158;
               break;
            case 148:
               offset = 163;
               break;
            case 149:
               offset = 194;
               break;
            case 150:
               offset = 90;
               break;
            case 151:
               offset = 231;
               break;
            case 152:
               offset = 102;
               break;
            case 153:
               offset = 195;
               break;
            case 154:
               offset = 193;
               break;
            case 155:
               offset = 126;
               break;
            case 156:
               offset = 51;
               break;
            case 157:
               offset = 123;
               break;
            case 158:
               offset = 39;
               break;
            case 159:
               offset = 248;
               break;
            case 160:
               offset = 154;
               break;
            case 161:
               offset = 85;
               break;
            case 162:
               offset = 18;
               break;
            case 163:
               offset = 229;
               break;
            case 164:
               offset = 108;
               break;
            case 165:
               offset = 47;
               break;
            case 166:
               offset = 178;
               break;
            case 167:
               offset = 198;
               break;
            case 168:
               offset = 247;
               break;
            case 169:
               offset = 220;
               break;
            case 170:
               offset = 31;
               break;
            case 171:
               offset = 93;
               break;
            case 172:
               offset = 200;
               break;
            case 173:
               offset = 246;
               break;
            case 174:
               offset = 225;
               break;
            case 175:
               offset = 172;
               break;
            case 176:
               offset = 236;
               break;
            case 177:
               offset = 214;
               break;
            case 178:
               offset = 37;
               break;
            case 179:
               offset = 147;
               break;
            case 180:
               offset = 215;
               break;
            case 181:
               offset = 233;
               break;
            case 182:
               offset = 35;
               break;
            case 183:
               offset = 53;
               break;
            case 184:
               offset = 17;
               break;
            case 185:
               offset = 226;
               break;
            case 186:
               offset = 150;
               break;
            case 187:
               offset = 40;
               break;
            case 188:
               offset = 191;
               break;
            case 189:
               offset = 221;
               break;
            case 190:
               offset = 188;
               break;
            case 191:
               offset = 255;
               break;
            case 192:
               offset = 14;
               break;
            case 193:
               offset = 116;
               break;
            case 194:
               offset = 19;
               break;
            case 195:
               offset = 212;
               break;
            case 196:
               offset = 159;
               break;
            case 197:
               offset = 8;
               break;
            case 198:
               offset = 88;
               break;
            case 199:
               offset = 112;
               break;
            case 200:
               offset = 21;
               break;
            case 201:
               offset = 244;
               break;
            case 202:
               offset = 97;
               break;
            case 203:
               offset = 187;
               break;
            case 204:
               offset = 155;
               break;
            case 205:
               offset = 131;
               break;
            case 206:
               offset = 59;
               break;
            case 207:
               offset = 55;
               break;
            case 208:
               offset = 63;
               break;
            case 209:
               offset = 60;
               break;
            case 210:
               offset = 185;
               break;
            case 211:
               offset = 56;
               break;
            case 212:
               offset = 240;
               break;
            case 213:
               offset = 61;
               break;
            case 214:
               offset = 16;
               break;
            case 215:
               offset = 254;
               break;
            case 216:
               offset = 41;
               break;
            case 217:
               offset = 52;
               break;
            case 218:
               offset = 122;
               break;
            case 219:
               offset = 186;
               break;
            case 220:
               offset = 179;
               break;
            case 221:
               offset = 156;
               break;
            case 222:
               offset = 105;
               break;
            case 223:
               offset = 206;
               break;
            case 224:
               offset = 11;
               break;
            case 225:
               offset = 127;
               break;
            case 226:
               offset = 95;
               break;
            case 227:
               offset = 169;
               break;
            case 228:
               offset = 242;
               break;
            case 229:
               offset = 27;
               break;
            case 230:
               offset = 69;
               break;
            case 231:
               offset = 118;
               break;
            case 232:
               offset = 168;
               break;
            case 233:
               offset = 36;
               break;
            case 234:
               offset = 157;
               break;
            case 235:
               offset = 228;
               break;
            case 236:
               offset = 109;
               break;
            case 237:
               offset = 9;
               break;
            case 238:
               offset = 3;
               break;
            case 239:
               offset = 224;
               break;
            case 240:
               offset = 253;
               break;
            case 241:
               offset = 77;
               break;
            case 242:
               offset = 45;
               break;
            case 243:
               offset = 91;
               break;
            case 244:
               offset = 113;
               break;
            case 245:
               offset = 145;
               break;
            case 246:
               offset = 84;
               break;
            case 247:
               offset = 136;
               break;
            case 248:
               offset = 201;
               break;
            case 249:
               offset = 190;
               break;
            case 250:
               offset = 30;
               break;
            case 251:
               offset = 184;
               break;
            case 252:
               offset = 235;
               break;
            case 253:
               offset = 181;
               break;
            case 254:
               offset = 132;
               break;
            default:
               offset = 251;
               break;
         }
         int mixed = key ^ seed;
         int evenKey = (mixed & 0xff) - offset;
         if (evenKey < 0) {
            evenKey += 256;
         }
         int oddKey = ((mixed & 0xffff) >>> 8) - offset;
         if (oddKey < 0) {
            oddKey += 256;
         }
         for (int i = 0; i < chars.length; i++) {
            int parity = i % 2;
            char c = chars[i];
            if (parity == 0) {
               chars[i] = (char) (c ^ evenKey);
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
            } else {
               chars[i] = (char) (c ^ oddKey);
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
            }
         }
         decodedStrings[slot] = new String(chars).intern();
      }
      return decodedStrings[slot];
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
