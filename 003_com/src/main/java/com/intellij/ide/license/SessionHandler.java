package com.intellij.ide.license;

import com.intellij.account.model.Asset;
import com.intellij.ide.pluginloading.ClientContext;
import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.ide.license.Listener;
import com.intellij.openapi.diagnostic.Logger;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SessionHandler {
  private final @NotNull ClientContext session;
  private final @NotNull Collection<LicenseCommand<?>> handlers;
  private volatile @Nullable LicenseCommand<?> currentHandler;
  final ErrorSession owner;
  private static final String[] encryptedStrings;
  private static final String[] decryptedStrings;

  private static void failWithCode(int code) {
    long key = 4158199148209L;
    String[] markers = ErrorSession.getMarkers();
    String format;
    switch (code) {
      case 3: case 4: case 5: case 6: case 7: case 8:
        format = decryptString(-670816260 - 2205, -670816260 - -2182, (int) key); break;
      default: format = decryptString(-670816260 - 2206, -670816260 - -21456, (int) key); break;
    }
    // without markers the argument count follows the code group, otherwise it is the code itself
    int argCount = code;
    if (markers == null) {
      switch (code) {
        case 3: case 4: case 5: case 6: case 7: case 8: argCount = 2; break;
        default: argCount = 3; break;
      }
    }
    Object[] args = new Object[argCount];
    if (markers == null) {
      switch (code) {
        case 2: args[0] = decryptString(-670816260 - 2211, 670816260 - 6381, (int) key); break;
        case 3: case 4: case 5: case 6: case 7: case 8:
          args[0] = decryptString(-670816260 - 2210, 670816260 + 8195, (int) key); break;
        default: args[0] = decryptString(-670816260 - 2212, 670816260 + 8004, (int) key); break;
      }
    }
    // with markers set, each case falls through to the next one
    switch (code) {
      default: args[1] = decryptString(-670816260 - 2209, 670816260 - 15484, (int) key);
        if (markers == null) break;
      case 3: args[1] = decryptString(-670816260 - 2216, -670816260 - -15412, (int) key);
        if (markers == null) break;
      case 4: args[1] = decryptString(-670816260 - 2215, -670816260 - -22407, (int) key);
        if (markers == null) break;
      case 5: args[1] = decryptString(-670816260 - 2214, 670816260 - 6833, (int) key);
        if (markers == null) break;
      case 6: args[1] = decryptString(-670816260 - 2213, -670816260 - -14029, (int) key);
        if (markers == null) break;
      case 7: args[1] = decryptString(-670816260 - 2220, 670816260 - 14545, (int) key);
        if (markers == null) break;
      case 8: args[1] = decryptString(-670816260 - 2219, -670816260 - 4411, (int) key);
        break;
    }
    switch (code) {
      case 3: case 4: case 5: case 6: case 7: case 8: break;
      default: args[2] = decryptString(-670816260 - 2218, -670816260 - -13623, (int) key); break;
    }
    RuntimeException ex;
    String msg = String.format(format, args);
    switch (code) {
      case 3: case 4: case 5: case 6: case 7: case 8: ex = new IllegalStateException(msg); break;
      default: ex = new IllegalArgumentException(msg); break;
    }
    throw ex;
  }
  // decodes the two packed blocks of the string table
  static {
    String[] encrypted = new String[15];
    int chunkIndex = 0;
    String src = "";
    int srcLen = "".length();
    char quantum = '\u0003';
    int pos = -1;
    int key = 32;
    boolean lastBlock = false;
    while (true) {
      pos++;
      char[] chars = src.substring(pos, pos + quantum).toCharArray();
      int index = 0;
      do {
        int mask;
        switch (index % 7) {
          case 0: mask = 106; break;
          case 1: mask = 52; break;
          case 2: mask = 7; break;
          case 3: mask = 22; break;
          case 4: mask = 92; break;
          case 5: mask = 23; break;
          default: mask = 106; break;
        }
        chars[index] = (char) (chars[index] ^ (key ^ mask));
        index++;
      } while (index < chars.length);
      encrypted[chunkIndex++] = new String(chars).intern();
      if ((pos += quantum) < srcLen) {
        quantum = src.charAt(pos);
        continue;
      }
      if (lastBlock) {
        break;
      }
      src = "";
      srcLen = "".length();
      quantum = '\n';
      pos = -1;
      key = 12;
      lastBlock = true;
    }
    encryptedStrings = encrypted;
    decryptedStrings = new String[15];
  }

  SessionHandler(final long n, final ErrorSession owner, final ClientContext clientContext) {
    this(owner, checkContext(clientContext), n ^ 0x37FFDD043342L, List.of(new TicketClient(clientContext, owner, n ^ 0x6F882977775CL), new BrowserProvider(owner, n ^ 0x3953CD2FCCFFL, clientContext), new PrefsCacheManager(n ^ 0x78CB2FA0AC82L, clientContext, owner), new ProlongTicketCommand(clientContext, (byte)((n ^ 0xF6C1F31168CL) >>> 56), (n ^ 0xF6C1F31168CL) << 8 >>> 8)));
  }

  // members of other classes are resolved reflectively by key
  protected SessionHandler(@NotNull final ErrorSession owner, @NotNull final ClientContext session, final long n, Collection collection) {
    try {
      long stateKey = n ^ 0x3d1c6d0d697dL;
      long enabledKey = n ^ 0x22f4e13c2d8aL;
      long packedKey = n ^ 0x470cd0e710faL;
      int packedHigh = (int) (packedKey >>> 56);
      long packedLow = packedKey << 8 >>> 8;
      long overrideKey = n ^ 0x528ea7168ba6L;
      String[] markers = ErrorSession.getMarkers();
      if (session == null) {
        failWithCode(1);
      }
      if (collection == null) {
        failWithCode(2);
      }
      this.owner = owner;
      this.session = session;
      Object[] stateArgs = ArgPacker.packArgs(stateKey);
      Method stateMethod = ArgPacker.resolveMethod(1722401978773045825L, n);
      Object state;
      try {
        state = stateMethod.invoke(session, stateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] enabledArgs = ArgPacker.packArgs(enabledKey);
      Method enabledMethod = ArgPacker.resolveMethod(1676511278503745103L, n);
      boolean enabled;
      try {
        enabled = (Boolean) enabledMethod.invoke(state, enabledArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (markers == null) {
        if (!enabled) {
          Collection source = collection;
          Object[] pipelineArgs = ArgPacker.emptyArgs();
          Method pipelineMethod = ArgPacker.resolveMethod(1676591061725691086L, n);
          Object pipeline;
          try {
            pipeline = pipelineMethod.invoke(source, pipelineArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] filterArgs = ArgPacker.packArgs((Predicate<LicenseCommand>) SessionHandler::isCollectionHandler);
          Method filterMethod = ArgPacker.resolveMethod(1677582837913225154L, n);
          Object filtered;
          try {
            filtered = filterMethod.invoke(pipeline, filterArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] listArgs = ArgPacker.emptyArgs();
          Method listMethod = ArgPacker.resolveMethod(1676638447441820937L, n);
          try {
            collection = (List) listMethod.invoke(filtered, listArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        Object[] nextStateArgs = ArgPacker.packArgs(stateKey);
        Method nextStateMethod = ArgPacker.resolveMethod(1722401978773045825L, n);
        Object nextState;
        try {
          nextState = nextStateMethod.invoke(session, nextStateArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] checkArgs = ArgPacker.packArgs((byte) packedHigh, packedLow);
        Method checkMethod = ArgPacker.resolveMethod(1676742472443919358L, n);
        try {
          enabled = (Boolean) checkMethod.invoke(nextState, checkArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      if (!enabled) {
        Collection source = collection;
        Object[] pipelineArgs = ArgPacker.emptyArgs();
        Method pipelineMethod = ArgPacker.resolveMethod(1676591061725691086L, n);
        Object pipeline;
        try {
          pipeline = pipelineMethod.invoke(source, pipelineArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] filterArgs = ArgPacker.packArgs((Predicate<LicenseCommand>) SessionHandler::isBrowserProvider);
        Method filterMethod = ArgPacker.resolveMethod(1677582837913225154L, n);
        Object filtered;
        try {
          filtered = filterMethod.invoke(pipeline, filterArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] listArgs = ArgPacker.emptyArgs();
        Method listMethod = ArgPacker.resolveMethod(1676638447441820937L, n);
        try {
          collection = (List) listMethod.invoke(filtered, listArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Collection activeHandlers;
      Object[] currentStateArgs = ArgPacker.packArgs(stateKey);
      Method currentStateMethod = ArgPacker.resolveMethod(1722401978773045825L, n);
      Object currentState;
      try {
        currentState = currentStateMethod.invoke(session, currentStateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] overrideArgs = ArgPacker.packArgs(currentState, overrideKey);
      Method overrideMethod = ArgPacker.resolveMethod(1676808652978062064L, n);
      boolean overridden;
      try {
        overridden = (Boolean) overrideMethod.invoke(null, overrideArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (overridden) {
        Object[] replacementArgs = ArgPacker.emptyArgs();
        Method replacementMethod = ArgPacker.resolveMethod(1671195663612442450L, n);
        try {
          activeHandlers = (List) replacementMethod.invoke(null, replacementArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      } else {
        activeHandlers = collection;
      }
      this.handlers = activeHandlers;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NotNull
  public ItemKey getModel(final long n) {
    try {
      long modelKey = n ^ 0x4d9969cac467L;
      Object context = ArgPacker.resolveField(-5021128457709268075L, n).get(this);
      Object[] args = ArgPacker.packArgs(modelKey);
      Method method = ArgPacker.resolveMethod(-4972743662359990437L, n);
      ItemKey model;
      try {
        model = (ItemKey) method.invoke(context, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (n > 0L && model == null) {
        Object[] failArgs = ArgPacker.packArgs(3);
        Method fail = ArgPacker.resolveMethod(-5017068313493250649L, n);
        try {
          fail.invoke(null, failArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return model;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NotNull
  public String getName(final byte b, final long n) {
    try {
      long key = (long) b << 56 | n << 8 >>> 8;
      long modelKey = key ^ 0x40fb3cb373cbL;
      long nameKey = key ^ 0x4a7f4a3b068aL;
      Object[] args = ArgPacker.packArgs(modelKey);
      Method method = ArgPacker.resolveMethod(-3902528612643763584L, key);
      Object model;
      try {
        model = method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] nameArgs = ArgPacker.packArgs(nameKey);
      Method nameMethod = ArgPacker.resolveMethod(-3908843598723570618L, key);
      String name;
      try {
        name = (String) nameMethod.invoke(model, nameArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (b >= 0 && name == null) {
        Object[] failArgs = ArgPacker.packArgs(4);
        Method fail = ArgPacker.resolveMethod(-3921357606740906388L, key);
        try {
          fail.invoke(null, failArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return name;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NotNull
  public String getId() {
    try {
      long key = 73331632704726L;
      long modelKey = key ^ 0x156c6874b75eL;
      long idKey = key ^ 0x55525b7cbb0eL;
      int idHigh = (int) (idKey >>> 56);
      long idLow = idKey << 8 >>> 8;
      Object[] args = ArgPacker.packArgs(modelKey);
      Method method = ArgPacker.resolveMethod(955391424945573397L, key);
      Object model;
      try {
        model = method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] idArgs = ArgPacker.packArgs((byte) idHigh, idLow);
      Method idMethod = ArgPacker.resolveMethod(982388346625528749L, key);
      String id;
      try {
        id = (String) idMethod.invoke(model, idArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (id == null) {
        Object[] failArgs = ArgPacker.packArgs(5);
        Method fail = ArgPacker.resolveMethod(937276072404806393L, key);
        try {
          fail.invoke(null, failArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return id;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NotNull
  public Date getTimestamp(final byte b, final long n) {
    try {
      long key = (long) b << 56 | n << 8 >>> 8;
      long modelKey = key ^ 0x60f932bbe873L;
      long dateKey = key ^ 0x4047d69d4073L;
      Object[] args = ArgPacker.packArgs(modelKey);
      Method method = ArgPacker.resolveMethod(-109267195474501037L, key);
      Object model;
      try {
        model = method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] dateArgs = ArgPacker.packArgs(dateKey);
      Method dateMethod = ArgPacker.resolveMethod(-141521141769158778L, key);
      Date date;
      try {
        date = (Date) dateMethod.invoke(model, dateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (n >= 0L && date == null) {
        Object[] failArgs = ArgPacker.packArgs(6);
        Method fail = ArgPacker.resolveMethod(-141334679336871439L, key);
        try {
          fail.invoke(null, failArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return date;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NotNull
  public ClientContext getSession(final long n) {
    try {
      ClientContext context = (ClientContext) ArgPacker.resolveField(1617940794502217648L, n).get(this);
      if (n > 0L && context == null) {
        Object[] failArgs = ArgPacker.packArgs(7);
        Method fail = ArgPacker.resolveMethod(1619747901944459650L, n);
        try {
          fail.invoke(null, failArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return context;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Nullable
  public Asset resolveTarget(final long n) {
    try {
      long handlerKey = n ^ 0x5199629d7ab0L;
      String[] markers = ErrorSession.getMarkers();
      Object[] args = ArgPacker.packArgs(handlerKey);
      Method method = ArgPacker.resolveMethod(1573825046970557379L, n);
      LicenseCommand handler;
      try {
        handler = (LicenseCommand) method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] targetArgs = markers;
      if (n > 0L) {
        if (markers == null && handler == null) {
          return null;
        }
        targetArgs = ArgPacker.emptyArgs();
      }
      Method targetMethod = ArgPacker.resolveMethod(1583318001675385356L, n);
      try {
        return (Asset) targetMethod.invoke(handler, targetArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Nullable
  public LicenseCommand getCurrentHandler(final long n) {
    try {
      return (LicenseCommand) ArgPacker.resolveField(8003645000344117339L, n).get(this);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void setCurrentHandler(@Nullable final LicenseCommand currentHandler, final boolean active, final long n) {
    try {
      long notifyKey = n ^ 0x4eaed452882bL;
      int notifyHigh = (int) (notifyKey >>> 56);
      long notifyLow = notifyKey << 8 >>> 8;
      long widgetKey = n ^ 0x46a1a0f77870L;
      int widgetHigh = (int) (widgetKey >>> 56);
      long widgetLow = widgetKey << 8 >>> 8;
      long errorKey = n ^ 0x56a663f20143L;
      long reportKey = n ^ 0x3588c0f9361dL;
      long stopKey = n ^ 0x63a902dbd6b9L;
      long deactivateKey = n ^ 0x1df48a31c1afL;
      long releaseKey = n ^ 0x1df48a31c1afL;
      String[] markers = ErrorSession.getMarkers();
      LicenseCommand previous = (LicenseCommand) ArgPacker.resolveField(-4963853349884758955L, n).get(this);
      ArgPacker.resolveField(-4963853349884758955L, n).set(this, currentHandler);
      if (markers == null && active && n < 0L) {
        return;
      }
      boolean notify = markers != null ? active : active && currentHandler instanceof Listener;
      if (notify) {
        Object[] chooseArgs = ArgPacker.emptyArgs();
        Method chooseMethod = ArgPacker.resolveMethod(-4951932259882953550L, n);
        Asset choose;
        try {
          choose = (Asset) chooseMethod.invoke(currentHandler, chooseArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        try {
          Listener listener = (Listener) currentHandler;
          Object[] processArgs = ArgPacker.packArgs((byte) notifyHigh, notifyLow, choose);
          Method processMethod = ArgPacker.resolveMethod(-4966569964889616668L, n);
          try {
            processMethod.invoke(listener, processArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        catch (AccessDeniedException ex) {
          Logger logger = (Logger) ArgPacker.resolveField(-4946645786842792683L, n).get(null);
          String message = ex.getMessage();
          if (markers == null) {
            if (message == null) {
              message = decryptString(764531310 + 14520, -764531310 - 12107, (int) n);
            } else {
              message = ex.getMessage();
            }
          }
          logger.error(decryptString(764531310 + 14521, -764531310 - 14949, (int) n) + message, ex);
          Object context = ArgPacker.resolveField(-4966523870481161798L, n).get(this);
          Object[] widgetArgs = ArgPacker.packArgs((byte) widgetHigh, widgetLow);
          Method widgetMethod = ArgPacker.resolveMethod(-4949718213648764220L, n);
          Object widget;
          try {
            widget = widgetMethod.invoke(context, widgetArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] errorArgs = ArgPacker.packArgs(errorKey);
          Method errorMethod = ArgPacker.resolveMethod(-4945101123912239096L, n);
          Object error;
          try {
            error = errorMethod.invoke(this, errorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] reportArgs = ArgPacker.packArgs(error, ex, reportKey);
          Method reportMethod = ArgPacker.resolveMethod(-4966417973695978512L, n);
          try {
            reportMethod.invoke(widget, reportArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      if (markers == null && n > 0L && previous == currentHandler) {
        return;
      }
      boolean stoppable = previous instanceof AbstractTicketClient;
      if (markers != null) {
        if (!stoppable) {
          return;
        }
        ProlongTicketCommand command = (ProlongTicketCommand) previous;
        Object[] args = ArgPacker.packArgs(releaseKey, null);
        Method method = ArgPacker.resolveMethod(-4940632905309079782L, n);
        try {
          method.invoke(command, args);
          return;
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      if (n <= 0L) {
        if (stoppable) {
          BrowserProvider provider = (BrowserProvider) previous;
          Object[] args = ArgPacker.packArgs(releaseKey, null);
          Method method = ArgPacker.resolveMethod(-4940632905309079782L, n);
          try {
            method.invoke(provider, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        return;
      }
      if (stoppable) {
        AbstractTicketClient client = (AbstractTicketClient) previous;
        Object[] args = ArgPacker.packArgs(stopKey);
        Method method = ArgPacker.resolveMethod(-4966399850481693068L, n);
        try {
          method.invoke(client, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return;
      }
      if (previous instanceof PrefsCacheManager) {
        PrefsCacheManager manager = (PrefsCacheManager) previous;
        Object[] args = ArgPacker.packArgs(deactivateKey, null);
        Method method = ArgPacker.resolveMethod(-4970812735218241012L, n);
        try {
          method.invoke(manager, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return;
      }
      if (previous instanceof BrowserProvider) {
        BrowserProvider provider = (BrowserProvider) previous;
        Object[] args = ArgPacker.packArgs(releaseKey, null);
        Method method = ArgPacker.resolveMethod(-4940632905309079782L, n);
        try {
          method.invoke(provider, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return;
      }
      if (!(previous instanceof ProlongTicketCommand)) {
        return;
      }
      ProlongTicketCommand command = (ProlongTicketCommand) previous;
      Object[] args = ArgPacker.packArgs(releaseKey, null);
      Method method = ArgPacker.resolveMethod(-4940632905309079782L, n);
      try {
        method.invoke(command, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NotNull
  public Collection getHandlers(final long n) {
    try {
      Collection result = (Collection) ArgPacker.resolveField(-313155628406335150L, n).get(this);
      if (n >= 0L && result == null) {
        Object[] failArgs = ArgPacker.packArgs(8);
        Method fail = ArgPacker.resolveMethod(-312528993244046255L, n);
        try {
          fail.invoke(null, failArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public LicenseCommand findHandler(final Class clazz, final long n) {
    try {
      long handlersKey = n ^ 0x3129c1028743L;
      String[] markers = ErrorSession.getMarkers();
      Object[] args = ArgPacker.packArgs(handlersKey);
      Method method = ArgPacker.resolveMethod(8985681800715777154L, n);
      Object handlerList;
      try {
        handlerList = method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] iteratorArgs = ArgPacker.emptyArgs();
      Method iteratorMethod = ArgPacker.resolveMethod(8962834743272419759L, n);
      Iterator iterator;
      try {
        iterator = (Iterator) iteratorMethod.invoke(handlerList, iteratorArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      while (true) {
        Object[] hasNextArgs = ArgPacker.emptyArgs();
        Method hasNextMethod = ArgPacker.resolveMethod(8964561687044655328L, n);
        boolean more;
        try {
          more = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (!more) {
          return null;
        }
        Object[] nextArgs = ArgPacker.emptyArgs();
        Method nextMethod = ArgPacker.resolveMethod(8964690711742203587L, n);
        Object element;
        try {
          element = nextMethod.invoke(iterator, nextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        LicenseCommand actionTarget = (LicenseCommand) element;
        if (n <= 0L) {
          return (LicenseCommand) (Object) clazz;
        }
        if (markers != null || clazz.isAssignableFrom(actionTarget.getClass())) {
          return (LicenseCommand) clazz.cast(actionTarget);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static boolean isBrowserProvider(final LicenseCommand actionTarget) {
    String[] markers = ErrorSession.getMarkers();
    boolean b = actionTarget instanceof BrowserProvider;
    if (markers == null) {
      b = !b;
    }
    return b;
  }

  private static boolean isCollectionHandler(final LicenseCommand actionTarget) {
    String[] markers = ErrorSession.getMarkers();
    boolean b = actionTarget instanceof TicketClient;
    if (markers == null) {
      b = !b;
    }
    return b;
  }

  private static ClientContext checkContext(final ClientContext clientContext) {
    if (clientContext == null) {
      failWithCode(0);
    }
    return clientContext;
  }

  // decodes one entry of the string table on first use and caches it
  private static String decryptString(int slot, final int seedBits, int key) {
    final int index = (slot ^ key ^ 0xffffb1ed) & 0xffff;
    if (SessionHandler.decryptedStrings[index] == null) {
      final char[] chars = SessionHandler.encryptedStrings[index].toCharArray();
      int seed;
      switch (chars[0] & 0xff) {
        case 0: {
          seed = 211;
          break;
        }
        case 1: {
          seed = 118;
          break;
        }
        case 2: {
          seed = 140;
          break;
        }
        case 3: {
          seed = 245;
          break;
        }
        case 4: {
          seed = 12;
          break;
        }
        case 5: {
          seed = 161;
          break;
        }
        case 6: {
          seed = 241;
          break;
        }
        case 7: {
          seed = 1;
          break;
        }
        case 8: {
          seed = 48;
          break;
        }
        case 9: {
          seed = 91;
          break;
        }
        case 10: {
          seed = 135;
          break;
        }
        case 11: {
          seed = 163;
          break;
        }
        case 12: {
          seed = 13;
          break;
        }
        case 13: {
          seed = 63;
          break;
        }
        case 14: {
          seed = 84;
          break;
        }
        case 15: {
          seed = 90;
          break;
        }
        case 16: {
          seed = 87;
          break;
        }
        case 17: {
          seed = 136;
          break;
        }
        case 18: {
          seed = 235;
          break;
        }
        case 19: {
          seed = 130;
          break;
        }
        case 20: {
          seed = 172;
          break;
        }
        case 21: {
          seed = 133;
          break;
        }
        case 22: {
          seed = 44;
          break;
        }
        case 23: {
          seed = 156;
          break;
        }
        case 24: {
          seed = 67;
          break;
        }
        case 25: {
          seed = 115;
          break;
        }
        case 26: {
          seed = 167;
          break;
        }
        case 27: {
          seed = 53;
          break;
        }
        case 28: {
          seed = 112;
          break;
        }
        case 29: {
          seed = 157;
          break;
        }
        case 30: {
          seed = 100;
          break;
        }
        case 31: {
          seed = 85;
          break;
        }
        case 32: {
          seed = 162;
          break;
        }
        case 33: {
          seed = 10;
          break;
        }
        case 34: {
          seed = 252;
          break;
        }
        case 35: {
          seed = 178;
          break;
        }
        case 36: {
          seed = 73;
          break;
        }
        case 37: {
          seed = 198;
          break;
        }
        case 38: {
          seed = 145;
          break;
        }
        case 39: {
          seed = 71;
          break;
        }
        case 40: {
          seed = 7;
          break;
        }
        case 41: {
          seed = 113;
          break;
        }
        case 42: {
          seed = 201;
          break;
        }
        case 43: {
          seed = 19;
          break;
        }
        case 44: {
          seed = 28;
          break;
        }
        case 45: {
          seed = 186;
          break;
        }
        case 46: {
          seed = 188;
          break;
        }
        case 47: {
          seed = 81;
          break;
        }
        case 48: {
          seed = 175;
          break;
        }
        case 49: {
          seed = 234;
          break;
        }
        case 50: {
          seed = 253;
          break;
        }
        case 51: {
          seed = 75;
          break;
        }
        case 52: {
          seed = 125;
          break;
        }
        case 53: {
          seed = 219;
          break;
        }
        case 54: {
          seed = 236;
          break;
        }
        case 55: {
          seed = 250;
          break;
        }
        case 56: {
          seed = 150;
          break;
        }
        case 57: {
          seed = 122;
          break;
        }
        case 58: {
          seed = 202;
          break;
        }
        case 59: {
          seed = 60;
          break;
        }
        case 60: {
          seed = 32;
          break;
        }
        case 61: {
          seed = 61;
          break;
        }
        case 62: {
          seed = 41;
          break;
        }
        case 63: {
          seed = 99;
          break;
        }
        case 64: {
          seed = 134;
          break;
        }
        case 65: {
          seed = 154;
          break;
        }
        case 66: {
          seed = 166;
          break;
        }
        case 67: {
          seed = 193;
          break;
        }
        case 68: {
          seed = 29;
          break;
        }
        case 69: {
          seed = 107;
          break;
        }
        case 70: {
          seed = 109;
          break;
        }
        case 71: {
          seed = 102;
          break;
        }
        case 72: {
          seed = 94;
          break;
        }
        case 73: {
          seed = 39;
          break;
        }
        case 74: {
          seed = 158;
          break;
        }
        case 75: {
          seed = 88;
          break;
        }
        case 76: {
          seed = 40;
          break;
        }
        case 77: {
          seed = 120;
          break;
        }
        case 78: {
          seed = 38;
          break;
        }
        case 79: {
          seed = 231;
          break;
        }
        case 80: {
          seed = 251;
          break;
        }
        case 81: {
          seed = 214;
          break;
        }
        case 82: {
          seed = 5;
          break;
        }
        case 83: {
          seed = 97;
          break;
        }
        case 84: {
          seed = 95;
          break;
        }
        case 85: {
          seed = 170;
          break;
        }
        case 86: {
          seed = 164;
          break;
        }
        case 87: {
          seed = 229;
          break;
        }
        case 88: {
          seed = 23;
          break;
        }
        case 89: {
          seed = 194;
          break;
        }
        case 90: {
          seed = 195;
          break;
        }
        case 91: {
          seed = 50;
          break;
        }
        case 92: {
          seed = 183;
          break;
        }
        case 93: {
          seed = 205;
          break;
        }
        case 94: {
          seed = 174;
          break;
        }
        case 95: {
          seed = 196;
          break;
        }
        case 96: {
          seed = 34;
          break;
        }
        case 97: {
          seed = 228;
          break;
        }
        case 98: {
          seed = 108;
          break;
        }
        case 99: {
          seed = 206;
          break;
        }
        case 100: {
          seed = 212;
          break;
        }
        case 101: {
          seed = 191;
          break;
        }
        case 102: {
          seed = 11;
          break;
        }
        case 103: {
          seed = 82;
          break;
        }
        case 104: {
          seed = 124;
          break;
        }
        case 105: {
          seed = 69;
          break;
        }
        case 106: {
          seed = 72;
          break;
        }
        case 107: {
          seed = 221;
          break;
        }
        case 108: {
          seed = 203;
          break;
        }
        case 109: {
          seed = 148;
          break;
        }
        case 110: {
          seed = 226;
          break;
        }
        case 111: {
          seed = 111;
          break;
        }
        case 112: {
          seed = 89;
          break;
        }
        case 113: {
          seed = 22;
          break;
        }
        case 114: {
          seed = 131;
          break;
        }
        case 115: {
          seed = 217;
          break;
        }
        case 116: {
          seed = 17;
          break;
        }
        case 117: {
          seed = 213;
          break;
        }
        case 118: {
          seed = 190;
          break;
        }
        case 119: {
          seed = 242;
          break;
        }
        case 120: {
          seed = 79;
          break;
        }
        case 121: {
          seed = 106;
          break;
        }
        case 122: {
          seed = 147;
          break;
        }
        case 123: {
          seed = 105;
          break;
        }
        case 124: {
          seed = 30;
          break;
        }
        case 125: {
          seed = 220;
          break;
        }
        case 126: {
          seed = 153;
          break;
        }
        case 127: {
          seed = 58;
          break;
        }
        case 128: {
          seed = 45;
          break;
        }
        case 129: {
          seed = 62;
          break;
        }
        case 130: {
          seed = 176;
          break;
        }
        case 131: {
          seed = 233;
          break;
        }
        case 132: {
          seed = 247;
          break;
        }
        case 133: {
          seed = 127;
          break;
        }
        case 134: {
          seed = 54;
          break;
        }
        case 135: {
          seed = 83;
          break;
        }
        case 136: {
          seed = 14;
          break;
        }
        case 137: {
          seed = 141;
          break;
        }
        case 138: {
          seed = 37;
          break;
        }
        case 139: {
          seed = 57;
          break;
        }
        case 140: {
          seed = 76;
          break;
        }
        case 141: {
          seed = 255;
          break;
        }
        case 142: {
          seed = 199;
          break;
        }
        case 143: {
          seed = 126;
          break;
        }
        case 144: {
          seed = 137;
          break;
        }
        case 145: {
          seed = 74;
          break;
        }
        case 146: {
          seed = 119;
          break;
        }
        case 147: {
          seed = 6;
          break;
        }
        case 148: {
          seed = 187;
          break;
        }
        case 149: {
          seed = 227;
          break;
        }
        case 150: {
          seed = 47;
          break;
        }
        case 151: {
          seed = 146;
          break;
        }
        case 152: {
          seed = 18;
          break;
        }
        case 153: {
          seed = 20;
          break;
        }
        case 154: {
          seed = 64;
          break;
        }
        case 155: {
          seed = 2;
          break;
        }
        case 156: {
          seed = 179;
          break;
        }
        case 157: {
          seed = 216;
          break;
        }
        case 158: {
          seed = 144;
          break;
        }
        case 159: {
          seed = 200;
          break;
        }
        case 160: {
          seed = 3;
          break;
        }
        case 161: {
          seed = 68;
          break;
        }
        case 162: {
          seed = 31;
          break;
        }
        case 163: {
          seed = 129;
          break;
        }
        case 164: {
          seed = 25;
          break;
        }
        case 165: {
          seed = 208;
          break;
        }
        case 166: {
          seed = 232;
          break;
        }
        case 167: {
          seed = 177;
          break;
        }
        case 168: {
          seed = 222;
          break;
        }
        case 169: {
          seed = 104;
          break;
        }
        case 170: {
          seed = 21;
          break;
        }
        case 171: {
          seed = 46;
          break;
        }
        case 172: {
          seed = 65;
          break;
        }
        case 173: {
          seed = 24;
          break;
        }
        case 174: {
          seed = 246;
          break;
        }
        case 175: {
          seed = 210;
          break;
        }
        case 176: {
          seed = 9;
          break;
        }
        case 177: {
          seed = 168;
          break;
        }
        case 178: {
          seed = 185;
          break;
        }
        case 179: {
          seed = 230;
          break;
        }
        case 180: {
          seed = 56;
          break;
        }
        case 181: {
          seed = 249;
          break;
        }
        case 182: {
          seed = 36;
          break;
        }
        case 183: {
          seed = 86;
          break;
        }
        case 184: {
          seed = 128;
          break;
        }
        case 185: {
          seed = 180;
          break;
        }
        case 186: {
          seed = 43;
          break;
        }
        case 187: {
          seed = 142;
          break;
        }
        case 188: {
          seed = 239;
          break;
        }
        case 189: {
          seed = 98;
          break;
        }
        case 190: {
          seed = 92;
          break;
        }
        case 191: {
          seed = 159;
          break;
        }
        case 192: {
          seed = 254;
          break;
        }
        case 193: {
          seed = 26;
          break;
        }
        case 194: {
          seed = 243;
          break;
        }
        case 195: {
          seed = 123;
          break;
        }
        case 196: {
          seed = 78;
          break;
        }
        case 197: {
          seed = 4;
          break;
        }
        case 198: {
          seed = 237;
          break;
        }
        case 199: {
          seed = 218;
          break;
        }
        case 200: {
          seed = 80;
          break;
        }
        case 201: {
          seed = 132;
          break;
        }
        case 202: {
          seed = 77;
          break;
        }
        case 203: {
          seed = 139;
          break;
        }
        case 204: {
          seed = 215;
          break;
        }
        case 205: {
          seed = 0;
          break;
        }
        case 206: {
          seed = 225;
          break;
        }
        case 207: {
          seed = 15;
          break;
        }
        case 208: {
          seed = 209;
          break;
        }
        case 209: {
          seed = 59;
          break;
        }
        case 210: {
          seed = 96;
          break;
        }
        case 211: {
          seed = 121;
          break;
        }
        case 212: {
          seed = 171;
          break;
        }
        case 213: {
          seed = 35;
          break;
        }
        case 214: {
          seed = 244;
          break;
        }
        case 215: {
          seed = 51;
          break;
        }
        case 216: {
          seed = 101;
          break;
        }
        case 217: {
          seed = 55;
          break;
        }
        case 218: {
          seed = 110;
          break;
        }
        case 219: {
          seed = 52;
          break;
        }
        case 220: {
          seed = 70;
          break;
        }
        case 221: {
          seed = 173;
          break;
        }
        case 222: {
          seed = 155;
          break;
        }
        case 223: {
          seed = 49;
          break;
        }
        case 224: {
          seed = 207;
          break;
        }
        case 225: {
          seed = 223;
          break;
        }
        case 226: {
          seed = 165;
          break;
        }
        case 227: {
          seed = 42;
          break;
        }
        case 228: {
          seed = 248;
          break;
        }
        case 229: {
          seed = 138;
          break;
        }
        case 230: {
          seed = 181;
          break;
        }
        case 231: {
          seed = 103;
          break;
        }
        case 232: {
          seed = 197;
          break;
        }
        case 233: {
          seed = 116;
          break;
        }
        case 234: {
          seed = 169;
          break;
        }
        case 235: {
          seed = 93;
          break;
        }
        case 236: {
          seed = 114;
          break;
        }
        case 237: {
          seed = 143;
          break;
        }
        case 238: {
          seed = 240;
          break;
        }
        case 239: {
          seed = 184;
          break;
        }
        case 240: {
          seed = 66;
          break;
        }
        case 241: {
          seed = 117;
          break;
        }
        case 242: {
          seed = 27;
          break;
        }
        case 243: {
          seed = 33;
          break;
        }
        case 244: {
          seed = 238;
          break;
        }
        case 245: {
          seed = 149;
          break;
        }
        case 246: {
          seed = 16;
          break;
        }
        case 247: {
          seed = 204;
          break;
        }
        case 248: {
          seed = 160;
          break;
        }
        case 249: {
          seed = 152;
          break;
        }
        case 250: {
          seed = 151;
          break;
        }
        case 251: {
          seed = 224;
          break;
        }
        case 252: {
          seed = 192;
          break;
        }
        case 253: {
          seed = 8;
          break;
        }
        case 254: {
          seed = 189;
          break;
        }
        default: {
          seed = 182;
          break;
        }
      }
      final int base = seed;
      int mixed = seedBits ^ key;
      int even = (mixed & 0xff) - base;
      if (even < 0) {
        even += 256;
      }
      int odd = ((mixed & 0xffff) >>> 8) - base;
      if (odd < 0) {
        odd += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        char c = chars[i];
        if (i % 2 == 0) {
          chars[i] = (char) (c ^ even);
          even = ((even >>> 3 | even << 5) ^ chars[i]) & 0xff;
        }
        else {
          chars[i] = (char) (c ^ odd);
          odd = ((odd >>> 3 | odd << 5) ^ chars[i]) & 0xff;
        }
      }
      SessionHandler.decryptedStrings[index] = new String(chars).intern();
    }
    return SessionHandler.decryptedStrings[index];
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
