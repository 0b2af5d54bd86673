package com.intellij.ide.license;

import com.jetbrains.codeWithMe.model.ArgPacker;
import com.intellij.account.model.Asset;
import com.intellij.ide.pluginloading.ActionContext;
import com.intellij.ide.pluginloading.AgreementStore;
import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.ide.license.LicenseCommand;
import com.intellij.ide.bootstrap.ActionKind;
import com.intellij.ide.bootstrap.ActionOptions;
import com.intellij.ide.bootstrap.ProviderRegistry;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.platform.ide.bootstrap.StartupUtil;
import com.intellij.util.concurrency.AppExecutorUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.Predicate;

import kotlinx.coroutines.CompletableDeferred;

import org.jetbrains.annotations.NotNull;

public class ClientSessionProxy extends AbstractProxy implements ProviderRegistry {

  @NlsSafe
  private final String displayName;
  private final ItemKey clientId;
  @NotNull
  private final ActionKind settings;
  @NotNull
  private final ActionOptions handle;
  private final ActionContext mode;
  private final ItemKey rootId;
  private final Map<ItemKey, LicenseEntryTask> entries = new HashMap<>();
  final BaseSession session;
  private static final String[] stringTable;
  private static final String[] internedStrings;

  ClientSessionProxy(BaseSession session, String displayName,
                     @NotNull byte tag, @NotNull ItemKey clientId,
                     @NotNull ActionKind settings,
                     @NlsContexts.DetailedDescription ActionOptions handle,
                     @NlsContexts.DetailedDescription ActionContext mode, long l, String name) {
    super(session, name);
    this.session = session;
    long key = (long) tag << 56 | l << 8 >>> 8;
    long ownerArgKey = key ^ 0x339778786b46L;
    long rootArgKey = key ^ 0x558a8d344a0fL;
    long entryArgKey = key ^ 0x28b41531f03eL;
    String[] flags = ControlFlags.current();
    if (settings == null) {
      fail(0);
    }

    if (handle == null) {
      fail(1);
    }

    try {
      this.displayName = displayName;
      this.clientId = clientId;
      this.settings = settings;
      this.handle = handle;
      this.mode = mode;
      Object[] ownerArgs = ArgPacker.packArgs(ownerArgKey);
      Method ownerMethod = ArgPacker.resolveMethod(5338910196021150079L, key);
      Object owner;
      try {
        owner = ownerMethod.invoke(session, ownerArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      Object[] rootArgs = ArgPacker.packArgs(rootArgKey);
      Method rootMethod = ArgPacker.resolveMethod(5389961816091469647L, key);
      ItemKey root;
      try {
        root = (ItemKey) rootMethod.invoke(owner, rootArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      this.rootId = root;
      Object entrySource = ArgPacker.resolveField(5345351464139157794L, key).get(session);
      Object[] iteratorArgs = ArgPacker.emptyArgs();
      Method iteratorMethod = ArgPacker.resolveMethod(5395325884795632822L, key);
      Iterator iterator;
      try {
        iterator = (Iterator) iteratorMethod.invoke(entrySource, iteratorArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      do {
        Object[] hasNextArgs = ArgPacker.emptyArgs();
        Method hasNextMethod = ArgPacker.resolveMethod(5396432465904320107L, key);
        boolean hasNext;
        try {
          hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }

        if (!hasNext) {
          return;
        }

        Object[] nextArgs = ArgPacker.emptyArgs();
        Method nextMethod = ArgPacker.resolveMethod(5396303371145605192L, key);
        Object next;
        try {
          next = nextMethod.invoke(iterator, nextArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }

        LicenseEntryTask entry = (LicenseEntryTask) next;
        Object entryMap = ArgPacker.resolveField(5340735792559669945L, key).get(this);
        Object[] idArgs = ArgPacker.packArgs(entryArgKey);
        Method idMethod = ArgPacker.resolveMethod(5341839426975730037L, key);
        Object entryId;
        try {
          entryId = idMethod.invoke(entry, idArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }

        Object[] putArgs = ArgPacker.packArgs(entryId, entry);
        Method putMethod = ArgPacker.resolveMethod(5395553674440008123L, key);
        try {
          putMethod.invoke(entryMap, putArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      } while (flags == null);
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  @Override
  public ItemKey getClient(long l) {
    try {
      long clientArgKey = l ^ 0x2dfead9560e8L;
      String[] flags = ControlFlags.current();
      ItemKey client = (ItemKey) ArgPacker.resolveField(-6824229586900691378L, l).get(this);

      try {
        if (flags != null) {
          return client;
        }

        if (client != null) {
          return client;
        }
      } catch (IllegalArgumentException ex) {
        throw passThrough(ex);
      }

      Object[] args = ArgPacker.packArgs(clientArgKey);
      Method method = ArgPacker.resolveMethod(-6823148881030064651L, l);
      try {
        return (ItemKey) method.invoke(this, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  @Override
  @NotNull
  public ActionKind getSettings(long l) {
    try {
      try {
        ActionKind kind = (ActionKind) ArgPacker.resolveField(3056672555168712418L, l).get(this);
        if (l > 0L && kind == null) {
          Object[] args = ArgPacker.packArgs(2);
          Method method = ArgPacker.resolveMethod(3057935266555462382L, l);
          try {
            method.invoke(null, args);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }

        return kind;
      } catch (IllegalArgumentException ex) {
        throw passThrough(ex);
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  @Override
  @NotNull
  public ActionOptions getHandle(long l) {
    try {
      try {
        ActionOptions options = (ActionOptions) ArgPacker.resolveField(-7608033603383769493L, l).get(this);
        if (l > 0L && options == null) {
          Object[] args = ArgPacker.packArgs(3);
          Method method = ArgPacker.resolveMethod(-7606950382396031249L, l);
          try {
            method.invoke(null, args);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }

        return options;
      } catch (IllegalArgumentException ex) {
        throw passThrough(ex);
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  @Override
  public ItemKey getPeer(long l) {
    try {
      return (ItemKey) ArgPacker.resolveField(-4493603384708692715L, l).get(this);
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  @Override
  public Collection getSessions(byte tag, long l) {
    try {
      long key = (long) tag << 56 | l << 8 >>> 8;
      Object source = ArgPacker.resolveField(1425141929255607136L, key).get(this);
      Object[] valuesArgs = ArgPacker.emptyArgs();
      Method valuesMethod = ArgPacker.resolveMethod(1424119385085146378L, key);
      Object values;
      try {
        values = valuesMethod.invoke(source, valuesArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      Object[] copyArgs = ArgPacker.packArgs(values);
      Method copyMethod = ArgPacker.resolveMethod(1423990938005364216L, key);
      try {
        return (Collection) copyMethod.invoke(null, copyArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  @Override
  public AgreementStore createContext(byte tag, ItemKey id, long l) {
    try {
      long key = (long) tag << 56 | l << 8 >>> 8;
      long clientArgKey = key ^ 0x59acdf9738d6L;
      long ownStoreArgKey = key ^ 0x4ae48845d82bL;
      long commandArgKey = key ^ 0x76750dd5961eL;
      long stateArgKey = key ^ 0x3f984cf56d8cL;
      long stateFlagArgKey = key ^ 0xe7d4275f7f4L;
      long storeKey = key ^ 0xd14c69497e4L;
      String[] flags = ControlFlags.current();
      Object found;

      lookup: {
        owned: {
          found = id;
          if (flags != null) {
            break lookup;
          }

          Object[] clientArgs = ArgPacker.packArgs(clientArgKey);
          Method clientMethod = ArgPacker.resolveMethod(-472532249383072309L, key);
          ItemKey client;
          try {
            client = (ItemKey) clientMethod.invoke(this, clientArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }

          if (!found.equals(client)) {
            break owned;
          }

          Object ownEntry = ArgPacker.resolveField(-471799370884708620L, key).get(this);
          Object[] storeArgs = ArgPacker.packArgs(ownStoreArgKey);
          Method storeMethod = ArgPacker.resolveMethod(-469808147332009454L, key);
          try {
            return (AgreementStore) storeMethod.invoke(ownEntry, storeArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }

        Object entryMap = ArgPacker.resolveField(-471924014906445356L, key).get(this);
        Object[] getArgs = ArgPacker.packArgs(id);
        Method getMethod = ArgPacker.resolveMethod(-452546883700805635L, key);
        try {
          found = getMethod.invoke(entryMap, getArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }

      LicenseEntryTask entry = (LicenseEntryTask) found;
      if (entry != null) {
        Object[] commandArgs = ArgPacker.packArgs(commandArgKey);
        Method commandMethod = ArgPacker.resolveMethod(-470205706310381715L, key);
        LicenseCommand command;
        try {
          command = (LicenseCommand) commandMethod.invoke(entry, commandArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }

        Object[] stateArgs = ArgPacker.packArgs(stateArgKey);
        Method stateMethod = ArgPacker.resolveMethod(-472510410825096546L, key);
        Object state;
        try {
          state = stateMethod.invoke(entry, stateArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }

        Object[] stateFlagArgs = ArgPacker.packArgs(stateFlagArgKey);
        Method stateFlagMethod = ArgPacker.resolveMethod(-472072604330079104L, key);
        boolean stateFlag;
        try {
          stateFlag = (Boolean) stateFlagMethod.invoke(state, stateFlagArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }

        return new AgreementStore(id, command, true, storeKey, stateFlag);
      }

      return null;
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  @Override
  public boolean isActive(long l, ItemKey id) {
    try {
      long activeArgKey = l ^ 0x45b43b6a2342L;
      String[] flags = ControlFlags.current();
      Object entryMap = ArgPacker.resolveField(-4353239583489111247L, l).get(this);
      Object[] getArgs = ArgPacker.packArgs(id);
      Method getMethod = ArgPacker.resolveMethod(-4369204998899395304L, l);
      Object found;
      try {
        found = getMethod.invoke(entryMap, getArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      LicenseEntryTask entry = (LicenseEntryTask) found;
      Object[] args = flags;
      if (l >= 0L) {
        if (flags == null && entry == null) {
          return false;
        }

        args = ArgPacker.packArgs(activeArgKey);
      }

      Method method = ArgPacker.resolveMethod(-4353612063240085837L, l);
      boolean active;
      try {
        active = (Boolean) method.invoke(entry, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      return active;
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  @Override
  @NotNull
  public Collection listChildren(long l, ItemKey id) {
    try {
      long clientArgKey = l ^ 0x475e299f806eL;
      long childrenArgKey = l ^ 0x294f14f4ba1dL;
      String[] flags = ControlFlags.current();
      SessionHandler handler;

      resolve: {
        Object found;
        lookup: {
          owned: {
            found = id;
            if (flags != null) {
              break lookup;
            }

            Object[] clientArgs = ArgPacker.packArgs(clientArgKey);
            Method clientMethod = ArgPacker.resolveMethod(4740360347239822707L, l);
            ItemKey client;
            try {
              client = (ItemKey) clientMethod.invoke(this, clientArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }

            if (!found.equals(client)) {
              break owned;
            }

            Object ownEntry = ArgPacker.resolveField(4741105178028195404L, l).get(this);
            handler = (SessionHandler) ArgPacker.resolveField(4749779542469307394L, l).get(ownEntry);
            break resolve;
          }

          Object entryMap = ArgPacker.resolveField(4741020923410172268L, l).get(this);
          Object[] getArgs = ArgPacker.packArgs(id);
          Method getMethod = ArgPacker.resolveMethod(4683785339125700421L, l);
          try {
            found = getMethod.invoke(entryMap, getArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }

        handler = (SessionHandler) found;
      }

      Collection children;
      if (l > 0L && flags == null && handler == null) {
        Object[] emptyArgs = ArgPacker.emptyArgs();
        Method emptyMethod = ArgPacker.resolveMethod(4737918930046788003L, l);
        try {
          children = (List) emptyMethod.invoke(null, emptyArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      } else {
        Object[] args = flags;
        if (l > 0L) {
          args = ArgPacker.packArgs(childrenArgKey);
        }

        Method method = ArgPacker.resolveMethod(4750617677073811932L, l);
        try {
          children = (Collection) method.invoke(handler, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }

      if (l > 0L && children == null) {
        Object[] args = ArgPacker.packArgs(4);
        Method method = ArgPacker.resolveMethod(4740532738021910856L, l);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }

      return children;
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  @Override
  public AgreementStore attach(ItemKey id, long l, LicenseCommand command) {
    try {
      long clientArgKey = l ^ 0xc5fac7a5782L;
      long prolongArgKey = l ^ 0x5b49831e18feL;
      long idKey = l ^ 0x440aa5e92057L;
      int idTag = (int) (idKey >>> 56);
      long idArgKey = idKey << 8 >>> 8;
      long buildDateArgKey = l ^ 0x22ce5c4e90a5L;
      long refreshArgKey = l ^ 0x629016e30728L;
      long entryCheckArgKey = l ^ 0x54edafa0d704L;
      long handlerArgKey = l ^ 0x4ee557a98022L;
      long commandCheckArgKey = l ^ 0x72f0e986dc7eL;
      long resultKey = l ^ 0x73ba4c07dfc1L;
      int resultTag = (int) (resultKey >>> 56);
      long resultArgKey = resultKey << 8 >>> 8;
      long recordArgKey = l ^ 0xf8b02986d3eL;
      long applyArgKey = l ^ 0x5292f5132d44L;
      long notifyArgKey = l ^ 0x59fd37f65cf8L;
      long attachKey = l ^ 0x55f373ed6f54L;
      int attachTag = (int) (attachKey >>> 56);
      long attachArgKey = attachKey << 8 >>> 8;
      String[] flags = ControlFlags.current();
      Object[] clientArgs = ArgPacker.packArgs(clientArgKey);
      Method clientMethod = ArgPacker.resolveMethod(-7627567663959088481L, l);
      ItemKey client;
      try {
        client = (ItemKey) clientMethod.invoke(this, clientArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      boolean sameClient = id.equals(client);
      SessionHandler handler;
      if (sameClient) {
        Object owner = ArgPacker.resolveField(-7626985556483282528L, l).get(this);
        handler = (SessionHandler) ArgPacker.resolveField(-7636187052191958034L, l).get(owner);
      } else {
        Object entryMap = ArgPacker.resolveField(-7627067620781777280L, l).get(this);
        Object[] getArgs = ArgPacker.packArgs(id);
        Method getMethod = ArgPacker.resolveMethod(-7571554884716019543L, l);
        Object found;
        try {
          found = getMethod.invoke(entryMap, getArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }

        handler = (SessionHandler) found;
      }

      Object[] attachArgs;
      finish: {
        check: {
          boolean useEntry;
          decide: {
            if (l > 0L && handler == null) {
              break check;
            }

            useEntry = command instanceof ProlongTicketCommand;
            if (l <= 0L || flags != null || l < 0L) {
              break decide;
            }

            prolong: {
              if (!useEntry) {
                break prolong;
              }

              if (flags != null) {
                break check;
              }

              boolean allowed;
              verify: {
                Object prolongOwner = ArgPacker.resolveField(-7626985556483282528L, l).get(this);
                Object[] prolongArgs = ArgPacker.packArgs(prolongArgKey);
                Method prolongMethod = ArgPacker.resolveMethod(-7636376015066147697L, l);
                boolean prolongable;
                try {
                  prolongable = (Boolean) prolongMethod.invoke(prolongOwner, prolongArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }

                if (!prolongable) {
                  break check;
                }

                allowed = sameClient;
                if (l <= 0L || flags != null) {
                  break verify;
                }

                foreign: {
                  if (allowed) {
                    break foreign;
                  }

                  if (flags != null) {
                    break check;
                  }

                  Object knownOwner = ArgPacker.resolveField(-7626985556483282528L, l).get(this);
                  Object[] idArgs = ArgPacker.packArgs((byte) idTag, idArgKey);
                  Method idMethod = ArgPacker.resolveMethod(-7567395753487988492L, l);
                  Object idValue;
                  try {
                    idValue = idMethod.invoke(id, idArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }

                  Object[] knownArgs = ArgPacker.packArgs(idValue);
                  Method knownMethod = ArgPacker.resolveMethod(-7636907594550877526L, l);
                  boolean known;
                  try {
                    known = (Boolean) knownMethod.invoke(knownOwner, knownArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }

                  if (!known) {
                    break check;
                  }
                }

                attachArgs = flags;
                if (l <= 0L) {
                  break finish;
                }

                if (attachArgs != null) {
                  break check;
                }

                Object buildOwner = ArgPacker.resolveField(-7626985556483282528L, l).get(this);
                Object[] buildArgs = ArgPacker.packArgs(handler,
                        new Date(ApplicationInfoImpl.getShadowInstance().getBuildTime().toInstant().toEpochMilli()),
                        buildDateArgKey);
                Method buildMethod = ArgPacker.resolveMethod(-7630181654275178277L, l);
                try {
                  allowed = (Boolean) buildMethod.invoke(buildOwner, buildArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              }

              if (!allowed) {
                break check;
              }

              Object refreshOwner = ArgPacker.resolveField(-7626985556483282528L, l).get(this);
              Object[] refreshArgs = ArgPacker.packArgs(refreshArgKey);
              Method refreshMethod = ArgPacker.resolveMethod(-7626881146079236990L, l);
              try {
                refreshMethod.invoke(refreshOwner, refreshArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }

              if (flags == null) {
                break check;
              }
            }

            useEntry = handler instanceof LicenseEntryTask;
          }

          CheckResult result;
          if (useEntry) {
            Object entryOwner = ArgPacker.resolveField(-7626985556483282528L, l).get(this);
            Object[] entryArgs = ArgPacker.packArgs(entryCheckArgKey, (LicenseEntryTask) handler, command, null);
            Method entryMethod = ArgPacker.resolveMethod(-7627843742888892303L, l);
            try {
              result = (CheckResult) entryMethod.invoke(entryOwner, entryArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } else {
            Object commandOwner = ArgPacker.resolveField(-7626985556483282528L, l).get(this);
            Object[] handlerArgs = ArgPacker.packArgs(handlerArgKey);
            Method handlerMethod = ArgPacker.resolveMethod(-7626036672941929982L, l);
            Object handlerState;
            try {
              handlerState = handlerMethod.invoke(handler, handlerArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }

            Object[] commandArgs = ArgPacker.packArgs(handlerState, command, commandCheckArgKey);
            Method commandMethod = ArgPacker.resolveMethod(-7638031621962547493L, l);
            try {
              result = (CheckResult) commandMethod.invoke(commandOwner, commandArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }

          Object[] resultArgs = ArgPacker.packArgs((byte) resultTag, resultArgKey);
          Method resultMethod = ArgPacker.resolveMethod(-7636676376451536718L, l);
          boolean accepted;
          try {
            accepted = (Boolean) resultMethod.invoke(result, resultArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }

          if (accepted) {
            Object[] assetArgs = ArgPacker.emptyArgs();
            Method assetMethod = ArgPacker.resolveMethod(-7637153570806941194L, l);
            Asset asset;
            try {
              asset = (Asset) assetMethod.invoke(command, assetArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }

            notify: {
              release: {
                apply: {
                  if (l < 0L) {
                    break check;
                  }

                  if (flags != null) {
                    break notify;
                  }

                  if (!sameClient) {
                    break apply;
                  }

                  if (l <= 0L) {
                    break release;
                  }

                  if (result != (CheckResult) ArgPacker.resolveField(-7632679633869402411L, l).get(null)) {
                    break apply;
                  }

                  if (l < 0L) {
                    break release;
                  }

                  if (asset == null) {
                    break apply;
                  }

                  Object recordOwner = ArgPacker.resolveField(-7626985556483282528L, l).get(this);
                  Object history = ArgPacker.resolveField(-7632065845628163139L, l).get(recordOwner);
                  Object[] idArgs = ArgPacker.packArgs((byte) idTag, idArgKey);
                  Method idMethod = ArgPacker.resolveMethod(-7567395753487988492L, l);
                  Object idValue;
                  try {
                    idValue = idMethod.invoke(id, idArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }

                  Object[] recordArgs = ArgPacker.packArgs(idValue, asset, new Date(), recordArgKey);
                  Method recordMethod = ArgPacker.resolveMethod(-7570093720243514760L, l);
                  try {
                    recordMethod.invoke(history, recordArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                }

                Object[] applyArgs = ArgPacker.packArgs(command, true, applyArgKey);
                Method applyMethod = ArgPacker.resolveMethod(-7638036835346253361L, l);
                try {
                  applyMethod.invoke(handler, applyArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              }

              Object notifyOwner = ArgPacker.resolveField(-7626985556483282528L, l).get(this);
              Object[] notifyArgs = ArgPacker.packArgs(notifyArgKey, true, null);
              Method notifyMethod = ArgPacker.resolveMethod(-7631746188366445434L, l);
              try {
                notifyMethod.invoke(notifyOwner, notifyArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            }

            Object refreshOwner = ArgPacker.resolveField(-7626985556483282528L, l).get(this);
            Object[] refreshArgs = ArgPacker.packArgs(refreshArgKey);
            Method refreshMethod = ArgPacker.resolveMethod(-7626881146079236990L, l);
            try {
              refreshMethod.invoke(refreshOwner, refreshArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
        }

        attachArgs = ArgPacker.packArgs((byte) attachTag, id, attachArgKey);
      }

      Method method = ArgPacker.resolveMethod(-7627918750045983225L, l);
      try {
        return (AgreementStore) method.invoke(this, attachArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  @Override
  public String nameOf(ItemKey id) {
    try {
      long l = 121270873209896L;
      long clientArgKey = l ^ 0x31fd18557c25L;
      long accountArgKey = l ^ 0x57c98b37297fL;
      long nameKey = l ^ 0x584e2824aff3L;
      int nameTag = (int) (nameKey >>> 56);
      long nameArgKey = nameKey << 8 >>> 8;
      long fallbackArgKey = l ^ 0x3312544672e1L;
      String[] flags = ControlFlags.current();
      String name = null;

      resolve: {
        Object found;
        lookup: {
          owned: {
            found = id;
            if (flags != null) {
              break lookup;
            }

            Object[] clientArgs = ArgPacker.packArgs(clientArgKey);
            Method clientMethod = ArgPacker.resolveMethod(-4791176627371816648L, l);
            ItemKey client;
            try {
              client = (ItemKey) clientMethod.invoke(this, clientArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }

            if (!found.equals(client)) {
              break owned;
            }

            name = (String) ArgPacker.resolveField(-4790821450488204978L, l).get(this);
            break resolve;
          }

          Object entryMap = ArgPacker.resolveField(-4791817040819899097L, l).get(this);
          Object[] getArgs = ArgPacker.packArgs(id);
          Method getMethod = ArgPacker.resolveMethod(-4806656573972681970L, l);
          try {
            found = getMethod.invoke(entryMap, getArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }

        LicenseEntryTask entry = (LicenseEntryTask) found;
        if (flags == null && entry == null) {
          break resolve;
        }

        Object[] accountArgs = ArgPacker.packArgs(accountArgKey);
        Method accountMethod = ArgPacker.resolveMethod(-4791225163983427987L, l);
        Object account;
        try {
          account = accountMethod.invoke(entry, accountArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }

        Object[] nameArgs = ArgPacker.packArgs((byte) nameTag, nameArgKey);
        Method nameMethod = ArgPacker.resolveMethod(-4790770212526264481L, l);
        try {
          name = (String) nameMethod.invoke(account, nameArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }

      if (flags != null) {
        return name;
      }

      if (name != null) {
        return name;
      }

      Object[] fallbackArgs = ArgPacker.packArgs(fallbackArgKey);
      Method fallbackMethod = ArgPacker.resolveMethod(-4779579133665947603L, l);
      try {
        return (String) fallbackMethod.invoke(id, fallbackArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  @Override
  public void sendUpdate(ItemKey id, byte tag, long l) {
    try {
      long key = (long) tag << 56 | l << 8 >>> 8;
      long childrenArgKey = key ^ 0x467548b45e68L;
      long resetKey = key ^ 0x785d8d0272ccL;
      int resetHigh = (int) (resetKey >>> 32);
      int resetLow = (int) (resetKey << 32 >>> 32);
      long prepareKey = key ^ 0x2fbeacf524c5L;
      int prepareTag = (int) (prepareKey >>> 56);
      long prepareArgKey = prepareKey << 8 >>> 8;
      long assetKey = key ^ 0x7ce13e2c410eL;
      int assetTag = (int) (assetKey >>> 56);
      long assetArgKey = assetKey << 8 >>> 8;
      long attachArgKey = key ^ 0xd74cd518984L;
      long releaseArgKey = key ^ 0x6fe4dbb28eacL;
      String[] flags = ControlFlags.current();

      scan:
      try {
        Object[] childrenArgs = ArgPacker.packArgs(childrenArgKey, id);
        Method childrenMethod = ArgPacker.resolveMethod(2279516902437967372L, key);
        Collection children;
        try {
          children = (Collection) childrenMethod.invoke(this, childrenArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }

        Object[] iteratorArgs = ArgPacker.emptyArgs();
        Method iteratorMethod = ArgPacker.resolveMethod(2257495995271762585L, key);
        Object iterator;
        try {
          iterator = (Iterator) iteratorMethod.invoke(children, iteratorArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }

        // First pass resets every command, second pass checks their assets.
        while (true) {
          Object[] hasNextArgs = ArgPacker.emptyArgs();
          Method hasNextMethod = ArgPacker.resolveMethod(2260485166178626518L, key);
          boolean hasNext;
          try {
            hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }

          Object current = null;
          int phase;
          if (hasNext) {
            Object[] nextArgs = ArgPacker.emptyArgs();
            Method nextMethod = ArgPacker.resolveMethod(2260425100419474933L, key);
            try {
              current = nextMethod.invoke(iterator, nextArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            phase = 0;
          } else {
            phase = 1;
          }

          while (true) {
            Object pending = null;
            int step;
            select: {
              if (phase == 0) {
                LicenseCommand command = (LicenseCommand) current;
                reset: {
                  try {
                    Object[] resetArgs = ArgPacker.packArgs(resetHigh, resetLow);
                    Method resetMethod = ArgPacker.resolveMethod(2279440134257265948L, key);
                    try {
                      resetMethod.invoke(command, resetArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                  } catch (Throwable ex) {
                    break reset;
                  }

                  pending = flags;
                  if (l <= 0L) {
                    step = 1;
                    break select;
                  }

                  if (pending != null) {
                    step = 0;
                    break select;
                  }
                }

                if (flags != null) {
                  phase = 1;
                  continue;
                }

                break;
              }

              Object[] restartArgs = ArgPacker.emptyArgs();
              Method restartMethod = ArgPacker.resolveMethod(2257495995271762585L, key);
              try {
                current = (Iterator) restartMethod.invoke(children, restartArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }

              if (l <= 0L) {
                phase = 0;
                continue;
              }

              iterator = current;
              step = 0;
            }

            while (true) {
              if (step != 0) {
                boolean more = (Boolean) pending;
                if (more) {
                  Object[] elementArgs = ArgPacker.emptyArgs();
                  Method elementMethod = ArgPacker.resolveMethod(2260425100419474933L, key);
                  Object element;
                  try {
                    element = elementMethod.invoke(iterator, elementArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }

                  LicenseCommand command = (LicenseCommand) element;
                  Object[] prepareArgs = ArgPacker.packArgs((byte) prepareTag, prepareArgKey);
                  Method prepareMethod = ArgPacker.resolveMethod(2271371659504956963L, key);
                  try {
                    prepareMethod.invoke(command, prepareArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }

                  Object[] assetArgs = ArgPacker.emptyArgs();
                  Method assetMethod = ArgPacker.resolveMethod(2271903553287336050L, key);
                  Asset asset;
                  try {
                    asset = (Asset) assetMethod.invoke(command, assetArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }

                  checkAsset: {
                    if (flags != null) {
                      return;
                    }

                    Asset checked = asset;
                    Object[] validArgs = flags;
                    if (l > 0L) {
                      if (validArgs == null) {
                        if (checked == null) {
                          break checkAsset;
                        }

                        checked = asset;
                      }

                      validArgs = ArgPacker.packArgs((byte) assetTag, assetArgKey);
                    }

                    Method validMethod = ArgPacker.resolveMethod(2265751352788595206L, key);
                    boolean valid;
                    try {
                      valid = (Boolean) validMethod.invoke(checked, validArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }

                    if (!valid) {
                      Object[] attachArgs = ArgPacker.packArgs(id, attachArgKey, command);
                      Method attachMethod = ArgPacker.resolveMethod(2279627157016567583L, key);
                      try {
                        attachMethod.invoke(this, attachArgs);
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }

                      if (l > 0L) {
                        if (flags != null) {
                          break checkAsset;
                        }

                        break;
                      }

                      return;
                    }
                  }

                  if (flags != null) {
                    break;
                  }

                  step = 0;
                  continue;
                }

                break;
              }

              Object[] hasMoreArgs = ArgPacker.emptyArgs();
              Method hasMoreMethod = ArgPacker.resolveMethod(2260485166178626518L, key);
              try {
                pending = hasMoreMethod.invoke(iterator, hasMoreArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }

              step = 1;
            }

            break scan;
          }
        }
      } catch (Throwable failure) {
        Object releaseOwner = ArgPacker.resolveField(2279820315407605796L, key).get(this);
        Object[] releaseArgs = ArgPacker.packArgs(releaseArgKey);
        Method releaseMethod = ArgPacker.resolveMethod(2279926924799321350L, key);
        try {
          releaseMethod.invoke(releaseOwner, releaseArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }

        throw failure;
      }

      Object releaseOwner = ArgPacker.resolveField(2279820315407605796L, key).get(this);
      Object[] releaseArgs = ArgPacker.packArgs(releaseArgKey);
      Method releaseMethod = ArgPacker.resolveMethod(2279926924799321350L, key);
      try {
        releaseMethod.invoke(releaseOwner, releaseArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  @Override
  public void completeStartup(boolean reset, long l) {
    try {
      String[] flags = ControlFlags.current();
      CompletableDeferred isInitialStart = StartupUtil.isInitialStart;
      if (flags != null) {
        return;
      }

      if (reset) {
        CompletableDeferred deferred = isInitialStart;
        if (l <= 0L || deferred != null) {
          if (!deferred.isCompleted()) {
            isInitialStart.complete(false);
          }
        }
      }

      ExecutorService appExecutorService = AppExecutorUtil.getAppExecutorService();
      Object[] args = ArgPacker.packArgs((Runnable) () -> scheduleStartup(reset));
      Method method = ArgPacker.resolveMethod(-4692084249991278808L, l);
      try {
        method.invoke(appExecutorService, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  private void scheduleStartup(boolean reset) {
    try {
      long l = 31906316141070L;
      long beginKey = l ^ 0x28ac5924339fL;
      int beginTag = (int) (beginKey >>> 56);
      long beginArgKey = beginKey << 8 >>> 8;
      long startArgKey = l ^ 0x4d625680e0f8L;
      long cancelArgKey = l ^ 0x5f43c77b0e95L;
      long storeArgKey = l ^ 0x51fa1875e2feL;
      long assetArgKey = l ^ 0x75301e13197dL;
      long validKey = l ^ 0x3f7810a09d0bL;
      int validTag = (int) (validKey >>> 56);
      long validArgKey = validKey << 8 >>> 8;
      long storeStateArgKey = l ^ 0x37e7ed39c3b7L;
      long stateKey = l ^ 0xae7463475d6L;
      int stateTag = (int) (stateKey >>> 56);
      long stateArgKey = stateKey << 8 >>> 8;
      long ownerCheckArgKey = l ^ 0x69c65669bc28L;
      long filterArgKey = l ^ 0x1710d42b0979L;
      long runKey = l ^ 0x25b62b38407dL;
      int runTag = (int) (runKey >>> 56);
      long runArgKey = runKey << 8 >>> 8;
      long failedArgKey = l ^ 0x4f1648831ee8L;
      long endArgKey = l ^ 0x6c8fd1134c45L;
      String[] flags = ControlFlags.current();
      Object owner = ArgPacker.resolveField(-4348559801868207071L, l).get(this);
      Object[] beginArgs = ArgPacker.packArgs((byte) beginTag, beginArgKey);
      Method beginMethod = ArgPacker.resolveMethod(-4349660032286342580L, l);
      Object progress;
      try {
        progress = beginMethod.invoke(owner, beginArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      Object[] startArgs = ArgPacker.packArgs(startArgKey);
      Method startMethod = ArgPacker.resolveMethod(-4349572209168281241L, l);
      try {
        startMethod.invoke(progress, startArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      if (flags == null && reset) {
        Object cancelOwner = ArgPacker.resolveField(-4348559801868207071L, l).get(this);
        Object[] cancelArgs = ArgPacker.packArgs(cancelArgKey);
        Method cancelMethod = ArgPacker.resolveMethod(-4363821643478158125L, l);
        try {
          cancelMethod.invoke(cancelOwner, cancelArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }

        return;
      }

      Predicate predicate = (Predicate<Asset>) ClientSessionProxy::isProxyOwner;
      Object storeOwner = ArgPacker.resolveField(-4348559801868207071L, l).get(this);
      Object[] storeArgs = ArgPacker.packArgs(storeArgKey);
      Method storeMethod = ArgPacker.resolveMethod(-4345977058241754937L, l);
      AgreementStore store;
      try {
        store = (AgreementStore) storeMethod.invoke(storeOwner, storeArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      Object[] assetArgs = ArgPacker.packArgs(assetArgKey);
      Method assetMethod = ArgPacker.resolveMethod(-4361762307306438881L, l);
      Asset asset;
      try {
        asset = (Asset) assetMethod.invoke(store, assetArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      BaseSession target;
      ClientSessionProxy source;
      finish: {
        Throwable failure;
        failed: {
          boolean valid;
          evaluate: {
            proceed: {
              stop: {
                reject: {
                  accepted: {
                    if (flags != null) {
                      break stop;
                    }

                    if (asset != null) {
                      Object[] filterArgs = ArgPacker.packArgs(asset);
                      Method filterMethod = ArgPacker.resolveMethod(-4349725494959430388L, l);
                      try {
                        valid = (Boolean) filterMethod.invoke(predicate, filterArgs);
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }

                      if (flags == null) {
                        if (valid) {
                          Object[] validArgs = ArgPacker.packArgs((byte) validTag, validArgKey);
                          Method validMethod = ArgPacker.resolveMethod(-4362629862974820861L, l);
                          try {
                            valid = (Boolean) validMethod.invoke(asset, validArgs);
                          } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                          }

                          break accepted;
                        }

                        break reject;
                      }

                      break accepted;
                    }

                    break reject;
                  }

                  if (flags != null) {
                    break evaluate;
                  }

                  if (valid) {
                    Object checkOwner = ArgPacker.resolveField(-4348559801868207071L, l).get(this);
                    Object registry = ArgPacker.resolveField(-4353790750884069828L, l).get(checkOwner);
                    Object[] stateArgs = ArgPacker.packArgs(storeStateArgKey);
                    Method stateMethod = ArgPacker.resolveMethod(-4362686373769990409L, l);
                    Object state;
                    try {
                      state = stateMethod.invoke(store, stateArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }

                    Object[] stateOwnerArgs = ArgPacker.packArgs((byte) stateTag, stateArgKey);
                    Method stateOwnerMethod = ArgPacker.resolveMethod(-4361037731173638795L, l);
                    Object stateOwner;
                    try {
                      stateOwner = stateOwnerMethod.invoke(state, stateOwnerArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }

                    Object[] matchArgs = ArgPacker.packArgs(stateOwner, ownerCheckArgKey, asset);
                    Method matchMethod = ArgPacker.resolveMethod(-4349550153165030566L, l);
                    try {
                      valid = (Boolean) matchMethod.invoke(registry, matchArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }

                    if (flags == null) {
                      if (!valid) {
                        break reject;
                      }

                      break proceed;
                    }

                    break evaluate;
                  }

                  break proceed;
                }

                Object cancelOwner = ArgPacker.resolveField(-4348559801868207071L, l).get(this);
                Object[] cancelArgs = ArgPacker.packArgs(cancelArgKey);
                Method cancelMethod = ArgPacker.resolveMethod(-4363821643478158125L, l);
                try {
                  cancelMethod.invoke(cancelOwner, cancelArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              }

              if (flags == null) {
                return;
              }
            }

            try {
              target = (BaseSession) ArgPacker.resolveField(-4348559801868207071L, l).get(this);
              source = this;
              if (flags != null) {
                break finish;
              }

              Object filterOwner = ArgPacker.resolveField(-4348559801868207071L, l).get(source);
              Object[] filterArgs = ArgPacker.packArgs(filterArgKey, false, predicate);
              Method filterMethod = ArgPacker.resolveMethod(-4352771185803046649L, l);
              Object filtered;
              try {
                filtered = filterMethod.invoke(filterOwner, filterArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }

              Object[] runArgs = ArgPacker.packArgs((byte) runTag, filtered, runArgKey);
              Method runMethod = ArgPacker.resolveMethod(-4346305985732487046L, l);
              Object run;
              try {
                run = runMethod.invoke(target, runArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }

              Object[] runResultArgs = ArgPacker.emptyArgs();
              Method runResultMethod = ArgPacker.resolveMethod(-4363954288386287386L, l);
              try {
                valid = (Boolean) runResultMethod.invoke(run, runResultArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            } catch (Throwable ex) {
              failure = ex;
              break failed;
            }
          }

          try {
            if (!valid) {
              Object failedOwner = ArgPacker.resolveField(-4348559801868207071L, l).get(this);
              Object[] failedArgs = ArgPacker.packArgs(failedArgKey);
              Method failedMethod = ArgPacker.resolveMethod(-4349459784279631213L, l);
              try {
                failedMethod.invoke(failedOwner, failedArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            }
          } catch (Throwable ex) {
            failure = ex;
            break failed;
          }

          target = (BaseSession) ArgPacker.resolveField(-4348559801868207071L, l).get(this);
          source = this;
          break finish;
        }

        Object endOwner = ArgPacker.resolveField(-4348559801868207071L, l).get(this);
        Object[] endArgs = ArgPacker.packArgs(endArgKey,
                ArgPacker.resolveField(-4349360432975708682L, l).get(this));
        Method endMethod = ArgPacker.resolveMethod(-4352024004272147401L, l);
        try {
          endMethod.invoke(endOwner, endArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }

        throw failure;
      }

      Object[] endArgs = ArgPacker.packArgs(endArgKey,
              ArgPacker.resolveField(-4349360432975708682L, l).get(source));
      Method endMethod = ArgPacker.resolveMethod(-4352024004272147401L, l);
      try {
        endMethod.invoke(target, endArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  private static boolean isProxyOwner(Asset asset) {
    try {
      long l = 120589381364419L;
      long ownerArgKey = l ^ 0x425704860683L;
      String[] flags = ControlFlags.current();
      boolean isEntry;

      try {
        isEntry = asset instanceof AssetEntry;
        if (flags != null) {
          return isEntry;
        }

        if (!isEntry) {
          return true;
        }
      } catch (IllegalArgumentException ex) {
        throw passThrough(ex);
      }

      AssetEntry entry = (AssetEntry) asset;
      Object[] args = ArgPacker.packArgs(ownerArgKey);
      Method method = ArgPacker.resolveMethod(7732891441908447863L, l);
      boolean owned;
      try {
        owned = (Boolean) method.invoke(entry, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      return owned;
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  // Builds the message for the given check index and throws the matching exception.
  private static void fail(int index) {
    try {
      long l = 23971419318497L;
      String[] flags = ControlFlags.current();
      String format;
      switch (index) {
        case 2:
        case 3:
        case 4:
          format = decryptString(-1206892560 - -(char) -2166, 1206892560 - (char) -13070, (int) l);
          break;
        default:
          format = decryptString(-1206892560 - -(char) -2165, -1206761490 + -(char) -3243, (int) l);
          break;
      }

      int size = index;
      if (flags == null) {
        switch (index) {
          case 2:
          case 3:
          case 4:
            size = 2;
            break;
          default:
            size = 3;
            break;
        }
      }

      Object[] args = new Object[size];
      first: {
        if (flags != null) {
          break first;
        }

        other: {
          single: {
            switch (index) {
              case 1:
                break single;
              case 2:
              case 3:
              case 4:
                break other;
              default:
                break;
            }

            args[0] = decryptString(-1206892560 - -(char) -2167, -1206892560 - -(char) -15883, (int) l);
            if (flags != null) {
              break single;
            }

            break first;
          }

          args[0] = decryptString(-1206892560 - -(char) -2168, -1206892560 - -(char) -1731, (int) l);
          if (flags != null) {
            break other;
          }

          break first;
        }

        args[0] = decryptString(-1206892560 - -(char) -2161, -1206761490 + -(char) -14035, (int) l);
      }

      second: {
        fourth: {
          third: {
            switch (index) {
              case 2:
                break;
              case 3:
                break third;
              case 4:
                break fourth;
              default:
                args[1] = decryptString(-1206892560 - -(char) -2162, 1206892560 - (char) -11568, (int) l);
                if (flags != null) {
                  break;
                }

                break second;
            }

            args[1] = decryptString(-1206892560 - -(char) -2163, -1206761490 + -(char) -898, (int) l);
            if (flags != null) {
              break third;
            }

            break second;
          }

          args[1] = decryptString(-1206892560 - -(char) -2164, -1206892560 - -(char) -15802, (int) l);
          if (flags != null) {
            break fourth;
          }

          break second;
        }

        args[1] = decryptString(-1206892560 - -(char) -2173, 1206761490 + (char) -7405, (int) l);
      }

      switch (index) {
        case 2:
        case 3:
        case 4:
          break;
        default:
          args[2] = decryptString(-1206892560 - -(char) -2174, 1206892560 - (char) -14219, (int) l);
          break;
      }

      String message = String.format(format, args);
      RuntimeException error;
      switch (index) {
        case 2:
        case 3:
        case 4:
          error = new IllegalStateException(message);
          break;
        default:
          error = new IllegalArgumentException(message);
          break;
      }

      throw error;
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  private static Throwable passThrough(Throwable var0) {
    return var0;
  }

  // Decodes the packed string table used by decryptString.
  static {
    String[] decoded = new String[10];
    int count = 0;
    String packed = "";
    int packedLength = packed.length();
    char chunkLength = '>';
    int key = 35;
    boolean secondPart = false;
    int pos = -1;
    while (true) {
      pos++;
      char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
      int index = 0;
      do {
        int mask;
        switch (index % 7) {
          case 0:
            mask = 33;
            break;
          case 1:
            mask = 27;
            break;
          case 2:
            mask = 97;
            break;
          case 3:
            mask = 29;
            break;
          case 4:
            mask = 55;
            break;
          case 5:
            mask = 64;
            break;
          default:
            mask = 127;
            break;
        }
        chars[index] = (char) (chars[index] ^ (key ^ mask));
        index++;
      } while (index < chars.length);
      decoded[count++] = new String(chars).intern();
      if ((pos += chunkLength) < packedLength) {
        chunkLength = packed.charAt(pos);
        continue;
      }

      if (secondPart) {
        break;
      }

      packed = "";
      packedLength = packed.length();
      chunkLength = '\u001a';
      pos = -1;
      key = 66;
      secondPart = true;
    }

    stringTable = decoded;
    internedStrings = new String[10];
  }

  private static String decryptString(int idxXor, int strIdxXor, int val) {
    int strIdx = (idxXor ^ val ^ 0xffffd79a) & 0xffff;
    if (internedStrings[strIdx] == null) {
      char[] chars = stringTable[strIdx].toCharArray();
      int seed;
      switch (chars[0] & 0xff) {
        case 0: seed = 249; break;
        case 1: seed = 185; break;
        case 2: seed = 148; break;
        case 3: seed = 52; break;
        case 4: seed = 5; break;
        case 5: seed = 53; break;
        case 6: seed = 68; break;
        case 7: seed = 48; break;
        case 8: seed = 127; break;
        case 9: seed = 239; break;
        case 10: seed = 14; break;
        case 11: seed = 167; break;
        case 12: seed = 34; break;
        case 13: seed = 162; break;
        case 14: seed = 255; break;
        case 15: seed = 136; break;
        case 16: seed = 113; break;
        case 17: seed = 112; break;
        case 18: seed = 143; break;
        case 19: seed = 91; break;
        case 20: seed = 41; break;
        case 21: seed = 98; break;
        case 22: seed = 33; break;
        case 23: seed = 140; break;
        case 24: seed = 145; break;
        case 25: seed = 8; break;
        case 26: seed = 62; break;
        case 27: seed = 114; break;
        case 28: seed = 228; break;
        case 29: seed = 194; break;
        case 30: seed = 202; break;
        case 31: seed = 169; break;
        case 32: seed = 151; break;
        case 33: seed = 126; break;
        case 34: seed = 221; break;
        case 35: seed = 229; break;
        case 36: seed = 155; break;
        case 37: seed = 181; break;
        case 38: seed = 200; break;
        case 39: seed = 231; break;
        case 40: seed = 131; break;
        case 41: seed = 1; break;
        case 42: seed = 9; break;
        case 43: seed = 108; break;
        case 44: seed = 70; break;
        case 45: seed = 104; break;
        case 46: seed = 209; break;
        case 47: seed = 30; break;
        case 48: seed = 153; break;
        case 49: seed = 122; break;
        case 50: seed = 97; break;
        case 51: seed = 61; break;
        case 52: seed = 66; break;
        case 53: seed = 4; break;
        case 54: seed = 128; break;
        case 55: seed = 93; break;
        case 56: seed = 99; break;
        case 57: seed = 107; break;
        case 58: seed = 206; break;
        case 59: seed = 160; break;
        case 60: seed = 161; break;
        case 61: seed = 149; break;
        case 62: seed = 240; break;
        case 63: seed = 192; break;
        case 64: seed = 123; break;
        case 65: seed = 236; break;
        case 66: seed = 19; break;
        case 67: seed = 224; break;
        case 68: seed = 0; break;
        case 69: seed = 220; break;
        case 70: seed = 139; break;
        case 71: seed = 195; break;
        case 72: seed = 125; break;
        case 73: seed = 244; break;
        case 74: seed = 184; break;
        case 75: seed = 211; break;
        case 76: seed = 80; break;
        case 77: seed = 204; break;
        case 78: seed = 235; break;
        case 79: seed = 56; break;
        case 80: seed = 134; break;
        case 81: seed = 210; break;
        case 82: seed = 92; break;
        case 83: seed = 11; break;
        case 84: seed = 65; break;
        case 85: seed = 253; break;
        case 86: seed = 170; break;
        case 87: seed = 54; break;
        case 88: seed = 43; break;
        case 89: seed = 207; break;
        case 90: seed = 101; break;
        case 91: seed = 117; break;
        case 92: seed = 196; break;
        case 93: seed = 218; break;
        case 94: seed = 138; break;
        case 95: seed = 142; break;
        case 96: seed = 89; break;
        case 97: seed = 171; break;
        case 98: seed = 100; break;
        case 99: seed = 233; break;
        case 100: seed = 223; break;
        case 101: seed = 191; break;
        case 102: seed = 74; break;
        case 103: seed = 12; break;
        case 104: seed = 83; break;
        case 105: seed = 201; break;
        case 106: seed = 106; break;
        case 107: seed = 137; break;
        case 108: seed = 51; break;
        case 109: seed = 40; break;
        case 110: seed = 73; break;
        case 111: seed = 55; break;
        case 112: seed = 3; break;
        case 113: seed = 6; break;
        case 114: seed = 47; break;
        case 115: seed = 69; break;
        case 116: seed = 245; break;
        case 117: seed = 96; break;
        case 118: seed = 251; break;
        case 119: seed = 110; break;
        case 120: seed = 242; break;
        case 121: seed = 90; break;
        case 122: seed = 189; break;
        case 123: seed = 208; break;
        case 124: seed = 166; break;
        case 125: seed = 2; break;
        case 126: seed = 27; break;
        case 127: seed = 178; break;
        case 128: seed = 254; break;
        case 129: seed = 44; break;
        case 130: seed = 15; break;
        case 131: seed = 248; break;
        case 132: seed = 227; break;
        case 133: seed = 186; break;
        case 134: seed = 174; break;
        case 135: seed = 133; break;
        case 136: seed = 121; break;
        case 137: seed = 76; break;
        case 138: seed = 58; break;
        case 139: seed = 168; break;
        case 140: seed = 147; break;
        case 141: seed = 64; break;
        case 142: seed = 198; break;
        case 143: seed = 190; break;
        case 144: seed = 119; break;
        case 145: seed = 36; break;
        case 146: seed = 45; break;
        case 147: seed = 78; break;
        case 148: seed = 79; break;
        case 149: seed = 63; break;
        case 150: seed = 156; break;
        case 151: seed = 146; break;
        case 152: seed = 132; break;
        case 153: seed = 38; break;
        case 154: seed = 57; break;
        case 155: seed = 13; break;
        case 156: seed = 176; break;
        case 157: seed = 163; break;
        case 158: seed = 84; break;
        case 159: seed = 81; break;
        case 160: seed = 141; break;
        case 161: seed = 124; break;
        case 162: seed = 29; break;
        case 163: seed = 32; break;
        case 164: seed = 71; break;
        case 165: seed = 21; break;
        case 166: seed = 10; break;
        case 167: seed = 72; break;
        case 168: seed = 105; break;
        case 169: seed = 217; break;
        case 170: seed = 88; break;
        case 171: seed = 212; break;
        case 172: seed = 95; break;
        case 173: seed = 18; break;
        case 174: seed = 252; break;
        case 175: seed = 116; break;
        case 176: seed = 46; break;
        case 177: seed = 157; break;
        case 178: seed = 159; break;
        case 179: seed = 188; break;
        case 180: seed = 35; break;
        case 181: seed = 187; break;
        case 182: seed = 129; break;
        case 183: seed = 215; break;
        case 184: seed = 214; break;
        case 185: seed = 22; break;
        case 186: seed = 115; break;
        case 187: seed = 25; break;
        case 188: seed = 213; break;
        case 189: seed = 222; break;
        case 190: seed = 183; break;
        case 191: seed = 154; break;
        case 192: seed = 77; break;
        case 193: seed = 7; break;
        case 194: seed = 172; break;
        case 195: seed = 173; break;
        case 196: seed = 130; break;
        case 197: seed = 20; break;
        case 198: seed = 94; break;
        case 199: seed = 49; break;
        case 200: seed = 246; break;
        case 201: seed = 26; break;
        case 202: seed = 165; break;
        case 203: seed = 28; break;
        case 204: seed = 205; break;
        case 205: seed = 226; break;
        case 206: seed = 50; break;
        case 207: seed = 203; break;
        case 208: seed = 42; break;
        case 209: seed = 219; break;
        case 210: seed = 158; break;
        case 211: seed = 24; break;
        case 212: seed = 144; break;
        case 213: seed = 250; break;
        case 214: seed = 238; break;
        case 215: seed = 39; break;
        case 216: seed = 230; break;
        case 217: seed = 67; break;
        case 218: seed = 179; break;
        case 219: seed = 135; break;
        case 220: seed = 109; break;
        case 221: seed = 37; break;
        case 222: seed = 177; break;
        case 223: seed = 17; break;
        case 224: seed = 118; break;
        case 225: seed = 111; break;
        case 226: seed = 31; break;
        case 227: seed = 247; break;
        case 228: seed = 60; break;
        case 229: seed = 85; break;
        case 230: seed = 75; break;
        case 231: seed = 164; break;
        case 232: seed = 225; break;
        case 233: seed = 23; break;
        case 234: seed = 103; break;
        case 235: seed = 175; break;
        case 236: seed = 102; break;
        case 237: seed = 234; break;
        case 238: seed = 120; break;
        case 239: seed = 243; break;
        case 240: seed = 237; break;
        case 241: seed = 182; break;
        case 242: seed = 152; break;
        case 243: seed = 241; break;
        case 244: seed = 232; break;
        case 245: seed = 199; break;
        case 246: seed = 59; break;
        case 247: seed = 216; break;
        case 248: seed = 180; break;
        case 249: seed = 193; break;
        case 250: seed = 150; break;
        case 251: seed = 82; break;
        case 252: seed = 87; break;
        case 253: seed = 197; break;
        case 254: seed = 16; break;
        default: seed = 86; break;
      }

      int mixed = strIdxXor ^ val;
      int evenKey = (mixed & 0xff) - seed;
      if (evenKey < 0) {
        evenKey += 256;
      }

      int oddKey = ((mixed & 0xffff) >>> 8) - seed;
      if (oddKey < 0) {
        oddKey += 256;
      }

      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      internedStrings[strIdx] = new String(chars).intern();
    }
    return internedStrings[strIdx];
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T) x; // rely on vacuous cast
  }
}
