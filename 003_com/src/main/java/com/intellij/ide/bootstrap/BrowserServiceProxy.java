package com.intellij.ide.bootstrap;

import com.intellij.ide.license.bootstrap.SessionResult;
import com.intellij.account.model.Asset;
import com.intellij.ide.BrowserUtil;
import com.intellij.ide.pluginloading.license.BrowseResult;
import com.intellij.ide.license.CacheEntry;
import com.intellij.ide.license.ProviderEvent;
import com.intellij.ide.license.ProlongTicketCommand;
import com.intellij.ide.license.BrowserProvider;
import com.intellij.ide.license.PrefsCacheManager;
import com.intellij.ide.license.ExtendedLicense;
import com.intellij.ide.license.TicketClient;
import com.intellij.ide.license.LicensedAsset;
import com.intellij.ide.license.EntryRequest;
import com.intellij.ide.license.EntryKind;
import com.intellij.ide.license.CounterNode;
import com.intellij.ide.license.LicenseCommand;
import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.ide.pluginloading.RemoteNotFoundException;
import com.intellij.ide.pluginloading.RemoteFailureException;
import com.intellij.ide.pluginloading.RemoteStateException;
import com.intellij.ide.pluginloading.LicenseException;
import com.intellij.ide.pluginloading.AgreementStore;
import com.intellij.ide.consent.ConfigStore;
import com.intellij.ide.consent.ItemType;
import com.jetbrains.codeWithMe.model.ArgPacker;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.ThrowableComputable;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.intellij.util.containers.ContainerUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BrowserServiceProxy {

  private static final Logger LOG;
  @NotNull private final ExecutorService executor;
  @NotNull private final ConfigStore session;
  @NotNull private final ProviderRegistry remoteObject;
  @NotNull private final ItemKey project;
  @Nullable private final PrefsCacheManager rootProvider;
  @Nullable private final BrowserProvider browserProvider;
  @Nullable private final TicketClient statusProvider;
  @Nullable private final ProlongTicketCommand serviceProvider;
  private static final String[] encryptedStrings;
  private static final String[] decodeCache;

  // Unpacks the encrypted string table; entries are decoded lazily by decodeString.
  static {
    String[] decoded = new String[18];
    int count = 0;
    String blob = "";
    int blobLength = "".length();
    char chunkLength = '0';
    int position = -1;
    int key = 127;
    boolean secondBlob = false;
    while (true) {
      position++;
      String chunk = blob.substring(position, position + chunkLength);
      char[] chars = chunk.toCharArray();
      int index = 0;
      do {
        int mask;
        switch (index % 7) {
          case 0:
            mask = 8;
            break;
          case 1:
            mask = 119;
            break;
          case 2:
            mask = 88;
            break;
          case 3:
            mask = 21;
            break;
          case 4:
            mask = 125;
            break;
          case 5:
            mask = 61;
            break;
          default:
            mask = 76;
            break;
        }
        chars[index] = (char) (chars[index] ^ (key ^ mask));
        index++;
      } while (index < chars.length);
      decoded[count++] = new String(chars).intern();
      position += chunkLength;
      if (position < blobLength) {
        chunkLength = blob.charAt(position);
        continue;
      }
      if (secondBlob) {
        break;
      }
      blob = "";
      blobLength = "".length();
      chunkLength = '\u0010';
      position = -1;
      key = 66;
      secondBlob = true;
    }
    encryptedStrings = decoded;
    decodeCache = new String[18];
    LOG = Logger.getInstance(BrowserServiceProxy.class);
  }

  public BrowserServiceProxy(@NotNull ConfigStore session, @NotNull ProviderRegistry remoteObject, @NotNull ItemKey project, long k) {
    try {
      long providersKey = k ^ 0x75ed5177af44L;
      if (session == null) {
        reportNull(0);
      }

      if (remoteObject == null) {
        reportNull(1);
      }

      if (project == null) {
        reportNull(2);
      }

      this.executor = AppExecutorUtil.getAppExecutorService();
      this.session = session;
      this.remoteObject = remoteObject;
      this.project = project;

      Object[] params = ArgPacker.packArgs(providersKey, project);
      Method method = ArgPacker.resolveMethod(-1365026836857249598L, k);
      Collection<LicenseCommand> providers;
      try {
        providers = (Collection<LicenseCommand>) method.invoke(remoteObject, params);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      this.browserProvider = (BrowserProvider) ContainerUtil.find(providers, (object) -> {
        return object instanceof BrowserProvider;
      });
      this.rootProvider = (PrefsCacheManager) ContainerUtil.find(providers, (object) -> {
        return object instanceof PrefsCacheManager;
      });
      this.statusProvider = (TicketClient) ContainerUtil.find(providers, (object) -> {
        return object instanceof TicketClient;
      });
      this.serviceProvider = (ProlongTicketCommand) ContainerUtil.find(providers, (object) -> {
        return object instanceof ProlongTicketCommand;
      });
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public CompletableFuture runAsync(List args, byte keyHigh, long keyLow) {
    try {
      long seed = (long) keyHigh << 56 | keyLow << 8 >>> 8;
      long formatKey = seed ^ 0x7c1217b7b5d2L;
      int formatKeyHigh = (int) (formatKey >>> 56);
      long formatKeyLow = formatKey << 8 >>> 8;
      long stateKey = seed ^ 0x966c9ea3c39L;
      long serviceKey = seed ^ 0x74120a70ef9L;
      long requestKey = seed ^ 0x4b78552319aL;
      long runKey = seed ^ 0x13a11fadca88L;
      int runKeyHigh = (int) (runKey >>> 56);
      long runKeyLow = runKey << 8 >>> 8;
      boolean disabled = SessionResult.isDisabled();

      if (!disabled) {
        Object value = (PrefsCacheManager) ArgPacker.resolveField(-1365399039894981501L, seed).get(this);
        boolean missing = false;
        if (keyLow >= 0L) {
          if (value == null) {
            ((Logger) ArgPacker.resolveField(-1365301177180749016L, seed).get(null))
                .error(new IllegalStateException(decodeString(-2010220590 + -(char) -944,
                    -2010351660 - -(char) -17219, (int) seed)));
            missing = true;
          } else {
            Object[] valueParams = ArgPacker.packArgs(decodeString(-2010220590 + -(char) -945, 2010220590 + (char) -741, (int) seed));
            Method valueMethod = ArgPacker.resolveMethod(-1318308102267521767L, seed);
            try {
              value = valueMethod.invoke(args, valueParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
        }

        if (!missing) {
          boolean accepted = (Boolean) value;
          if (!accepted) {
            Object[] formatParams = ArgPacker.packArgs((byte) formatKeyHigh,
                decodeString(-2010220590 + -(char) -942, -2010351660 - -(char) -21014, (int) seed), formatKeyLow,
                new Object[0]);
            Method formatMethod = ArgPacker.resolveMethod(-1235660883940364078L, seed);
            String logSummary;
            try {
              logSummary = (String) formatMethod.invoke(null, formatParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] failParams = ArgPacker.packArgs(new IllegalStateException(logSummary));
            Method failMethod = ArgPacker.resolveMethod(-1356571213167471620L, seed);
            try {
              return (CompletableFuture) failMethod.invoke(null, failParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }

          Object stateHolder = ArgPacker.resolveField(-1364708603740698800L, seed).get(this);
          Object[] stateParams = ArgPacker.packArgs(stateKey);
          Method stateMethod = ArgPacker.resolveMethod(-1301229824019617331L, seed);
          ItemType state;
          try {
            state = (ItemType) stateMethod.invoke(stateHolder, stateParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          if (state != (ItemType) ArgPacker.resolveField(-1298560408322856084L, seed).get(null)) {
            Object[] formatParams = ArgPacker.packArgs((byte) formatKeyHigh,
                decodeString(-2010220590 + -(char) -943, 2010351660 - (char) -20571, (int) seed), formatKeyLow,
                new Object[0]);
            Method formatMethod = ArgPacker.resolveMethod(-1235660883940364078L, seed);
            String logSummary;
            try {
              logSummary = (String) formatMethod.invoke(null, formatParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] failParams = ArgPacker.packArgs(new IllegalStateException(logSummary));
            Method failMethod = ArgPacker.resolveMethod(-1356571213167471620L, seed);
            try {
              return (CompletableFuture) failMethod.invoke(null, failParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }

          Object serviceHolder = ArgPacker.resolveField(-1364708603740698800L, seed).get(this);
          Object[] serviceParams = ArgPacker.packArgs(serviceKey);
          Method serviceMethod = ArgPacker.resolveMethod(-1328189789874980212L, seed);
          AccountService service;
          try {
            service = (AccountService) serviceMethod.invoke(serviceHolder, serviceParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          EntryRequest payload = new EntryRequest(service, requestKey,
              (EntryKind) ArgPacker.resolveField(-1301422114425301921L, seed).get(null), args);
          Object[] runParams = ArgPacker.packArgs((ThrowableComputable) () -> {
            long lambdaSeed = 70286923223645L;
            long submitKey = lambdaSeed ^ 0x2be46a21430fL;
            int submitKeyHigh = (int) (submitKey >>> 56);
            long submitKeyLow = submitKey << 8 >>> 8;
            long resultKey = lambdaSeed ^ 0xbd88967e4a9L;
            Object target = ArgPacker.resolveField(5831613776887269728L, lambdaSeed).get(this);
            Object[] submitParams = ArgPacker.packArgs((byte) submitKeyHigh, payload, submitKeyLow);
            Method submitMethod = ArgPacker.resolveMethod(6038268431345591944L, lambdaSeed);
            try {
              submitMethod.invoke(target, submitParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] resultParams = ArgPacker.packArgs(ArgPacker.resolveField(5831613776887269728L, lambdaSeed).get(this), resultKey);
            Method resultMethod = ArgPacker.resolveMethod(5832080930277384930L, lambdaSeed);
            try {
              return (Asset) resultMethod.invoke(this, resultParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }, (byte) runKeyHigh, runKeyLow);
          Method runMethod = ArgPacker.resolveMethod(-1365681233550296502L, seed);
          try {
            return (CompletableFuture) runMethod.invoke(this, runParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      }

      Object[] failParams = ArgPacker.packArgs(new DecodingException());
      Method failMethod = ArgPacker.resolveMethod(-1356571213167471620L, seed);
      try {
        return (CompletableFuture) failMethod.invoke(null, failParams);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public CompletableFuture openBrowser(long key) {
    try {
      long derived = key ^ 0x6f34924c19c2L;
      int derivedHigh = (int) (derived >>> 56);
      long derivedLow = derived << 8 >>> 8;
      boolean disabled = SessionResult.isDisabled();

      if (!disabled) {
        if ((BrowserProvider) ArgPacker.resolveField(4487324964353571368L, key).get(this) == null) {
          ((Logger) ArgPacker.resolveField(4487561350550769762L, key).get(null))
              .error(new IllegalStateException(decodeString(97253940 + (char) -20840, 97253940 + (char) -23476,
                  (int) key)));
          Object[] failParams = ArgPacker.packArgs(new DecodingException());
          Method failMethod = ArgPacker.resolveMethod(4496282647185588406L, key);
          try {
            return (CompletableFuture) failMethod.invoke(null, failParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      }

      Object[] params = ArgPacker.packArgs((ThrowableComputable) () -> {
        long lambdaSeed = 33311776405980L;
        long sourceKey = lambdaSeed ^ 0x5a0a6fc6f5cdL;
        int sourceKeyHigh = (int) (sourceKey >>> 56);
        long sourceKeyLow = sourceKey << 8 >>> 8;
        long applyKey = lambdaSeed ^ 0x2309f48152c7L;
        long resolveKey = lambdaSeed ^ 0x2a787ae9cf28L;
        long finishKey = lambdaSeed ^ 0x5d3279b68f61L;
        Object target = ArgPacker.resolveField(8894150120352988928L, lambdaSeed).get(this);
        Object source = ArgPacker.resolveField(8894150120352988928L, lambdaSeed).get(this);
        Object[] sourceParams = ArgPacker.packArgs((byte) sourceKeyHigh, sourceKeyLow);
        Method sourceMethod = ArgPacker.resolveMethod(8669586748046661441L, lambdaSeed);
        Object sourceValue;
        try {
          sourceValue = sourceMethod.invoke(source, sourceParams);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        Object[] applyParams = ArgPacker.packArgs(applyKey, sourceValue);
        Method applyMethod = ArgPacker.resolveMethod(8669664043983229738L, lambdaSeed);
        try {
          applyMethod.invoke(target, applyParams);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        Object[] resolveParams = ArgPacker.packArgs(ArgPacker.resolveField(8894150120352988928L, lambdaSeed).get(this), resolveKey);
        Method resolveMethod = ArgPacker.resolveMethod(8894212426880076131L, lambdaSeed);
        Asset asset;
        try {
          asset = (Asset) resolveMethod.invoke(this, resolveParams);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        Object[] finishParams = ArgPacker.packArgs(ArgPacker.resolveField(8894150120352988928L, lambdaSeed).get(this), finishKey);
        Method finishMethod = ArgPacker.resolveMethod(8892378073272444273L, lambdaSeed);
        try {
          finishMethod.invoke(this, finishParams);
          return asset;
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }, (byte) derivedHigh, derivedLow);
      Method method = ArgPacker.resolveMethod(4487376001788078336L, key);
      try {
        return (CompletableFuture) method.invoke(this, params);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  private void initBrowserProvider(BrowserProvider browser, long key) {
    try {
      Object[] streamParams = ArgPacker.packArgs(browser);
      Method streamMethod = ArgPacker.resolveMethod(-798315497368828761L, key);
      Object stream;
      try {
        stream = streamMethod.invoke(null, streamParams);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      Object[] mapParams = ArgPacker.packArgs((Function<BrowserProvider, Asset>) provider -> {
        try {
          long lambdaSeed = 110113218564120L;
          Object[] getParams = ArgPacker.emptyArgs();
          Method getMethod = ArgPacker.resolveMethod(1266668802698951375L, lambdaSeed);
          try {
            return (Asset) getMethod.invoke(provider, getParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable t) {
          throw sneakyThrow(t);
        }
      });
      Method mapMethod = ArgPacker.resolveMethod(-798371781906987541L, key);
      Object mapped;
      try {
        mapped = mapMethod.invoke(stream, mapParams);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      Object[] filterParams = ArgPacker.packArgs((Predicate<Asset>) asset -> {
        try {
          long lambdaSeed = 11912546063526L;
          long holderKey = lambdaSeed ^ 0x4cb92d0101c9L;
          long checkKey = lambdaSeed ^ 0x6dadf5df4e2dL;
          int checkKeyHigh = (int) (checkKey >>> 56);
          long checkKeyLow = checkKey << 8 >>> 8;
          boolean enabled = SessionResult.isEnabled();
          if (enabled && !(asset instanceof ExtendedLicense)) {
            return false;
          }
          ExtendedLicense extended = (ExtendedLicense) asset;
          Boolean expected = Boolean.TRUE;
          Object[] holderParams = ArgPacker.packArgs(holderKey);
          Method holderMethod = ArgPacker.resolveMethod(-7648235292678471554L, lambdaSeed);
          Object holder;
          try {
            holder = holderMethod.invoke(extended, holderParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          CounterNode req = new CounterNode();
          Object[] checkParams = ArgPacker.packArgs((byte) checkKeyHigh, checkKeyLow, req);
          Method checkMethod = ArgPacker.resolveMethod(-7648107427369258202L, lambdaSeed);
          Object checked;
          try {
            checked = checkMethod.invoke(holder, checkParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          return expected.equals(checked);
        } catch (Throwable t) {
          throw sneakyThrow(t);
        }
      });
      Method filterMethod = ArgPacker.resolveMethod(-798814224847094244L, key);
      Object filtered;
      try {
        filtered = filterMethod.invoke(mapped, filterParams);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      // Builds the target URL from the provider and opens it in the browser.
      Object[] browseParams = ArgPacker.packArgs((Consumer<Asset>) asset -> {
        try {
          long lambdaSeed = 103956135668096L;
          long counterKey = lambdaSeed ^ 0x6657179745efL;
          int counterKeyHigh = (int) (counterKey >>> 56);
          long counterKeyLow = counterKey << 8 >>> 8;
          long valueKey = lambdaSeed ^ 0x5b8ca0cbd76L;
          long prefixKey = lambdaSeed ^ 0x496fae1e5e58L;
          int prefixKeyHigh = (int) (prefixKey >>> 56);
          long prefixKeyLow = prefixKey << 8 >>> 8;
          long factoryKey = lambdaSeed ^ 0x310442c7d56eL;
          int factoryKeyHigh = (int) (factoryKey >>> 56);
          long factoryKeyLow = factoryKey << 8 >>> 8;
          long builderKey = lambdaSeed ^ 0x19565e132b3bL;
          int builderKeyHigh = (int) (builderKey >>> 56);
          long builderKeyLow = builderKey << 8 >>> 8;
          long formatterKey = lambdaSeed ^ 0x6b4030e42ca8L;
          long urlKey = lambdaSeed ^ 0x43d35ddaa283L;
          int urlKeyHigh = (int) (urlKey >>> 56);
          long urlKeyLow = urlKey << 8 >>> 8;

          Object[] counterParams = ArgPacker.packArgs((byte) counterKeyHigh, counterKeyLow);
          Method counterMethod = ArgPacker.resolveMethod(-1454758279276874865L, lambdaSeed);
          Object counter;
          try {
            counter = counterMethod.invoke(browser, counterParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object[] valueParams = ArgPacker.packArgs(valueKey);
          Method valueMethod = ArgPacker.resolveMethod(-1719031744046571564L, lambdaSeed);
          int count;
          try {
            count = (Integer) valueMethod.invoke(counter, valueParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          String countText = Integer.toString(count);
          boolean disabled = SessionResult.isDisabled();
          Object prefixSource = ArgPacker.resolveField(-1498681589886207027L, lambdaSeed).get(this);
          Object[] prefixParams = ArgPacker.packArgs((byte) prefixKeyHigh, prefixKeyLow);
          Method prefixMethod = ArgPacker.resolveMethod(-1660639952867952901L, lambdaSeed);
          String prefix;
          try {
            prefix = (String) prefixMethod.invoke(prefixSource, prefixParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object[] factoryParams = ArgPacker.packArgs((byte) factoryKeyHigh, factoryKeyLow);
          Method factoryMethod = ArgPacker.resolveMethod(-1660507543058338642L, lambdaSeed);
          Object factory;
          try {
            factory = factoryMethod.invoke(null, factoryParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object[] builderParams = ArgPacker.packArgs((byte) builderKeyHigh, builderKeyLow);
          Method builderMethod = ArgPacker.resolveMethod(-1728170090038599281L, lambdaSeed);
          Object builder;
          try {
            builder = builderMethod.invoke(factory, builderParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object[] formatterParams = ArgPacker.packArgs(formatterKey);
          Method formatterMethod = ArgPacker.resolveMethod(-1460739126227030722L, lambdaSeed);
          Object formatter;
          try {
            formatter = formatterMethod.invoke(builder, formatterParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object[] urlParams = ArgPacker.packArgs((byte) urlKeyHigh, prefix, countText, urlKeyLow, null);
          Method urlMethod = ArgPacker.resolveMethod(-1454525557791692071L, lambdaSeed);
          String url;
          try {
            url = (String) urlMethod.invoke(formatter, urlParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          if (!disabled && url == null) {
            return;
          }

          BrowserUtil.browse(url);
        } catch (Throwable t) {
          throw sneakyThrow(t);
        }
      });
      Method forEachMethod = ArgPacker.resolveMethod(-798710549414587603L, key);
      try {
        forEachMethod.invoke(filtered, browseParams);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public CompletableFuture invokeWithResult(List args, long key) {
    try {
      long serviceKey = key ^ 0x5214da608320L;
      long requestKey = key ^ 0x51e27f95bc43L;
      long runKey = key ^ 0x46f4e56a4751L;
      int runKeyHigh = (int) (runKey >>> 56);
      long runKeyLow = runKey << 8 >>> 8;
      boolean disabled = SessionResult.isDisabled();

      if (!disabled) {
        if ((PrefsCacheManager) ArgPacker.resolveField(6977331032502696282L, key).get(this) != null) {
          Object serviceHolder = ArgPacker.resolveField(6977977516721588873L, key).get(this);
          Object[] serviceParams = ArgPacker.packArgs(serviceKey);
          Method serviceMethod = ArgPacker.resolveMethod(6937803170294069077L, key);
          AccountService products;
          try {
            products = (AccountService) serviceMethod.invoke(serviceHolder, serviceParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          EntryRequest payload = new EntryRequest(products, requestKey,
              (EntryKind) ArgPacker.resolveField(7203507551490592748L, key).get(null), args);
          Object[] runParams = ArgPacker.packArgs((ThrowableComputable) () -> {
            long lambdaSeed = 7026708583642L;
            long submitKey = lambdaSeed ^ 0x126c914e0588L;
            int submitKeyHigh = (int) (submitKey >>> 56);
            long submitKeyLow = submitKey << 8 >>> 8;
            long resultKey = lambdaSeed ^ 0x32507208a22eL;
            Object target = ArgPacker.resolveField(1614879518878371815L, lambdaSeed).get(this);
            Object[] submitParams = ArgPacker.packArgs((byte) submitKeyHigh, payload, submitKeyLow);
            Method submitMethod = ArgPacker.resolveMethod(1534325241669509135L, lambdaSeed);
            try {
              submitMethod.invoke(target, submitParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] resultParams = ArgPacker.packArgs(ArgPacker.resolveField(1614879518878371815L, lambdaSeed).get(this), resultKey);
            Method resultMethod = ArgPacker.resolveMethod(1614697955043583077L, lambdaSeed);
            try {
              return (Asset) resultMethod.invoke(this, resultParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }, (byte) runKeyHigh, runKeyLow);
          Method runMethod = ArgPacker.resolveMethod(6977612332970456979L, key);
          try {
            return (CompletableFuture) runMethod.invoke(this, runParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }

        ((Logger) ArgPacker.resolveField(6977250676078251761L, key).get(null))
            .error(new IllegalStateException(decodeString(1928039700 - (char) -26955, 1928039700 - (char) -13055,
                (int) key)));
      }

      Object[] failParams = ArgPacker.packArgs(new DecodingException());
      Method failMethod = ArgPacker.resolveMethod(6986535471482822181L, key);
      try {
        return (CompletableFuture) failMethod.invoke(null, failParams);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public CompletableFuture resolveComponent(@NotNull LicensedAsset asset, long key) {
    try {
      long derived = key ^ 0x2644ad7eafcbL;
      int derivedHigh = (int) (derived >>> 56);
      long derivedLow = derived << 8 >>> 8;
      boolean enabled = SessionResult.isEnabled();

      if (asset == null) {
        Object[] nullParams = ArgPacker.packArgs(3);
        Method nullMethod = ArgPacker.resolveMethod(-8626199449694853216L, key);
        try {
          nullMethod.invoke(null, nullParams);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }

      Object result = this;
      if (key > 0L) {
        if (enabled && (PrefsCacheManager) ArgPacker.resolveField(-8624932961928277568L, key).get(this) == null) {
          ((Logger) ArgPacker.resolveField(-8624872443427985813L, key).get(null))
              .error(new IllegalStateException(decodeString(989709570 + 22979, 989709570 + 25479, (int) key)));
          Object[] failParams = ArgPacker.packArgs(new DecodingException());
          Method failMethod = ArgPacker.resolveMethod(-8615588058190661953L, key);
          try {
            return (CompletableFuture) failMethod.invoke(null, failParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }

        Object[] params = ArgPacker.packArgs((ThrowableComputable) () -> {
          long lambdaSeed = 15145773024531L;
          long storeKey = lambdaSeed ^ 0x11493e37be77L;
          long resultKey = lambdaSeed ^ 0x39f21c1b73e7L;
          Object target = ArgPacker.resolveField(-4062176496689652178L, lambdaSeed).get(this);
          Object[] storeParams = ArgPacker.packArgs(storeKey, asset);
          Method storeMethod = ArgPacker.resolveMethod(-4261482103900582444L, lambdaSeed);
          try {
            storeMethod.invoke(target, storeParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object[] resultParams = ArgPacker.packArgs(ArgPacker.resolveField(-4062176496689652178L, lambdaSeed).get(this), resultKey);
          Method resultMethod = ArgPacker.resolveMethod(-4061819573630929492L, lambdaSeed);
          Object resolved;
          try {
            resolved = resultMethod.invoke(this, resultParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          return (LicensedAsset) resolved;
        }, (byte) derivedHigh, derivedLow);
        Method method = ArgPacker.resolveMethod(-8624650834413461751L, key);
        try {
          result = method.invoke(this, params);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }

      return (CompletableFuture) result;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public CompletableFuture resolveUrl(@NotNull String url, long key) {
    try {
      long derived = key ^ 0x500ad1605aebL;
      int derivedHigh = (int) (derived >>> 56);
      long derivedLow = derived << 8 >>> 8;
      boolean disabled = SessionResult.isDisabled();

      if (url == null) {
        Object[] nullParams = ArgPacker.packArgs(4);
        Method nullMethod = ArgPacker.resolveMethod(9037003732194841216L, key);
        try {
          nullMethod.invoke(null, nullParams);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }

      Object result = this;
      if (key > 0L) {
        if (!disabled && (BrowserProvider) ArgPacker.resolveField(9038462192825219329L, key).get(this) == null) {
          ((Logger) ArgPacker.resolveField(9038225806101680971L, key).get(null))
              .error(new IllegalStateException(decodeString(1189198110 - (char) -12999, 1189198110 - (char) -9355,
                  (int) key)));
          Object[] failParams = ArgPacker.packArgs(new DecodingException());
          Method failMethod = ArgPacker.resolveMethod(9029503949910852511L, key);
          try {
            return (CompletableFuture) failMethod.invoke(null, failParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }

        Object[] params = ArgPacker.packArgs((ThrowableComputable) () -> {
          long lambdaSeed = 56961868891954L;
          long openKey = lambdaSeed ^ 0xe8b83ee2c29L;
          long holderKey = lambdaSeed ^ 0x75a2c1e4925dL;
          long checkKey = lambdaSeed ^ 0x54b6193addb9L;
          int checkKeyHigh = (int) (checkKey >>> 56);
          long checkKeyLow = checkKey << 8 >>> 8;
          long waitKey = lambdaSeed ^ 0x32981f892204L;
          int waitKeyHigh = (int) (waitKey >>> 56);
          long waitKeyLow = waitKey << 8 >>> 8;
          long resultKey = lambdaSeed ^ 0x7fa0d86b1c6L;
          boolean skipChecks = SessionResult.isDisabled();
          Object target = ArgPacker.resolveField(396444221198582254L, lambdaSeed).get(this);
          Object[] openParams = ArgPacker.packArgs(openKey, url.trim());
          Method openMethod = ArgPacker.resolveMethod(486098496889793988L, lambdaSeed);
          try {
            openMethod.invoke(target, openParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          LicenseException error = null;

          // Any failure while checking or waiting leaves no error recorded.
          try {
            Object current = ArgPacker.resolveField(396444221198582254L, lambdaSeed).get(this);
            Object[] currentParams = ArgPacker.emptyArgs();
            Method currentMethod = ArgPacker.resolveMethod(485908803271896549L, lambdaSeed);
            Asset currentAsset;
            try {
              currentAsset = (Asset) currentMethod.invoke(current, currentParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object outcome = currentAsset;
            if (skipChecks) {
              error = (LicenseException) outcome;
            } else {
              boolean accepted = false;
              if (outcome instanceof ExtendedLicense) {
                ExtendedLicense extended = (ExtendedLicense) currentAsset;
                outcome = Boolean.TRUE;
                Object[] holderParams = ArgPacker.packArgs(holderKey);
                Method holderMethod = ArgPacker.resolveMethod(452677312638276586L, lambdaSeed);
                Object holder;
                try {
                  holder = holderMethod.invoke(extended, holderParams);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                CounterNode ticketData = new CounterNode();
                Object[] checkParams = ArgPacker.packArgs((byte) checkKeyHigh, checkKeyLow, ticketData);
                Method checkMethod = ArgPacker.resolveMethod(452699496372330674L, lambdaSeed);
                Object checked;
                try {
                  checked = checkMethod.invoke(holder, checkParams);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                accepted = ((Boolean) outcome).equals(checked);
              }

              if (!accepted) {
                Object[] waitParams = ArgPacker.packArgs((ThrowableComputable) () -> {
                  long innerSeed = 30391035924425L;
                  long probeKey = innerSeed ^ 0x99afa970a55L;
                  try {
                    Object probeTarget = ArgPacker.resolveField(-8251901258175297259L, innerSeed).get(this);
                    Object[] probeParams = ArgPacker.packArgs(probeKey);
                    Method probeMethod = ArgPacker.resolveMethod(-8251699025664353447L, innerSeed);
                    try {
                      probeMethod.invoke(probeTarget, probeParams);
                      return null;
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                  } catch (LicenseException ex) {
                    return ex;
                  }
                }, (byte) waitKeyHigh, waitKeyLow);
                Method waitMethod = ArgPacker.resolveMethod(396317997145641670L, lambdaSeed);
                Object pending;
                try {
                  pending = waitMethod.invoke(this, waitParams);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                Object[] timeoutParams = ArgPacker.packArgs(5000L, TimeUnit.MILLISECONDS);
                Method timeoutMethod = ArgPacker.resolveMethod(397436009909267564L, lambdaSeed);
                try {
                  outcome = timeoutMethod.invoke(pending, timeoutParams);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                error = (LicenseException) outcome;
              }
            }
          } catch (Throwable ignored) {
          }

          if (!skipChecks && error == null) {
            Object[] resultParams = ArgPacker.packArgs(ArgPacker.resolveField(396444221198582254L, lambdaSeed).get(this), resultKey);
            Method resultMethod = ArgPacker.resolveMethod(396521921998632845L, lambdaSeed);
            try {
              return (Asset) resultMethod.invoke(this, resultParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }

          throw error;
        }, (byte) derivedHigh, derivedLow);
        Method method = ArgPacker.resolveMethod(9038552432570575401L, key);
        try {
          result = method.invoke(this, params);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }

      return (CompletableFuture) result;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public CompletableFuture fetchEntries(long key) {
    try {
      long derived = key ^ 0x52bc36a0c8f7L;
      int derivedHigh = (int) (derived >>> 56);
      long derivedLow = derived << 8 >>> 8;
      boolean enabled = SessionResult.isEnabled();

      if (enabled) {
        if ((PrefsCacheManager) ArgPacker.resolveField(-1192783389826255108L, key).get(this) == null) {
          ((Logger) ArgPacker.resolveField(-1192828497983897257L, key).get(null))
              .error(new IllegalStateException(decodeString(-1591714080 - -6937, -1591714080 - 3883, (int) key)));
          Object[] failParams = ArgPacker.packArgs(new DecodingException());
          Method failMethod = ArgPacker.resolveMethod(-1201549921322479229L, key);
          try {
            return (CompletableFuture) failMethod.invoke(null, failParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      }

      Object[] params = ArgPacker.packArgs((ThrowableComputable) () -> {
        long lambdaSeed = 102551216564005L;
        long currentKey = lambdaSeed ^ 0x5bd0b23fb316L;
        long serviceKey = lambdaSeed ^ 0x48f347a04662L;
        long requestKey = lambdaSeed ^ 0x4723f6c772f9L;
        long submitKey = lambdaSeed ^ 0x494d89e3b677L;
        int submitKeyHigh = (int) (submitKey >>> 56);
        long submitKeyLow = submitKey << 8 >>> 8;
        long listKey = lambdaSeed ^ 0x8e4aa28875cL;
        long restoreKey = lambdaSeed ^ 0x41ca4889dc41L;
        Object target = ArgPacker.resolveField(-6514897228998296552L, lambdaSeed).get(this);
        Object[] currentParams = ArgPacker.packArgs(currentKey);
        Method currentMethod = ArgPacker.resolveMethod(-6434452655312157636L, lambdaSeed);
        LicensedAsset previous;
        try {
          previous = (LicensedAsset) currentMethod.invoke(target, currentParams);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }

        // The previous entry is restored however the request ends.
        try {
          try {
            Object submitTarget = ArgPacker.resolveField(-6514897228998296552L, lambdaSeed).get(this);
            Object serviceHolder = ArgPacker.resolveField(-6515341473878470709L, lambdaSeed).get(this);
            Object[] serviceParams = ArgPacker.packArgs(serviceKey);
            Method serviceMethod = ArgPacker.resolveMethod(-6554393467505331689L, lambdaSeed);
            AccountService service;
            try {
              service = (AccountService) serviceMethod.invoke(serviceHolder, serviceParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] submitParams = ArgPacker.packArgs((byte) submitKeyHigh, new EntryRequest(requestKey, service), submitKeyLow);
            Method submitMethod = ArgPacker.resolveMethod(-6434412910305487888L, lambdaSeed);
            try {
              submitMethod.invoke(submitTarget, submitParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object listSource = ArgPacker.resolveField(-6514897228998296552L, lambdaSeed).get(this);
            Object[] listParams = ArgPacker.packArgs(listKey);
            Method listMethod = ArgPacker.resolveMethod(-6552881393993579007L, lambdaSeed);
            try {
              return (List) listMethod.invoke(listSource, listParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (RemoteNotFoundException notFound) {
            Object[] emptyParams = ArgPacker.emptyArgs();
            Method emptyMethod = ArgPacker.resolveMethod(-6447398163781826843L, lambdaSeed);
            try {
              return (List) emptyMethod.invoke(null, emptyParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
        } finally {
          Object restoreTarget = ArgPacker.resolveField(-6514897228998296552L, lambdaSeed).get(this);
          Object[] restoreParams = ArgPacker.packArgs(restoreKey, previous);
          Method restoreMethod = ArgPacker.resolveMethod(-6419181869313806366L, lambdaSeed);
          try {
            restoreMethod.invoke(restoreTarget, restoreParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      }, (byte) derivedHigh, derivedLow);
      Method method = ArgPacker.resolveMethod(-1192502572626462667L, key);
      try {
        return (CompletableFuture) method.invoke(this, params);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public CompletableFuture browseWithCallback(@NotNull String url, @Nullable Runnable r, long key) {
    try {
      long derived = key ^ 0x3f0a0e4212eL;
      int derivedHigh = (int) (derived >>> 56);
      long derivedLow = derived << 8 >>> 8;
      boolean enabled = SessionResult.isEnabled();

      if (url == null) {
        Object[] nullParams = ArgPacker.packArgs(5);
        Method nullMethod = ArgPacker.resolveMethod(480953847387138373L, key);
        try {
          nullMethod.invoke(null, nullParams);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }

      Object result = this;
      if (key >= 0L) {
        if (enabled && (TicketClient) ArgPacker.resolveField(480884682378481983L, key).get(this) == null) {
          ((Logger) ArgPacker.resolveField(480593790666664078L, key).get(null))
              .error(new IllegalStateException(decodeString(929286300 + (char) -14460, 929286300 + (char) -8752,
                  (int) key)));
          Object[] failParams = ArgPacker.packArgs(new DecodingException());
          Method failMethod = ArgPacker.resolveMethod(471310035715635290L, key);
          try {
            return (CompletableFuture) failMethod.invoke(null, failParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }

        Object[] params = ArgPacker.packArgs((ThrowableComputable) () -> {
          long lambdaSeed = 18750826529476L;
          long resetKey = lambdaSeed ^ 0x73df14ecaeb6L;
          long entryKey = lambdaSeed ^ 0x30bb9c2bbb46L;
          long submitKey = lambdaSeed ^ 0x357c574bb9f7L;
          long resultKey = lambdaSeed ^ 0x2539be2a7430L;
          long retryKey = lambdaSeed ^ 0x4eb5703a41e0L;
          long messageKey = lambdaSeed ^ 0x2361e00176e3L;
          long cleanupKey = lambdaSeed ^ 0x602e8280f80aL;
          int cleanupKeyHigh = (int) (cleanupKey >>> 56);
          long cleanupKeyLow = cleanupKey << 8 >>> 8;
          boolean checkFailure = SessionResult.isEnabled();
          try {
            Object target = ArgPacker.resolveField(-4580053373505939485L, lambdaSeed).get(this);
            Object[] resetParams = ArgPacker.packArgs(resetKey);
            Method resetMethod = ArgPacker.resolveMethod(-4387388050514430341L, lambdaSeed);
            try {
              resetMethod.invoke(target, resetParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object submitTarget = ArgPacker.resolveField(-4580053373505939485L, lambdaSeed).get(this);
            Object[] submitParams = ArgPacker.packArgs(submitKey, new CacheEntry(url, entryKey, (Consumer<ProviderEvent>) event -> {
              try {
                boolean callbackChecks = SessionResult.isEnabled();
                if (event == null) {
                  return;
                }
                if (callbackChecks && r == null) {
                  return;
                }
                r.run();
              } catch (Throwable t) {
                throw sneakyThrow(t);
              }
            }));
            Method submitMethod = ArgPacker.resolveMethod(-4377917571387560969L, lambdaSeed);
            try {
              submitMethod.invoke(submitTarget, submitParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] resultParams = ArgPacker.packArgs(ArgPacker.resolveField(-4580053373505939485L, lambdaSeed).get(this), resultKey);
            Method resultMethod = ArgPacker.resolveMethod(-4578304476547452293L, lambdaSeed);
            Object outcome;
            try {
              outcome = resultMethod.invoke(this, resultParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            return (BrowseResult) outcome;
          } catch (RemoteStateException failure) {
            if (checkFailure) {
              Object[] retryParams = ArgPacker.packArgs(retryKey);
              Method retryMethod = ArgPacker.resolveMethod(-4573397491615133930L, lambdaSeed);
              boolean retryable;
              try {
                retryable = (Boolean) retryMethod.invoke(failure, retryParams);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              boolean cleanup = retryable;
              if (!retryable) {
                Object[] messageParams = ArgPacker.packArgs(messageKey);
                Method messageMethod = ArgPacker.resolveMethod(-4573270098068181566L, lambdaSeed);
                String serverDownMessage;
                try {
                  serverDownMessage = (String) messageMethod.invoke(failure, messageParams);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                cleanup = serverDownMessage == null;
              }
              if (cleanup) {
                Object cleanupTarget = ArgPacker.resolveField(-4580053373505939485L, lambdaSeed).get(this);
                Object[] cleanupParams = ArgPacker.packArgs((byte) cleanupKeyHigh, cleanupKeyLow);
                Method cleanupMethod = ArgPacker.resolveMethod(-4573250995534473341L, lambdaSeed);
                try {
                  cleanupMethod.invoke(cleanupTarget, cleanupParams);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              }
            }
            throw failure;
          } catch (Throwable failure) {
            Object cleanupTarget = ArgPacker.resolveField(-4580053373505939485L, lambdaSeed).get(this);
            Object[] cleanupParams = ArgPacker.packArgs((byte) cleanupKeyHigh, cleanupKeyLow);
            Method cleanupMethod = ArgPacker.resolveMethod(-4573250995534473341L, lambdaSeed);
            try {
              cleanupMethod.invoke(cleanupTarget, cleanupParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            throw failure;
          }
        }, (byte) derivedHigh, derivedLow);
        Method method = ArgPacker.resolveMethod(480249597434319340L, key);
        try {
          result = method.invoke(this, params);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }

      return (CompletableFuture) result;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public CompletableFuture fetchBrowserState(long key) {
    try {
      long derived = key ^ 0x39ce0dcec7cbL;
      int derivedHigh = (int) (derived >>> 56);
      long derivedLow = derived << 8 >>> 8;
      boolean disabled = SessionResult.isDisabled();

      if (!disabled) {
        if ((ProlongTicketCommand) ArgPacker.resolveField(-2285022431635429567L, key).get(this) == null) {
          ((Logger) ArgPacker.resolveField(-2283795880406741397L, key).get(null))
              .error(new IllegalStateException(decodeString(-1706138190 - -4370, -1706138190 - 23556, (int) key)));
          Object[] failParams = ArgPacker.packArgs(new DecodingException());
          Method failMethod = ArgPacker.resolveMethod(-2274502786051547457L, key);
          try {
            return (CompletableFuture) failMethod.invoke(null, failParams);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      }

      Object[] params = ArgPacker.packArgs((ThrowableComputable) () -> {
        long lambdaSeed = 62191554788717L;
        Object[] stateParams = ArgPacker.packArgs(ArgPacker.resolveField(-10704587398563631L, lambdaSeed).get(this), lambdaSeed ^ 0xca463f74b99L);
        Method stateMethod = ArgPacker.resolveMethod(-9093200671945262L, lambdaSeed);
        try {
          return (Asset) stateMethod.invoke(this, stateParams);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }, (byte) derivedHigh, derivedLow);
      Method method = ArgPacker.resolveMethod(-2283595180362549495L, key);
      try {
        return (CompletableFuture) method.invoke(this, params);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Nullable
  private Asset findProvider(LicenseCommand item, long key) throws Exception {
    try {
      long registerKey = key ^ 0x67dd5d0e217bL;
      long lookupKey = key ^ 0x322e2ee34e2fL;
      int lookupKeyHigh = (int) (lookupKey >>> 56);
      long lookupKeyLow = lookupKey << 8 >>> 8;
      long assetKey = key ^ 0x5c00a0c06d87L;
      Object registry = ArgPacker.resolveField(-5456205082712004646L, key).get(this);
      Object[] registerParams = ArgPacker.packArgs(ArgPacker.resolveField(-5456120085606079303L, key).get(this), registerKey, item);
      Method registerMethod = ArgPacker.resolveMethod(-5243824972853517156L, key);
      try {
        registerMethod.invoke(registry, registerParams);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      boolean enabled = SessionResult.isEnabled();
      Object lookupTarget = ArgPacker.resolveField(-5456205082712004646L, key).get(this);
      Object[] lookupParams = ArgPacker.packArgs((byte) lookupKeyHigh, ArgPacker.resolveField(-5456120085606079303L, key).get(this), lookupKeyLow);
      Method lookupMethod = ArgPacker.resolveMethod(-5409434187533387126L, key);
      AgreementStore store;
      try {
        store = (AgreementStore) lookupMethod.invoke(lookupTarget, lookupParams);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      Object result = store;
      if (key > 0L) {
        if (enabled && result == null) {
          return null;
        }
        Object[] assetParams = ArgPacker.packArgs(assetKey);
        Method assetMethod = ArgPacker.resolveMethod(-5220303662372566043L, key);
        try {
          result = assetMethod.invoke(store, assetParams);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }

      return (Asset) result;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  private CompletableFuture runOnExecutor(ThrowableComputable compute, byte keyHigh, long keyLow) {
    try {
      long seed = (long) keyHigh << 56 | keyLow << 8 >>> 8;
      CompletableFuture future = new CompletableFuture<>();
      Object target = ArgPacker.resolveField(2847644704664192745L, seed).get(this);
      Object[] params = ArgPacker.packArgs((Runnable) () -> {
        try {
          long lambdaSeed = 129290194170153L;
          long failureKey = lambdaSeed ^ 0xfca6acdea15L;
          try {
            Object[] completeParams = ArgPacker.packArgs(compute.compute());
            Method completeMethod = ArgPacker.resolveMethod(-5728778110839525562L, lambdaSeed);
            try {
              completeMethod.invoke(future, completeParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (RemoteFailureException failure) {
            Object failureTarget = ArgPacker.resolveField(-5505382673057080889L, lambdaSeed).get(this);
            Object[] failureParams = ArgPacker.packArgs(failureKey);
            Method failureMethod = ArgPacker.resolveMethod(-5514462983895692399L, lambdaSeed);
            try {
              failureMethod.invoke(failureTarget, failureParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] errorParams = ArgPacker.packArgs(failure);
            Method errorMethod = ArgPacker.resolveMethod(-5505133560103235261L, lambdaSeed);
            try {
              errorMethod.invoke(future, errorParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (Throwable failure) {
            Object[] errorParams = ArgPacker.packArgs(failure);
            Method errorMethod = ArgPacker.resolveMethod(-5505133560103235261L, lambdaSeed);
            try {
              errorMethod.invoke(future, errorParams);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
        } catch (Throwable t) {
          throw sneakyThrow(t);
        }
      });
      Method method = ArgPacker.resolveMethod(2662496365501781600L, seed);
      try {
        method.invoke(target, params);
        return future;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Throws the IllegalArgumentException for a null @NotNull argument.
  private static void reportNull(int index) {
    try {
      long key = 100151023095913L;
      boolean enabled = SessionResult.isEnabled();
      String format = decodeString(-975685080 - -2603, -975685080 - -13033, (int) key);
      Object[] params = new Object[3];
      if (enabled) {
        switch (index) {
          case 1:
            params[0] = decodeString(-975685080 - -2613, 975685080 - 7801, (int) key);
            break;
          case 2:
            params[0] = decodeString(-975685080 - -2612, -975685080 - 161, (int) key);
            break;
          case 3:
            params[0] = decodeString(-975685080 - -2615, -975685080 - 14110, (int) key);
            break;
          case 4:
            params[0] = decodeString(-975685080 - -2614, -975685080 - -11429, (int) key);
            break;
          case 5:
            params[0] = decodeString(-975685080 - -2609, 975685080 + 6752, (int) key);
            break;
          default:
            params[0] = decodeString(-975685080 - -2602, 975685080 - 17867, (int) key);
            break;
        }
      }

      params[1] = decodeString(-975685080 - -2608, 975685080 - 538, (int) key);
      if (enabled) {
        switch (index) {
          case 3:
            params[2] = decodeString(-975685080 - -2610, 975685080 + 3891, (int) key);
            break;
          case 4:
            params[2] = decodeString(-975685080 - -2589, 975685080 - 15179, (int) key);
            break;
          case 5:
            params[2] = decodeString(-975685080 - -2588, 975685080 - 72, (int) key);
            break;
          default:
            params[2] = decodeString(-975685080 - -2611, 975685080 + 14374, (int) key);
            break;
        }
      }

      String message = String.format(format, params);
      throw new IllegalArgumentException(message);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Decodes one entry of the string table and caches the result.
  private static String decodeString(int index, int keyBits, int seed) {
    int slot = (index ^ seed ^ 0xffff943c) & 0xffff;
    if (decodeCache[slot] == null) {
      char[] strChars = encryptedStrings[slot].toCharArray();
      int offset;
      switch (strChars[0] & 0xff) {
        case 0: offset = 29; break;
        case 1: offset = 248; break;
        case 2: offset = 74; break;
        case 3: offset = 143; break;
        case 4: offset = 13; break;
        case 5: offset = 87; break;
        case 6: offset = 170; break;
        case 7: offset = 204; break;
        case 8: offset = 156; break;
        case 9: offset = 150; break;
        case 10: offset = 174; break;
        case 11: offset = 42; break;
        case 12: offset = 12; break;
        case 13: offset = 120; break;
        case 14: offset = 188; break;
        case 15: offset = 149; break;
        case 16: offset = 224; break;
        case 17: offset = 126; break;
        case 18: offset = 219; break;
        case 19: offset = 206; break;
        case 20: offset = 90; break;
        case 21: offset = 64; break;
        case 22: offset = 45; break;
        case 23: offset = 10; break;
        case 24: offset = 135; break;
        case 25: offset = 125; break;
        case 26: offset = 169; break;
        case 27: offset = 144; break;
        case 28: offset = 68; break;
        case 29: offset = 89; break;
        case 30: offset = 202; break;
        case 31: offset = 121; break;
        case 32: offset = 128; break;
        case 33: offset = 243; break;
        case 34: offset = 80; break;
        case 35: offset = 17; break;
        case 36: offset = 161; break;
        case 37: offset = 163; break;
        case 38: offset = 72; break;
        case 39: offset = 23; break;
        case 40: offset = 246; break;
        case 41: offset = 176; break;
        case 42: offset = 53; break;
        case 43: offset = 230; break;
        case 44: offset = 85; break;
        case 45: offset = 28; break;
        case 46: offset = 181; break;
        case 47: offset = 58; break;
        case 48: offset = 102; break;
        case 49: offset = 94; break;
        case 50: offset = 218; break;
        case 51: offset = 242; break;
        case 52: offset = 6; break;
        case 53: offset = 171; break;
        case 54: offset = 235; break;
        case 55: offset = 183; break;
        case 56: offset = 19; break;
        case 57: offset = 105; break;
        case 58: offset = 175; break;
        case 59: offset = 239; break;
        case 60: offset = 75; break;
        case 61: offset = 32; break;
        case 62: offset = 129; break;
        case 63: offset = 141; break;
        case 64: offset = 225; break;
        case 65: offset = 189; break;
        case 66: offset = 15; break;
        case 67: offset = 37; break;
        case 68: offset = 35; break;
        case 69: offset = 148; break;
        case 70: offset = 210; break;
        case 71: offset = 106; break;
        case 72: offset = 0; break;
        case 73: offset = 27; break;
        case 74: offset = 52; break;
        case 75: offset = 57; break;
        case 76: offset = 16; break;
        case 77: offset = 216; break;
        case 78: offset = 251; break;
        case 79: offset = 229; break;
        case 80: offset = 253; break;
        case 81: offset = 111; break;
        case 82: offset = 231; break;
        case 83: offset = 11; break;
        case 84: offset = 193; break;
        case 85: offset = 122; break;
        case 86: offset = 112; break;
        case 87: offset = 182; break;
        case 88: offset = 160; break;
        case 89: offset = 255; break;
        case 90: offset = 83; break;
        case 91: offset = 59; break;
        case 92: offset = 185; break;
        case 93: offset = 116; break;
        case 94: offset = 119; break;
        case 95: offset = 203; break;
        case 96: offset = 172; break;
        case 97: offset = 40; break;
        case 98: offset = 184; break;
        case 99: offset = 238; break;
        case 100: offset = 91; break;
        case 101: offset = 151; break;
        case 102: offset = 217; break;
        case 103: offset = 215; break;
        case 104: offset = 252; break;
        case 105: offset = 118; break;
        case 106: offset = 155; break;
        case 107: offset = 240; break;
        case 108: offset = 86; break;
        case 109: offset = 138; break;
        case 110: offset = 38; break;
        case 111: offset = 254; break;
        case 112: offset = 211; break;
        case 113: offset = 164; break;
        case 114: offset = 36; break;
        case 115: offset = 20; break;
        case 116: offset = 115; break;
        case 117: offset = 237; break;
        case 118: offset = 8; break;
        case 119: offset = 77; break;
        case 120: offset = 92; break;
        case 121: offset = 99; break;
        case 122: offset = 227; break;
        case 123: offset = 110; break;
        case 124: offset = 5; break;
        case 125: offset = 250; break;
        case 126: offset = 145; break;
        case 127: offset = 62; break;
        case 128: offset = 142; break;
        case 129: offset = 47; break;
        case 130: offset = 127; break;
        case 131: offset = 97; break;
        case 132: offset = 9; break;
        case 133: offset = 51; break;
        case 134: offset = 48; break;
        case 135: offset = 71; break;
        case 136: offset = 159; break;
        case 137: offset = 76; break;
        case 138: offset = 177; break;
        case 139: offset = 247; break;
        case 140: offset = 139; break;
        case 141: offset = 81; break;
        case 142: offset = 41; break;
        case 143: offset = 79; break;
        case 144: offset = 132; break;
        case 145: offset = 195; break;
        case 146: offset = 98; break;
        case 147: offset = 153; break;
        case 148: offset = 1; break;
        case 149: offset = 147; break;
        case 150: offset = 61; break;
        case 151: offset = 104; break;
        case 152: offset = 88; break;
        case 153: offset = 162; break;
        case 154: offset = 208; break;
        case 155: offset = 133; break;
        case 156: offset = 84; break;
        case 157: offset = 22; break;
        case 158: offset = 244; break;
        case 159: offset = 33; break;
        case 160: offset = 223; break;
        case 161: offset = 123; break;
        case 162: offset = 228; break;
        case 163: offset = 18; break;
        case 164: offset = 234; break;
        case 165: offset = 44; break;
        case 166: offset = 192; break;
        case 167: offset = 198; break;
        case 168: offset = 221; break;
        case 169: offset = 2; break;
        case 170: offset = 222; break;
        case 171: offset = 245; break;
        case 172: offset = 65; break;
        case 173: offset = 196; break;
        case 174: offset = 56; break;
        case 175: offset = 24; break;
        case 176: offset = 43; break;
        case 177: offset = 209; break;
        case 178: offset = 190; break;
        case 179: offset = 117; break;
        case 180: offset = 93; break;
        case 181: offset = 21; break;
        case 182: offset = 186; break;
        case 183: offset = 50; break;
        case 184: offset = 39; break;
        case 185: offset = 46; break;
        case 186: offset = 166; break;
        case 187: offset = 140; break;
        case 188: offset = 107; break;
        case 189: offset = 136; break;
        case 190: offset = 60; break;
        case 191: offset = 101; break;
        case 192: offset = 167; break;
        case 193: offset = 103; break;
        case 194: offset = 241; break;
        case 195: offset = 179; break;
        case 196: offset = 49; break;
        case 197: offset = 100; break;
        case 198: offset = 194; break;
        case 199: offset = 55; break;
        case 200: offset = 178; break;
        case 201: offset = 205; break;
        case 202: offset = 96; break;
        case 203: offset = 67; break;
        case 204: offset = 70; break;
        case 205: offset = 14; break;
        case 206: offset = 157; break;
        case 207: offset = 25; break;
        case 208: offset = 232; break;
        case 209: offset = 78; break;
        case 210: offset = 73; break;
        case 211: offset = 69; break;
        case 212: offset = 236; break;
        case 213: offset = 191; break;
        case 214: offset = 7; break;
        case 215: offset = 31; break;
        case 216: offset = 4; break;
        case 217: offset = 54; break;
        case 218: offset = 34; break;
        case 219: offset = 180; break;
        case 220: offset = 207; break;
        case 221: offset = 114; break;
        case 222: offset = 95; break;
        case 223: offset = 134; break;
        case 224: offset = 187; break;
        case 225: offset = 108; break;
        case 226: offset = 146; break;
        case 227: offset = 214; break;
        case 228: offset = 212; break;
        case 229: offset = 3; break;
        case 230: offset = 168; break;
        case 231: offset = 213; break;
        case 232: offset = 165; break;
        case 233: offset = 63; break;
        case 234: offset = 226; break;
        case 235: offset = 124; break;
        case 236: offset = 82; break;
        case 237: offset = 249; break;
        case 238: offset = 233; break;
        case 239: offset = 158; break;
        case 240: offset = 200; break;
        case 241: offset = 137; break;
        case 242: offset = 113; break;
        case 243: offset = 199; break;
        case 244: offset = 154; break;
        case 245: offset = 201; break;
        case 246: offset = 109; break;
        case 247: offset = 130; break;
        case 248: offset = 173; break;
        case 249: offset = 197; break;
        case 250: offset = 30; break;
        case 251: offset = 220; break;
        case 252: offset = 66; break;
        case 253: offset = 152; break;
        case 254: offset = 131; break;
        default: offset = 26; break;
      }
      int mixed = keyBits ^ seed;
      int evenKey = (mixed & 0xff) - offset;
      if (evenKey < 0) {
        evenKey += 256;
      }

      int oddKey = ((mixed & 0xffff) >>> 8) - offset;
      if (oddKey < 0) {
        oddKey += 256;
      }

      for (int i = 0; i < strChars.length; i++) {
        if (i % 2 == 0) {
          strChars[i] = (char) (strChars[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ strChars[i]) & 0xff;
        } else {
          strChars[i] = (char) (strChars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ strChars[i]) & 0xff;
        }
      }

      decodeCache[slot] = new String(strChars).intern();
    }

    return decodeCache[slot];
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
