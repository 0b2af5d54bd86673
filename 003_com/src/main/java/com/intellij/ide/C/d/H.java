package com.intellij.ide.C.d;

import com.intellij.ide.pluginloading.SessionHost;
import com.intellij.internal.statistic.eventLog.events.EventField;
import com.intellij.internal.statistic.eventLog.events.FusInputEvent;
import com.intellij.internal.statistic.eventLog.events.VarargEventId;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class H {
  private static final AtomicInteger C_2;
  private final long H;
  private final int O;
  private volatile I d;
  private volatile g o;
  private static boolean D;
  private static final String[] a;
  private static final String[] b;

  H() {
    try {
      long key = 114676849839600L;
      Object[] timeArgs = ArgPacker.emptyArgs();
      Method timeMethod = ArgPacker.resolveMethod(899504768929851356L, key);
      long startTime;
      try {
        startTime = (Long) timeMethod.invoke(null, timeArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      H = startTime;
      Object instance = ArgPacker.resolveField(1088373447452018667L, key).get(null);
      Object[] versionArgs = ArgPacker.emptyArgs();
      Method versionMethod = ArgPacker.resolveMethod(1088462983205095747L, key);
      int version;
      try {
        version = (Integer) versionMethod.invoke(instance, versionArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      O = version;
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  // Hands a runnable that logs the event to a reflectively resolved method
  private static void C(VarargEventId id, List list, long key) {
    try {
      long runKey = key ^ 0x265250b0d45aL;
      Object[] args = ArgPacker.packArgs((Runnable) () -> id.log(list), (byte) (int) (runKey >>> 56), runKey << 8 >>> 8);
      Method method = ArgPacker.resolveMethod(4962346404825810855L, key);
      try {
        method.invoke(null, args);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  @NotNull
  private d C(long key) {
    try {
      long addKey = key ^ 0x7771c5a67a6dL;
      try {
        d builder = new d();
        Object[] versionArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(3051196448002358664L, key).get(null),
            Integer.valueOf(ArgPacker.resolveField(3051363566643003090L, key).getInt(this)));
        Method addVersion = ArgPacker.resolveMethod(3052158579442389087L, key);
        Object withVersion;
        try {
          withVersion = addVersion.invoke(builder, versionArgs);
        }
        catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        EventField durationField = (EventField) ArgPacker.resolveField(3051279143357071100L, key).get(null);
        Object[] timeArgs = ArgPacker.emptyArgs();
        Method timeMethod = ArgPacker.resolveMethod(2970342498590671519L, key);
        long now;
        try {
          now = (Long) timeMethod.invoke(null, timeArgs);
        }
        catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        Object[] durationArgs = ArgPacker.packArgs(addKey, durationField, Long.valueOf(now - ArgPacker.resolveField(3051462200824582264L, key).getLong(this)));
        Method addDuration = ArgPacker.resolveMethod(3052158579442389087L, key);
        d result;
        try {
          result = (d) addDuration.invoke(withVersion, durationArgs);
        }
        catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        if (key > 0L && result == null) {
          Object[] reportArgs = ArgPacker.packArgs(0);
          Method reportMethod = ArgPacker.resolveMethod(3053171624266519526L, key);
          try {
            reportMethod.invoke(null, reportArgs);
          }
          catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        return result;
      }
      catch (IllegalStateException ex) {
        throw a(ex);
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void g(byte keyPart, long key) {
    try {
      long fullKey = (long) keyPart << 56 | key << 8 >>> 8;
      Object[] args = ArgPacker.packArgs(fullKey ^ 0x5f0b75ebfa23L);
      Method method = ArgPacker.resolveMethod(-8736129532937749599L, fullKey);
      try {
        method.invoke(null, args);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void C(boolean onStart, long key, boolean sysUsed, boolean customUsed) {
    try {
      long builderKey = key ^ 0x51cb5bedc0b2L;
      long addKey = key ^ 0x26ba9e4bbadfL;
      long buildKey = key ^ 0x736bbc28a356L;
      long logKey = key ^ 0x430cc8ceaeddL;
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(-1519414149765235366L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] onStartArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-1518541365951349958L, key).get(null), Boolean.valueOf(onStart));
      Method addOnStart = ArgPacker.resolveMethod(-1519644066785079059L, key);
      Object withOnStart;
      try {
        withOnStart = addOnStart.invoke(builder, onStartArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] sysUsedArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-1518318106796136960L, key).get(null), Boolean.valueOf(sysUsed));
      Method addSysUsed = ArgPacker.resolveMethod(-1519644066785079059L, key);
      Object withSysUsed;
      try {
        withSysUsed = addSysUsed.invoke(withOnStart, sysUsedArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] customUsedArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-1518370733717956564L, key).get(null), Boolean.valueOf(customUsed));
      Method addCustomUsed = ArgPacker.resolveMethod(-1519644066785079059L, key);
      Object withCustomUsed;
      try {
        withCustomUsed = addCustomUsed.invoke(withSysUsed, customUsedArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(-1519473822548080211L, key);
      List data;
      try {
        data = (List) build.invoke(withCustomUsed, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(ArgPacker.resolveField(-1518724813128843067L, key).get(null), data, logKey);
      Method log = ArgPacker.resolveMethod(-1519844520623544353L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void o(boolean isLocalFiles, long key, boolean isContributedFiles) {
    try {
      long builderKey = key ^ 0x33a6b85455f9L;
      long addKey = key ^ 0x44d77df22f94L;
      long buildKey = key ^ 0x11065f91361dL;
      long logKey = key ^ 0x21612b773b96L;
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(9197078918882125841L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] localArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(9197921526944024402L, key).get(null), Boolean.valueOf(isLocalFiles));
      Method addLocal = ArgPacker.resolveMethod(9196985579618125222L, key);
      Object withLocal;
      try {
        withLocal = addLocal.invoke(builder, localArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] contributedArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(9197974533775771774L, key).get(null), Boolean.valueOf(isContributedFiles));
      Method addContributed = ArgPacker.resolveMethod(9196985579618125222L, key);
      Object withContributed;
      try {
        withContributed = addContributed.invoke(withLocal, contributedArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(9197156338201648358L, key);
      List data;
      try {
        data = (List) build.invoke(withContributed, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(ArgPacker.resolveField(9203717405047288200L, key).get(null), data, logKey);
      Method log = ArgPacker.resolveMethod(9197211476447818388L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void b(long key) {
    try {
      long builderKey = key ^ 0x76e53b0e1903L;
      long buildKey = key ^ 0x5445dccb7ae7L;
      long logKey = key ^ 0x6422a82d776cL;
      Object eventId = ArgPacker.resolveField(3694077576433302850L, key).get(null);
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(3699939983795791083L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(3699876098724040732L, key);
      Object data;
      try {
        data = build.invoke(builder, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(eventId, data, logKey);
      Method log = ArgPacker.resolveMethod(3700070312332443246L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void O(long key) {
    try {
      long builderKey = key ^ 0x61e5029eb0bfL;
      long buildKey = key ^ 0x4345e55bd35bL;
      long logKey = key ^ 0x732291bdded0L;
      Object eventId = ArgPacker.resolveField(-7277911988140367253L, key).get(null);
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(-7285481900318585513L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(-7285541386035185248L, key);
      Object data;
      try {
        data = build.invoke(builder, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(eventId, data, logKey);
      Method log = ArgPacker.resolveMethod(-7285314188134869038L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void o(long key) {
    try {
      long builderKey = key ^ 0x9488579e97cL;
      long buildKey = key ^ 0x2be862bc8a98L;
      long logKey = key ^ 0x1b8f165a8713L;
      Object eventId = ArgPacker.resolveField(-4378872358176870064L, key).get(null);
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(-4384346173870287724L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(-4384282720410247069L, key);
      Object data;
      try {
        data = build.invoke(builder, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(eventId, data, logKey);
      Method log = ArgPacker.resolveMethod(-4384757857107784175L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void D(long key) {
    try {
      long builderKey = key ^ 0x417fccc017a3L;
      long buildKey = key ^ 0x63df2b057447L;
      long logKey = key ^ 0x53b85fe379ccL;
      Object eventId = ArgPacker.resolveField(4459705359570519339L, key).get(null);
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(4465570084792281675L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(4465510549415370428L, key);
      Object data;
      try {
        data = build.invoke(builder, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(eventId, data, logKey);
      Method log = ArgPacker.resolveMethod(4465738780196024526L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void C(byte keyPart, long key, boolean enabled, boolean editorValue) {
    try {
      long fullKey = (long) keyPart << 56 | key << 8 >>> 8;
      Object[] args = ArgPacker.packArgs(enabled, editorValue, null, fullKey ^ 0x4b9314c0fc96L);
      Method method = ArgPacker.resolveMethod(-509592235567711287L, fullKey);
      try {
        method.invoke(this, args);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void C(boolean enabled, boolean editorValue, @Nullable Set types, long key) {
    try {
      long builderKey = key ^ 0xd0dd24d2e3dL;
      long addKey = key ^ 0x7a7c17eb5450L;
      long buildKey = key ^ 0x2fad35884dd9L;
      long logKey = key ^ 0x1fca416e4052L;
      int[] flags = C.C();
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(317125709252957141L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] enabledArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(317741348404528501L, key).get(null), Boolean.valueOf(enabled));
      Method addEnabled = ArgPacker.resolveMethod(317080475839381090L, key);
      Object withEnabled;
      try {
        withEnabled = addEnabled.invoke(builder, enabledArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] editorArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(317810249870649891L, key).get(null), Boolean.valueOf(editorValue));
      Method addEditor = ArgPacker.resolveMethod(317080475839381090L, key);
      d withEditor;
      int[] currentFlags;
      try {
        withEditor = (d) addEditor.invoke(withEnabled, editorArgs);
        currentFlags = flags;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object eventId;
      resolved: {
        typesAdded: {
          IllegalStateException failure;
          try {
            if (currentFlags != null) {
              return;
            }
            eventId = types;
            if (key < 0L) {
              break resolved;
            }
            if (eventId == null) {
              break typesAdded;
            }
          }
          catch (IllegalStateException ex) {
            try {
              throw a(ex);
            }
            catch (IllegalStateException rethrown) {
              failure = rethrown;
              throw a(failure);
            }
          }
          try {
            Object firstField = ArgPacker.resolveField(317874160922993372L, key).get(null);
            Object[] firstContainsArgs = ArgPacker.packArgs(ArgPacker.resolveField(317350623761362534L, key).get(null));
            Method firstContains = ArgPacker.resolveMethod(526056839075276749L, key);
            boolean hasFirst;
            try {
              hasFirst = (Boolean) firstContains.invoke(types, firstContainsArgs);
            }
            catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] firstAddArgs = ArgPacker.packArgs(addKey, firstField, Boolean.valueOf(hasFirst));
            Method addFirst = ArgPacker.resolveMethod(317080475839381090L, key);
            try {
              addFirst.invoke(withEditor, firstAddArgs);
            }
            catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object secondField = ArgPacker.resolveField(317974438056569246L, key).get(null);
            Object[] secondContainsArgs = ArgPacker.packArgs(ArgPacker.resolveField(317404742610770067L, key).get(null));
            Method secondContains = ArgPacker.resolveMethod(526056839075276749L, key);
            boolean hasSecond;
            try {
              hasSecond = (Boolean) secondContains.invoke(types, secondContainsArgs);
            }
            catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] secondAddArgs = ArgPacker.packArgs(addKey, secondField, Boolean.valueOf(hasSecond));
            Method addSecond = ArgPacker.resolveMethod(317080475839381090L, key);
            try {
              addSecond.invoke(withEditor, secondAddArgs);
            }
            catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object thirdField = ArgPacker.resolveField(318011007896281581L, key).get(null);
            Object[] thirdContainsArgs = ArgPacker.packArgs(ArgPacker.resolveField(317475137723702336L, key).get(null));
            Method thirdContains = ArgPacker.resolveMethod(526056839075276749L, key);
            boolean hasThird;
            try {
              hasThird = (Boolean) thirdContains.invoke(types, thirdContainsArgs);
            }
            catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] thirdAddArgs = ArgPacker.packArgs(addKey, thirdField, Boolean.valueOf(hasThird));
            Method addThird = ArgPacker.resolveMethod(317080475839381090L, key);
            try {
              addThird.invoke(withEditor, thirdAddArgs);
            }
            catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object fourthField = ArgPacker.resolveField(316949659462383175L, key).get(null);
            Object[] fourthContainsArgs = ArgPacker.packArgs(ArgPacker.resolveField(316392117209246508L, key).get(null));
            Method fourthContains = ArgPacker.resolveMethod(526056839075276749L, key);
            boolean hasFourth;
            try {
              hasFourth = (Boolean) fourthContains.invoke(types, fourthContainsArgs);
            }
            catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] fourthAddArgs = ArgPacker.packArgs(addKey, fourthField, Boolean.valueOf(hasFourth));
            Method addFourth = ArgPacker.resolveMethod(317080475839381090L, key);
            try {
              addFourth.invoke(withEditor, fourthAddArgs);
              break typesAdded;
            }
            catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
          catch (IllegalStateException ex) {
            failure = ex;
          }
          throw a(failure);
        }
        eventId = ArgPacker.resolveField(316465674688680701L, key).get(null);
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(317189714583267106L, key);
      Object data;
      try {
        data = build.invoke(withEditor, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(eventId, data, logKey);
      Method log = ArgPacker.resolveMethod(317276933082057040L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void o(byte keyPart, boolean enabled, long key) {
    try {
      long fullKey = (long) keyPart << 56 | key << 8 >>> 8;
      long builderKey = fullKey ^ 0x2ecf018ab58aL;
      long addKey = fullKey ^ 0x59bec42ccfe7L;
      long buildKey = fullKey ^ 0xc6fe64fd66eL;
      long logKey = fullKey ^ 0x3c0892a9dbe5L;
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(-6930604532343961502L, fullKey);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] enabledArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-6929507485206393342L, fullKey).get(null), Boolean.valueOf(enabled));
      Method addEnabled = ArgPacker.resolveMethod(-6930656365059136043L, fullKey);
      Object withEnabled;
      try {
        withEnabled = addEnabled.invoke(builder, enabledArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(-6930545459750290283L, fullKey);
      List data;
      try {
        data = (List) build.invoke(withEnabled, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(ArgPacker.resolveField(-6929773925477956897L, fullKey).get(null), data, logKey);
      Method log = ArgPacker.resolveMethod(-6931019544210205977L, fullKey);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void C(@NotNull o handler, @Nullable long key, @Nullable f value) {
    try {
      long builderKey = key ^ 0x36a3a6bd34c4L;
      long addKey = key ^ 0x41d2631b4ea9L;
      long buildKey = key ^ 0x140341785720L;
      long logKey = key ^ 0x2464359e5aabL;
      try {
        if (handler == null) {
          Object[] reportArgs = ArgPacker.packArgs(1);
          Method reportMethod = ArgPacker.resolveMethod(2205424379515922210L, key);
          try {
            reportMethod.invoke(null, reportArgs);
          }
          catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      }
      catch (IllegalStateException ex) {
        throw a(ex);
      }
      Object eventId = ArgPacker.resolveField(2199854628361278349L, key).get(null);
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(2206644561031891244L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] handlerArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(2205221774513377165L, key).get(null), handler);
      Method addHandler = ArgPacker.resolveMethod(2206557853117719707L, key);
      Object withHandler;
      try {
        withHandler = addHandler.invoke(builder, handlerArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] valueArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(2204525570776665622L, key).get(null), value);
      Method addValue = ArgPacker.resolveMethod(2206557853117719707L, key);
      Object withValue;
      try {
        withValue = addValue.invoke(withHandler, valueArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(2206721980618816987L, key);
      Object data;
      try {
        data = build.invoke(withValue, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(eventId, data, logKey);
      Method log = ArgPacker.resolveMethod(2206211995705283497L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void C(@NotNull long key, @NotNull o handler) {
    try {
      long builderKey = key ^ 0xebc32be142eL;
      long addKey = key ^ 0x79cdf7186e43L;
      long buildKey = key ^ 0x2c1cd57b77caL;
      long logKey = key ^ 0x1c7ba19d7a41L;
      try {
        if (handler == null) {
          Object[] reportArgs = ArgPacker.packArgs(2);
          Method reportMethod = ArgPacker.resolveMethod(4499383920542566344L, key);
          try {
            reportMethod.invoke(null, reportArgs);
          }
          catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      }
      catch (IllegalStateException ex) {
        throw a(ex);
      }
      Object eventId = ArgPacker.resolveField(4498428951975319400L, key).get(null);
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(4500692067149261254L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] handlerArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(4499304500033531751L, key).get(null), handler);
      Method addHandler = ArgPacker.resolveMethod(4500640509381641329L, key);
      Object withHandler;
      try {
        withHandler = addHandler.invoke(builder, handlerArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(4500751808651042097L, key);
      Object data;
      try {
        data = build.invoke(withHandler, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(eventId, data, logKey);
      Method log = ArgPacker.resolveMethod(4500276909325366083L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void o(@NotNull long key, @NotNull @Nullable o handler, @Nullable f value) {
    try {
      long builderKey = key ^ 0x395e339399beL;
      long addKey = key ^ 0x4e2ff635e3d3L;
      long buildKey = key ^ 0x1bfed456fa5aL;
      long logKey = key ^ 0x2b99a0b0f7d1L;
      try {
        if (handler == null) {
          Object[] reportArgs = ArgPacker.packArgs(3);
          Method reportMethod = ArgPacker.resolveMethod(-5485047671080695208L, key);
          try {
            reportMethod.invoke(null, reportArgs);
          }
          catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      }
      catch (IllegalStateException ex) {
        throw a(ex);
      }
      Object eventId = ArgPacker.resolveField(-5476944016988633181L, key).get(null);
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(-5483804945449474986L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] handlerArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-5485232094949072137L, key).get(null), handler);
      Method addHandler = ArgPacker.resolveMethod(-5483894161494996511L, key);
      Object withHandler;
      try {
        withHandler = addHandler.invoke(builder, handlerArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] valueArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-5484817350101949588L, key).get(null), value);
      Method addValue = ArgPacker.resolveMethod(-5483894161494996511L, key);
      Object withValue;
      try {
        withValue = addValue.invoke(withHandler, valueArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(-5483741613320957791L, key);
      Object data;
      try {
        data = build.invoke(withValue, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(eventId, data, logKey);
      Method log = ArgPacker.resolveMethod(-5484251971934830893L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void C(@Nullable FusInputEvent event, @Nullable f value, @NotNull o handler, byte keyPart, long key) {
    try {
      long fullKey = (long) keyPart << 56 | key << 8 >>> 8;
      long builderKey = fullKey ^ 0x6fc2bb48c95cL;
      long addKey = fullKey ^ 0x18b37eeeb331L;
      long buildKey = fullKey ^ 0x4d625c8daab8L;
      long logKey = fullKey ^ 0x7d05286ba733L;
      try {
        if (handler == null) {
          Object[] reportArgs = ArgPacker.packArgs(4);
          Method reportMethod = ArgPacker.resolveMethod(-2088715125996545350L, fullKey);
          try {
            reportMethod.invoke(null, reportArgs);
          }
          catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      }
      catch (IllegalStateException ex) {
        throw a(ex);
      }
      Object eventId = ArgPacker.resolveField(-2081172120304781682L, fullKey).get(null);
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(-2087476802733771596L, fullKey);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] eventArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-2081130494160710031L, fullKey).get(null), event);
      Method addEvent = ArgPacker.resolveMethod(-2087667139470436093L, fullKey);
      Object withEvent;
      try {
        withEvent = addEvent.invoke(builder, eventArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] valueArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-2089576551621495922L, fullKey).get(null), value);
      Method addValue = ArgPacker.resolveMethod(-2087667139470436093L, fullKey);
      Object withValue;
      try {
        withValue = addValue.invoke(withEvent, valueArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] handlerArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-2088864404444122603L, fullKey).get(null), handler);
      Method addHandler = ArgPacker.resolveMethod(-2087667139470436093L, fullKey);
      Object withHandler;
      try {
        withHandler = addHandler.invoke(withValue, handlerArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(-2087558537690398653L, fullKey);
      Object data;
      try {
        data = build.invoke(withHandler, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(eventId, data, logKey);
      Method log = ArgPacker.resolveMethod(-2087889568508547535L, fullKey);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void I(long key) {
    try {
      long invokeKey = key ^ 0x74bd265cd255L;
      int[] flags = C.C();
      I current;
      loaded: {
        IllegalStateException failure;
        try {
          current = (I) ArgPacker.resolveField(4093992042811836282L, key).get(this);
          if (flags != null) {
            break loaded;
          }
          if (current == null) {
            return;
          }
        }
        catch (IllegalStateException ex) {
          try {
            throw a(ex);
          }
          catch (IllegalStateException rethrown) {
            failure = rethrown;
            throw a(failure);
          }
        }
        try {
          current = (I) ArgPacker.resolveField(4093992042811836282L, key).get(this);
          break loaded;
        }
        catch (IllegalStateException ex) {
          failure = ex;
        }
        throw a(failure);
      }
      Object[] args = ArgPacker.packArgs(invokeKey);
      Method method = ArgPacker.resolveMethod(4095801352664712101L, key);
      I target = current;
      try {
        method.invoke(target, args);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void C(@NotNull byte keyPart, @NotNull @Nullable o handler, @Nullable f value, @Nullable String info, long key,
      @Nullable FusInputEvent event) {
    try {
      long fullKey = (long) keyPart << 56 | key << 8 >>> 8;
      long handlerFullKey = fullKey ^ 0x12489dd6b152L;
      int handlerKeyPart = (int) (handlerFullKey >>> 56);
      long handlerKey = handlerFullKey << 8 >>> 8;
      long builderKey = fullKey ^ 0x40efb3e79a98L;
      long addKey = fullKey ^ 0x379e7641e0f5L;
      long buildKey = fullKey ^ 0x624f5422f97cL;
      long logKey = fullKey ^ 0x522820c4f4f7L;
      C.C();
      try {
        if (handler == null) {
          Object[] reportArgs = ArgPacker.packArgs(5);
          Method reportMethod = ArgPacker.resolveMethod(-5708510964755543682L, fullKey);
          try {
            reportMethod.invoke(null, reportArgs);
          }
          catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      }
      catch (IllegalStateException ex) {
        throw a(ex);
      }
      I created = new I(this, handler, value, (byte) handlerKeyPart, info, handlerKey, event);
      ArgPacker.resolveField(-5703098161485787280L, fullKey).set(this, created);
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(-5709467266685327504L, fullKey);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] valueArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-5709304151667498934L, fullKey).get(null), value);
      Method addValue = ArgPacker.resolveMethod(-5709663959985648953L, fullKey);
      Object withValue;
      try {
        withValue = addValue.invoke(builder, valueArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] infoArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-5703014844791704703L, fullKey).get(null), info);
      Method addInfo = ArgPacker.resolveMethod(-5709663959985648953L, fullKey);
      Object withInfo;
      try {
        withInfo = addInfo.invoke(withValue, infoArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] eventArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-5703111861097069131L, fullKey).get(null), event);
      Method addEvent = ArgPacker.resolveMethod(-5709663959985648953L, fullKey);
      Object withEvent;
      try {
        withEvent = addEvent.invoke(withInfo, eventArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] handlerArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-5708607431999151663L, fullKey).get(null), handler);
      Method addHandler = ArgPacker.resolveMethod(-5709663959985648953L, fullKey);
      Object withHandler;
      try {
        withHandler = addHandler.invoke(withEvent, handlerArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(-5709526667541736569L, fullKey);
      List data;
      try {
        data = (List) build.invoke(withHandler, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      try {
        Object[] logArgs = ArgPacker.packArgs(ArgPacker.resolveField(-5703435042107758106L, fullKey).get(null), data, logKey);
        Method log = ArgPacker.resolveMethod(-5709864681990865419L, fullKey);
        try {
          log.invoke(null, logArgs);
        }
        catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        int mode = SessionHost.d();
        if (key > 0L) {
          if (mode == 0) {
            return;
          }
          mode = 2;
        }
        C.C(new int[mode]);
        return;
      }
      catch (IllegalStateException ex) {
        throw a(ex);
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void d(boolean canceled, byte keyPart, long key) {
    try {
      long fullKey = (long) keyPart << 56 | key << 8 >>> 8;
      long notifyKey = fullKey ^ 0x253098dc07caL;
      int[] flags = C.C();
      H owner;
      cleared: {
        notified: {
          IllegalStateException failure;
          try {
            owner = this;
            if (flags != null) {
              break cleared;
            }
            if ((I) ArgPacker.resolveField(4905717163027151806L, fullKey).get(owner) == null) {
              break notified;
            }
          }
          catch (IllegalStateException ex) {
            try {
              throw a(ex);
            }
            catch (IllegalStateException rethrown) {
              failure = rethrown;
              throw a(failure);
            }
          }
          try {
            Object current = ArgPacker.resolveField(4905717163027151806L, fullKey).get(this);
            Object[] args = ArgPacker.packArgs(canceled, notifyKey);
            Method method = ArgPacker.resolveMethod(4905302161613049844L, fullKey);
            try {
              method.invoke(current, args);
              break notified;
            }
            catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
          catch (IllegalStateException ex) {
            failure = ex;
          }
          throw a(failure);
        }
        owner = this;
      }
      ArgPacker.resolveField(4905717163027151806L, fullKey).set(owner, null);
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void J(long key) {
    try {
      long invokeKey = key ^ 0xa42efa033b4L;
      int[] flags = C.C();
      g sink;
      loaded: {
        IllegalStateException failure;
        try {
          sink = (g) ArgPacker.resolveField(7633526617780368015L, key).get(this);
          if (flags != null) {
            break loaded;
          }
          if (sink == null) {
            return;
          }
        }
        catch (IllegalStateException ex) {
          try {
            throw a(ex);
          }
          catch (IllegalStateException rethrown) {
            failure = rethrown;
            throw a(failure);
          }
        }
        try {
          sink = (g) ArgPacker.resolveField(7633526617780368015L, key).get(this);
          break loaded;
        }
        catch (IllegalStateException ex) {
          failure = ex;
        }
        throw a(failure);
      }
      Object[] args = ArgPacker.packArgs(invokeKey);
      Method method = ArgPacker.resolveMethod(7633533722489180685L, key);
      g target = sink;
      try {
        method.invoke(target, args);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void H(long key, boolean value) {
    try {
      long invokeKey = key ^ 0x13e08dc89aaL;
      int[] flags = C.C();
      g sink;
      loaded: {
        IllegalStateException failure;
        try {
          sink = (g) ArgPacker.resolveField(879241464317925203L, key).get(this);
          if (flags != null) {
            break loaded;
          }
          if (sink == null) {
            return;
          }
        }
        catch (IllegalStateException ex) {
          try {
            throw a(ex);
          }
          catch (IllegalStateException rethrown) {
            failure = rethrown;
            throw a(failure);
          }
        }
        try {
          sink = (g) ArgPacker.resolveField(879241464317925203L, key).get(this);
          break loaded;
        }
        catch (IllegalStateException ex) {
          failure = ex;
        }
        throw a(failure);
      }
      Object[] args = ArgPacker.packArgs(value, invokeKey);
      Method method = ArgPacker.resolveMethod(878830068074096103L, key);
      g target = sink;
      try {
        method.invoke(target, args);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void C(byte keyPart, long key) {
    try {
      long fullKey = (long) keyPart << 56 | key << 8 >>> 8;
      long invokeKey = fullKey ^ 0x6cee0b85ebd3L;
      int[] flags = C.C();
      g sink;
      loaded: {
        IllegalStateException failure;
        try {
          sink = (g) ArgPacker.resolveField(4807473704004458967L, fullKey).get(this);
          if (flags != null) {
            break loaded;
          }
          if (sink == null) {
            return;
          }
        }
        catch (IllegalStateException ex) {
          try {
            throw a(ex);
          }
          catch (IllegalStateException rethrown) {
            failure = rethrown;
            throw a(failure);
          }
        }
        try {
          sink = (g) ArgPacker.resolveField(4807473704004458967L, fullKey).get(this);
          break loaded;
        }
        catch (IllegalStateException ex) {
          failure = ex;
        }
        throw a(failure);
      }
      Object[] args = ArgPacker.packArgs(invokeKey);
      Method method = ArgPacker.resolveMethod(4807120886752094460L, fullKey);
      g target = sink;
      try {
        method.invoke(target, args);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void d(byte keyPart, long key) {
    try {
      long fullKey = (long) keyPart << 56 | key << 8 >>> 8;
      long sinkKey = fullKey ^ 0x743f1fd0a586L;
      g created = new g(this, (byte) (int) (sinkKey >>> 56), sinkKey << 8 >>> 8);
      ArgPacker.resolveField(4296080652977234174L, fullKey).set(this, created);
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void C(long key, boolean flag) {
    try {
      long clearKey = key ^ 0x12254c0c68cbL;
      int[] flags = C.C();
      H owner;
      cleared: {
        notified: {
          IllegalStateException failure;
          try {
            owner = this;
            if (flags != null) {
              break cleared;
            }
            if ((g) ArgPacker.resolveField(2005977045455978678L, key).get(owner) == null) {
              break notified;
            }
          }
          catch (IllegalStateException ex) {
            try {
              throw a(ex);
            }
            catch (IllegalStateException rethrown) {
              failure = rethrown;
              throw a(failure);
            }
          }
          try {
            Object current = ArgPacker.resolveField(2005977045455978678L, key).get(this);
            Object[] args = ArgPacker.packArgs(clearKey, flag);
            Method method = ArgPacker.resolveMethod(2006252538724278845L, key);
            try {
              method.invoke(current, args);
              break notified;
            }
            catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
          catch (IllegalStateException ex) {
            failure = ex;
          }
          throw a(failure);
        }
        owner = this;
      }
      ArgPacker.resolveField(2005977045455978678L, key).set(owner, null);
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void C(boolean flag, @NotNull byte keyPart, @NotNull o handler, @NotNull @Nullable E context, @Nullable D data, long key) {
    try {
      long fullKey = (long) keyPart << 56 | key << 8 >>> 8;
      long builderKey = fullKey ^ 0x1027da6774e4L;
      long addKey = fullKey ^ 0x67561fc10e89L;
      long buildKey = fullKey ^ 0x32873da21700L;
      long logKey = fullKey ^ 0x2e049441a8bL;
      try {
        if (handler == null) {
          Object[] reportArgs = ArgPacker.packArgs(6);
          Method reportMethod = ArgPacker.resolveMethod(6826079680636004098L, fullKey);
          try {
            reportMethod.invoke(null, reportArgs);
          }
          catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      }
      catch (IllegalStateException ex) {
        throw a(ex);
      }
      Object eventId;
      chosen: {
        try {
          eventId = context;
          if (keyPart < 0) {
            break chosen;
          }
          if (eventId == null) {
            Object[] reportArgs = ArgPacker.packArgs(7);
            Method reportMethod = ArgPacker.resolveMethod(6826079680636004098L, fullKey);
            try {
              reportMethod.invoke(null, reportArgs);
            }
            catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
        }
        catch (IllegalStateException ex) {
          throw a(ex);
        }
        eventId = ArgPacker.resolveField(6825588581270185359L, fullKey).get(null);
      }
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(6827374627707209996L, fullKey);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] flagArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(6826136800133713772L, fullKey).get(null), Boolean.valueOf(flag));
      Method addFlag = ArgPacker.resolveMethod(6827283489687364795L, fullKey);
      Object withFlag;
      try {
        withFlag = addFlag.invoke(builder, flagArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] handlerArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(6825947411333631917L, fullKey).get(null), handler);
      Method addHandler = ArgPacker.resolveMethod(6827283489687364795L, fullKey);
      Object withHandler;
      try {
        withHandler = addHandler.invoke(withFlag, handlerArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] contextArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(6826008072601333743L, fullKey).get(null), context);
      Method addContext = ArgPacker.resolveMethod(6827283489687364795L, fullKey);
      Object withContext;
      try {
        withContext = addContext.invoke(withHandler, contextArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] dataArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(6825552215884411090L, fullKey).get(null), data);
      Method addData = ArgPacker.resolveMethod(6827283489687364795L, fullKey);
      Object withData;
      try {
        withData = addData.invoke(withContext, dataArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(6827456448294747643L, fullKey);
      Object built;
      try {
        built = build.invoke(withData, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(eventId, built, logKey);
      Method log = ArgPacker.resolveMethod(6826943127289484169L, fullKey);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void C(long key, @NotNull boolean flag, @NotNull o handler) {
    try {
      long builderKey = key ^ 0x3edb7c688372L;
      long addKey = key ^ 0x49aab9cef91fL;
      long buildKey = key ^ 0x1c7b9bade096L;
      long logKey = key ^ 0x2c1cef4bed1dL;
      try {
        if (handler == null) {
          Object[] reportArgs = ArgPacker.packArgs(8);
          Method reportMethod = ArgPacker.resolveMethod(-6256285272839958380L, key);
          try {
            reportMethod.invoke(null, reportArgs);
          }
          catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      }
      catch (IllegalStateException ex) {
        throw a(ex);
      }
      Object eventId = ArgPacker.resolveField(-6255598060307604524L, key).get(null);
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(-6257298744928158054L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] flagArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-6256236845147948806L, key).get(null), Boolean.valueOf(flag));
      Method addFlag = ArgPacker.resolveMethod(-6257385725621464275L, key);
      Object withFlag;
      try {
        withFlag = addFlag.invoke(builder, flagArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] handlerArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-6256469660497725381L, key).get(null), handler);
      Method addHandler = ArgPacker.resolveMethod(-6257385725621464275L, key);
      Object withHandler;
      try {
        withHandler = addHandler.invoke(withFlag, handlerArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(-6257239809001977235L, key);
      Object data;
      try {
        data = build.invoke(withHandler, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(eventId, data, logKey);
      Method log = ArgPacker.resolveMethod(-6257749044485053409L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void C(byte keyPart, long key, boolean flag, E context) {
    try {
      long fullKey = (long) keyPart << 56 | key << 8 >>> 8;
      long builderKey = fullKey ^ 0x7f99b3a5c431L;
      long addKey = fullKey ^ 0x8e87603be5cL;
      long buildKey = fullKey ^ 0x5d395460a7d5L;
      long logKey = fullKey ^ 0x6d5e2086aa5eL;
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(-1266959881194014247L, fullKey);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] flagArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-1266038166965207111L, fullKey).get(null), Boolean.valueOf(flag));
      Method addFlag = ArgPacker.resolveMethod(-1267185402314828690L, fullKey);
      Object withFlag;
      try {
        withFlag = addFlag.invoke(builder, flagArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] contextArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-1265593326084858054L, fullKey).get(null), context);
      Method addContext = ArgPacker.resolveMethod(-1267185402314828690L, fullKey);
      d withContext;
      try {
        withContext = (d) addContext.invoke(withFlag, contextArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      d filled = withContext;
      Object eventId = ArgPacker.resolveField(-1266465260469161548L, fullKey).get(null);
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(-1267041152024163026L, fullKey);
      Object data;
      try {
        data = build.invoke(filled, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(eventId, data, logKey);
      Method log = ArgPacker.resolveMethod(-1266845044348755108L, fullKey);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void C(long key, boolean flag, @Nullable E context, @Nullable f value) {
    try {
      long builderKey = key ^ 0xbd582cc85f0L;
      long addKey = key ^ 0x7ca4476aff9dL;
      long buildKey = key ^ 0x29756509e614L;
      long logKey = key ^ 0x191211efeb9fL;
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(-5788340484444571624L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] flagArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-5787313870509244808L, key).get(null), Boolean.valueOf(flag));
      Method addFlag = ArgPacker.resolveMethod(-5788398914161896017L, key);
      Object withFlag;
      try {
        withFlag = addFlag.invoke(builder, flagArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] contextArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-5787475305556730117L, key).get(null), context);
      Method addContext = ArgPacker.resolveMethod(-5788398914161896017L, key);
      Object withContext;
      try {
        withContext = addContext.invoke(withFlag, contextArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] valueArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-5788197382938607838L, key).get(null), value);
      Method addValue = ArgPacker.resolveMethod(-5788398914161896017L, key);
      d withValue;
      try {
        withValue = (d) addValue.invoke(withContext, valueArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      d filled = withValue;
      Object eventId = ArgPacker.resolveField(-5788127426063827131L, key).get(null);
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(-5788281635222516497L, key);
      Object data;
      try {
        data = build.invoke(filled, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(eventId, data, logKey);
      Method log = ArgPacker.resolveMethod(-5788753447536188771L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void r(long key) {
    try {
      long builderKey = key ^ 0x7bc8e6afcfdcL;
      long buildKey = key ^ 0x5968016aac38L;
      long logKey = key ^ 0x690f758ca1b3L;
      Object eventId = ArgPacker.resolveField(-1901674081209506187L, key).get(null);
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(-1907310854021811660L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(-1907392535055677757L, key);
      Object data;
      try {
        data = build.invoke(builder, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(eventId, data, logKey);
      Method log = ArgPacker.resolveMethod(-1907758821100820303L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void o(@Nullable long key, @Nullable f value) {
    try {
      long builderKey = key ^ 0x4f0b7cdb7469L;
      long addKey = key ^ 0x387ab97d0e04L;
      long buildKey = key ^ 0x6dab9b1e178dL;
      long logKey = key ^ 0x5dcceff81a06L;
      Object eventId = ArgPacker.resolveField(6784723934031747448L, key).get(null);
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(6787745018803964289L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] valueArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(6788461735336398523L, key).get(null), value);
      Method addValue = ArgPacker.resolveMethod(6787554683994530870L, key);
      Object withValue;
      try {
        withValue = addValue.invoke(builder, valueArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(6787663904436845942L, key);
      Object data;
      try {
        data = build.invoke(withValue, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(eventId, data, logKey);
      Method log = ArgPacker.resolveMethod(6787896289525650180L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void z(long key) {
    try {
      long builderKey = key ^ 0x279b89c49873L;
      long buildKey = key ^ 0x53b6e01fb97L;
      long logKey = key ^ 0x355c1ae7f61cL;
      Object eventId = ArgPacker.resolveField(-5605612557336443120L, key).get(null);
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(-5609089637648489061L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(-5609012560819056276L, key);
      Object data;
      try {
        data = build.invoke(builder, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(eventId, data, logKey);
      Method log = ArgPacker.resolveMethod(-5608922007396565218L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void H(long key) {
    try {
      long builderKey = key ^ 0x16b347ec4d19L;
      long buildKey = key ^ 0x3413a0292efdL;
      long logKey = key ^ 0x474d4cf2376L;
      Object eventId = ArgPacker.resolveField(7448734711971564831L, key).get(null);
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(7440707006573048049L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(7440784291975775238L, key);
      Object data;
      try {
        data = build.invoke(builder, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(eventId, data, logKey);
      Method log = ArgPacker.resolveMethod(7440837249474325108L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void E(long key) {
    try {
      long builderKey = key ^ 0x7fe677027c96L;
      long buildKey = key ^ 0x5d4690c71f72L;
      long logKey = key ^ 0x6d21e42112f9L;
      Object eventId = ArgPacker.resolveField(6255505767310937389L, key).get(null);
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(6254896029953802622L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(6254814572292339081L, key);
      Object data;
      try {
        data = build.invoke(builder, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(eventId, data, logKey);
      Method log = ArgPacker.resolveMethod(6254448041412484091L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void f(long key) {
    try {
      long builderKey = key ^ 0xd019886bfb4L;
      long buildKey = key ^ 0x2fa17f43dc50L;
      long logKey = key ^ 0x1fc60ba5d1dbL;
      Object eventId = ArgPacker.resolveField(-7641867186113260566L, key).get(null);
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(-7642705138714344868L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(-7642641204518111573L, key);
      Object data;
      try {
        data = build.invoke(builder, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(eventId, data, logKey);
      Method log = ArgPacker.resolveMethod(-7643116830839301927L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void C(long key, J job) {
    try {
      long builderKey = key ^ 0x6548c35afb46L;
      long addKey = key ^ 0x123906fc812bL;
      long buildKey = key ^ 0x47e8249f98a2L;
      long logKey = key ^ 0x778f50799529L;
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(-3378332618046224722L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] jobArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(-3384569635638358457L, key).get(null), job);
      Method addJob = ArgPacker.resolveMethod(-3378518554590975207L, key);
      Object withJob;
      try {
        withJob = addJob.invoke(builder, jobArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(-3378392307740741031L, key);
      List data;
      try {
        data = (List) build.invoke(withJob, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(ArgPacker.resolveField(-3384931888910459909L, key).get(null), data, logKey);
      Method log = ArgPacker.resolveMethod(-3378726709034492885L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  public void C(@Nullable f tasks, long key) {
    try {
      long builderKey = key ^ 0x4a58f4984c17L;
      long addKey = key ^ 0x3d29313e367aL;
      long buildKey = key ^ 0x68f8135d2ff3L;
      long logKey = key ^ 0x589f67bb2278L;
      Object[] createArgs = ArgPacker.packArgs(builderKey);
      Method create = ArgPacker.resolveMethod(7371529963675054591L, key);
      Object builder;
      try {
        builder = create.invoke(this, createArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] tasksArgs = ArgPacker.packArgs(addKey, ArgPacker.resolveField(7371109085372872389L, key).get(null), tasks);
      Method addTasks = ArgPacker.resolveMethod(7371328633749331016L, key);
      Object withTasks;
      try {
        withTasks = addTasks.invoke(builder, tasksArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] buildArgs = ArgPacker.packArgs(buildKey);
      Method build = ArgPacker.resolveMethod(7371448145201448200L, key);
      List data;
      try {
        data = (List) build.invoke(withTasks, buildArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] logArgs = ArgPacker.packArgs(ArgPacker.resolveField(7374357325533035492L, key).get(null), data, logKey);
      Method log = ArgPacker.resolveMethod(7371678893899344762L, key);
      try {
        log.invoke(null, logArgs);
        return;
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable t) {throw rethrow$(t);}
  }

  // Builds the message for the given error code and throws it as an argument or state error
  private static void C(int errorCode) {
    long key = 72321618311168L;
    int[] flags = C.C();
    String template;
    templateChosen: {
      try {
        switch (errorCode) {
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
            break;
          default:
            template = a(-1335996510 - 15054, -1335996510 - -4365, (int) key);
            break templateChosen;
        }
      }
      catch (IllegalStateException ex) {
        throw a(ex);
      }
      template = a(-1335996510 - 15053, 1335996510 - 4029, (int) key);
    }
    int size;
    sized: {
      IllegalStateException failure;
      try {
        size = errorCode;
        if (flags != null) {
          break sized;
        }
        switch (size) {
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
            size = 3;
            break sized;
          default:
            break;
        }
      }
      catch (IllegalStateException ex) {
        try {
          throw a(ex);
        }
        catch (IllegalStateException rethrown) {
          failure = rethrown;
          throw a(failure);
        }
      }
      try {
        size = 2;
        break sized;
      }
      catch (IllegalStateException ex) {
        failure = ex;
      }
      throw a(failure);
    }
    Object[] args;
    firstArgSet: {
      IllegalStateException sevenFailure;
      caseSeven: {
        IllegalStateException pairFailure;
        pairFailed: {
          pairCase: {
            IllegalStateException commonFailure;
            commonFailed: {
              commonCase: {
                IllegalStateException defaultFailure;
                defaultFailed: {
                  try {
                    args = new Object[size];
                    if (flags != null) {
                      break firstArgSet;
                    }
                    switch (errorCode) {
                      case 1:
                      case 4:
                      case 5:
                      case 6:
                      case 8:
                        break commonCase;
                      case 2:
                      case 3:
                        break pairCase;
                      case 7:
                        break caseSeven;
                      default:
                        break;
                    }
                  }
                  catch (IllegalStateException ex) {
                    try {
                      throw a(ex);
                    }
                    catch (IllegalStateException rethrown) {
                      defaultFailure = rethrown;
                      break defaultFailed;
                    }
                  }
                  try {
                    try {
                      args[0] = a(-1335996510 - 15052, 1335996510 - 12149, (int) key);
                      if (flags != null) {
                        break commonCase;
                      }
                      break firstArgSet;
                    }
                    catch (IllegalStateException ex) {
                      defaultFailure = ex;
                    }
                  }
                  catch (IllegalStateException ex) {
                    commonFailure = ex;
                    break commonFailed;
                  }
                }
                try {
                  throw a(defaultFailure);
                }
                catch (IllegalStateException ex) {
                  commonFailure = ex;
                  break commonFailed;
                }
              }
              try {
                try {
                  args[0] = a(-1335996510 - 15051, 1335996510 - 9379, (int) key);
                  if (flags != null) {
                    break pairCase;
                  }
                  break firstArgSet;
                }
                catch (IllegalStateException ex) {
                  commonFailure = ex;
                }
              }
              catch (IllegalStateException ex) {
                pairFailure = ex;
                break pairFailed;
              }
            }
            try {
              throw a(commonFailure);
            }
            catch (IllegalStateException ex) {
              pairFailure = ex;
              break pairFailed;
            }
          }
          try {
            try {
              args[0] = a(-1335996510 - 15058, 1335996510 + 3510, (int) key);
              if (flags != null) {
                break caseSeven;
              }
              break firstArgSet;
            }
            catch (IllegalStateException ex) {
              pairFailure = ex;
            }
          }
          catch (IllegalStateException ex) {
            sevenFailure = ex;
            throw a(sevenFailure);
          }
        }
        try {
          throw a(pairFailure);
        }
        catch (IllegalStateException ex) {
          sevenFailure = ex;
          throw a(sevenFailure);
        }
      }
      try {
        args[0] = a(-1335996510 - 15057, -1335996510 - -6785, (int) key);
        break firstArgSet;
      }
      catch (IllegalStateException ex) {
        sevenFailure = ex;
      }
      throw a(sevenFailure);
    }
    secondArgSet: {
      IllegalStateException failure;
      try {
        switch (errorCode) {
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
            break;
          default:
            args[1] = a(-1335996510 - 15056, 1335996510 - 499, (int) key);
            if (flags != null) {
              break;
            }
            break secondArgSet;
        }
      }
      catch (IllegalStateException ex) {
        try {
          throw a(ex);
        }
        catch (IllegalStateException rethrown) {
          failure = rethrown;
          throw a(failure);
        }
      }
      try {
        args[1] = a(-1335996510 - 15055, 1335996510 + 11175, (int) key);
        break secondArgSet;
      }
      catch (IllegalStateException ex) {
        failure = ex;
      }
      throw a(failure);
    }
    thirdArgSet: {
      IllegalStateException caseEightFailure;
      caseEight: {
        IllegalStateException caseSixFailure;
        caseSixFailed: {
          caseSix: {
            IllegalStateException caseFiveFailure;
            caseFiveFailed: {
              caseFive: {
                IllegalStateException caseFourFailure;
                caseFourFailed: {
                  caseFour: {
                    IllegalStateException caseThreeFailure;
                    caseThreeFailed: {
                      caseThree: {
                        IllegalStateException caseTwoFailure;
                        caseTwoFailed: {
                          caseTwo: {
                            IllegalStateException caseOneFailure;
                            caseOneFailed: {
                              try {
                                switch (errorCode) {
                                  case 1:
                                    break;
                                  case 2:
                                    break caseTwo;
                                  case 3:
                                    break caseThree;
                                  case 4:
                                    break caseFour;
                                  case 5:
                                    break caseFive;
                                  case 6:
                                  case 7:
                                    break caseSix;
                                  case 8:
                                    break caseEight;
                                  default:
                                    if (flags != null) {
                                      break;
                                    }
                                    break thirdArgSet;
                                }
                              }
                              catch (IllegalStateException ex) {
                                try {
                                  throw a(ex);
                                }
                                catch (IllegalStateException rethrown) {
                                  caseOneFailure = rethrown;
                                  break caseOneFailed;
                                }
                              }
                              try {
                                try {
                                  args[2] = a(-1335996510 - 15046, 1335996510 - 3476,
                                      (int) key);
                                  if (flags != null) {
                                    break caseTwo;
                                  }
                                  break thirdArgSet;
                                }
                                catch (IllegalStateException ex) {
                                  caseOneFailure = ex;
                                }
                              }
                              catch (IllegalStateException ex) {
                                caseTwoFailure = ex;
                                break caseTwoFailed;
                              }
                            }
                            try {
                              throw a(caseOneFailure);
                            }
                            catch (IllegalStateException ex) {
                              caseTwoFailure = ex;
                              break caseTwoFailed;
                            }
                          }
                          try {
                            try {
                              args[2] = a(-1335996510 - 15045, -1335996510 - -2675, (int) key);
                              if (flags != null) {
                                break caseThree;
                              }
                              break thirdArgSet;
                            }
                            catch (IllegalStateException ex) {
                              caseTwoFailure = ex;
                            }
                          }
                          catch (IllegalStateException ex) {
                            caseThreeFailure = ex;
                            break caseThreeFailed;
                          }
                        }
                        try {
                          throw a(caseTwoFailure);
                        }
                        catch (IllegalStateException ex) {
                          caseThreeFailure = ex;
                          break caseThreeFailed;
                        }
                      }
                      try {
                        try {
                          args[2] = a(-1335996510 - 15044, 1335996510 - 5000, (int) key);
                          if (flags != null) {
                            break caseFour;
                          }
                          break thirdArgSet;
                        }
                        catch (IllegalStateException ex) {
                          caseThreeFailure = ex;
                        }
                      }
                      catch (IllegalStateException ex) {
                        caseFourFailure = ex;
                        break caseFourFailed;
                      }
                    }
                    try {
                      throw a(caseThreeFailure);
                    }
                    catch (IllegalStateException ex) {
                      caseFourFailure = ex;
                      break caseFourFailed;
                    }
                  }
                  try {
                    try {
                      args[2] = a(-1335996510 - 15043, 1335996510 - 6883, (int) key);
                      if (flags != null) {
                        break caseFive;
                      }
                      break thirdArgSet;
                    }
                    catch (IllegalStateException ex) {
                      caseFourFailure = ex;
                    }
                  }
                  catch (IllegalStateException ex) {
                    caseFiveFailure = ex;
                    break caseFiveFailed;
                  }
                }
                try {
                  throw a(caseFourFailure);
                }
                catch (IllegalStateException ex) {
                  caseFiveFailure = ex;
                  break caseFiveFailed;
                }
              }
              try {
                try {
                  args[2] = a(-1335996510 - 15050, 1335996510 - 12259, (int) key);
                  if (flags != null) {
                    break caseSix;
                  }
                  break thirdArgSet;
                }
                catch (IllegalStateException ex) {
                  caseFiveFailure = ex;
                }
              }
              catch (IllegalStateException ex) {
                caseSixFailure = ex;
                break caseSixFailed;
              }
            }
            try {
              throw a(caseFiveFailure);
            }
            catch (IllegalStateException ex) {
              caseSixFailure = ex;
              break caseSixFailed;
            }
          }
          try {
            try {
              args[2] = a(-1335996510 - 15049, -1335996510 - -6182, (int) key);
              if (flags != null) {
                break caseEight;
              }
              break thirdArgSet;
            }
            catch (IllegalStateException ex) {
              caseSixFailure = ex;
            }
          }
          catch (IllegalStateException ex) {
            caseEightFailure = ex;
            throw a(caseEightFailure);
          }
        }
        try {
          throw a(caseSixFailure);
        }
        catch (IllegalStateException ex) {
          caseEightFailure = ex;
          throw a(caseEightFailure);
        }
      }
      try {
        args[2] = a(-1335996510 - 15048, 1335996510 - 2100, (int) key);
        break thirdArgSet;
      }
      catch (IllegalStateException ex) {
        caseEightFailure = ex;
      }
      throw a(caseEightFailure);
    }
    RuntimeException error;
    created: {
      String message;
      try {
        message = String.format(template, args);
        switch (errorCode) {
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
            break;
          default:
            error = new IllegalStateException(message);
            break created;
        }
      }
      catch (IllegalStateException ex) {
        throw a(ex);
      }
      error = new IllegalArgumentException(message);
    }
    throw error;
  }

  public static void O(boolean value) {
    D = value;
  }

  public static boolean o() {
    return D;
  }

  public static boolean C() {
    boolean disabled = o();
    try {
      if (!disabled) {
        return true;
      }
      return false;
    }
    catch (IllegalStateException ex) {
      throw a(ex);
    }
  }

  private static IllegalStateException a(IllegalStateException state) {
    return state;
  }

  // Unpacks the string table read by a(int, int, int)
  static {
    String[] decoded = new String[15];
    int count = 0;
    String packed = "";
    int packedLength = ""
        .length();
    char chunkLength = '*';
    O(false);
    int pos = -1;
    outer:
    while (true) {
      int seed = 21;
      pos++;
      String chunk = packed.substring(pos, pos + chunkLength);
      int stage = -1;
      while (true) {
        int mode = stage;
        int stageCopy = stage;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int charIndex = 0;
        int limit = charCount;
        char[] buffer = chars;
        int salt = seed;
        int pending;
        if (charCount <= 1) {
          pending = 0;
        }
        else {
          pending = 1;
        }
        while (true) {
          if (pending != 0) {
            int end = limit;
            char[] current = buffer;
            int saltCopy = salt;
            limit = end;
            if (end <= charIndex) {
              String value = new String(buffer).intern();
              int limitCopy = limit;
              switch (mode) {
                case 0:
                  decoded[count++] = value;
                  if ((pos += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(pos);
                    break;
                  }
                  a = decoded;
                  b = new String[15];
                  C_2 = new AtomicInteger(0);
                  break outer;
                default:
                  decoded[count++] = value;
                  if ((pos += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(pos);
                    continue outer;
                  }
                  packed = "";
                  packedLength = ""
                      .length();
                  chunkLength = '\u000f';
                  pos = -1;
                  break;
              }
              seed = 103;
              pos++;
              chunk = packed.substring(pos, pos + chunkLength);
              stage = 0;
              break;
            }
            pending = 0;
            continue;
          }
          int saltValue = salt;
          char[] current = buffer;
          int at = charIndex;
          while (true) {
            char[] target = current;
            int targetIndex = at;
            int mixSalt = saltValue;
            char original = current[at];
            int mask;
            switch (charIndex % 7) {
              case 0:
                mask = 67;
                break;
              case 1:
                mask = 17;
                break;
              case 2:
                mask = 29;
                break;
              case 3:
                mask = 76;
                break;
              case 4:
                mask = 11;
                break;
              case 5:
                mask = 42;
                break;
              default:
                mask = 23;
                break;
            }
            target[targetIndex] = (char) (original ^ (mixSalt ^ mask));
            charIndex++;
            if (salt != 0) {
              pending = 1;
              break;
            }
            saltValue = salt;
            current = buffer;
            at = salt;
          }
        }
      }
    }
  }

  // Decodes the string table entry for the given slot once and caches it
  private static String a(int first, int second, int key) {
    int slot = (first ^ key ^ 0x6cd4) & 0xffff;
    if (b[slot] == null) {
      char[] chars = a[slot].toCharArray();
      int shift;
      switch (chars[0] & 0xff) {
        case 0:
          shift = 137;
          break;
        case 1:
          shift = 240;
          break;
        case 2:
          shift = 58;
          break;
        case 3:
          shift = 183;
          break;
        case 4:
          shift = 237;
          break;
        case 5:
          shift = 57;
          break;
        case 6:
          shift = 45;
          break;
        case 7:
          shift = 221;
          break;
        case 8:
          shift = 184;
          break;
        case 9:
          shift = 191;
          break;
        case 10:
          shift = 194;
          break;
        case 11:
          shift = 215;
          break;
        case 12:
          shift = 211;
          break;
        case 13:
          shift = 88;
          break;
        case 14:
          shift = 226;
          break;
        case 15:
          shift = 136;
          break;
        case 16:
          shift = 82;
          break;
        case 17:
          shift = 2;
          break;
        case 18:
          shift = 103;
          break;
        case 19:
          shift = 252;
          break;
        case 20:
          shift = 90;
          break;
        case 21:
          shift = 100;
          break;
        case 22:
          shift = 203;
          break;
        case 23:
          shift = 216;
          break;
        case 24:
          shift = 9;
          break;
        case 25:
          shift = 74;
          break;
        case 26:
          shift = 54;
          break;
        case 27:
          shift = 132;
          break;
        case 28:
          shift = 160;
          break;
        case 29:
          shift = 209;
          break;
        case 30:
          shift = 141;
          break;
        case 31:
          shift = 0;
          break;
        case 32:
          shift = 4;
          break;
        case 33:
          shift = 61;
          break;
        case 34:
          shift = 163;
          break;
        case 35:
          shift = 148;
          break;
        case 36:
          shift = 159;
          break;
        case 37:
          shift = 105;
          break;
        case 38:
          shift = 78;
          break;
        case 39:
          shift = 33;
          break;
        case 40:
          shift = 72;
          break;
        case 41:
          shift = 185;
          break;
        case 42:
          shift = 114;
          break;
        case 43:
          shift = 40;
          break;
        case 44:
          shift = 250;
          break;
        case 45:
          shift = 153;
          break;
        case 46:
          shift = 10;
          break;
        case 47:
          shift = 227;
          break;
        case 48:
          shift = 178;
          break;
        case 49:
          shift = 223;
          break;
        case 50:
          shift = 120;
          break;
        case 51:
          shift = 230;
          break;
        case 52:
          shift = 115;
          break;
        case 53:
          shift = 187;
          break;
        case 54:
          shift = 156;
          break;
        case 55:
          shift = 27;
          break;
        case 56:
          shift = 204;
          break;
        case 57:
          shift = 217;
          break;
        case 58:
          shift = 63;
          break;
        case 59:
          shift = 52;
          break;
        case 60:
          shift = 31;
          break;
        case 61:
          shift = 144;
          break;
        case 62:
          shift = 20;
          break;
        case 63:
          shift = 119;
          break;
        case 64:
          shift = 69;
          break;
        case 65:
          shift = 24;
          break;
        case 66:
          shift = 83;
          break;
        case 67:
          shift = 177;
          break;
        case 68:
          shift = 51;
          break;
        case 69:
          shift = 26;
          break;
        case 70:
          shift = 101;
          break;
        case 71:
          shift = 234;
          break;
        case 72:
          shift = 117;
          break;
        case 73:
          shift = 121;
          break;
        case 74:
          shift = 176;
          break;
        case 75:
          shift = 142;
          break;
        case 76:
          shift = 199;
          break;
        case 77:
          shift = 32;
          break;
        case 78:
          shift = 157;
          break;
        case 79:
          shift = 95;
          break;
        case 80:
          shift = 41;
          break;
        case 81:
          shift = 179;
          break;
        case 82:
          shift = 68;
          break;
        case 83:
          shift = 246;
          break;
        case 84:
          shift = 13;
          break;
        case 85:
          shift = 104;
          break;
        case 86:
          shift = 111;
          break;
        case 87:
          shift = 255;
          break;
        case 88:
          shift = 98;
          break;
        case 89:
          shift = 8;
          break;
        case 90:
          shift = 180;
          break;
        case 91:
          shift = 97;
          break;
        case 92:
          shift = 130;
          break;
        case 93:
          shift = 122;
          break;
        case 94:
          shift = 172;
          break;
        case 95:
          shift = 134;
          break;
        case 96:
          shift = 86;
          break;
        case 97:
          shift = 244;
          break;
        case 98:
          shift = 71;
          break;
        case 99:
          shift = 125;
          break;
        case 100:
          shift = 239;
          break;
        case 101:
          shift = 77;
          break;
        case 102:
          shift = 28;
          break;
        case 103:
          shift = 231;
          break;
        case 104:
          shift = 243;
          break;
        case 105:
          shift = 154;
          break;
        case 106:
          shift = 22;
          break;
        case 107:
          shift = 53;
          break;
        case 108:
          shift = 167;
          break;
        case 109:
          shift = 200;
          break;
        case 110:
          shift = 201;
          break;
        case 111:
          shift = 126;
          break;
        case 112:
          shift = 42;
          break;
        case 113:
          shift = 129;
          break;
        case 114:
          shift = 165;
          break;
        case 115:
          shift = 140;
          break;
        case 116:
          shift = 174;
          break;
        case 117:
          shift = 36;
          break;
        case 118:
          shift = 23;
          break;
        case 119:
          shift = 145;
          break;
        case 120:
          shift = 123;
          break;
        case 121:
          shift = 248;
          break;
        case 122:
          shift = 253;
          break;
        case 123:
          shift = 202;
          break;
        case 124:
          shift = 1;
          break;
        case 125:
          shift = 7;
          break;
        case 126:
          shift = 175;
          break;
        case 127:
          shift = 166;
          break;
        case 128:
          shift = 21;
          break;
        case 129:
          shift = 16;
          break;
        case 130:
          shift = 124;
          break;
        case 131:
          shift = 43;
          break;
        case 132:
          shift = 173;
          break;
        case 133:
          shift = 222;
          break;
        case 134:
          shift = 15;
          break;
        case 135:
          shift = 11;
          break;
        case 136:
          shift = 152;
          break;
        case 137:
          shift = 139;
          break;
        case 138:
          shift = 131;
          break;
        case 139:
          shift = 17;
          break;
        case 140:
          shift = 150;
          break;
        case 141:
          shift = 208;
          break;
        case 142:
          shift = 242;
          break;
        case 143:
          shift = 235;
          break;
        case 144:
          shift = 47;
          break;
        case 145:
          shift = 19;
          break;
        case 146:
          shift = 12;
          break;
        case 147:
          shift = 75;
          break;
        case 148:
          shift = 110;
          break;
        case 149:
          shift = 94;
          break;
        case 150:
          shift = 245;
          break;
        case 151:
          shift = 168;
          break;
        case 152:
          shift = 48;
          break;
        case 153:
          shift = 169;
          break;
        case 154:
          shift = 84;
          break;
        case 155:
          shift = 188;
          break;
        case 156:
          shift = 214;
          break;
        case 157:
          shift = 220;
          break;
        case 158:
          shift = 189;
          break;
        case 159:
          shift = 49;
          break;
        case 160:
          shift = 193;
          break;
        case 161:
          shift = 64;
          break;
        case 162:
          shift = 190;
          break;
        case 163:
          shift = 254;
          break;
        case 164:
          shift = 80;
          break;
        case 165:
          shift = 247;
          break;
        case 166:
          shift = 73;
          break;
        case 167:
          shift = 91;
          break;
        case 168:
          shift = 107;
          break;
        case 169:
          shift = 34;
          break;
        case 170:
          shift = 197;
          break;
        case 171:
          shift = 212;
          break;
        case 172:
          shift = 70;
          break;
        case 173:
          shift = 59;
          break;
        case 174:
          shift = 96;
          break;
        case 175:
          shift = 249;
          break;
        case 176:
          shift = 195;
          break;
        case 177:
          shift = 56;
          break;
        case 178:
          shift = 85;
          break;
        case 179:
          shift = 14;
          break;
        case 180:
          shift = 198;
          break;
        case 181:
          shift = 87;
          break;
        case 182:
          shift = 108;
          break;
        case 183:
          shift = 46;
          break;
        case 184:
          shift = 60;
          break;
        case 185:
          shift = 138;
          break;
        case 186:
          shift = 92;
          break;
        case 187:
          shift = 196;
          break;
        case 188:
          shift = 151;
          break;
        case 189:
          shift = 106;
          break;
        case 190:
          shift = 67;
          break;
        case 191:
          shift = 210;
          break;
        case 192:
          shift = 37;
          break;
        case 193:
          shift = 113;
          break;
        case 194:
          shift = 128;
          break;
        case 195:
          shift = 161;
          break;
        case 196:
          shift = 143;
          break;
        case 197:
          shift = 50;
          break;
        case 198:
          shift = 186;
          break;
        case 199:
          shift = 29;
          break;
        case 200:
          shift = 35;
          break;
        case 201:
          shift = 79;
          break;
        case 202:
          shift = 135;
          break;
        case 203:
          shift = 206;
          break;
        case 204:
          shift = 233;
          break;
        case 205:
          shift = 147;
          break;
        case 206:
          shift = 229;
          break;
        case 207:
          shift = 118;
          break;
        case 208:
          shift = 218;
          break;
        case 209:
          shift = 102;
          break;
        case 210:
          shift = 181;
          break;
        case 211:
          shift = 251;
          break;
        case 212:
          shift = 112;
          break;
        case 213:
          shift = 162;
          break;
        case 214:
          shift = 228;
          break;
        case 215:
          shift = 89;
          break;
        case 216:
          shift = 149;
          break;
        case 217:
          shift = 155;
          break;
        case 218:
          shift = 238;
          break;
        case 219:
          shift = 93;
          break;
        case 220:
          shift = 171;
          break;
        case 221:
          shift = 25;
          break;
        case 222:
          shift = 182;
          break;
        case 223:
          shift = 232;
          break;
        case 224:
          shift = 213;
          break;
        case 225:
          shift = 205;
          break;
        case 226:
          shift = 44;
          break;
        case 227:
          shift = 219;
          break;
        case 228:
          shift = 18;
          break;
        case 229:
          shift = 170;
          break;
        case 230:
          shift = 38;
          break;
        case 231:
          shift = 116;
          break;
        case 232:
          shift = 76;
          break;
        case 233:
          shift = 133;
          break;
        case 234:
          shift = 6;
          break;
        case 235:
          shift = 158;
          break;
        case 236:
          shift = 66;
          break;
        case 237:
          shift = 5;
          break;
        case 238:
          shift = 236;
          break;
        case 239:
          shift = 225;
          break;
        case 240:
          shift = 127;
          break;
        case 241:
          shift = 55;
          break;
        case 242:
          shift = 109;
          break;
        case 243:
          shift = 146;
          break;
        case 244:
          shift = 99;
          break;
        case 245:
          shift = 81;
          break;
        case 246:
          shift = 192;
          break;
        case 247:
          shift = 39;
          break;
        case 248:
          shift = 3;
          break;
        case 249:
          shift = 224;
          break;
        case 250:
          shift = 164;
          break;
        case 251:
          shift = 207;
          break;
        case 252:
          shift = 241;
          break;
        case 253:
          shift = 62;
          break;
        case 254:
          shift = 30;
          break;
        default:
          shift = 65;
          break;
      }
      int base = shift;
      int mixed;
      int evenKey = ((mixed = second ^ key) & 0xff) - base;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - base;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int index = 0; index < chars.length; index++) {
        int parity = index % 2;
        int at = index;
        char ch = chars[at];
        if (parity == 0) {
          chars[at] = (char) (ch ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 0xff;
        }
        else {
          chars[at] = (char) (ch ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 0xff;
        }
      }
      b[slot] = new String(chars).intern();
    }
    return b[slot];
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
