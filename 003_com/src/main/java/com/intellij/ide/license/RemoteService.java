package com.intellij.ide.license;

import com.intellij.ide.pluginloading.ActionContext;
import com.intellij.ide.pluginloading.AgreementStore;
import com.intellij.ide.pluginloading.Channel;
import com.intellij.ide.pluginloading.ClientContext;
import com.intellij.ide.pluginloading.Handler;
import com.intellij.ide.pluginloading.ProductConfig;
import com.intellij.ide.pluginloading.SessionHost;
import com.intellij.ide.pluginloading.license.ChannelProxy;
import com.intellij.ide.bootstrap.AppCallback;
import com.intellij.ide.bootstrap.ErrorDialogReporter;
import com.intellij.ide.license2.Identity;
import com.intellij.ide.license2.PluginInfo;
import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.ide.plugins.PluginManagerCore;
import com.intellij.openapi.application.ApplicationNamesInfo;
import com.intellij.openapi.extensions.PluginId;
import com.intellij.openapi.util.Key;
import com.intellij.util.SmartList;

import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Future;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.swing.SwingUtilities;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Members are reached reflectively: ArgPacker resolves fields and methods by numeric id and key.
public class RemoteService extends SessionHost {
  public static final Key<String> KEY;
  private AgreementStore tracker;
  private ClientContext handler;
  private ErrorDialogReporter session;
  private final ConcurrentMap<String, StringTable> entries;
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  static {
    long key = 94817365692617L;
    String[] table = new String[16];
    int count = 0;
    String data = "";
    int dataLength = ""
        .length();
    char chunkLength = '\u0005';
    int offset = -1;
    nextChunk:
    while (true) {
      int mask = 8;
      offset++;
      String chunk = data.substring(offset, offset + chunkLength);
      int stage = -1;
      while (true) {
        int currentStage = stage;
        char[] chars = chunk.toCharArray();
        int length = chars.length;
        int pos = 0;
        int limit = length;
        char[] buffer = chars;
        int chunkMask = mask;
        int decoding;
        if (length <= 1) {
          decoding = 0;
        } else {
          decoding = 1;
        }
        while (true) {
          if (decoding != 0) {
            if (limit <= pos) {
              String value = new String(buffer).intern();
              switch (currentStage) {
                case 0:
                  table[count++] = value;
                  if ((offset += chunkLength) < dataLength) {
                    chunkLength = data.charAt(offset);
                    break;
                  }
                  encodedStrings = table;
                  decodedStrings = new String[16];
                  KEY = Key.create(decode(-1667734680 - -(char) -4652, 1667734680 - (char) -24077, (int) key));
                  break nextChunk;
                default:
                  table[count++] = value;
                  if ((offset += chunkLength) < dataLength) {
                    chunkLength = data.charAt(offset);
                    continue nextChunk;
                  }
                  data = "";
                  dataLength = ""
                      .length();
                  chunkLength = '\u001c';
                  offset = -1;
                  break;
              }
              mask = 2;
              offset++;
              chunk = data.substring(offset, offset + chunkLength);
              stage = 0;
              break;
            }
            decoding = 0;
            continue;
          }
          int xorMask = chunkMask;
          char[] target = buffer;
          int at = pos;
          while (true) {
            char current = target[at];
            int salt;
            switch (pos % 7) {
              case 0:
                salt = 125;
                break;
              case 1:
                salt = 30;
                break;
              case 2:
                salt = 93;
                break;
              case 3:
                salt = 119;
                break;
              case 4:
                salt = 29;
                break;
              case 5:
                salt = 31;
                break;
              default:
                salt = 108;
                break;
            }
            target[at] = (char) (current ^ (xorMask ^ salt));
            pos++;
            if (chunkMask != 0) {
              decoding = 1;
              break;
            }
            xorMask = chunkMask;
            target = buffer;
            at = chunkMask;
          }
        }
      }
    }
  }

  public RemoteService() {
    super();
    long key = 57689345652459L;
    long k1 = key ^ 0x486EA54F7AE5L;
    long k2 = key ^ 0x1CCDB88432C4L;
    long k3 = key ^ 0x77734E4417FCL;
    long k4 = key ^ 0x692E1FE3B822L;
    long k5 = key ^ 0x36966F8C05D9L;
    long k6 = key ^ 0x332D2A16E2B0L;
    try {
      String[] traceVar = StringTable.getStrings();
      entries = new ConcurrentHashMap<>();
      RegistryHook hook = new RegistryHook();
      ArgPacker.resolveField(8597050832710220394L, key).set(null, hook);
      Object[] productArgs = ArgPacker.packArgs(ApplicationNamesInfo.getInstance()
          .getLowercaseProductName(), k1);
      Method productMethod = ArgPacker.resolveMethod(8590209072034574527L, key);
      ProductConfig config;
      try {
        config = (ProductConfig) productMethod.invoke(null, productArgs);
      }
      catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      try {
        if (traceVar != null) {
          return;
        }
      }
      catch (IllegalStateException ise) {
        throw unwrap(ise);
      }
      if (config == null) {
        config = (ProductConfig) ArgPacker.resolveField(8590272612233432225L, key).get(null);
      }
      handler = new DefaultClientContext(k2, config);
      tracker = new AgreementStore(config, k3);
      Object[] nameArgs = ArgPacker.packArgs(k4);
      Method nameMethod = ArgPacker.resolveMethod(8604369142287244014L, key);
      String name;
      try {
        name = (String) nameMethod.invoke(config, nameArgs);
      }
      catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      session = new ErrorDialogReporter(new Identity(name, k5), k6);
      ArgPacker.resolveField(8607080625937356363L, key).setBoolean(this, true);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static synchronized RemoteService getInstance(long par) {
    try {
      long key = par;
      long k1 = key ^ 0xd88b1367d00L;
      long k2 = key ^ 0x40a04e1d560bL;
      int slot = (int) (k2 >>> 56);
      long seed = (k2 << 8 >>> 8);
      long k4 = key ^ 0x5aa2cbd2a8d7L;
      String[] traceVar = StringTable.getStrings();
      SessionHost instance;
      Object[] checkArgs = ArgPacker.packArgs(k1);
      Method checkMethod = ArgPacker.resolveMethod(7726868095495842367L, key);
      boolean present;
      try {
        present = (Boolean) checkMethod.invoke(null, checkArgs);
      }
      catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      if (present) {
        Object[] getArgs = ArgPacker.packArgs((byte) slot, seed);
        Method getMethod = ArgPacker.resolveMethod(7751188141108375499L, key);
        try {
          instance = (SessionHost) getMethod.invoke(null, getArgs);
        }
        catch (InvocationTargetException ite) {
          throw ite.getTargetException();
        }
      } else {
        Object[] registerArgs = ArgPacker.packArgs(k4, new RemoteService());
        Method registerMethod = ArgPacker.resolveMethod(7726802544494431434L, key);
        try {
          instance = (SessionHost) registerMethod.invoke(null, registerArgs);
        }
        catch (InvocationTargetException ite) {
          throw ite.getTargetException();
        }
      }
      try {
        if (traceVar == null && !(instance instanceof RemoteService)) {
          return null;
        }
      }
      catch (IllegalStateException ise) {
        throw unwrap(ise);
      }
      return (RemoteService) instance;
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public StringTable register(String cls, Function factory,
                              byte id, long par) {
    try {
      long k1 = (((long) id) << 56) | (par << 8 >>> 8);
      Object map = ArgPacker.resolveField(-1867576935694769258L, k1).get(this);
      Object[] callArgs = ArgPacker.packArgs(cls, factory);
      Method computeMethod = ArgPacker.resolveMethod(-1867264135321182623L, k1);
      Object result;
      try {
        result = computeMethod.invoke(map, callArgs);
      }
      catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      return (StringTable) result;
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public StringTable lookup(long key, String cls) {
    try {
      Object map = ArgPacker.resolveField(-3641406089294558988L, key).get(this);
      Object[] callArgs = ArgPacker.packArgs(cls);
      Method getMethod = ArgPacker.resolveMethod(-3642178325674866185L, key);
      Object result;
      try {
        result = getMethod.invoke(map, callArgs);
      }
      catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      return (StringTable) result;
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public StringTable acquire(long key,
                             String entry) {
    try {
      long k1 = key ^ 0x53d9a6ff7712L;
      String[] traceVar = StringTable.getStrings();
      Object map = ArgPacker.resolveField(-463456698157401070L, key).get(this);
      Object[] callArgs = ArgPacker.packArgs(entry);
      Method getMethod = ArgPacker.resolveMethod(-463042783578550746L, key);
      Object result;
      try {
        result = getMethod.invoke(map, callArgs);
      }
      catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      StringTable instance = (StringTable) result;
      try {
        if (traceVar != null || instance == null) {
          return instance;
        }
        Object[] acquireArgs = ArgPacker.packArgs(k1);
        Method acquireMethod = ArgPacker.resolveMethod(-463116557338267844L, key);
        try {
          acquireMethod.invoke(instance, acquireArgs);
        }
        catch (InvocationTargetException ite) {
          throw ite.getTargetException();
        }
        return instance;
      }
      catch (IllegalStateException ise) {
        throw unwrap(ise);
      }
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  @NotNull
  public Iterable getList(byte slot, long par) {
    try {
      long k1 = (((long) slot) << 56) | (par << 8 >>> 8);
      try {
        Object[] listArgs = ArgPacker.emptyArgs();
        Method listMethod = ArgPacker.resolveMethod(-5146094941503268618L, k1);
        List instance;
        try {
          instance = (List) listMethod.invoke(null, listArgs);
        }
        catch (InvocationTargetException ite) {
          throw ite.getTargetException();
        }
        if (par > 0L && instance == null) {
          Object[] errorArgs = ArgPacker.packArgs(0);
          Method errorMethod = ArgPacker.resolveMethod(-5122187407763596769L, k1);
          try {
            errorMethod.invoke(null, errorArgs);
          }
          catch (InvocationTargetException ite) {
            throw ite.getTargetException();
          }
        }
        return instance;
      }
      catch (IllegalStateException ise) {
        throw unwrap(ise);
      }
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public boolean isEnabled(long key) {
    try {
      String[] traceVar = StringTable.getStrings();
      try {
        Object map = ArgPacker.resolveField(-7181510233177122347L, key).get(this);
        Object[] callArgs = ArgPacker.emptyArgs();
        Method checkMethod = ArgPacker.resolveMethod(-7175888875329942811L, key);
        boolean instance;
        try {
          instance = (Boolean) checkMethod.invoke(map, callArgs);
        }
        catch (InvocationTargetException ite) {
          throw ite.getTargetException();
        }
        if (traceVar == null) {
          instance = !instance;
        }
        return instance;
      }
      catch (IllegalStateException ise) {
        throw unwrap(ise);
      }
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void onEvent(@Nullable String key, @Nullable String subKey, long par, Handler raw) {
  }

  @Override
  public void checkListener(@NotNull byte slot, @NotNull ActionContext value, long par) {
    try {
      long k1 = (((long) slot) << 56) | (par << 8 >>> 8);
      try {
        if (value == null) {
          Object[] errorArgs = ArgPacker.packArgs(1);
          Method errorMethod = ArgPacker.resolveMethod(8327524049437086052L, k1);
          try {
            errorMethod.invoke(null, errorArgs);
          }
          catch (InvocationTargetException ite) {
            throw ite.getTargetException();
          }
        }
        return;
      }
      catch (IllegalStateException ise) {
        throw unwrap(ise);
      }
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public Channel openSession(byte slot, long par) {
    try {
      long k1 = (((long) slot) << 56) | (par << 8 >>> 8);
      Object[] sessionArgs = ArgPacker.packArgs(ArgPacker.resolveField(-4369829855572211727L,
          k1).get(this));
      Method sessionMethod = ArgPacker.resolveMethod(-4369678694996637065L, k1);
      try {
        return (Channel) sessionMethod.invoke(this, sessionArgs);
      }
      catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  private Channel newSession(ErrorDialogReporter reporter) {
    return new ChannelProxy(this, reporter);
  }

  @Override
  @NotNull
  public AgreementStore findTracker(long key) {
    try {
      long tableKey = key ^ 0L;
      String[] traceVar = StringTable.getStrings();
      Object map = ArgPacker.resolveField(2390403462653322415L, key).get(this);
      Object[] valuesArgs = ArgPacker.emptyArgs();
      Method valuesMethod = ArgPacker.resolveMethod(2390542457364619412L, key);
      Object values;
      try {
        values = valuesMethod.invoke(map, valuesArgs);
      }
      catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      Object[] iteratorArgs = ArgPacker.emptyArgs();
      Method iteratorMethod = ArgPacker.resolveMethod(2427210154646924386L, key);
      Iterator stub;
      try {
        stub = (Iterator) iteratorMethod.invoke(values, iteratorArgs);
      }
      catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      Object current;
      found:
      {
        try {
          current = stub;
          Object[] callArgs = traceVar;
          if (key > 0L) {
            if (callArgs != null) {
              break found;
            }
            callArgs = ArgPacker.emptyArgs();
          }
          Method hasNextMethod = ArgPacker.resolveMethod(2424565160944653613L, key);
          boolean hasNext;
          try {
            hasNext = (Boolean) hasNextMethod.invoke(current, callArgs);
          }
          catch (InvocationTargetException ite) {
            throw ite.getTargetException();
          }
          if (hasNext) {
            Object[] nextArgs = ArgPacker.emptyArgs();
            Method nextMethod = ArgPacker.resolveMethod(2424544928296606478L, key);
            try {
              current = nextMethod.invoke(stub, nextArgs);
              break found;
            }
            catch (InvocationTargetException ite) {
              throw ite.getTargetException();
            }
          }
          AgreementStore instance = (AgreementStore) ArgPacker.resolveField(2390468328853695686L,
              key).get(this);
          if (key > 0L && instance == null) {
            Object[] errorArgs = ArgPacker.packArgs(3);
            Method errorMethod = ArgPacker.resolveMethod(2390316730770654169L, key);
            try {
              errorMethod.invoke(null, errorArgs);
            }
            catch (InvocationTargetException ite) {
              throw ite.getTargetException();
            }
          }
          return instance;
        }
        catch (IllegalStateException ise) {
          throw unwrap(ise);
        }
      }
      StringTable entry = (StringTable) current;
      try {
        Object[] trackerArgs = ArgPacker.packArgs(tableKey);
        Method trackerMethod = ArgPacker.resolveMethod(2409514680338476850L, key);
        AgreementStore instance;
        try {
          instance = (AgreementStore) trackerMethod.invoke(entry, trackerArgs);
        }
        catch (InvocationTargetException ite) {
          throw ite.getTargetException();
        }
        if (key >= 0L && instance == null) {
          Object[] errorArgs = ArgPacker.packArgs(2);
          Method errorMethod = ArgPacker.resolveMethod(2390316730770654169L, key);
          try {
            errorMethod.invoke(null, errorArgs);
          }
          catch (InvocationTargetException ite) {
            throw ite.getTargetException();
          }
        }
        return instance;
      }
      catch (IllegalStateException ise) {
        throw unwrap(ise);
      }
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public String getName(long key) {
    try {
      long k1 = key ^ 0xdcbf278fd7aL;
      long k2 = key ^ 0x775f1f129fdfL;
      long k3 = key ^ 0x304200502ef9L;
      Object[] firstArgs = ArgPacker.packArgs(k1);
      Method firstMethod = ArgPacker.resolveMethod(-2166636068714111728L, key);
      Object first;
      try {
        first = firstMethod.invoke(this, firstArgs);
      }
      catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      Object[] secondArgs = ArgPacker.packArgs(k2);
      Method secondMethod = ArgPacker.resolveMethod(-2214230351043267357L, key);
      Object second;
      try {
        second = secondMethod.invoke(first, secondArgs);
      }
      catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      Object[] nameArgs = ArgPacker.packArgs(k3);
      Method nameMethod = ArgPacker.resolveMethod(-2183254842578924491L, key);
      String name;
      try {
        name = (String) nameMethod.invoke(second, nameArgs);
      }
      catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      return name + decode(951568200 + 23164, -951568200 - 27092, (int) key);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  @NotNull
  public ClientContext findProvider(long key) {
    try {
      long tableKey = key ^ 0L;
      String[] traceVar = StringTable.getStrings();
      Object map = ArgPacker.resolveField(2059912383596960021L, key).get(this);
      Object[] valuesArgs = ArgPacker.emptyArgs();
      Method valuesMethod = ArgPacker.resolveMethod(2060051161668132142L, key);
      Object values;
      try {
        values = valuesMethod.invoke(map, valuesArgs);
      }
      catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      Object[] iteratorArgs = ArgPacker.emptyArgs();
      Method iteratorMethod = ArgPacker.resolveMethod(2023526805161005528L, key);
      Iterator stub;
      try {
        stub = (Iterator) iteratorMethod.invoke(values, iteratorArgs);
      }
      catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      Object current;
      found:
      {
        try {
          current = stub;
          Object[] callArgs = traceVar;
          if (key >= 0L) {
            if (callArgs != null) {
              break found;
            }
            callArgs = ArgPacker.emptyArgs();
          }
          Method hasNextMethod = ArgPacker.resolveMethod(2026590170887612567L, key);
          boolean hasNext;
          try {
            hasNext = (Boolean) hasNextMethod.invoke(current, callArgs);
          }
          catch (InvocationTargetException ite) {
            throw ite.getTargetException();
          }
          if (hasNext) {
            Object[] nextArgs = ArgPacker.emptyArgs();
            Method nextMethod = ArgPacker.resolveMethod(2026508690658502324L, key);
            try {
              current = nextMethod.invoke(stub, nextArgs);
              break found;
            }
            catch (InvocationTargetException ite) {
              throw ite.getTargetException();
            }
          }
          ClientContext instance = (ClientContext) ArgPacker.resolveField(2060237139378853693L,
              key).get(this);
          if (key >= 0L && instance == null) {
            Object[] errorArgs = ArgPacker.packArgs(5);
            Method errorMethod = ArgPacker.resolveMethod(2059886965895675491L, key);
            try {
              errorMethod.invoke(null, errorArgs);
            }
            catch (InvocationTargetException ite) {
              throw ite.getTargetException();
            }
          }
          return instance;
        }
        catch (IllegalStateException ise) {
          throw unwrap(ise);
        }
      }
      StringTable entry = (StringTable) current;
      try {
        Object[] providerArgs = ArgPacker.packArgs(tableKey);
        Method providerMethod = ArgPacker.resolveMethod(2035334422276531293L, key);
        ClientContext instance;
        try {
          instance = (ClientContext) providerMethod.invoke(entry, providerArgs);
        }
        catch (InvocationTargetException ite) {
          throw ite.getTargetException();
        }
        if (key > 0L && instance == null) {
          Object[] errorArgs = ArgPacker.packArgs(4);
          Method errorMethod = ArgPacker.resolveMethod(2059886965895675491L, key);
          try {
            errorMethod.invoke(null, errorArgs);
          }
          catch (InvocationTargetException ite) {
            throw ite.getTargetException();
          }
        }
        return instance;
      }
      catch (IllegalStateException ise) {
        throw unwrap(ise);
      }
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  @NotNull
  public Deferred collectDescriptors(long key) {
    try {
      long k1 = key ^ 0x61f2a769ca9L;
      int id = (int) (k1 >>> 56);
      long token = (k1 << 8 >>> 8);
      try {
        Object[] asyncArgs = ArgPacker.packArgs(GlobalScope.INSTANCE, (Supplier<List>) () -> {
          try {
            long lambdaKey = 42699714291463L;
            long descriptorKey = lambdaKey ^ 0x17ACFCD0F7A0L;
            long awaitKey = lambdaKey ^ 0x491527B17FC5L;
            SmartList instance = new SmartList();
            String[] traceVar = StringTable.getStrings();
            Object map = ArgPacker.resolveField(7411519140186022744L, lambdaKey).get(this);
            Object[] valuesArgs = ArgPacker.emptyArgs();
            Method valuesMethod = ArgPacker.resolveMethod(7411662300998690659L, lambdaKey);
            Object values;
            try {
              values = valuesMethod.invoke(map, valuesArgs);
            }
            catch (InvocationTargetException ite) {
              throw ite.getTargetException();
            }
            Object[] iteratorArgs = ArgPacker.emptyArgs();
            Method iteratorMethod = ArgPacker.resolveMethod(7374720176788876181L, lambdaKey);
            Iterator stub;
            try {
              stub = (Iterator) iteratorMethod.invoke(values, iteratorArgs);
            }
            catch (InvocationTargetException ite) {
              throw ite.getTargetException();
            }
            while (true) {
              Object[] hasNextArgs = ArgPacker.emptyArgs();
              Method hasNextMethod = ArgPacker.resolveMethod(7373134760647824090L, lambdaKey);
              boolean hasNext;
              try {
                hasNext = (Boolean) hasNextMethod.invoke(stub, hasNextArgs);
              }
              catch (InvocationTargetException ite) {
                throw ite.getTargetException();
              }
              if (!hasNext) {
                break;
              }
              Object[] nextArgs = ArgPacker.emptyArgs();
              Method nextMethod = ArgPacker.resolveMethod(7373198459693915385L, lambdaKey);
              Object next;
              try {
                next = nextMethod.invoke(stub, nextArgs);
              }
              catch (InvocationTargetException ite) {
                throw ite.getTargetException();
              }
              StringTable entry = (StringTable) next;
              Object[] descriptorArgs = ArgPacker.packArgs(descriptorKey);
              Method descriptorMethod = ArgPacker.resolveMethod(7399296803190955018L, lambdaKey);
              Deferred pending;
              try {
                pending = (Deferred) descriptorMethod.invoke(entry, descriptorArgs);
              }
              catch (InvocationTargetException ite) {
                throw ite.getTargetException();
              }
              try {
                Object[] awaitArgs = ArgPacker.packArgs(awaitKey, pending);
                Method awaitMethod = ArgPacker.resolveMethod(7404913295461071454L, lambdaKey);
                try {
                  awaitMethod.invoke(null, awaitArgs);
                }
                catch (InvocationTargetException ite) {
                  throw ite.getTargetException();
                }
                if (traceVar != null) {
                  return instance;
                }
                Object[] addArgs = ArgPacker.packArgs(pending.getCompleted());
                Method addMethod = ArgPacker.resolveMethod(7397286386369978852L, lambdaKey);
                try {
                  addMethod.invoke(instance, addArgs);
                }
                catch (InvocationTargetException ite) {
                  throw ite.getTargetException();
                }
              }
              catch (IllegalStateException ise) {
                throw unwrap(ise);
              }
            }
            return instance;
          }
          catch (Throwable throwable) {
            throw rethrow(throwable);
          }
        }, (byte) id, token);
        Method asyncMethod = ArgPacker.resolveMethod(-7964142369783890095L, key);
        Deferred deferred;
        try {
          deferred = (Deferred) asyncMethod.invoke(null, asyncArgs);
        }
        catch (InvocationTargetException ite) {
          throw ite.getTargetException();
        }
        if (key >= 0L && deferred == null) {
          Object[] errorArgs = ArgPacker.packArgs(6);
          Method errorMethod = ArgPacker.resolveMethod(-7963663896625433714L, key);
          try {
            errorMethod.invoke(null, errorArgs);
          }
          catch (InvocationTargetException ite) {
            throw ite.getTargetException();
          }
        }
        return deferred;
      }
      catch (IllegalStateException ise) {
        throw unwrap(ise);
      }
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static void notifyOnEdt(long key, @NotNull Future future,
                                 @NotNull AppCallback handler) {
    try {
      try {
        if (key < 0L) {
          return;
        }
        if (handler == null) {
          Object[] errorArgs = ArgPacker.packArgs(7);
          Method errorMethod = ArgPacker.resolveMethod(-9055809159406313306L, key);
          try {
            errorMethod.invoke(null, errorArgs);
          }
          catch (InvocationTargetException ite) {
            throw ite.getTargetException();
          }
        }
      }
      catch (IllegalStateException ise) {
        throw unwrap(ise);
      }
      SwingUtilities.invokeLater(new EdtRunnable(future, handler));
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @NotNull
  static Iterator getEnabledPluginIds(@NotNull long key, @NotNull Collection values) {
    try {
      String[] traceVar = StringTable.getStrings();
      Object rawList;
      loadList:
      {
        rawList = values;
        if (traceVar != null) {
          break loadList;
        }
        try {
          if (values == null) {
            Object[] errorArgs = ArgPacker.packArgs(8);
            Method errorMethod = ArgPacker.resolveMethod(5435606049259284890L, key);
            try {
              errorMethod.invoke(null, errorArgs);
            }
            catch (InvocationTargetException ite) {
              throw ite.getTargetException();
            }
          }
        }
        catch (IllegalStateException ise) {
          throw unwrap(ise);
        }
        CompletableFuture enabledPluginRawList = PluginManagerCore.INSTANCE.getEnabledPluginRawList();
        Object[] joinArgs = ArgPacker.emptyArgs();
        Method joinMethod = ArgPacker.resolveMethod(5432426913062022121L, key);
        try {
          rawList = joinMethod.invoke(enabledPluginRawList, joinArgs);
        }
        catch (InvocationTargetException ite) {
          throw ite.getTargetException();
        }
      }
      List enabledPlugins = (List) rawList;
      Object[] streamArgs = ArgPacker.emptyArgs();
      Method streamMethod = ArgPacker.resolveMethod(5432787659306918127L, key);
      Object stream;
      try {
        stream = streamMethod.invoke(values, streamArgs);
      }
      catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      Object[] mapArgs = ArgPacker.packArgs((Function<PluginInfo, PluginId>) info -> {
        try {
          long lambdaKey = 112902654758469L;
          Object[] idArgs = ArgPacker.packArgs(lambdaKey ^ 0x1e74ddf594d8L);
          Method idMethod = ArgPacker.resolveMethod(-8104772153626384931L, lambdaKey);
          try {
            return (PluginId) idMethod.invoke(info, idArgs);
          }
          catch (InvocationTargetException ite) {
            throw ite.getTargetException();
          }
        }
        catch (Throwable throwable) {
          throw rethrow(throwable);
        }
      });
      Method mapMethod = ArgPacker.resolveMethod(5437203381279958682L, key);
      Object mapped;
      try {
        mapped = mapMethod.invoke(stream, mapArgs);
      }
      catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      Object[] collectorArgs = ArgPacker.emptyArgs();
      Method collectorMethod = ArgPacker.resolveMethod(5435281844399870522L, key);
      Object collector;
      try {
        collector = collectorMethod.invoke(null, collectorArgs);
      }
      catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      Object[] collectArgs = ArgPacker.packArgs(collector);
      Method collectMethod = ArgPacker.resolveMethod(5439015707776286314L, key);
      Object collected;
      try {
        collected = collectMethod.invoke(mapped, collectArgs);
      }
      catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      Set knownIds = (Set) collected;
      ArrayList ins = new ArrayList<>(values);
      Object[] iteratorArgs = ArgPacker.emptyArgs();
      Method iteratorMethod = ArgPacker.resolveMethod(5468783202013068723L, key);
      Iterator pluginIterator;
      try {
        pluginIterator = (Iterator) iteratorMethod.invoke(enabledPlugins, iteratorArgs);
      }
      catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      while (true) {
        Object[] hasNextArgs = ArgPacker.emptyArgs();
        Method hasNextMethod = ArgPacker.resolveMethod(5469326712979767150L, key);
        boolean hasNext;
        try {
          hasNext = (Boolean) hasNextMethod.invoke(pluginIterator, hasNextArgs);
        }
        catch (InvocationTargetException ite) {
          throw ite.getTargetException();
        }
        Iterator resultIterator = null;
        int exhausted;
        if (hasNext) {
          resultIterator = pluginIterator;
          exhausted = 0;
        } else {
          exhausted = 1;
        }
        while (true) {
          if (exhausted != 0) {
            Object[] listIteratorArgs = ArgPacker.emptyArgs();
            Method listIteratorMethod = ArgPacker.resolveMethod(5468783202013068723L, key);
            try {
              resultIterator = (Iterator) listIteratorMethod.invoke(ins, listIteratorArgs);
            }
            catch (InvocationTargetException ite) {
              throw ite.getTargetException();
            }
            if (key < 0L) {
              exhausted = 0;
              continue;
            }
          } else if (key >= 0L && traceVar == null) {
            Object[] nextArgs = ArgPacker.emptyArgs();
            Method nextMethod = ArgPacker.resolveMethod(5469213029063881037L, key);
            Object next;
            try {
              next = nextMethod.invoke(resultIterator, nextArgs);
            }
            catch (InvocationTargetException ite) {
              throw ite.getTargetException();
            }
            IdeaPluginDescriptor descriptor = (IdeaPluginDescriptor) next;
            Object[] containsArgs = ArgPacker.packArgs(descriptor.getPluginId());
            Method containsMethod = ArgPacker.resolveMethod(5436292008165207024L, key);
            boolean known;
            try {
              known = (Boolean) containsMethod.invoke(knownIds, containsArgs);
            }
            catch (InvocationTargetException ite) {
              throw ite.getTargetException();
            }
            if (!known) {
              String productCode = descriptor.getProductCode();
              try {
                if (productCode != null) {
                  Object[] convertArgs = ArgPacker.packArgs(descriptor);
                  Method convertMethod = ArgPacker.resolveMethod(5438428153086616758L, key);
                  Object converted;
                  try {
                    converted = convertMethod.invoke(null, convertArgs);
                  }
                  catch (InvocationTargetException ite) {
                    throw ite.getTargetException();
                  }
                  Object[] addArgs = ArgPacker.packArgs(converted);
                  Method addMethod = ArgPacker.resolveMethod(5412236502025587792L, key);
                  try {
                    addMethod.invoke(ins, addArgs);
                  }
                  catch (InvocationTargetException ite) {
                    throw ite.getTargetException();
                  }
                }
              }
              catch (IllegalStateException ise) {
                throw unwrap(ise);
              }
            }
            break;
          }
          try {
            if (key > 0L && resultIterator == null) {
              Object[] errorArgs = ArgPacker.packArgs(9);
              Method errorMethod = ArgPacker.resolveMethod(5435606049259284890L, key);
              try {
                errorMethod.invoke(null, errorArgs);
              }
              catch (InvocationTargetException ite) {
                throw ite.getTargetException();
              }
            }
            return resultIterator;
          }
          catch (IllegalStateException ise) {
            throw unwrap(ise);
          }
        }
      }
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  private static void throwError(int code) {
    long key = 95343281716620L;
    String[] traceVar = StringTable.getStrings();
    String format;
    switch (code) {
      case 1:
      case 7:
      case 8:
        format = decode(697292400 + 9739, 697292400 - 18190, (int) key);
        break;
      default:
        format = decode(697292400 + 9738, 697292400 - 11115, (int) key);
        break;
    }
    int count;
    if (traceVar != null) {
      count = code;
    } else {
      switch (code) {
        case 1:
        case 7:
        case 8:
          count = 3;
          break;
        default:
          count = 2;
          break;
      }
    }
    Object[] args = new Object[count];
    if (traceVar == null) {
      switch (code) {
        case 1:
        case 7:
          args[0] = decode(697292400 + 9741, -697292400 - -22100, (int) key);
          break;
        case 8:
          args[0] = decode(697292400 + 9742, -697292400 - -4754, (int) key);
          break;
        default:
          args[0] = decode(697292400 + 9740, -697292400 - -21954, (int) key);
          break;
      }
      switch (code) {
        case 1:
        case 7:
        case 8:
          args[1] = decode(697292400 + 9728, -697292400 - -16700, (int) key);
          break;
        case 2:
        case 3:
          args[1] = decode(697292400 + 9729, -697292400 - 3303, (int) key);
          break;
        case 4:
        case 5:
          args[1] = decode(697292400 + 9730, 697292400 - 2947, (int) key);
          break;
        case 6:
          args[1] = decode(697292400 + 9731, 697292400 - 21114, (int) key);
          break;
        case 9:
          args[1] = decode(697292400 + 9732, 697292400 + 3663, (int) key);
          break;
        default:
          args[1] = decode(697292400 + 9743, -697292400 - -12150, (int) key);
          break;
      }
      switch (code) {
        case 1:
          args[2] = decode(697292400 + 9733, 697292400 + 6036, (int) key);
          break;
        case 7:
          args[2] = decode(697292400 + 9734, 697292400 - 4836, (int) key);
          break;
        case 8:
          args[2] = decode(697292400 + 9735, -697292400 - -12788, (int) key);
          break;
        default:
          break;
      }
    } else {
      args[1] = decode(697292400 + 9732, 697292400 + 3663, (int) key);
      args[2] = decode(697292400 + 9735, -697292400 - -12788, (int) key);
    }
    RuntimeException res;
    String message = String.format(format, args);
    switch (code) {
      case 1:
      case 7:
      case 8:
        res = new IllegalArgumentException(message);
        break;
      default:
        res = new IllegalStateException(message);
        break;
    }
    throw res;
  }

  private static IllegalStateException unwrap(IllegalStateException ise) {
    return ise;
  }

  private static String decode(int key1, int key2, int caller) {
    int index = (key1 ^ caller ^ 0xFFFFC1F4) & 0xFFFF;
    if (decodedStrings[index] == null) {
      char[] chars = encodedStrings[index].toCharArray();
      int keyByte;
      switch (chars[0] & 0xFF) {
        case 0:
          keyByte = 32;
          break;
        case 1:
          keyByte = 96;
          break;
        case 2:
          keyByte = 11;
          break;
        case 3:
          keyByte = 98;
          break;
        case 4:
          keyByte = 221;
          break;
        case 5:
          keyByte = 196;
          break;
        case 6:
          keyByte = 115;
          break;
        case 7:
          keyByte = 41;
          break;
        case 8:
          keyByte = 232;
          break;
        case 9:
          keyByte = 20;
          break;
        case 10:
          keyByte = 195;
          break;
        case 11:
          keyByte = 67;
          break;
        case 12:
          keyByte = 244;
          break;
        case 13:
          keyByte = 6;
          break;
        case 14:
          keyByte = 174;
          break;
        case 15:
          keyByte = 164;
          break;
        case 16:
          keyByte = 158;
          break;
        case 17:
          keyByte = 129;
          break;
        case 18:
          keyByte = 85;
          break;
        case 19:
          keyByte = 2;
          break;
        case 20:
          keyByte = 102;
          break;
        case 21:
          keyByte = 114;
          break;
        case 22:
          keyByte = 29;
          break;
        case 23:
          keyByte = 209;
          break;
        case 24:
          keyByte = 38;
          break;
        case 25:
          keyByte = 238;
          break;
        case 26:
          keyByte = 217;
          break;
        case 27:
          keyByte = 216;
          break;
        case 28:
          keyByte = 239;
          break;
        case 29:
          keyByte = 146;
          break;
        case 30:
          keyByte = 64;
          break;
        case 31:
          keyByte = 95;
          break;
        case 32:
          keyByte = 94;
          break;
        case 33:
          keyByte = 223;
          break;
        case 34:
          keyByte = 168;
          break;
        case 35:
          keyByte = 191;
          break;
        case 36:
          keyByte = 75;
          break;
        case 37:
          keyByte = 185;
          break;
        case 38:
          keyByte = 39;
          break;
        case 39:
          keyByte = 212;
          break;
        case 40:
          keyByte = 4;
          break;
        case 41:
          keyByte = 97;
          break;
        case 42:
          keyByte = 16;
          break;
        case 43:
          keyByte = 248;
          break;
        case 44:
          keyByte = 241;
          break;
        case 45:
          keyByte = 147;
          break;
        case 46:
          keyByte = 201;
          break;
        case 47:
          keyByte = 249;
          break;
        case 48:
          keyByte = 243;
          break;
        case 49:
          keyByte = 113;
          break;
        case 50:
          keyByte = 165;
          break;
        case 51:
          keyByte = 37;
          break;
        case 52:
          keyByte = 124;
          break;
        case 53:
          keyByte = 92;
          break;
        case 54:
          keyByte = 125;
          break;
        case 55:
          keyByte = 56;
          break;
        case 56:
          keyByte = 229;
          break;
        case 57:
          keyByte = 68;
          break;
        case 58:
          keyByte = 220;
          break;
        case 59:
          keyByte = 23;
          break;
        case 60:
          keyByte = 55;
          break;
        case 61:
          keyByte = 172;
          break;
        case 62:
          keyByte = 9;
          break;
        case 63:
          keyByte = 61;
          break;
        case 64:
          keyByte = 206;
          break;
        case 65:
          keyByte = 139;
          break;
        case 66:
          keyByte = 143;
          break;
        case 67:
          keyByte = 250;
          break;
        case 68:
          keyByte = 104;
          break;
        case 69:
          keyByte = 66;
          break;
        case 70:
          keyByte = 193;
          break;
        case 71:
          keyByte = 219;
          break;
        case 72:
          keyByte = 99;
          break;
        case 73:
          keyByte = 73;
          break;
        case 74:
          keyByte = 12;
          break;
        case 75:
          keyByte = 10;
          break;
        case 76:
          keyByte = 70;
          break;
        case 77:
          keyByte = 208;
          break;
        case 78:
          keyByte = 150;
          break;
        case 79:
          keyByte = 60;
          break;
        case 80:
          keyByte = 119;
          break;
        case 81:
          keyByte = 189;
          break;
        case 82:
          keyByte = 176;
          break;
        case 83:
          keyByte = 120;
          break;
        case 84:
          keyByte = 54;
          break;
        case 85:
          keyByte = 130;
          break;
        case 86:
          keyByte = 251;
          break;
        case 87:
          keyByte = 188;
          break;
        case 88:
          keyByte = 222;
          break;
        case 89:
          keyByte = 46;
          break;
        case 90:
          keyByte = 121;
          break;
        case 91:
          keyByte = 192;
          break;
        case 92:
          keyByte = 84;
          break;
        case 93:
          keyByte = 202;
          break;
        case 94:
          keyByte = 93;
          break;
        case 95:
          keyByte = 153;
          break;
        case 96:
          keyByte = 0;
          break;
        case 97:
          keyByte = 89;
          break;
        case 98:
          keyByte = 186;
          break;
        case 99:
          keyByte = 205;
          break;
        case 100:
          keyByte = 144;
          break;
        case 101:
          keyByte = 137;
          break;
        case 102:
          keyByte = 228;
          break;
        case 103:
          keyByte = 83;
          break;
        case 104:
          keyByte = 88;
          break;
        case 105:
          keyByte = 136;
          break;
        case 106:
          keyByte = 17;
          break;
        case 107:
          keyByte = 215;
          break;
        case 108:
          keyByte = 3;
          break;
        case 109:
          keyByte = 133;
          break;
        case 110:
          keyByte = 15;
          break;
        case 111:
          keyByte = 90;
          break;
        case 112:
          keyByte = 27;
          break;
        case 113:
          keyByte = 103;
          break;
        case 114:
          keyByte = 71;
          break;
        case 115:
          keyByte = 86;
          break;
        case 116:
          keyByte = 175;
          break;
        case 117:
          keyByte = 199;
          break;
        case 118:
          keyByte = 240;
          break;
        case 119:
          keyByte = 224;
          break;
        case 120:
          keyByte = 234;
          break;
        case 121:
          keyByte = 1;
          break;
        case 122:
          keyByte = 237;
          break;
        case 123:
          keyByte = 154;
          break;
        case 124:
          keyByte = 173;
          break;
        case 125:
          keyByte = 141;
          break;
        case 126:
          keyByte = 151;
          break;
        case 127:
          keyByte = 80;
          break;
        case 128:
          keyByte = 163;
          break;
        case 129:
          keyByte = 134;
          break;
        case 130:
          keyByte = 207;
          break;
        case 131:
          keyByte = 63;
          break;
        case 132:
          keyByte = 30;
          break;
        case 133:
          keyByte = 100;
          break;
        case 134:
          keyByte = 226;
          break;
        case 135:
          keyByte = 53;
          break;
        case 136:
          keyByte = 142;
          break;
        case 137:
          keyByte = 81;
          break;
        case 138:
          keyByte = 171;
          break;
        case 139:
          keyByte = 21;
          break;
        case 140:
          keyByte = 236;
          break;
        case 141:
          keyByte = 149;
          break;
        case 142:
          keyByte = 128;
          break;
        case 143:
          keyByte = 198;
          break;
        case 144:
          keyByte = 200;
          break;
        case 145:
          keyByte = 225;
          break;
        case 146:
          keyByte = 160;
          break;
        case 147:
          keyByte = 33;
          break;
        case 148:
          keyByte = 50;
          break;
        case 149:
          keyByte = 22;
          break;
        case 150:
          keyByte = 231;
          break;
        case 151:
          keyByte = 161;
          break;
        case 152:
          keyByte = 106;
          break;
        case 153:
          keyByte = 181;
          break;
        case 154:
          keyByte = 59;
          break;
        case 155:
          keyByte = 101;
          break;
        case 156:
          keyByte = 110;
          break;
        case 157:
          keyByte = 167;
          break;
        case 158:
          keyByte = 8;
          break;
        case 159:
          keyByte = 44;
          break;
        case 160:
          keyByte = 126;
          break;
        case 161:
          keyByte = 105;
          break;
        case 162:
          keyByte = 177;
          break;
        case 163:
          keyByte = 230;
          break;
        case 164:
          keyByte = 36;
          break;
        case 165:
          keyByte = 65;
          break;
        case 166:
          keyByte = 179;
          break;
        case 167:
          keyByte = 138;
          break;
        case 168:
          keyByte = 24;
          break;
        case 169:
          keyByte = 145;
          break;
        case 170:
          keyByte = 26;
          break;
        case 171:
          keyByte = 194;
          break;
        case 172:
          keyByte = 197;
          break;
        case 173:
          keyByte = 118;
          break;
        case 174:
          keyByte = 112;
          break;
        case 175:
          keyByte = 203;
          break;
        case 176:
          keyByte = 49;
          break;
        case 177:
          keyByte = 108;
          break;
        case 178:
          keyByte = 13;
          break;
        case 179:
          keyByte = 40;
          break;
        case 180:
          keyByte = 117;
          break;
        case 181:
          keyByte = 45;
          break;
        case 182:
          keyByte = 183;
          break;
        case 183:
          keyByte = 122;
          break;
        case 184:
          keyByte = 182;
          break;
        case 185:
          keyByte = 62;
          break;
        case 186:
          keyByte = 91;
          break;
        case 187:
          keyByte = 7;
          break;
        case 188:
          keyByte = 132;
          break;
        case 189:
          keyByte = 87;
          break;
        case 190:
          keyByte = 127;
          break;
        case 191:
          keyByte = 57;
          break;
        case 192:
          keyByte = 152;
          break;
        case 193:
          keyByte = 18;
          break;
        case 194:
          keyByte = 131;
          break;
        case 195:
          keyByte = 77;
          break;
        case 196:
          keyByte = 210;
          break;
        case 197:
          keyByte = 47;
          break;
        case 198:
          keyByte = 242;
          break;
        case 199:
          keyByte = 109;
          break;
        case 200:
          keyByte = 190;
          break;
        case 201:
          keyByte = 123;
          break;
        case 202:
          keyByte = 214;
          break;
        case 203:
          keyByte = 140;
          break;
        case 204:
          keyByte = 184;
          break;
        case 205:
          keyByte = 79;
          break;
        case 206:
          keyByte = 14;
          break;
        case 207:
          keyByte = 135;
          break;
        case 208:
          keyByte = 213;
          break;
        case 209:
          keyByte = 169;
          break;
        case 210:
          keyByte = 211;
          break;
        case 211:
          keyByte = 52;
          break;
        case 212:
          keyByte = 107;
          break;
        case 213:
          keyByte = 5;
          break;
        case 214:
          keyByte = 247;
          break;
        case 215:
          keyByte = 159;
          break;
        case 216:
          keyByte = 116;
          break;
        case 217:
          keyByte = 111;
          break;
        case 218:
          keyByte = 155;
          break;
        case 219:
          keyByte = 157;
          break;
        case 220:
          keyByte = 48;
          break;
        case 221:
          keyByte = 58;
          break;
        case 222:
          keyByte = 72;
          break;
        case 223:
          keyByte = 170;
          break;
        case 224:
          keyByte = 25;
          break;
        case 225:
          keyByte = 178;
          break;
        case 226:
          keyByte = 148;
          break;
        case 227:
          keyByte = 74;
          break;
        case 228:
          keyByte = 204;
          break;
        case 229:
          keyByte = 245;
          break;
        case 230:
          keyByte = 162;
          break;
        case 231:
          keyByte = 42;
          break;
        case 232:
          keyByte = 166;
          break;
        case 233:
          keyByte = 35;
          break;
        case 234:
          keyByte = 69;
          break;
        case 235:
          keyByte = 246;
          break;
        case 236:
          keyByte = 31;
          break;
        case 237:
          keyByte = 43;
          break;
        case 238:
          keyByte = 235;
          break;
        case 239:
          keyByte = 180;
          break;
        case 240:
          keyByte = 227;
          break;
        case 241:
          keyByte = 255;
          break;
        case 242:
          keyByte = 187;
          break;
        case 243:
          keyByte = 34;
          break;
        case 244:
          keyByte = 19;
          break;
        case 245:
          keyByte = 233;
          break;
        case 246:
          keyByte = 82;
          break;
        case 247:
          keyByte = 28;
          break;
        case 248:
          keyByte = 78;
          break;
        case 249:
          keyByte = 156;
          break;
        case 250:
          keyByte = 252;
          break;
        case 251:
          keyByte = 254;
          break;
        case 252:
          keyByte = 76;
          break;
        case 253:
          keyByte = 218;
          break;
        case 254:
          keyByte = 51;
          break;
        default:
          keyByte = 253;
          break;
      }
      int shift = keyByte;
      int passKey = key2 ^ caller;
      // Even characters use the low byte of the pass key, odd ones the high byte.
      int lowKey = (passKey & 0xFF) - shift;
      if (lowKey < 0) {
        lowKey += 256;
      }
      int highKey = ((passKey & 0xFFFF) >>> 8) - shift;
      if (highKey < 0) {
        highKey += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ lowKey);
          lowKey = ((lowKey >>> 3 | lowKey << 5) ^ chars[i]) & 0xFF;
        } else {
          chars[i] = (char) (chars[i] ^ highKey);
          highKey = ((highKey >>> 3 | highKey << 5) ^ chars[i]) & 0xFF;
        }
      }
      decodedStrings[index] = new String(chars).intern();
    }
    return decodedStrings[index];
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }

}
