package com.intellij.ide.C.O;

import com.intellij.account.model.Asset;
import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.ide.plugins.PluginManager;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.platform.ide.bootstrap.StartupUtil;
import com.intellij.util.containers.ContainerUtil;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import kotlinx.coroutines.CompletableDeferred;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;

public final class CY {
  @NotNull
  public static final com.intellij.ide.pluginloading.ItemKey C;
  // encrypted string table and the cache of its decoded entries
  private static final String[] a;
  private static final String[] b;

  static {
    try {
      long seed = 34805970184665L;
      long constantKey = seed ^ 0x40de92697d3L;
      String[] decoded = new String[26];
      int count = 0;
      String packed = "";
      int packedLength = ""
        .length();
      char chunkLength = '\u0004';
      int offset = -1;
      outer: while (true) {
        int salt = 127;
        offset++;
        String chunk = packed.substring(offset, offset + chunkLength);
        int stage = -1;
        while (true) {
          int currentStage = stage;
          int stageCopy = stage;
          char[] chars = chunk.toCharArray();
          int charCount = chars.length;
          int index = 0;
          int limit = charCount;
          char[] buffer = chars;
          int mask = salt;
          int ready;
          if (charCount <= 1) {
            ready = 0;
          } else {
            ready = 1;
          }
          while (true) {
            if (ready != 0) {
              int bound = limit;
              char[] bufferCopy = buffer;
              int maskCopy = mask;
              limit = bound;
              if (bound <= index) {
                String value = new String(buffer).intern();
                int boundCopy = limit;
                switch (currentStage) {
                  case 0:
                    {
                      decoded[count++] = value;
                      if ((offset += chunkLength) < packedLength) {
                        chunkLength = packed.charAt(offset);
                        break;
                      }
                      a = decoded;
                      b = new String[26];
                      Object[] args = ArgPacker.packArgs(constantKey,
                        a(-444720510 + -(char) -24080, -444851580 - -(char) -6240, (int) seed),
                        a(-444720510 + -(char) -24091, 444720510 + (char) -10178, (int) seed));
                      Method factory = ArgPacker.resolveMethod(3102531213423771563L, seed);
                      com.intellij.ide.pluginloading.ItemKey instance;
                      try {
                        instance = (com.intellij.ide.pluginloading.ItemKey) factory.invoke(null, args);
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                      C = instance;
                      break outer;
                    }
                  default:
                    decoded[count++] = value;
                    if ((offset += chunkLength) < packedLength) {
                      chunkLength = packed.charAt(offset);
                      continue outer;
                    }
                    packed = "";
                    packedLength = ""
                      .length();
                    chunkLength = '\u0018';
                    offset = -1;
                    break;
                }
                salt = 40;
                offset++;
                chunk = packed.substring(offset, offset + chunkLength);
                stage = 0;
                break;
              }
              ready = 0;
              continue;
            }
            int xorMask = mask;
            char[] source = buffer;
            int position = index;
            while (true) {
              char[] target = source;
              int slot = position;
              int currentMask = xorMask;
              char original = source[position];
              int shift;
              switch (index % 7) {
                case 0:
                  shift = 40;
                  break;
                case 1:
                  shift = 15;
                  break;
                case 2:
                  shift = 87;
                  break;
                case 3:
                  shift = 9;
                  break;
                case 4:
                  shift = 107;
                  break;
                case 5:
                  shift = 99;
                  break;
                default:
                  shift = 39;
                  break;
              }
              target[slot] = (char) (original ^ (currentMask ^ shift));
              index++;
              if (mask != 0) {
                ready = 1;
                break;
              }
              xorMask = mask;
              source = buffer;
              position = mask;
            }
          }
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static void C(byte keyPrefix, long key, com.intellij.ide.bootstrap.ProviderRegistry context) {
    try {
      long fullKey = (long) keyPrefix << 56 | key << 8 >>> 8;
      long guardKey = fullKey ^ 0x3827dcfa09edL;
      long runKey = fullKey ^ 0x7c760bf34ac7L;
      long leaveKey = fullKey ^ 0x2dc948057b99L;
      int leaveKeyHigh = (int) (leaveKey >>> 56);
      long leaveKeyLow = leaveKey << 8 >>> 8;
      Object[] guardArgs = ArgPacker.packArgs(guardKey);
      Method guardMethod = ArgPacker.resolveMethod(-139630515276933735L, fullKey);
      try {
        guardMethod.invoke(null, guardArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      try {
        String expected = a(980927880 + (char) -5795, 981058950 - (char) -10923, (int) fullKey);
        Object[] propertyArgs = ArgPacker.packArgs(a(980927880 + (char) -5796, 981058950 - (char) -7914,
          (int) fullKey));
        Method propertyMethod = ArgPacker.resolveMethod(-116991124741505659L, fullKey);
        String actual;
        try {
          actual = (String) propertyMethod.invoke(null, propertyArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        // the handler implementation depends on the looked-up value
        Object handler = expected.equalsIgnoreCase(actual) ? new Cd() : new u();
        Object[] runArgs = ArgPacker.packArgs(context, runKey);
        Method runMethod = ArgPacker.resolveMethod(-180964220979649939L, fullKey);
        try {
          runMethod.invoke(handler, runArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      } catch (Throwable failure) {
        Object[] accessArgs = ArgPacker.packArgs(guardKey);
        Method accessMethod = ArgPacker.resolveMethod(-139630515276933735L, fullKey);
        Object guard;
        try {
          guard = accessMethod.invoke(null, accessArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        Object[] leaveArgs = ArgPacker.packArgs((byte) leaveKeyHigh, leaveKeyLow);
        Method leaveMethod = ArgPacker.resolveMethod(-140164684084647248L, fullKey);
        try {
          leaveMethod.invoke(guard, leaveArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        throw failure;
      }
      Object[] accessArgs = ArgPacker.packArgs(guardKey);
      Method accessMethod = ArgPacker.resolveMethod(-139630515276933735L, fullKey);
      Object guard;
      try {
        guard = accessMethod.invoke(null, accessArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] leaveArgs = ArgPacker.packArgs((byte) leaveKeyHigh, leaveKeyLow);
      Method leaveMethod = ArgPacker.resolveMethod(-140164684084647248L, fullKey);
      try {
        leaveMethod.invoke(guard, leaveArgs);
        return;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Tells whether a visible frame is open.
  public static boolean o(long key) {
    boolean guard = D.o();
    Window[] windows = Window.getWindows();
    boolean active = guard;
    int count = windows.length;
    int index = 0;
    boolean result;
    while (index < count) {
      Window window = windows[index];
      boolean proceed;
      next: {
        advanced: {
          IllegalArgumentException outer;
          IllegalArgumentException last;
          failed: {
            IllegalArgumentException inner;
            rethrow: {
              try {
                proceed = active;
                if (key <= 0L) {
                  break next;
                }
                if (!proceed) {
                  break advanced;
                }
                result = window instanceof Frame;
                if (!active) {
                  return result;
                }
              } catch (IllegalArgumentException ex) {
                try {
                  throw a(ex);
                } catch (IllegalArgumentException rethrown) {
                  inner = rethrown;
                  break rethrow;
                }
              }
              notFrame: {
                boolean visible;
                try {
                  try {
                    if (!result) {
                      break notFrame;
                    }
                  } catch (IllegalArgumentException ex) {
                    inner = ex;
                    break rethrow;
                  }
                  visible = window.isVisible();
                  if (!active) {
                    return visible;
                  }
                } catch (IllegalArgumentException ex) {
                  outer = ex;
                  break failed;
                }
                try {
                  if (visible) {
                    return true;
                  }
                } catch (IllegalArgumentException ex) {
                  last = ex;
                  throw a(last);
                }
              }
              index++;
              break advanced;
            }
            try {
              throw a(inner);
            } catch (IllegalArgumentException ex) {
              outer = ex;
            }
          }
          try {
            throw a(outer);
          } catch (IllegalArgumentException ex) {
            last = ex;
          }
          throw a(last);
        }
        proceed = active;
      }
      if (!proceed) {
        break;
      }
    }
    result = false;
    return result;
  }

  // Tells whether the initial IDE start is still in progress.
  public static boolean d(long key) {
    boolean check = D.C();
    CompletableDeferred isInitialStart = StartupUtil.isInitialStart;
    boolean active = check;
    boolean completed;
    done: {
      CompletableDeferred deferred;
      try {
        deferred = isInitialStart;
        if (key > 0L && !active) {
          if (deferred == null) {
            break done;
          }
          deferred = isInitialStart;
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      try {
        completed = deferred.isCompleted();
        if (active) {
          return completed;
        }
        if (!completed) {
          return true;
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
    }
    completed = false;
    return completed;
  }

  public static boolean o(@NotNull com.intellij.ide.pluginloading.ItemKey item, long key) {
    try {
      boolean guard = D.o();
      com.intellij.ide.pluginloading.ItemKey candidate;
      resolved: {
        checked: {
          IllegalArgumentException pending;
          try {
            candidate = item;
            if (key <= 0L || !guard) {
              break resolved;
            }
            if (candidate != null) {
              break checked;
            }
          } catch (IllegalArgumentException ex) {
            try {
              throw a(ex);
            } catch (IllegalArgumentException rethrown) {
              pending = rethrown;
              throw a(pending);
            }
          }
          try {
            Object[] args = ArgPacker.packArgs(0);
            Method reportMethod = ArgPacker.resolveMethod(-6926317724758023978L, key);
            try {
              reportMethod.invoke(null, args);
              break checked;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (IllegalArgumentException ex) {
            pending = ex;
          }
          throw a(pending);
        }
        candidate = item;
      }
      try {
        return candidate
          == (com.intellij.ide.pluginloading.ItemKey) ArgPacker.resolveField(-6923043641454965490L, key).get(null);
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static boolean d(@NotNull long key, @NotNull com.intellij.ide.pluginloading.ItemKey item, @NotNull com.intellij.ide.bootstrap.ProviderRegistry context) {
    try {
      long matchKey = key ^ 0x2e26c4c4407L;
      boolean check = D.C();
      try {
        if (item == null) {
          Object[] args = ArgPacker.packArgs(1);
          Method reportMethod = ArgPacker.resolveMethod(-8255749992000884133L, key);
          try {
            reportMethod.invoke(null, args);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      try {
        if (key >= 0L && context == null) {
          Object[] args = ArgPacker.packArgs(2);
          Method reportMethod = ArgPacker.resolveMethod(-8255749992000884133L, key);
          try {
            reportMethod.invoke(null, args);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      IllegalArgumentException pending;
      IllegalArgumentException last;
      failed: {
        boolean matches;
        try {
          String expected = a(1750833060 - (char) -18259, 1750833060 - (char) -19968, (int) key);
          Object[] propertyArgs = ArgPacker.packArgs(a(1750833060 - (char) -18258,
            1750833060 - (char) -315, (int) key));
          Method propertyMethod = ArgPacker.resolveMethod(-8182993195382420075L, key);
          String actual;
          try {
            actual = (String) propertyMethod.invoke(null, propertyArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          matches = expected.equalsIgnoreCase(actual);
          if (check) {
            return matches;
          }
          if (matches) {
            matches = true;
            return matches;
          }
        } catch (IllegalArgumentException ex) {
          try {
            throw a(ex);
          } catch (IllegalArgumentException rethrown) {
            pending = rethrown;
            break failed;
          }
        }
        try {
          try {
            Object[] matchArgs = ArgPacker.packArgs(item, matchKey, context);
            Method matchMethod = ArgPacker.resolveMethod(-8220767849184044305L, key);
            try {
              matches = (Boolean) matchMethod.invoke(null, matchArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            if (check) {
              return matches;
            }
          } catch (IllegalArgumentException ex) {
            pending = ex;
            break failed;
          }
          if (matches) {
            matches = true;
            return matches;
          }
          return false;
        } catch (IllegalArgumentException ex) {
          last = ex;
          throw a(last);
        }
      }
      try {
        throw a(pending);
      } catch (IllegalArgumentException ex) {
        last = ex;
      }
      throw a(last);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static boolean C(@NotNull com.intellij.ide.pluginloading.ItemKey item, @NotNull long key, @NotNull com.intellij.ide.bootstrap.ProviderRegistry context) {
    try {
      long itemKey = key ^ 0x41248f120bb3L;
      long matchKey = key ^ 0x54ba41f50980L;
      boolean check = D.C();
      try {
        if (item == null) {
          Object[] args = ArgPacker.packArgs(3);
          Method reportMethod = ArgPacker.resolveMethod(-3933140018522605988L, key);
          try {
            reportMethod.invoke(null, args);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      try {
        if (key > 0L && context == null) {
          Object[] args = ArgPacker.packArgs(4);
          Method reportMethod = ArgPacker.resolveMethod(-3933140018522605988L, key);
          try {
            reportMethod.invoke(null, args);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      boolean equals;
      boolean active;
      IllegalArgumentException last;
      decided: {
        compared: {
          IllegalArgumentException pending;
          try {
            Object[] itemArgs = ArgPacker.packArgs(itemKey);
            Method itemMethod = ArgPacker.resolveMethod(-3916278759198385504L, key);
            com.intellij.ide.pluginloading.ItemKey current;
            try {
              current = (com.intellij.ide.pluginloading.ItemKey) itemMethod.invoke(context, itemArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            equals = item.equals(current);
            active = check;
            if (key <= 0L) {
              break decided;
            }
            if (active) {
              break compared;
            }
            if (equals) {
              equals = false;
              return equals;
            }
          } catch (IllegalArgumentException ex) {
            try {
              throw a(ex);
            } catch (IllegalArgumentException rethrown) {
              pending = rethrown;
              throw a(pending);
            }
          }
          try {
            Object[] matchArgs = ArgPacker.packArgs(matchKey, item);
            Method matchMethod = ArgPacker.resolveMethod(-3933349060055493452L, key);
            try {
              equals = (Boolean) matchMethod.invoke(context, matchArgs);
              break compared;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (IllegalArgumentException ex) {
            pending = ex;
          }
          throw a(pending);
        }
        try {
          active = check;
        } catch (IllegalArgumentException ex) {
          last = ex;
          throw a(last);
        }
      }
      try {
        if (active) {
          return equals;
        }
        if (equals) {
          equals = false;
          return equals;
        }
        return true;
      } catch (IllegalArgumentException ex) {
        last = ex;
      }
      throw a(last);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static boolean o(@NotNull com.intellij.ide.pluginloading.ItemKey item, @NotNull long key, @NotNull com.intellij.ide.bootstrap.ProviderRegistry context) {
    try {
      long stateKey = key ^ 0x9ddc8083eb6L;
      int stateKeyHigh = (int) (stateKey >>> 56);
      long stateKeyLow = stateKey << 8 >>> 8;
      long checkKey = key ^ 0x4b9a34925ef2L;
      int flag = D.C() ? 1 : 0;
      try {
        if (item == null) {
          Object[] args = ArgPacker.packArgs(5);
          Method reportMethod = ArgPacker.resolveMethod(-4271175339954455665L, key);
          try {
            reportMethod.invoke(null, args);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      com.intellij.ide.bootstrap.ProviderRegistry resolved;
      int selector;
      prepared: {
        contextReady: {
          contextChecked: {
            IllegalArgumentException pending;
            try {
              resolved = context;
              selector = flag;
              if (key < 0L) {
                break prepared;
              }
              if (selector != 0) {
                break contextReady;
              }
              if (resolved != null) {
                break contextChecked;
              }
            } catch (IllegalArgumentException ex) {
              try {
                throw a(ex);
              } catch (IllegalArgumentException rethrown) {
                pending = rethrown;
                throw a(pending);
              }
            }
            try {
              Object[] args = ArgPacker.packArgs(6);
              Method reportMethod = ArgPacker.resolveMethod(-4271175339954455665L, key);
              try {
                reportMethod.invoke(null, args);
                break contextChecked;
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            } catch (IllegalArgumentException ex) {
              pending = ex;
            }
            throw a(pending);
          }
          resolved = context;
        }
        selector = (byte) stateKeyHigh;
      }
      Object[] stateArgs = ArgPacker.packArgs((byte) selector, item, stateKeyLow);
      Method stateMethod = ArgPacker.resolveMethod(-4290540972651279853L, key);
      com.intellij.ide.bootstrap.ProviderRegistry receiver = resolved;
      com.intellij.ide.C.T state;
      try {
        state = (com.intellij.ide.C.T) stateMethod.invoke(receiver, stateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      InvocationTargetException invocationFailure;
      IllegalArgumentException last;
      failed: {
        Object value;
        boolean enabled;
        evaluated: {
          try {
            value = state;
            if (key <= 0L) {
              break evaluated;
            }
            if (flag == 0) {
              if (value == null) {
                enabled = false;
                return enabled;
              }
              value = state;
            }
          } catch (IllegalArgumentException ex) {
            throw a(ex);
          }
          try {
            Object[] checkArgs = ArgPacker.packArgs(checkKey);
            Method checkMethod = ArgPacker.resolveMethod(-4040603183242302255L, key);
            Object stateReceiver = value;
            try {
              value = checkMethod.invoke(stateReceiver, checkArgs);
            } catch (InvocationTargetException ex) {
              invocationFailure = ex;
              break failed;
            }
          } catch (IllegalArgumentException ex) {
            last = ex;
            throw a(last);
          }
        }
        try {
          try {
            if (false) {
              throw (InvocationTargetException) null;
            }
            enabled = (Boolean) value;
          } catch (InvocationTargetException ex) {
            invocationFailure = ex;
            break failed;
          }
          if (flag != 0) {
            return enabled;
          }
          if (!enabled) {
            enabled = false;
            return enabled;
          }
          return true;
        } catch (IllegalArgumentException ex) {
          last = ex;
          throw a(last);
        }
      }
      try {
        throw invocationFailure.getTargetException();
      } catch (IllegalArgumentException ex) {
        last = ex;
      }
      throw a(last);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  static com.intellij.ide.C.d.E C(@NotNull long key, @NotNull com.intellij.ide.bootstrap.ProviderRegistry context) {
    try {
      long itemKey = key ^ 0x6665ec7fd824L;
      long stateKey = key ^ 0x3fc933e8e0f2L;
      int stateKeyHigh = (int) (stateKey >>> 56);
      long stateKeyLow = stateKey << 8 >>> 8;
      long stateCheckKey = key ^ 0x37a218dda7dL;
      long infoKey = key ^ 0x51e7bdcbc35aL;
      long firstCheckKey = key ^ 0x73aa547352bdL;
      long secondCheckKey = key ^ 0x1371fa3b1ecfL;
      long thirdCheckKey = key ^ 0x520872132636L;
      int thirdCheckKeyHigh = (int) (thirdCheckKey >>> 56);
      long thirdCheckKeyLow = thirdCheckKey << 8 >>> 8;
      long fourthCheckKey = key ^ 0x434051e1e5daL;
      int fourthCheckKeyHigh = (int) (fourthCheckKey >>> 56);
      long fourthCheckKeyLow = fourthCheckKey << 8 >>> 8;
      long fifthCheckKey = key ^ 0x8b8525d17ccL;
      boolean guard = D.o();
      com.intellij.ide.bootstrap.ProviderRegistry resolved;
      contextResolved: {
        contextChecked: {
          IllegalArgumentException pending;
          try {
            resolved = context;
            if (!guard) {
              break contextResolved;
            }
            if (resolved != null) {
              break contextChecked;
            }
          } catch (IllegalArgumentException ex) {
            try {
              throw a(ex);
            } catch (IllegalArgumentException rethrown) {
              pending = rethrown;
              throw a(pending);
            }
          }
          try {
            Object[] args = ArgPacker.packArgs(7);
            Method reportMethod = ArgPacker.resolveMethod(1944863156492559819L, key);
            try {
              reportMethod.invoke(null, args);
              break contextChecked;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (IllegalArgumentException ex) {
            pending = ex;
          }
          throw a(pending);
        }
        resolved = context;
      }
      Object[] itemArgs = ArgPacker.packArgs(itemKey);
      Method itemMethod = ArgPacker.resolveMethod(1887485941539359031L, key);
      com.intellij.ide.bootstrap.ProviderRegistry receiver = resolved;
      com.intellij.ide.pluginloading.ItemKey item;
      try {
        item = (com.intellij.ide.pluginloading.ItemKey) itemMethod.invoke(receiver, itemArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object stateValue;
      InvocationTargetException stateFailure;
      stateLoaded: {
        itemPresent: {
          com.intellij.ide.C.d.E result;
          IllegalArgumentException pending;
          try {
            stateValue = item;
            if (key < 0L) {
              break stateLoaded;
            }
            if (stateValue != null) {
              break itemPresent;
            }
            result = (com.intellij.ide.C.d.E) ArgPacker.resolveField(1944481721432165253L, key)
              .get(null);
            if (result != null) {
              return result;
            }
          } catch (IllegalArgumentException ex) {
            try {
              throw a(ex);
            } catch (IllegalArgumentException rethrown) {
              pending = rethrown;
              throw a(pending);
            }
          }
          try {
            Object[] args = ArgPacker.packArgs(8);
            Method reportMethod = ArgPacker.resolveMethod(1944863156492559819L, key);
            try {
              reportMethod.invoke(null, args);
              return result;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (IllegalArgumentException ex) {
            pending = ex;
          }
          throw a(pending);
        }
        Object[] stateArgs = ArgPacker.packArgs((byte) stateKeyHigh, item, stateKeyLow);
        Method stateMethod = ArgPacker.resolveMethod(1887247539266933847L, key);
        try {
          stateValue = stateMethod.invoke(context, stateArgs);
        } catch (InvocationTargetException ex) {
          stateFailure = ex;
          throw stateFailure.getTargetException();
        }
      }
      com.intellij.ide.C.T state;
      try {
        if (false) {
          throw (InvocationTargetException) null;
        }
        state = (com.intellij.ide.C.T) stateValue;
      } catch (InvocationTargetException ex) {
        stateFailure = ex;
        throw stateFailure.getTargetException();
      }
      Object infoValue;
      InvocationTargetException infoFailure;
      infoLoaded: {
        IllegalArgumentException failure;
        IllegalArgumentException last;
        stateFailed: {
          IllegalArgumentException fault;
          stateCheckFailed: {
            boolean active;
            stateChecked: {
              stateGuarded: {
                statePresent: {
                  IllegalArgumentException pending;
                  IllegalArgumentException error;
                  rethrowPending: {
                    try {
                      infoValue = state;
                      active = guard;
                      if (key <= 0L) {
                        break stateChecked;
                      }
                      if (!active) {
                        break stateGuarded;
                      }
                      if (infoValue != null) {
                        break statePresent;
                      }
                    } catch (IllegalArgumentException ex) {
                      try {
                        throw a(ex);
                      } catch (IllegalArgumentException rethrown) {
                        pending = rethrown;
                        break rethrowPending;
                      }
                    }
                    try {
                      com.intellij.ide.C.d.E result;
                      try {
                        result = (com.intellij.ide.C.d.E) ArgPacker.resolveField(1944481721432165253L,
                          key).get(null);
                        if (result != null) {
                          return result;
                        }
                      } catch (IllegalArgumentException ex) {
                        pending = ex;
                        break rethrowPending;
                      }
                      Object[] args = ArgPacker.packArgs(9);
                      Method reportMethod = ArgPacker.resolveMethod(1944863156492559819L, key);
                      try {
                        reportMethod.invoke(null, args);
                        return result;
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                    } catch (IllegalArgumentException ex) {
                      error = ex;
                      throw a(error);
                    }
                  }
                  try {
                    throw a(pending);
                  } catch (IllegalArgumentException ex) {
                    error = ex;
                  }
                  throw a(error);
                }
                infoValue = state;
              }
              try {
                if (key < 0L) {
                  break infoLoaded;
                }
                active = guard;
              } catch (IllegalArgumentException ex) {
                fault = ex;
                break stateCheckFailed;
              }
            }
            ready: {
              stateUnchecked: {
                try {
                  if (!active) {
                    break ready;
                  }
                  Object[] checkArgs = ArgPacker.packArgs(stateCheckKey);
                  Method checkMethod = ArgPacker.resolveMethod(1850412520361450581L, key);
                  Object checkReceiver = infoValue;
                  boolean matched;
                  try {
                    matched = (Boolean) checkMethod.invoke(checkReceiver, checkArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  if (!matched) {
                    break stateUnchecked;
                  }
                } catch (IllegalArgumentException ex) {
                  fault = ex;
                  break stateCheckFailed;
                }
                try {
                  com.intellij.ide.C.d.E result;
                  try {
                    result = (com.intellij.ide.C.d.E) ArgPacker.resolveField(1944547808778822459L,
                      key).get(null);
                    if (result != null) {
                      return result;
                    }
                  } catch (IllegalArgumentException ex) {
                    failure = ex;
                    break stateFailed;
                  }
                  Object[] args = ArgPacker.packArgs(10);
                  Method reportMethod = ArgPacker.resolveMethod(1944863156492559819L, key);
                  try {
                    reportMethod.invoke(null, args);
                    return result;
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                } catch (IllegalArgumentException ex) {
                  last = ex;
                  throw a(last);
                }
              }
              infoValue = state;
            }
            Object[] infoArgs = ArgPacker.packArgs(infoKey);
            Method infoMethod = ArgPacker.resolveMethod(1824182824397661496L, key);
            Object infoReceiver = infoValue;
            try {
              infoValue = infoMethod.invoke(infoReceiver, infoArgs);
              break infoLoaded;
            } catch (InvocationTargetException ex) {
              infoFailure = ex;
              throw infoFailure.getTargetException();
            }
          }
          try {
            throw a(fault);
          } catch (IllegalArgumentException ex) {
            failure = ex;
          }
        }
        try {
          throw a(failure);
        } catch (IllegalArgumentException ex) {
          last = ex;
        }
        throw a(last);
      }
      Asset info;
      try {
        if (false) {
          throw (InvocationTargetException) null;
        }
        info = (Asset) infoValue;
      } catch (InvocationTargetException ex) {
        infoFailure = ex;
        throw infoFailure.getTargetException();
      }
      IllegalArgumentException failure;
      IllegalArgumentException last;
      finalFailure: {
        IllegalArgumentException fault;
        checkFailed: {
          InvocationTargetException checkFailure;
          invokeFailed: {
            Object checkValue;
            firstCheckDone: {
              firstCheckSkipped: {
                infoPresent: {
                  IllegalArgumentException pending;
                  IllegalArgumentException error;
                  pendingFailure: {
                    try {
                      checkValue = info;
                      if (key <= 0L) {
                        break firstCheckDone;
                      }
                      if (!guard) {
                        break firstCheckSkipped;
                      }
                      if (checkValue != null) {
                        break infoPresent;
                      }
                    } catch (IllegalArgumentException ex) {
                      try {
                        throw a(ex);
                      } catch (IllegalArgumentException rethrown) {
                        pending = rethrown;
                        break pendingFailure;
                      }
                    }
                    try {
                      com.intellij.ide.C.d.E result;
                      try {
                        result = (com.intellij.ide.C.d.E) ArgPacker.resolveField(1944481721432165253L,
                          key).get(null);
                        if (result != null) {
                          return result;
                        }
                      } catch (IllegalArgumentException ex) {
                        pending = ex;
                        break pendingFailure;
                      }
                      Object[] args = ArgPacker.packArgs(11);
                      Method reportMethod = ArgPacker.resolveMethod(1944863156492559819L, key);
                      try {
                        reportMethod.invoke(null, args);
                        return result;
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                    } catch (IllegalArgumentException ex) {
                      error = ex;
                      throw a(error);
                    }
                  }
                  try {
                    throw a(pending);
                  } catch (IllegalArgumentException ex) {
                    error = ex;
                  }
                  throw a(error);
                }
                checkValue = info;
              }
              try {
                Object[] checkArgs = ArgPacker.packArgs(firstCheckKey);
                Method checkMethod = ArgPacker.resolveMethod(1890361637439969547L, key);
                Object checkReceiver = checkValue;
                try {
                  checkValue = checkMethod.invoke(checkReceiver, checkArgs);
                } catch (InvocationTargetException ex) {
                  checkFailure = ex;
                  break invokeFailed;
                }
              } catch (IllegalArgumentException ex) {
                fault = ex;
                break checkFailed;
              }
            }
            IllegalArgumentException pending;
            IllegalArgumentException error;
            secondFailure: {
              IllegalArgumentException problem;
              secondCheckFailed: {
                boolean matched;
                boolean active;
                secondCheckDone: {
                  secondCheckGuarded: {
                    secondCheckNeeded: {
                      try {
                        try {
                          if (false) {
                            throw (InvocationTargetException) null;
                          }
                          matched = (Boolean) checkValue;
                        } catch (InvocationTargetException ex) {
                          checkFailure = ex;
                          break invokeFailed;
                        }
                        active = guard;
                        if (key < 0L) {
                          break secondCheckDone;
                        }
                        if (!active) {
                          break secondCheckGuarded;
                        }
                        if (!matched) {
                          break secondCheckNeeded;
                        }
                      } catch (IllegalArgumentException ex) {
                        fault = ex;
                        break checkFailed;
                      }
                      try {
                        com.intellij.ide.C.d.E result;
                        try {
                          result = (com.intellij.ide.C.d.E) ArgPacker.resolveField(1944613467408732332L,
                            key).get(null);
                          if (result != null) {
                            return result;
                          }
                        } catch (IllegalArgumentException ex) {
                          failure = ex;
                          break finalFailure;
                        }
                        Object[] args = ArgPacker.packArgs(12);
                        Method reportMethod = ArgPacker.resolveMethod(1944863156492559819L,
                          key);
                        try {
                          reportMethod.invoke(null, args);
                          return result;
                        } catch (InvocationTargetException ex) {
                          throw ex.getTargetException();
                        }
                      } catch (IllegalArgumentException ex) {
                        last = ex;
                        throw a(last);
                      }
                    }
                    Object[] checkArgs = ArgPacker.packArgs(secondCheckKey);
                    Method checkMethod = ArgPacker.resolveMethod(1890200822529346886L, key);
                    try {
                      matched = (Boolean) checkMethod.invoke(info, checkArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                  }
                  try {
                    active = guard;
                  } catch (IllegalArgumentException ex) {
                    problem = ex;
                    break secondCheckFailed;
                  }
                }
                IllegalArgumentException issue;
                IllegalArgumentException cause;
                thirdFailure: {
                  IllegalArgumentException held;
                  thirdCheckFailed: {
                    thirdCheckDone: {
                      thirdCheckGuarded: {
                        thirdCheckNeeded: {
                          try {
                            if (key <= 0L) {
                              break thirdCheckDone;
                            }
                            if (!active) {
                              break thirdCheckGuarded;
                            }
                            if (!matched) {
                              break thirdCheckNeeded;
                            }
                          } catch (IllegalArgumentException ex) {
                            problem = ex;
                            break secondCheckFailed;
                          }
                          try {
                            com.intellij.ide.C.d.E result;
                            try {
                              result = (com.intellij.ide.C.d.E) ArgPacker.resolveField(1945379451344395691L,
                                key).get(null);
                              if (result != null) {
                                return result;
                              }
                            } catch (IllegalArgumentException ex) {
                              pending = ex;
                              break secondFailure;
                            }
                            Object[] args = ArgPacker.packArgs(13);
                            Method reportMethod = ArgPacker.resolveMethod(1944863156492559819L,
                              key);
                            try {
                              reportMethod.invoke(null, args);
                              return result;
                            } catch (InvocationTargetException ex) {
                              throw ex.getTargetException();
                            }
                          } catch (IllegalArgumentException ex) {
                            error = ex;
                            throw a(error);
                          }
                        }
                        Object[] checkArgs = ArgPacker.packArgs((byte) thirdCheckKeyHigh, thirdCheckKeyLow);
                        Method checkMethod = ArgPacker.resolveMethod(1890258240303712681L,
                          key);
                        try {
                          matched = (Boolean) checkMethod.invoke(info, checkArgs);
                        } catch (InvocationTargetException ex) {
                          throw ex.getTargetException();
                        }
                      }
                      try {
                        active = guard;
                      } catch (IllegalArgumentException ex) {
                        held = ex;
                        break thirdCheckFailed;
                      }
                    }
                    fourthCheckDone: {
                      IllegalArgumentException saved;
                      IllegalArgumentException kept;
                      fourthFailure: {
                        IllegalArgumentException stored;
                        fourthCheckFailed: {
                          fourthCheckSkipped: {
                            fourthCheckGuarded: {
                              fourthCheckNeeded: {
                                try {
                                  if (key < 0L) {
                                    break fourthCheckSkipped;
                                  }
                                  if (!active) {
                                    break fourthCheckGuarded;
                                  }
                                  if (!matched) {
                                    break fourthCheckNeeded;
                                  }
                                } catch (IllegalArgumentException ex) {
                                  held = ex;
                                  break thirdCheckFailed;
                                }
                                try {
                                  com.intellij.ide.C.d.E result;
                                  try {
                                    result = (com.intellij.ide.C.d.E) ArgPacker.resolveField(1945310158243956438L,
                                      key).get(null);
                                    if (result != null) {
                                      return result;
                                    }
                                  } catch (IllegalArgumentException ex) {
                                    issue = ex;
                                    break thirdFailure;
                                  }
                                  Object[] args = ArgPacker.packArgs(14);
                                  Method reportMethod = ArgPacker.resolveMethod(1944863156492559819L,
                                    key);
                                  try {
                                    reportMethod.invoke(null, args);
                                    return result;
                                  } catch (InvocationTargetException ex) {
                                    throw ex.getTargetException();
                                  }
                                } catch (IllegalArgumentException ex) {
                                  cause = ex;
                                  throw a(cause);
                                }
                              }
                              Object[] checkArgs = ArgPacker.packArgs((byte) fourthCheckKeyHigh,
                                fourthCheckKeyLow);
                              Method checkMethod = ArgPacker.resolveMethod(1889708645323988665L,
                                key);
                              try {
                                matched = (Boolean) checkMethod.invoke(info, checkArgs);
                              } catch (InvocationTargetException ex) {
                                throw ex.getTargetException();
                              }
                            }
                            try {
                              if (key < 0L) {
                                break fourthCheckDone;
                              }
                              active = guard;
                            } catch (IllegalArgumentException ex) {
                              stored = ex;
                              break fourthCheckFailed;
                            }
                          }
                          fifthCheckNeeded: {
                            try {
                              if (!active) {
                                break fourthCheckDone;
                              }
                              if (!matched) {
                                break fifthCheckNeeded;
                              }
                            } catch (IllegalArgumentException ex) {
                              stored = ex;
                              break fourthCheckFailed;
                            }
                            try {
                              com.intellij.ide.C.d.E result;
                              try {
                                result = (com.intellij.ide.C.d.E) ArgPacker.resolveField(1945432547720668014L,
                                  key).get(null);
                                if (result != null) {
                                  return result;
                                }
                              } catch (IllegalArgumentException ex) {
                                saved = ex;
                                break fourthFailure;
                              }
                              Object[] args = ArgPacker.packArgs(15);
                              Method reportMethod = ArgPacker.resolveMethod(1944863156492559819L,
                                key);
                              try {
                                reportMethod.invoke(null, args);
                                return result;
                              } catch (InvocationTargetException ex) {
                                throw ex.getTargetException();
                              }
                            } catch (IllegalArgumentException ex) {
                              kept = ex;
                              throw a(kept);
                            }
                          }
                          Object[] checkArgs = ArgPacker.packArgs(fifthCheckKey);
                          Method checkMethod = ArgPacker.resolveMethod(1889834455561694643L,
                            key);
                          try {
                            matched = (Boolean) checkMethod.invoke(info, checkArgs);
                            break fourthCheckDone;
                          } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                          }
                        }
                        try {
                          throw a(stored);
                        } catch (IllegalArgumentException ex) {
                          saved = ex;
                        }
                      }
                      try {
                        throw a(saved);
                      } catch (IllegalArgumentException ex) {
                        kept = ex;
                      }
                      throw a(kept);
                    }
                    noMatch: {
                      com.intellij.ide.C.d.E result;
                      IllegalArgumentException kept;
                      try {
                        if (!matched) {
                          break noMatch;
                        }
                        result = (com.intellij.ide.C.d.E) ArgPacker.resolveField(1945525327520325395L,
                          key).get(null);
                        if (result != null) {
                          return result;
                        }
                      } catch (IllegalArgumentException ex) {
                        try {
                          throw a(ex);
                        } catch (IllegalArgumentException rethrown) {
                          kept = rethrown;
                          throw a(kept);
                        }
                      }
                      try {
                        Object[] args = ArgPacker.packArgs(16);
                        Method reportMethod = ArgPacker.resolveMethod(1944863156492559819L,
                          key);
                        try {
                          reportMethod.invoke(null, args);
                          return result;
                        } catch (InvocationTargetException ex) {
                          throw ex.getTargetException();
                        }
                      } catch (IllegalArgumentException ex) {
                        kept = ex;
                      }
                      throw a(kept);
                    }
                    try {
                      com.intellij.ide.C.d.E result = (com.intellij.ide.C.d.E) ArgPacker.resolveField(1944696151061799390L,
                        key).get(null);
                      if (key >= 0L && result == null) {
                        Object[] args = ArgPacker.packArgs(17);
                        Method reportMethod = ArgPacker.resolveMethod(1944863156492559819L,
                          key);
                        try {
                          reportMethod.invoke(null, args);
                        } catch (InvocationTargetException ex) {
                          throw ex.getTargetException();
                        }
                      }
                      return result;
                    } catch (IllegalArgumentException ex) {
                      throw a(ex);
                    }
                  }
                  try {
                    throw a(held);
                  } catch (IllegalArgumentException ex) {
                    issue = ex;
                  }
                }
                try {
                  throw a(issue);
                } catch (IllegalArgumentException ex) {
                  cause = ex;
                }
                throw a(cause);
              }
              try {
                throw a(problem);
              } catch (IllegalArgumentException ex) {
                pending = ex;
              }
            }
            try {
              throw a(pending);
            } catch (IllegalArgumentException ex) {
              error = ex;
            }
            throw a(error);
          }
          try {
            throw checkFailure.getTargetException();
          } catch (IllegalArgumentException ex) {
            fault = ex;
          }
        }
        try {
          throw a(fault);
        } catch (IllegalArgumentException ex) {
          failure = ex;
        }
      }
      try {
        throw a(failure);
      } catch (IllegalArgumentException ex) {
        last = ex;
      }
      throw a(last);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static boolean C(byte keyPrefix, long key) {
    try {
      long fullKey = (long) keyPrefix << 56 | key << 8 >>> 8;
      long countKey = fullKey ^ 0x37a3c4df19fL;
      int countKeyHigh = (int) (countKey >>> 56);
      long countKeyLow = countKey << 8 >>> 8;
      boolean check = D.C();
      IllegalArgumentException pending;
      IllegalArgumentException last;
      failed: {
        int state;
        try {
          Application application = ApplicationManager.getApplication();
          Object[] args = ArgPacker.emptyArgs();
          Method readyMethod = ArgPacker.resolveMethod(-5646931122385882194L, fullKey);
          try {
            state = ((Boolean) readyMethod.invoke(application, args)).booleanValue() ? 1 : 0;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          if (check) {
            return state != 0;
          }
          if (state == 0) {
            state = 1;
            return state != 0;
          }
        } catch (IllegalArgumentException ex) {
          try {
            throw a(ex);
          } catch (IllegalArgumentException rethrown) {
            pending = rethrown;
            break failed;
          }
        }
        try {
          try {
            Object[] countArgs = ArgPacker.packArgs((byte) countKeyHigh, countKeyLow);
            Method countMethod = ArgPacker.resolveMethod(-5554670350618707672L, fullKey);
            try {
              state = (Integer) countMethod.invoke(null, countArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            if (check) {
              return state != 0;
            }
          } catch (IllegalArgumentException ex) {
            pending = ex;
            break failed;
          }
          if (state != 0) {
            state = 1;
            return state != 0;
          }
          return false;
        } catch (IllegalArgumentException ex) {
          last = ex;
          throw a(last);
        }
      }
      try {
        throw a(pending);
      } catch (IllegalArgumentException ex) {
        last = ex;
      }
      throw a(last);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static boolean C(@NotNull com.intellij.ide.pluginloading.ItemKey item, long key) {
    try {
      long sourceKey = key ^ 0x17b9cf943d58L;
      int sourceKeyHigh = (int) (sourceKey >>> 56);
      long sourceKeyLow = sourceKey << 8 >>> 8;
      long matchKey = key ^ 0x7d027662e91fL;
      try {
        if (item == null) {
          Object[] args = ArgPacker.packArgs(18);
          Method reportMethod = ArgPacker.resolveMethod(243980935724989524L, key);
          try {
            reportMethod.invoke(null, args);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      Object[] sourceArgs = ArgPacker.packArgs((byte) sourceKeyHigh, sourceKeyLow);
      Method sourceMethod = ArgPacker.resolveMethod(54772800823837848L, key);
      Object source;
      try {
        source = sourceMethod.invoke(null, sourceArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] matchArgs = ArgPacker.packArgs(source, item, matchKey);
      Method matchMethod = ArgPacker.resolveMethod(232597143550869968L, key);
      try {
        return (Boolean) matchMethod.invoke(null, matchArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static boolean C(@Nullable com.intellij.ide.pluginloading.SessionHost owner, @NotNull com.intellij.ide.pluginloading.ItemKey item, long key) {
    try {
      long itemCheckKey = key ^ 0x5863c248d304L;
      int itemCheckKeyHigh = (int) (itemCheckKey >>> 56);
      long itemCheckKeyLow = itemCheckKey << 8 >>> 8;
      long ownerCheckKey = key ^ 0xd9373d867d8L;
      boolean check = D.C();
      com.intellij.ide.pluginloading.ItemKey candidate;
      resolved: {
        checked: {
          IllegalArgumentException pending;
          try {
            candidate = item;
            if (check) {
              break resolved;
            }
            if (candidate != null) {
              break checked;
            }
          } catch (IllegalArgumentException ex) {
            try {
              throw a(ex);
            } catch (IllegalArgumentException rethrown) {
              pending = rethrown;
              throw a(pending);
            }
          }
          try {
            Object[] args = ArgPacker.packArgs(19);
            Method reportMethod = ArgPacker.resolveMethod(-1549882189490416309L, key);
            try {
              reportMethod.invoke(null, args);
              break checked;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (IllegalArgumentException ex) {
            pending = ex;
          }
          throw a(pending);
        }
        candidate = item;
      }
      try {
        Object[] itemArgs = ArgPacker.packArgs((byte) itemCheckKeyHigh, itemCheckKeyLow);
        Method itemMethod = ArgPacker.resolveMethod(-1549607799024638550L, key);
        com.intellij.ide.pluginloading.ItemKey itemReceiver = candidate;
        boolean matched;
        try {
          matched = (Boolean) itemMethod.invoke(itemReceiver, itemArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        if (check) {
          return matched;
        }
        if (!matched) {
          return false;
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      IllegalArgumentException last;
      rejected: {
        IllegalArgumentException failure;
        failed: {
          InvocationTargetException invocationFailure;
          invokeFailed: {
            Object value;
            ownerChecked: {
              try {
                value = owner;
                if (key < 0L) {
                  break ownerChecked;
                }
                if (!check) {
                  if (value == null) {
                    break rejected;
                  }
                  value = owner;
                }
              } catch (IllegalArgumentException ex) {
                throw a(ex);
              }
              try {
                Object[] ownerArgs = ArgPacker.packArgs(ownerCheckKey);
                Method ownerMethod = ArgPacker.resolveMethod(-1648191415816213591L, key);
                Object ownerReceiver = value;
                try {
                  value = ownerMethod.invoke(ownerReceiver, ownerArgs);
                } catch (InvocationTargetException ex) {
                  invocationFailure = ex;
                  break invokeFailed;
                }
              } catch (IllegalArgumentException ex) {
                failure = ex;
                break failed;
              }
            }
            boolean allowed;
            try {
              try {
                if (false) {
                  throw (InvocationTargetException) null;
                }
                allowed = (Boolean) value;
              } catch (InvocationTargetException ex) {
                invocationFailure = ex;
                break invokeFailed;
              }
              if (check) {
                return allowed;
              }
              if (allowed) {
                break rejected;
              }
            } catch (IllegalArgumentException ex) {
              failure = ex;
              break failed;
            }
            allowed = true;
            return allowed;
          }
          try {
            throw invocationFailure.getTargetException();
          } catch (IllegalArgumentException ex) {
            failure = ex;
          }
        }
        try {
          throw a(failure);
        } catch (IllegalArgumentException ex) {
          last = ex;
          throw a(last);
        }
      }
      try {
        return false;
      } catch (IllegalArgumentException ex) {
        last = ex;
      }
      throw a(last);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds a label from the context's value, falling back to the IDE version name.
  @Nls
  @NotNull
  static String C(@NotNull com.intellij.ide.bootstrap.ProviderRegistry context, long key) {
    try {
      long itemsKey = key ^ 0x319268e02d82L;
      long messageKey = key ^ 0xc18381b7e3L;
      int messageKeyHigh = (int) (messageKey >>> 56);
      long messageKeyLow = messageKey << 8 >>> 8;
      int flag = D.C() ? 1 : 0;
      Object value;
      resolved: {
        checked: {
          IllegalArgumentException pending;
          try {
            value = context;
            if (flag != 0) {
              break resolved;
            }
            if (value != null) {
              break checked;
            }
          } catch (IllegalArgumentException ex) {
            try {
              throw a(ex);
            } catch (IllegalArgumentException rethrown) {
              pending = rethrown;
              throw a(pending);
            }
          }
          try {
            Object[] args = ArgPacker.packArgs(20);
            Method reportMethod = ArgPacker.resolveMethod(-1199121561305214867L, key);
            try {
              reportMethod.invoke(null, args);
              break checked;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (IllegalArgumentException ex) {
            pending = ex;
          }
          throw a(pending);
        }
        Object[] itemsArgs = ArgPacker.packArgs(itemsKey);
        Method itemsMethod = ArgPacker.resolveMethod(-1182224034354381679L, key);
        Object items;
        try {
          items = itemsMethod.invoke(context, itemsArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        Object[] wrapArgs = ArgPacker.packArgs(items);
        Method wrapMethod = ArgPacker.resolveMethod(-1163620773027422315L, key);
        Object wrapped;
        try {
          wrapped = wrapMethod.invoke(null, wrapArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        Object[] mapArgs = ArgPacker.packArgs((Function<com.intellij.ide.pluginloading.ItemKey, String>) entry -> {
          try {
            long lookupKey = 133203239043510L;
            Object[] nameArgs = ArgPacker.packArgs(entry);
            Method nameMethod = ArgPacker.resolveMethod(254375535288159417L, lookupKey);
            try {
              return (String) nameMethod.invoke(context, nameArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });
        Method mapMethod = ArgPacker.resolveMethod(-1163705227988820263L, key);
        Object mapped;
        try {
          mapped = mapMethod.invoke(wrapped, mapArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        Object[] fallbackArgs = ArgPacker.packArgs((Supplier<String>) () -> ApplicationInfoImpl.getShadowInstance()
          .getVersionName());
        Method fallbackMethod = ArgPacker.resolveMethod(-1199158732928957568L, key);
        try {
          value = fallbackMethod.invoke(mapped, fallbackArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      String text = (String) value;
      String label;
      int argCount;
      formatted: {
        lengthChecked: {
          int measure;
          int limit;
          compareReady: {
            lengthKnown: {
              notEmpty: {
                IllegalArgumentException pending;
                try {
                  measure = StringUtil.isEmptyOrSpaces(text) ? 1 : 0;
                  limit = flag;
                  if (key <= 0L) {
                    break compareReady;
                  }
                  if (limit != 0) {
                    break lengthKnown;
                  }
                  if (measure == 0) {
                    break notEmpty;
                  }
                } catch (IllegalArgumentException ex) {
                  try {
                    throw a(ex);
                  } catch (IllegalArgumentException rethrown) {
                    pending = rethrown;
                    throw a(pending);
                  }
                }
                String message;
                int noArgCount;
                messageReady: {
                  try {
                    message = a(-471589860 - -(char) -24405, -471589860 - -31025, (int) key);
                    if (key <= 0L) {
                      return message;
                    }
                    noArgCount = 0;
                    if (flag != 0) {
                      break messageReady;
                    }
                  } catch (IllegalArgumentException ex) {
                    pending = ex;
                    throw a(pending);
                  }
                  Object[] params = new Object[noArgCount];
                  String pattern = message;
                  try {
                    Object[] messageArgs = ArgPacker.packArgs((byte) messageKeyHigh, pattern, messageKeyLow, params);
                    Method messageMethod = ArgPacker.resolveMethod(-1374881932959698205L, key);
                    try {
                      message = (String) messageMethod.invoke(null, messageArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                    if (message != null) {
                      return message;
                    }
                    noArgCount = 21;
                  } catch (IllegalArgumentException ex) {
                    throw a(ex);
                  }
                }
                Object[] reportArgs = ArgPacker.packArgs(noArgCount);
                Method reportMethod = ArgPacker.resolveMethod(-1199121561305214867L, key);
                try {
                  reportMethod.invoke(null, reportArgs);
                  return message;
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              }
              try {
                label = text;
                if (key <= 0L || flag != 0) {
                  break lengthChecked;
                }
                measure = label.length();
              } catch (IllegalArgumentException ex) {
                throw a(ex);
              }
            }
            limit = 25;
          }
          if (key >= 0L) {
            // long values are cut to 24 characters plus a suffix
            if (measure > limit) {
              text = text.substring(0, 24) + a(-471589860 - -(char) -24406, 471589860 - 26331, (int) key);
            }
            measure = -471589860 - -(char) -24407;
            limit = -471589860 - -(char) -19535;
          }
          label = a(measure, limit, (int) key);
          if (key <= 0L) {
            return label;
          }
          argCount = 1;
          if (flag != 0) {
            break formatted;
          }
          Object[] params = new Object[argCount];
          params[0] = text;
          Object[] paramsRef = params;
          String pattern = label;
          Object[] messageArgs = ArgPacker.packArgs((byte) messageKeyHigh, pattern, messageKeyLow, paramsRef);
          Method messageMethod = ArgPacker.resolveMethod(-1374881932959698205L, key);
          try {
            label = (String) messageMethod.invoke(null, messageArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        try {
          if (label != null) {
            return label;
          }
          argCount = 22;
        } catch (IllegalArgumentException ex) {
          throw a(ex);
        }
      }
      Object[] reportArgs = ArgPacker.packArgs(argCount);
      Method reportMethod = ArgPacker.resolveMethod(-1199121561305214867L, key);
      try {
        reportMethod.invoke(null, reportArgs);
        return label;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Lists the disabled plugins that declare a product code.
  @NotNull
  public static @Unmodifiable List C(long key) {
    try {
      try {
        List list = ContainerUtil.filter(PluginManager.getPlugins(),
          descriptor -> {
            long filterKey = 45420765865656L;
            boolean check = D.C();
            IdeaPluginDescriptor candidate;
            enabledChecked: {
              IllegalArgumentException pending;
              try {
                candidate = descriptor;
                if (check) {
                  break enabledChecked;
                }
                if (candidate.isEnabled()) {
                  return false;
                }
              } catch (IllegalArgumentException ex) {
                try {
                  throw a(ex);
                } catch (IllegalArgumentException rethrown) {
                  pending = rethrown;
                  throw a(pending);
                }
              }
              try {
                candidate = descriptor;
                break enabledChecked;
              } catch (IllegalArgumentException ex) {
                pending = ex;
              }
              throw a(pending);
            }
            try {
              if (candidate.getProductCode() != null) {
                return true;
              }
              return false;
            } catch (IllegalArgumentException ex) {
              throw a(ex);
            }
          });
        if (key > 0L && list == null) {
          Object[] args = ArgPacker.packArgs(23);
          Method reportMethod = ArgPacker.resolveMethod(370852130314910227L, key);
          try {
            reportMethod.invoke(null, args);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        return list;
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds and throws the failure for a null argument or result, selected by code.
  private static void C(int code) {
    long key = 37128576583309L;
    boolean guard = D.o();
    String format;
    formatChosen: {
      try {
        switch (code) {
          case 8:
          case 9:
          case 10:
          case 11:
          case 12:
          case 13:
          case 14:
          case 15:
          case 16:
          case 17:
          case 21:
          case 22:
          case 23:
            break;
          default:
            format = a(-1415687070 - 15514, -1415687070 - -2022, (int) key);
            break formatChosen;
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      format = a(-1415687070 - 15511, 1415687070 - 1255, (int) key);
    }
    int size;
    sizeChosen: {
      IllegalArgumentException pending;
      try {
        size = code;
        if (!guard) {
          break sizeChosen;
        }
        switch (size) {
          case 8:
          case 9:
          case 10:
          case 11:
          case 12:
          case 13:
          case 14:
          case 15:
          case 16:
          case 17:
          case 21:
          case 22:
          case 23:
            size = 2;
            break sizeChosen;
          default:
            break;
        }
      } catch (IllegalArgumentException ex) {
        try {
          throw a(ex);
        } catch (IllegalArgumentException rethrown) {
          pending = rethrown;
          throw a(pending);
        }
      }
      try {
        size = 3;
        break sizeChosen;
      } catch (IllegalArgumentException ex) {
        pending = ex;
      }
      throw a(pending);
    }
    Object[] args;
    firstArgSet: {
      IllegalArgumentException failure;
      firstArgNamed: {
        IllegalArgumentException fault;
        firstArgFailed: {
          firstArgState: {
            IllegalArgumentException problem;
            firstArgRethrow: {
              firstArgParameter: {
                IllegalArgumentException issue;
                firstArgDefaultFailed: {
                  try {
                    args = new Object[size];
                    if (!guard) {
                      break firstArgSet;
                    }
                    switch (code) {
                      case 2:
                      case 4:
                      case 6:
                      case 7:
                      case 20:
                        break firstArgParameter;
                      case 8:
                      case 9:
                      case 10:
                      case 11:
                      case 12:
                      case 13:
                      case 14:
                      case 15:
                      case 16:
                      case 17:
                      case 21:
                      case 22:
                      case 23:
                        break firstArgState;
                      case 18:
                      case 19:
                        break firstArgNamed;
                      default:
                        break;
                    }
                  } catch (IllegalArgumentException ex) {
                    try {
                      throw a(ex);
                    } catch (IllegalArgumentException rethrown) {
                      issue = rethrown;
                      break firstArgDefaultFailed;
                    }
                  }
                  try {
                    try {
                      args[0] = a(-1415687070 - 15512, 1415687070 - 7528, (int) key);
                      if (!guard) {
                        break firstArgParameter;
                      }
                      break firstArgSet;
                    } catch (IllegalArgumentException ex) {
                      issue = ex;
                    }
                  } catch (IllegalArgumentException ex) {
                    problem = ex;
                    break firstArgRethrow;
                  }
                }
                try {
                  throw a(issue);
                } catch (IllegalArgumentException ex) {
                  problem = ex;
                  break firstArgRethrow;
                }
              }
              try {
                try {
                  args[0] = a(-1415687070 - 15509, 1415687070 + 13152, (int) key);
                  if (!guard) {
                    break firstArgState;
                  }
                  break firstArgSet;
                } catch (IllegalArgumentException ex) {
                  problem = ex;
                }
              } catch (IllegalArgumentException ex) {
                fault = ex;
                break firstArgFailed;
              }
            }
            try {
              throw a(problem);
            } catch (IllegalArgumentException ex) {
              fault = ex;
              break firstArgFailed;
            }
          }
          try {
            try {
              args[0] = a(-1415687070 - 15510, 1415687070 - 3962, (int) key);
              if (!guard) {
                break firstArgNamed;
              }
              break firstArgSet;
            } catch (IllegalArgumentException ex) {
              fault = ex;
            }
          } catch (IllegalArgumentException ex) {
            failure = ex;
            throw a(failure);
          }
        }
        try {
          throw a(fault);
        } catch (IllegalArgumentException ex) {
          failure = ex;
          throw a(failure);
        }
      }
      try {
        args[0] = a(-1415687070 - 15507, -1415687070 - 7176, (int) key);
        break firstArgSet;
      } catch (IllegalArgumentException ex) {
        failure = ex;
      }
      throw a(failure);
    }
    secondArgSet: {
      IllegalArgumentException failure;
      secondArgMissing: {
        IllegalArgumentException fault;
        secondArgFailed: {
          secondArgHolder: {
            IllegalArgumentException problem;
            secondArgDefaultFailed: {
              try {
                switch (code) {
                  case 8:
                  case 9:
                  case 10:
                  case 11:
                  case 12:
                  case 13:
                  case 14:
                  case 15:
                  case 16:
                  case 17:
                    break;
                  case 21:
                  case 22:
                    break secondArgHolder;
                  case 23:
                    break secondArgMissing;
                  default:
                    args[1] = a(-1415687070 - 15508, -1415687070 - -9988, (int) key);
                    if (!guard) {
                      break;
                    }
                    break secondArgSet;
                }
              } catch (IllegalArgumentException ex) {
                try {
                  throw a(ex);
                } catch (IllegalArgumentException rethrown) {
                  problem = rethrown;
                  break secondArgDefaultFailed;
                }
              }
              try {
                try {
                  args[1] = a(-1415687070 - 15505, 1415687070 + 21204, (int) key);
                  if (!guard) {
                    break secondArgHolder;
                  }
                  break secondArgSet;
                } catch (IllegalArgumentException ex) {
                  problem = ex;
                }
              } catch (IllegalArgumentException ex) {
                fault = ex;
                break secondArgFailed;
              }
            }
            try {
              throw a(problem);
            } catch (IllegalArgumentException ex) {
              fault = ex;
              break secondArgFailed;
            }
          }
          try {
            try {
              args[1] = a(-1415687070 - 15506, 1415687070 + 3532, (int) key);
              if (!guard) {
                break secondArgMissing;
              }
              break secondArgSet;
            } catch (IllegalArgumentException ex) {
              fault = ex;
            }
          } catch (IllegalArgumentException ex) {
            failure = ex;
            throw a(failure);
          }
        }
        try {
          throw a(fault);
        } catch (IllegalArgumentException ex) {
          failure = ex;
          throw a(failure);
        }
      }
      try {
        args[1] = a(-1415687070 - 15503, -1415687070 - 13207, (int) key);
        break secondArgSet;
      } catch (IllegalArgumentException ex) {
        failure = ex;
      }
      throw a(failure);
    }
    thirdArgSet: {
      IllegalArgumentException failure;
      thirdArgCaseTwenty: {
        IllegalArgumentException fault;
        thirdArgFailed: {
          thirdArgNamed: {
            IllegalArgumentException problem;
            thirdArgNamedFailed: {
              thirdArgSkipped: {
                IllegalArgumentException issue;
                thirdArgSkippedFailed: {
                  thirdArgCaseSeven: {
                    IllegalArgumentException cause;
                    thirdArgCaseSevenFailed: {
                      thirdArgCasesFiveSix: {
                        IllegalArgumentException error;
                        thirdArgCasesFiveSixFailed: {
                          thirdArgCasesThreeFour: {
                            IllegalArgumentException pending;
                            thirdArgCasesOneTwoFailed: {
                              try {
                                switch (code) {
                                  case 1:
                                  case 2:
                                    break;
                                  case 3:
                                  case 4:
                                    break thirdArgCasesThreeFour;
                                  case 5:
                                  case 6:
                                    break thirdArgCasesFiveSix;
                                  case 7:
                                    break thirdArgCaseSeven;
                                  case 8:
                                  case 9:
                                  case 10:
                                  case 11:
                                  case 12:
                                  case 13:
                                  case 14:
                                  case 15:
                                  case 16:
                                  case 17:
                                  case 21:
                                  case 22:
                                  case 23:
                                    break thirdArgSkipped;
                                  case 18:
                                  case 19:
                                    break thirdArgNamed;
                                  case 20:
                                    break thirdArgCaseTwenty;
                                  default:
                                    args[2] = a(-1415687070 - 15504,
                                      1415687070 + 4619, (int) key);
                                    if (!guard) {
                                      break;
                                    }
                                    break thirdArgSet;
                                }
                              } catch (IllegalArgumentException ex) {
                                try {
                                  throw a(ex);
                                } catch (IllegalArgumentException rethrown) {
                                  pending = rethrown;
                                  break thirdArgCasesOneTwoFailed;
                                }
                              }
                              try {
                                try {
                                  args[2] = a(-1415687070 - 15501, -1415687070 - -4880,
                                    (int) key);
                                  if (!guard) {
                                    break thirdArgCasesThreeFour;
                                  }
                                  break thirdArgSet;
                                } catch (IllegalArgumentException ex) {
                                  pending = ex;
                                }
                              } catch (IllegalArgumentException ex) {
                                error = ex;
                                break thirdArgCasesFiveSixFailed;
                              }
                            }
                            try {
                              throw a(pending);
                            } catch (IllegalArgumentException ex) {
                              error = ex;
                              break thirdArgCasesFiveSixFailed;
                            }
                          }
                          try {
                            try {
                              args[2] = a(-1415687070 - 15502, 1415687070 - 10545, (int) key);
                              if (!guard) {
                                break thirdArgCasesFiveSix;
                              }
                              break thirdArgSet;
                            } catch (IllegalArgumentException ex) {
                              error = ex;
                            }
                          } catch (IllegalArgumentException ex) {
                            cause = ex;
                            break thirdArgCaseSevenFailed;
                          }
                        }
                        try {
                          throw a(error);
                        } catch (IllegalArgumentException ex) {
                          cause = ex;
                          break thirdArgCaseSevenFailed;
                        }
                      }
                      try {
                        try {
                          args[2] = a(-1415687070 - 15499, 1415687070 - 646, (int) key);
                          if (!guard) {
                            break thirdArgCaseSeven;
                          }
                          break thirdArgSet;
                        } catch (IllegalArgumentException ex) {
                          cause = ex;
                        }
                      } catch (IllegalArgumentException ex) {
                        issue = ex;
                        break thirdArgSkippedFailed;
                      }
                    }
                    try {
                      throw a(cause);
                    } catch (IllegalArgumentException ex) {
                      issue = ex;
                      break thirdArgSkippedFailed;
                    }
                  }
                  try {
                    try {
                      args[2] = a(-1415687070 - 15500, 1415687070 + 17475, (int) key);
                      if (!guard) {
                        break thirdArgSkipped;
                      }
                      break thirdArgSet;
                    } catch (IllegalArgumentException ex) {
                      issue = ex;
                    }
                  } catch (IllegalArgumentException ex) {
                    problem = ex;
                    break thirdArgNamedFailed;
                  }
                }
                try {
                  throw a(issue);
                } catch (IllegalArgumentException ex) {
                  problem = ex;
                  break thirdArgNamedFailed;
                }
              }
              try {
                try {
                  if (!guard) {
                    break thirdArgNamed;
                  }
                  break thirdArgSet;
                } catch (IllegalArgumentException ex) {
                  problem = ex;
                }
              } catch (IllegalArgumentException ex) {
                fault = ex;
                break thirdArgFailed;
              }
            }
            try {
              throw a(problem);
            } catch (IllegalArgumentException ex) {
              fault = ex;
              break thirdArgFailed;
            }
          }
          try {
            try {
              args[2] = a(-1415687070 - 15497, -1415687070 - 19612, (int) key);
              if (!guard) {
                break thirdArgCaseTwenty;
              }
              break thirdArgSet;
            } catch (IllegalArgumentException ex) {
              fault = ex;
            }
          } catch (IllegalArgumentException ex) {
            failure = ex;
            throw a(failure);
          }
        }
        try {
          throw a(fault);
        } catch (IllegalArgumentException ex) {
          failure = ex;
          throw a(failure);
        }
      }
      try {
        args[2] = a(-1415687070 - 15498, 1415687070 - 10237, (int) key);
        break thirdArgSet;
      } catch (IllegalArgumentException ex) {
        failure = ex;
      }
      throw a(failure);
    }
    RuntimeException exception;
    built: {
      String message;
      try {
        message = String.format(format, args);
        switch (code) {
          case 8:
          case 9:
          case 10:
          case 11:
          case 12:
          case 13:
          case 14:
          case 15:
          case 16:
          case 17:
          case 21:
          case 22:
          case 23:
            break;
          default:
            exception = new IllegalArgumentException(message);
            break built;
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      exception = new IllegalStateException(message);
    }
    throw exception;
  }

  private static IllegalArgumentException a(IllegalArgumentException exception) {
    return exception;
  }

  // Decodes an entry of the string table once and caches it.
  private static String a(int index, int mask, int key) {
    int slot = (index ^ key ^ 0x514c) & 0xffff;
    if (b[slot] == null) {
      char[] chars = a[slot].toCharArray();
      int base;
      switch (chars[0] & 0xff) {
        case 0:
          base = 211;
          break;
        case 1:
          base = 112;
          break;
        case 2:
          base = 129;
          break;
        case 3:
          base = 152;
          break;
        case 4:
          base = 227;
          break;
        case 5:
          base = 85;
          break;
        case 6:
          base = 110;
          break;
        case 7:
          base = 237;
          break;
        case 8:
          base = 163;
          break;
        case 9:
          base = 235;
          break;
        case 10:
          base = 72;
          break;
        case 11:
          base = 61;
          break;
        case 12:
          base = 30;
          break;
        case 13:
          base = 9;
          break;
        case 14:
          base = 44;
          break;
        case 15:
          base = 82;
          break;
        case 16:
          base = 212;
          break;
        case 17:
          base = 136;
          break;
        case 18:
          base = 43;
          break;
        case 19:
          base = 194;
          break;
        case 20:
          base = 18;
          break;
        case 21:
          base = 203;
          break;
        case 22:
          base = 187;
          break;
        case 23:
          base = 83;
          break;
        case 24:
          base = 241;
          break;
        case 25:
          base = 37;
          break;
        case 26:
          base = 71;
          break;
        case 27:
          base = 49;
          break;
        case 28:
          base = 104;
          break;
        case 29:
          base = 7;
          break;
        case 30:
          base = 14;
          break;
        case 31:
          base = 23;
          break;
        case 32:
          base = 236;
          break;
        case 33:
          base = 22;
          break;
        case 34:
          base = 56;
          break;
        case 35:
          base = 232;
          break;
        case 36:
          base = 228;
          break;
        case 37:
          base = 255;
          break;
        case 38:
          base = 106;
          break;
        case 39:
          base = 198;
          break;
        case 40:
          base = 231;
          break;
        case 41:
          base = 226;
          break;
        case 42:
          base = 126;
          break;
        case 43:
          base = 17;
          break;
        case 44:
          base = 38;
          break;
        case 45:
          base = 233;
          break;
        case 46:
          base = 10;
          break;
        case 47:
          base = 222;
          break;
        case 48:
          base = 218;
          break;
        case 49:
          base = 96;
          break;
        case 50:
          base = 208;
          break;
        case 51:
          base = 151;
          break;
        case 52:
          base = 102;
          break;
        case 53:
          base = 52;
          break;
        case 54:
          base = 77;
          break;
        case 55:
          base = 26;
          break;
        case 56:
          base = 53;
          break;
        case 57:
          base = 11;
          break;
        case 58:
          base = 172;
          break;
        case 59:
          base = 99;
          break;
        case 60:
          base = 86;
          break;
        case 61:
          base = 242;
          break;
        case 62:
          base = 117;
          break;
        case 63:
          base = 107;
          break;
        case 64:
          base = 100;
          break;
        case 65:
          base = 138;
          break;
        case 66:
          base = 224;
          break;
        case 67:
          base = 88;
          break;
        case 68:
          base = 33;
          break;
        case 69:
          base = 185;
          break;
        case 70:
          base = 162;
          break;
        case 71:
          base = 108;
          break;
        case 72:
          base = 192;
          break;
        case 73:
          base = 200;
          break;
        case 74:
          base = 111;
          break;
        case 75:
          base = 36;
          break;
        case 76:
          base = 1;
          break;
        case 77:
          base = 184;
          break;
        case 78:
          base = 32;
          break;
        case 79:
          base = 147;
          break;
        case 80:
          base = 98;
          break;
        case 81:
          base = 243;
          break;
        case 82:
          base = 50;
          break;
        case 83:
          base = 115;
          break;
        case 84:
          base = 93;
          break;
        case 85:
          base = 156;
          break;
        case 86:
          base = 46;
          break;
        case 87:
          base = 165;
          break;
        case 88:
          base = 13;
          break;
        case 89:
          base = 140;
          break;
        case 90:
          base = 5;
          break;
        case 91:
          base = 84;
          break;
        case 92:
          base = 74;
          break;
        case 93:
          base = 180;
          break;
        case 94:
          base = 175;
          break;
        case 95:
          base = 154;
          break;
        case 96:
          base = 252;
          break;
        case 97:
          base = 69;
          break;
        case 98:
          base = 62;
          break;
        case 99:
          base = 188;
          break;
        case 100:
          base = 137;
          break;
        case 101:
          base = 144;
          break;
        case 102:
          base = 193;
          break;
        case 103:
          base = 63;
          break;
        case 104:
          base = 2;
          break;
        case 105:
          base = 109;
          break;
        case 106:
          base = 249;
          break;
        case 107:
          base = 230;
          break;
        case 108:
          base = 31;
          break;
        case 109:
          base = 150;
          break;
        case 110:
          base = 177;
          break;
        case 111:
          base = 253;
          break;
        case 112:
          base = 190;
          break;
        case 113:
          base = 181;
          break;
        case 114:
          base = 29;
          break;
        case 115:
          base = 159;
          break;
        case 116:
          base = 125;
          break;
        case 117:
          base = 178;
          break;
        case 118:
          base = 80;
          break;
        case 119:
          base = 213;
          break;
        case 120:
          base = 94;
          break;
        case 121:
          base = 119;
          break;
        case 122:
          base = 66;
          break;
        case 123:
          base = 57;
          break;
        case 124:
          base = 24;
          break;
        case 125:
          base = 199;
          break;
        case 126:
          base = 121;
          break;
        case 127:
          base = 164;
          break;
        case 128:
          base = 149;
          break;
        case 129:
          base = 215;
          break;
        case 130:
          base = 135;
          break;
        case 131:
          base = 201;
          break;
        case 132:
          base = 3;
          break;
        case 133:
          base = 16;
          break;
        case 134:
          base = 103;
          break;
        case 135:
          base = 105;
          break;
        case 136:
          base = 78;
          break;
        case 137:
          base = 161;
          break;
        case 138:
          base = 245;
          break;
        case 139:
          base = 45;
          break;
        case 140:
          base = 70;
          break;
        case 141:
          base = 122;
          break;
        case 142:
          base = 158;
          break;
        case 143:
          base = 48;
          break;
        case 144:
          base = 171;
          break;
        case 145:
          base = 81;
          break;
        case 146:
          base = 170;
          break;
        case 147:
          base = 58;
          break;
        case 148:
          base = 12;
          break;
        case 149:
          base = 214;
          break;
        case 150:
          base = 191;
          break;
        case 151:
          base = 141;
          break;
        case 152:
          base = 169;
          break;
        case 153:
          base = 160;
          break;
        case 154:
          base = 97;
          break;
        case 155:
          base = 130;
          break;
        case 156:
          base = 202;
          break;
        case 157:
          base = 139;
          break;
        case 158:
          base = 113;
          break;
        case 159:
          base = 217;
          break;
        case 160:
          base = 205;
          break;
        case 161:
          base = 240;
          break;
        case 162:
          base = 132;
          break;
        case 163:
          base = 28;
          break;
        case 164:
          base = 244;
          break;
        case 165:
          base = 79;
          break;
        case 166:
          base = 25;
          break;
        case 167:
          base = 95;
          break;
        case 168:
          base = 210;
          break;
        case 169:
          base = 64;
          break;
        case 170:
          base = 34;
          break;
        case 171:
          base = 51;
          break;
        case 172:
          base = 55;
          break;
        case 173:
          base = 142;
          break;
        case 174:
          base = 73;
          break;
        case 175:
          base = 216;
          break;
        case 176:
          base = 19;
          break;
        case 177:
          base = 91;
          break;
        case 178:
          base = 168;
          break;
        case 179:
          base = 124;
          break;
        case 180:
          base = 209;
          break;
        case 181:
          base = 196;
          break;
        case 182:
          base = 76;
          break;
        case 183:
          base = 134;
          break;
        case 184:
          base = 146;
          break;
        case 185:
          base = 54;
          break;
        case 186:
          base = 155;
          break;
        case 187:
          base = 148;
          break;
        case 188:
          base = 35;
          break;
        case 189:
          base = 114;
          break;
        case 190:
          base = 229;
          break;
        case 191:
          base = 174;
          break;
        case 192:
          base = 186;
          break;
        case 193:
          base = 251;
          break;
        case 194:
          base = 219;
          break;
        case 195:
          base = 238;
          break;
        case 196:
          base = 120;
          break;
        case 197:
          base = 128;
          break;
        case 198:
          base = 123;
          break;
        case 199:
          base = 250;
          break;
        case 200:
          base = 89;
          break;
        case 201:
          base = 68;
          break;
        case 202:
          base = 176;
          break;
        case 203:
          base = 220;
          break;
        case 204:
          base = 27;
          break;
        case 205:
          base = 207;
          break;
        case 206:
          base = 116;
          break;
        case 207:
          base = 223;
          break;
        case 208:
          base = 0;
          break;
        case 209:
          base = 40;
          break;
        case 210:
          base = 4;
          break;
        case 211:
          base = 20;
          break;
        case 212:
          base = 143;
          break;
        case 213:
          base = 118;
          break;
        case 214:
          base = 145;
          break;
        case 215:
          base = 6;
          break;
        case 216:
          base = 206;
          break;
        case 217:
          base = 41;
          break;
        case 218:
          base = 153;
          break;
        case 219:
          base = 248;
          break;
        case 220:
          base = 131;
          break;
        case 221:
          base = 183;
          break;
        case 222:
          base = 127;
          break;
        case 223:
          base = 133;
          break;
        case 224:
          base = 239;
          break;
        case 225:
          base = 182;
          break;
        case 226:
          base = 197;
          break;
        case 227:
          base = 67;
          break;
        case 228:
          base = 195;
          break;
        case 229:
          base = 225;
          break;
        case 230:
          base = 65;
          break;
        case 231:
          base = 75;
          break;
        case 232:
          base = 247;
          break;
        case 233:
          base = 15;
          break;
        case 234:
          base = 92;
          break;
        case 235:
          base = 166;
          break;
        case 236:
          base = 8;
          break;
        case 237:
          base = 59;
          break;
        case 238:
          base = 60;
          break;
        case 239:
          base = 173;
          break;
        case 240:
          base = 221;
          break;
        case 241:
          base = 47;
          break;
        case 242:
          base = 87;
          break;
        case 243:
          base = 42;
          break;
        case 244:
          base = 101;
          break;
        case 245:
          base = 179;
          break;
        case 246:
          base = 254;
          break;
        case 247:
          base = 234;
          break;
        case 248:
          base = 90;
          break;
        case 249:
          base = 39;
          break;
        case 250:
          base = 167;
          break;
        case 251:
          base = 21;
          break;
        case 252:
          base = 157;
          break;
        case 253:
          base = 204;
          break;
        case 254:
          base = 246;
          break;
        default:
          base = 189;
          break;
      }
      int offset = base;
      int mixed;
      int evenKey = ((mixed = mask ^ key) & 0xff) - offset;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - offset;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int position = 0; position < chars.length; position++) {
        int parity = position % 2;
        int at = position;
        char current = chars[at];
        if (parity == 0) {
          chars[at] = (char) (current ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
        } else {
          chars[at] = (char) (current ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
        }
      }
      b[slot] = new String(chars).intern();
    }
    return b[slot];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
