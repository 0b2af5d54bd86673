package com.intellij.ide.license;

import com.intellij.ide.pluginloading.AgreementStore;
import com.intellij.ide.pluginloading.ActionContext;
import com.intellij.ide.pluginloading.ClientContext;
import com.intellij.ide.pluginloading.Channel;
import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.ide.bootstrap.AppCallback;
import com.intellij.ide.bootstrap.ErrorDialogReporter;
import com.intellij.ide.license2.Identity;
import com.intellij.ide.license2.LicenseInfo;
import com.intellij.ide.license2.PluginInfo;
import com.jetbrains.codeWithMe.model.ArgPacker;

import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.ModalityState;
import com.intellij.openapi.project.Project;
import com.intellij.ui.LicensingFacade;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.Function;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

public class LicensingTask extends StringTable {
  private final AgreementStore registry;
  private final ClientContext settings;
  private final Channel status;
  private final BiConsumer<? super Project, Boolean> projectCloseHandler;
  private final BiConsumer<? super Project, ? super LicensingFacade> licensingHandler;
  private final Future<? extends Project> projectFuture;
  private final ItemKey source;
  private final String name;
  private final File licenseFile;
  private final Collection<PluginInfo> entries;
  private final String key;
  private volatile boolean active;
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  // Unpacks the encoded string table.
  static {
    String[] table = new String[13];
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    char chunkLength = '\u0015';
    int offset = -1;
    outer:
    while (true) {
      int seed = 95;
      offset++;
      String chunk = packed.substring(offset, offset + chunkLength);
      int mode = -1;
      while (true) {
        int currentMode = mode;
        char[] chars = chunk.toCharArray();
        int length = chars.length;
        int position = 0;
        char[] buffer = chars;
        int currentSeed = seed;
        int state;
        if (length <= 1) {
          state = 0;
        } else {
          state = 1;
        }
        while (true) {
          if (state != 0) {
            if (length <= position) {
              String value = new String(buffer).intern();
              switch (currentMode) {
                case 0:
                  table[count++] = value;
                  if ((offset += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(offset);
                    break;
                  }
                  encodedStrings = table;
                  decodedStrings = new String[13];
                  break outer;
                default:
                  table[count++] = value;
                  if ((offset += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(offset);
                    continue outer;
                  }
                  packed = "";
                  packedLength = "".length();
                  chunkLength = '\u0006';
                  offset = -1;
                  break;
              }
              seed = 7;
              offset++;
              chunk = packed.substring(offset, offset + chunkLength);
              mode = 0;
              break;
            }
            state = 0;
            continue;
          }
          int xorSeed = currentSeed;
          char[] target = buffer;
          int index = position;
          while (true) {
            char current = target[index];
            int salt;
            switch (position % 7) {
              case 0:
                salt = 35;
                break;
              case 1:
                salt = 52;
                break;
              case 2:
                salt = 42;
                break;
              case 3:
                salt = 95;
                break;
              case 4:
                salt = 39;
                break;
              case 5:
                salt = 114;
                break;
              default:
                salt = 52;
                break;
            }
            target[index] = (char) (current ^ (xorSeed ^ salt));
            position++;
            if (currentSeed != 0) {
              state = 1;
              break;
            }
            xorSeed = currentSeed;
            target = buffer;
            index = currentSeed;
          }
        }
      }
    }
  }

  public LicensingTask(byte status, ItemKey source, int settings, String name, Collection entries, String key,
                       Future projectFuture, BiConsumer<? super Project, Boolean> projectCloseHandler,
                       @NotNull BiConsumer<? super Project, ? super LicensingFacade> licensingHandler,
                       @NotNull File licenseFile, long nonce) {
    super(new LazyValue(() -> null), (byte) (int) ((mergeKey(status, nonce) ^ 0x1dfbafcc4929L) >>> 56),
        (mergeKey(status, nonce) ^ 0x1dfbafcc4929L) << 8 >>> 8);
    long fullKey = mergeKey(status, nonce);
    long subscriberKey = fullKey ^ 0x32df9f1f0dbdL;
    long registryKey = fullKey ^ 0x5f11144eaca0L;
    long nameKey = fullKey ^ 0x414c45e9037eL;
    long identityKey = fullKey ^ 0x1ef43586be85L;
    long statusKey = fullKey ^ 0x1b4f701c59ecL;
    try {
      ArgPacker.resolveField(-3522111467168144222L, fullKey).setBoolean(this, true);
      this.source = source;
      this.key = key;
      Object[] copyArguments = ArgPacker.packArgs(entries);
      Method copyMethod = ArgPacker.resolveMethod(-3739273389109444064L, fullKey);
      Collection copiedEntries;
      try {
        copiedEntries = (Collection) copyMethod.invoke(null, copyArguments);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.entries = copiedEntries;
      this.projectFuture = projectFuture;
      this.name = name;
      this.licenseFile = licenseFile;
      this.settings = new DefaultSubscriber((byte) (int) (subscriberKey >>> 56), source, name, subscriberKey << 8 >>> 8, settings);
      this.registry = new AgreementStore(source, registryKey);
      Object[] nameArguments = ArgPacker.packArgs(nameKey);
      Method nameMethod = ArgPacker.resolveMethod(-3732089601236950606L, fullKey);
      String sourceName;
      try {
        sourceName = (String) nameMethod.invoke(source, nameArguments);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.status = new ErrorDialogReporter(new Identity(sourceName, identityKey), statusKey);
      this.projectCloseHandler = projectCloseHandler;
      this.licensingHandler = licensingHandler;
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Joins a high byte and the low 56 bits of a key into one value.
  private static long mergeKey(byte high, long low) {
    return (long) high << 56 | low << 8 >>> 8;
  }

  @Override
  protected boolean isActive(byte keyHigh, long nonce) {
    try {
      return ArgPacker.resolveField(-4136335085530780380L, (long) keyHigh << 56 | nonce << 8 >>> 8).getBoolean(this);
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  public Channel getStatus(byte keyHigh, long nonce) {
    try {
      return (Channel) ArgPacker.resolveField(-4606683844031909818L, (long) keyHigh << 56 | nonce << 8 >>> 8).get(this);
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  public @NotNull AgreementStore getRegistry(long nonce) {
    try {
      return (AgreementStore) ArgPacker.resolveField(2475445470755974238L, nonce).get(this);
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  public String getTitle(long nonce) {
    try {
      long titleKey = nonce ^ 0x3fea722ba5cL;
      Object[] arguments = ArgPacker.packArgs((byte) (int) (titleKey >>> 56),
          decode(951568200 + 16213, -951568200 - 20403, (int) nonce), titleKey << 8 >>> 8,
          new Object[]{});
      Method method = ArgPacker.resolveMethod(-2210014979921887396L, nonce);
      try {
        return (String) method.invoke(null, arguments);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  public @NotNull ClientContext getSettings(long nonce) {
    try {
      return (ClientContext) ArgPacker.resolveField(2297231058474472053L, nonce).get(this);
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  protected final boolean isSkipped(long nonce) {
    return false;
  }

  @Override
  public void processListener(byte keyHigh, @NotNull ActionContext context, long nonce) {
    try {
      long fullKey = (long) keyHigh << 56 | nonce << 8 >>> 8;
      long iterableKey = fullKey ^ 0x2714d73f5a09L;
      long collectKey = fullKey ^ 0x158c4324b93aL;
      long emptyKey = fullKey ^ 0x6e13461cfc06L;
      long timeoutKey = fullKey ^ 0x285a5af4ead0L;
      long scheduleKey = fullKey ^ 0x71382ef8d60cL;
      long itemLookupKey = fullKey ^ 0x4845e233c9c5L;
      long applicationKey = fullKey ^ 0x28ce2e3f1c2L;
      try {
        Object[] contextArguments = ArgPacker.emptyArgs();
        Method contextMethod = ArgPacker.resolveMethod(8346497043777292277L, fullKey);
        try {
          contextMethod.invoke(context, contextArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      finally {
        Object[] entriesArguments = ArgPacker.packArgs((byte) (int) (iterableKey >>> 56), (Iterable<Object>) () -> {
          try {
            long lambdaKey = 32346380518015L;
            Object[] listArguments = ArgPacker.packArgs(lambdaKey ^ 0x6b14090108ccL,
                ArgPacker.resolveField(4671557402709723252L, lambdaKey).get(this));
            Method listMethod = ArgPacker.resolveMethod(4870606781119601411L, lambdaKey);
            Object plugins;
            try {
              plugins = listMethod.invoke(null, listArguments);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object[] mapArguments = ArgPacker.packArgs(plugins, (Function<PluginInfo, LicenseEntryTask>) plugin -> {
              try {
                long taskKey = 68369211530470L;
                long infoKey = taskKey ^ 0x7d877826e2baL;
                return new LicenseEntryTask(taskKey ^ 0x7cfbac950c44L, this, plugin,
                    new LicenseInfo(plugin, (byte) (int) (infoKey >>> 56),
                        (String) ArgPacker.resolveField(2183614629968985960L, taskKey).get(this),
                        (File) ArgPacker.resolveField(2182568853543706250L, taskKey).get(this),
                        infoKey << 8 >>> 8));
              }
              catch (Throwable mapThrown) {
                throw rethrow$(mapThrown);
              }
            });
            Method mapMethod = ArgPacker.resolveMethod(4890051514531770609L, lambdaKey);
            try {
              return (Iterator) mapMethod.invoke(null, mapArguments);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          catch (Throwable iterableThrown) {
            throw rethrow$(iterableThrown);
          }
        }, iterableKey << 8 >>> 8);
        Method entriesMethod = ArgPacker.resolveMethod(8324183625641290240L, fullKey);
        try {
          entriesMethod.invoke(this, entriesArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] collectArguments = ArgPacker.packArgs(collectKey, true, null);
        Method collectMethod = ArgPacker.resolveMethod(8346537041758576964L, fullKey);
        Collection collection;
        try {
          collection = (Collection) collectMethod.invoke(this, collectArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        ArgPacker.resolveField(8346390385248735981L, fullKey).setBoolean(this, true);
        Object[] checkArguments = ArgPacker.emptyArgs();
        Method checkMethod = ArgPacker.resolveMethod(8341829963088417575L, fullKey);
        boolean checked;
        try {
          checked = (Boolean) checkMethod.invoke(collection, checkArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (checked) {
          Object[] emptyArguments = ArgPacker.packArgs(emptyKey,
              ArgPacker.resolveField(8347730145272078077L, fullKey).get(null));
          Method emptyMethod = ArgPacker.resolveMethod(8324257578017849068L, fullKey);
          try {
            emptyMethod.invoke(this, emptyArguments);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        else {
          Object scheduler = ArgPacker.resolveField(8347203096654630527L, fullKey).get(this);
          Object[] timeoutArguments = ArgPacker.packArgs((byte) (int) (timeoutKey >>> 56), timeoutKey << 8 >>> 8);
          Method timeoutMethod = ArgPacker.resolveMethod(8347239484624899410L, fullKey);
          long timeout;
          try {
            timeout = (Long) timeoutMethod.invoke(null, timeoutArguments);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // The delay is clamped to the range 5000..900000.
          Object[] scheduleArguments = ArgPacker.packArgs(Math.min(Math.max(5000L, timeout), 900000L), this, scheduleKey);
          Method scheduleMethod = ArgPacker.resolveMethod(8344426963286076617L, fullKey);
          try {
            scheduleMethod.invoke(scheduler, scheduleArguments);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] iteratorArguments = ArgPacker.emptyArgs();
          Method iteratorMethod = ArgPacker.resolveMethod(8291827990519168735L, fullKey);
          Object iterator;
          try {
            iterator = iteratorMethod.invoke(collection, iteratorArguments);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] nextArguments = ArgPacker.emptyArgs();
          Method nextMethod = ArgPacker.resolveMethod(8293631200810125747L, fullKey);
          Object first;
          try {
            first = nextMethod.invoke(iterator, nextArguments);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          LicenseEntryTask entryTask = (LicenseEntryTask) first;
          Object[] itemArguments = ArgPacker.packArgs(itemLookupKey);
          Method itemMethod = ArgPacker.resolveMethod(8347815920555700366L, fullKey);
          Object itemResult;
          try {
            itemResult = itemMethod.invoke(entryTask, itemArguments);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          ItemKey item = (ItemKey) itemResult;
          Object[] applicationArguments = ArgPacker.packArgs(applicationKey,
              ArgPacker.resolveField(8134735521276407812L, fullKey).get(this),
              (AppCallback) application -> {
                try {
                  long lambdaKey = 127017761707332L;
                  Object[] callArguments = ArgPacker.packArgs(application, lambdaKey ^ 0x4aee78ac7c0cL, item, null);
                  Method callMethod = ArgPacker.resolveMethod(1483204799642293041L, lambdaKey);
                  try {
                    callMethod.invoke(this, callArguments);
                  }
                  catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                }
                catch (Throwable callThrown) {
                  throw rethrow$(callThrown);
                }
              });
          Method applicationMethod = ArgPacker.resolveMethod(8334430306299133451L, fullKey);
          try {
            applicationMethod.invoke(null, applicationArguments);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  protected final void setInactive(long nonce) {
    try {
      Object[] arguments = ArgPacker.packArgs(false, nonce ^ 0x4f247dc8a3e5L);
      Method method = ArgPacker.resolveMethod(-3589309273467427992L, nonce);
      try {
        method.invoke(this, arguments);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  protected final void setActive(long nonce) {
    try {
      Object[] arguments = ArgPacker.packArgs(true, nonce ^ 0x557efbe07371L);
      Method method = ArgPacker.resolveMethod(2207938512775132156L, nonce);
      try {
        method.invoke(this, arguments);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private void processProjects(boolean state, long nonce) {
    try {
      Object future = ArgPacker.resolveField(7914918154794609975L, nonce).get(this);
      Object[] getArguments = ArgPacker.packArgs(10L, TimeUnit.MILLISECONDS);
      Method getMethod = ArgPacker.resolveMethod(7970125371534879563L, nonce);
      Object result;
      try {
        result = getMethod.invoke(future, getArguments);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Project project = (Project) result;
      if (project == null) {
        return;
      }
      if (!project.isDisposed()) {
        Application application = ApplicationManager.getApplication();
        if (application == null) {
          return;
        }
        Object[] invokeArguments = ArgPacker.packArgs((Runnable) () -> {
          try {
            long lambdaKey = 35276208779084L;
            if (!project.isDisposed()) {
              Object handler = ArgPacker.resolveField(-5915962162569625102L, lambdaKey).get(this);
              Object[] handlerArguments = ArgPacker.packArgs(project, Boolean.valueOf(state));
              Method acceptMethod = ArgPacker.resolveMethod(-5896842327287081039L, lambdaKey);
              try {
                acceptMethod.invoke(handler, handlerArguments);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
          }
          catch (Throwable handlerThrown) {
            throw rethrow$(handlerThrown);
          }
        }, ModalityState.nonModal());
        Method invokeMethod = ArgPacker.resolveMethod(7990040116709255491L, nonce);
        try {
          invokeMethod.invoke(application, invokeArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
    }
    catch (Throwable ignored) {
      // any failure here is ignored
    }
  }

  @Override
  public @NotNull Deferred launchDeferred(long nonce) {
    try {
      long superKey = nonce ^ 0L;
      long launchKey = nonce ^ 0x4a3ddb4b9330L;
      Deferred deferred = super.launchDeferred(superKey);
      Object firstStatus = ArgPacker.resolveField(-7922310881476652306L, nonce).get(this);
      Object[] firstArguments = ArgPacker.emptyArgs();
      Method firstMethod = ArgPacker.resolveMethod(-7941249320036095447L, nonce);
      boolean firstCheck;
      try {
        firstCheck = (Boolean) firstMethod.invoke(firstStatus, firstArguments);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (firstCheck) {
        Object secondStatus = ArgPacker.resolveField(-7922310881476652306L, nonce).get(this);
        Object[] secondArguments = ArgPacker.emptyArgs();
        Method secondMethod = ArgPacker.resolveMethod(-7976076316096822044L, nonce);
        boolean secondCheck;
        try {
          secondCheck = (Boolean) secondMethod.invoke(secondStatus, secondArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (!secondCheck) {
          Object[] launchArguments = ArgPacker.packArgs(GlobalScope.INSTANCE, deferred,
              (Function<Object, Object>) value -> {
                try {
                  long lambdaKey = 107253104155434L;
                  if (value instanceof LicensingFacade) {
                    try {
                      Object future = ArgPacker.resolveField(-7385027315351266973L, lambdaKey).get(this);
                      Object[] getArguments = ArgPacker.emptyArgs();
                      Method getMethod = ArgPacker.resolveMethod(-7291439386784667159L, lambdaKey);
                      Object result;
                      try {
                        result = getMethod.invoke(future, getArguments);
                      }
                      catch (InvocationTargetException e) {
                        throw e.getTargetException();
                      }
                      Project project = (Project) result;
                      Application application = ApplicationManager.getApplication();
                      Object[] invokeArguments = ArgPacker.packArgs((Runnable) () -> {
                        try {
                          long innerKey = 47432984313093L;
                          Object handler = ArgPacker.resolveField(4588904547754093587L, innerKey).get(this);
                          Object[] handlerArguments = ArgPacker.packArgs(project, (LicensingFacade) value);
                          Method acceptMethod = ArgPacker.resolveMethod(4351389919824463352L, innerKey);
                          try {
                            acceptMethod.invoke(handler, handlerArguments);
                          }
                          catch (InvocationTargetException e) {
                            throw e.getTargetException();
                          }
                        }
                        catch (Throwable handlerThrown) {
                          throw rethrow$(handlerThrown);
                        }
                      }, ModalityState.any());
                      Method invokeMethod = ArgPacker.resolveMethod(-7298575985657537257L, lambdaKey);
                      try {
                        invokeMethod.invoke(application, invokeArguments);
                      }
                      catch (InvocationTargetException e) {
                        throw e.getTargetException();
                      }
                    }
                    catch (Throwable ignored) {
                      // any failure here is ignored
                    }
                  }
                  return value;
                }
                catch (Throwable valueThrown) {
                  throw rethrow$(valueThrown);
                }
              }, launchKey);
          Method launchMethod = ArgPacker.resolveMethod(-7975948174255160076L, nonce);
          Deferred launched;
          try {
            launched = (Deferred) launchMethod.invoke(null, launchArguments);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return launched;
        }
      }
      return deferred;
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  protected void deactivate(long nonce) {
    try {
      long callKey = nonce ^ 0x59f05197e0cdL;
      long superKey = nonce ^ 0L;
      try {
        ArgPacker.resolveField(-8217131273805191606L, nonce).setBoolean(this, false);
        Object[] arguments = ArgPacker.packArgs(ArgPacker.resolveField(-8158284721038936629L, nonce).get(this), callKey);
        Method method = ArgPacker.resolveMethod(-8170605263963282073L, nonce);
        try {
          method.invoke(null, arguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      finally {
        super.deactivate(superKey);
      }
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Decodes an entry of the string table once and caches it.
  private static String decode(int selector, int seed, int key) {
    int index = (selector ^ key ^ 0xffffe6ad) & 0xffff;
    if (decodedStrings[index] == null) {
      char[] chars = encodedStrings[index].toCharArray();
      int base;
      switch (chars[0] & 0xff) {
        case 0: base = 155; break;
        case 1: base = 146; break;
        case 2: base = 97; break;
        case 3: base = 148; break;
        case 4: base = 246; break;
        case 5: base = 185; break;
        case 6: base = 215; break;
        case 7: base = 128; break;
        case 8: base = 23; break;
        case 9: base = 227; break;
        case 10: base = 152; break;
        case 11: base = 162; break;
        case 12: base = 12; break;
        case 13: base = 232; break;
        case 14: base = 180; break;
        case 15: base = 102; break;
        case 16: base = 231; break;
        case 17: base = 203; break;
        case 18: base = 37; break;
        case 19: base = 240; break;
        case 20: base = 69; break;
        case 21: base = 86; break;
        case 22: base = 228; break;
        case 23: base = 250; break;
        case 24: base = 105; break;
        case 25: base = 167; break;
        case 26: base = 129; break;
        case 27: base = 58; break;
        case 28: base = 21; break;
        case 29: base = 90; break;
        case 30: base = 55; break;
        case 31: base = 83; break;
        case 32: base = 238; break;
        case 33: base = 104; break;
        case 34: base = 117; break;
        case 35: base = 142; break;
        case 36: base = 161; break;
        case 37: base = 165; break;
        case 38: base = 149; break;
        case 39: base = 80; break;
        case 40: base = 154; break;
        case 41: base = 42; break;
        case 42: base = 38; break;
        case 43: base = 114; break;
        case 44: base = 63; break;
        case 45: base = 33; break;
        case 46: base = 35; break;
        case 47: base = 229; break;
        case 48: base = 135; break;
        case 49: base = 182; break;
        case 50: base = 189; break;
        case 51: base = 18; break;
        case 52: base = 74; break;
        case 53: base = 51; break;
        case 54: base = 87; break;
        case 55: base = 172; break;
        case 56: base = 173; break;
        case 57: base = 139; break;
        case 58: base = 108; break;
        case 59: base = 175; break;
        case 60: base = 207; break;
        case 61: base = 249; break;
        case 62: base = 61; break;
        case 63: base = 16; break;
        case 64: base = 198; break;
        case 65: base = 212; break;
        case 66: base = 1; break;
        case 67: base = 6; break;
        case 68: base = 145; break;
        case 69: base = 184; break;
        case 70: base = 20; break;
        case 71: base = 115; break;
        case 72: base = 113; break;
        case 73: base = 153; break;
        case 74: base = 197; break;
        case 75: base = 237; break;
        case 76: base = 88; break;
        case 77: base = 39; break;
        case 78: base = 219; break;
        case 79: base = 22; break;
        case 80: base = 147; break;
        case 81: base = 26; break;
        case 82: base = 127; break;
        case 83: base = 222; break;
        case 84: base = 81; break;
        case 85: base = 163; break;
        case 86: base = 208; break;
        case 87: base = 253; break;
        case 88: base = 47; break;
        case 89: base = 92; break;
        case 90: base = 176; break;
        case 91: base = 177; break;
        case 92: base = 56; break;
        case 93: base = 24; break;
        case 94: base = 202; break;
        case 95: base = 17; break;
        case 96: base = 196; break;
        case 97: base = 44; break;
        case 98: base = 209; break;
        case 99: base = 199; break;
        case 100: base = 136; break;
        case 101: base = 239; break;
        case 102: base = 43; break;
        case 103: base = 48; break;
        case 104: base = 95; break;
        case 105: base = 49; break;
        case 106: base = 218; break;
        case 107: base = 174; break;
        case 108: base = 68; break;
        case 109: base = 242; break;
        case 110: base = 133; break;
        case 111: base = 27; break;
        case 112: base = 3; break;
        case 113: base = 188; break;
        case 114: base = 131; break;
        case 115: base = 89; break;
        case 116: base = 94; break;
        case 117: base = 213; break;
        case 118: base = 123; break;
        case 119: base = 32; break;
        case 120: base = 96; break;
        case 121: base = 31; break;
        case 122: base = 230; break;
        case 123: base = 206; break;
        case 124: base = 73; break;
        case 125: base = 194; break;
        case 126: base = 98; break;
        case 127: base = 126; break;
        case 128: base = 254; break;
        case 129: base = 248; break;
        case 130: base = 59; break;
        case 131: base = 193; break;
        case 132: base = 103; break;
        case 133: base = 2; break;
        case 134: base = 204; break;
        case 135: base = 30; break;
        case 136: base = 191; break;
        case 137: base = 221; break;
        case 138: base = 112; break;
        case 139: base = 0; break;
        case 140: base = 132; break;
        case 141: base = 187; break;
        case 142: base = 52; break;
        case 143: base = 29; break;
        case 144: base = 11; break;
        case 145: base = 224; break;
        case 146: base = 5; break;
        case 147: base = 76; break;
        case 148: base = 205; break;
        case 149: base = 150; break;
        case 150: base = 137; break;
        case 151: base = 140; break;
        case 152: base = 70; break;
        case 153: base = 118; break;
        case 154: base = 45; break;
        case 155: base = 99; break;
        case 156: base = 67; break;
        case 157: base = 211; break;
        case 158: base = 72; break;
        case 159: base = 75; break;
        case 160: base = 15; break;
        case 161: base = 243; break;
        case 162: base = 82; break;
        case 163: base = 164; break;
        case 164: base = 84; break;
        case 165: base = 210; break;
        case 166: base = 57; break;
        case 167: base = 217; break;
        case 168: base = 235; break;
        case 169: base = 77; break;
        case 170: base = 109; break;
        case 171: base = 122; break;
        case 172: base = 34; break;
        case 173: base = 245; break;
        case 174: base = 134; break;
        case 175: base = 168; break;
        case 176: base = 170; break;
        case 177: base = 144; break;
        case 178: base = 64; break;
        case 179: base = 111; break;
        case 180: base = 85; break;
        case 181: base = 116; break;
        case 182: base = 226; break;
        case 183: base = 7; break;
        case 184: base = 36; break;
        case 185: base = 225; break;
        case 186: base = 13; break;
        case 187: base = 220; break;
        case 188: base = 252; break;
        case 189: base = 179; break;
        case 190: base = 255; break;
        case 191: base = 157; break;
        case 192: base = 71; break;
        case 193: base = 169; break;
        case 194: base = 216; break;
        case 195: base = 233; break;
        case 196: base = 28; break;
        case 197: base = 60; break;
        case 198: base = 50; break;
        case 199: base = 124; break;
        case 200: base = 160; break;
        case 201: base = 183; break;
        case 202: base = 156; break;
        case 203: base = 166; break;
        case 204: base = 244; break;
        case 205: base = 78; break;
        case 206: base = 25; break;
        case 207: base = 200; break;
        case 208: base = 120; break;
        case 209: base = 106; break;
        case 210: base = 93; break;
        case 211: base = 110; break;
        case 212: base = 40; break;
        case 213: base = 101; break;
        case 214: base = 201; break;
        case 215: base = 143; break;
        case 216: base = 234; break;
        case 217: base = 46; break;
        case 218: base = 158; break;
        case 219: base = 66; break;
        case 220: base = 181; break;
        case 221: base = 121; break;
        case 222: base = 91; break;
        case 223: base = 130; break;
        case 224: base = 159; break;
        case 225: base = 192; break;
        case 226: base = 107; break;
        case 227: base = 186; break;
        case 228: base = 241; break;
        case 229: base = 53; break;
        case 230: base = 236; break;
        case 231: base = 100; break;
        case 232: base = 195; break;
        case 233: base = 251; break;
        case 234: base = 41; break;
        case 235: base = 171; break;
        case 236: base = 65; break;
        case 237: base = 119; break;
        case 238: base = 223; break;
        case 239: base = 8; break;
        case 240: base = 54; break;
        case 241: base = 151; break;
        case 242: base = 19; break;
        case 243: base = 247; break;
        case 244: base = 4; break;
        case 245: base = 79; break;
        case 246: base = 178; break;
        case 247: base = 214; break;
        case 248: base = 14; break;
        case 249: base = 138; break;
        case 250: base = 141; break;
        case 251: base = 10; break;
        case 252: base = 190; break;
        case 253: base = 9; break;
        case 254: base = 62; break;
        default: base = 125; break;
      }
      int mixed = seed ^ key;
      int evenKey = (mixed & 0xff) - base;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - base;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        char current = chars[i];
        if (i % 2 == 0) {
          chars[i] = (char) (current ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        }
        else {
          chars[i] = (char) (current ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      decodedStrings[index] = new String(chars).intern();
    }
    return decodedStrings[index];
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
