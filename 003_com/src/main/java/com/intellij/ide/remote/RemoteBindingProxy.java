/*
 * Keeps per-flag listener lists and stored values for a session binding and passes new values on
 * to listeners. Every field read and method call on those collections, on listeners and on this
 * object goes through ArgPacker lookups driven by long keys. A dispatch stores a value for a flag;
 * when SessionFlags.flags() is non-null, it skips notification if a static comparison of the old
 * and new values returns true, and otherwise calls each listener in the flag's list. Subscribe
 * adds a listener and can replay the stored value to it at once, while the pairing and binding
 * methods subscribe their own consumers that read the other flag's value and dispatch a derived
 * one. Reflective failures are unwrapped from InvocationTargetException and rethrown through
 * rethrow, so callers see the target's own exception without checked declarations.
 */
package com.intellij.ide.remote;

import com.intellij.openapi.util.Pair;
import com.intellij.ide.bootstrap.ComponentFactory;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

// Holds listeners and the last value per flag. Every member access goes through
// ArgPacker, which resolves fields and methods from encoded keys.
public class RemoteBindingProxy implements SessionUser {
  /**
   * Set once in the constructor after a null check; being final, it never changes afterwards.
   */
  @NotNull private final ComponentFactory target;

  /**
   * A plain HashMap, which does no locking of its own.
   */
  private final Map<SessionFlags<?>, List<Consumer<?>>> listeners = new HashMap<>();
  /**
   * Holds ValueRef wrappers rather than raw values, keyed by flag, again in a plain HashMap.
   */
  private final Map<SessionFlags<?>, ValueRef<?>> values = new HashMap<>();

  public RemoteBindingProxy(@NotNull long key, @NotNull ComponentFactory target) {
    // fail never returns normally, so no instance is ever built with a null factory; kind 0 takes
    // fail's non-1 branch.
    if (target == null) fail(0);
    this.target = target;
  }

  /**
   * Reads an owner through a field resolved from the combined key. When that field holds null, it
   * first calls a static method with the single packed argument 1 and then returns what was read.
   */
  @Override
  public @NotNull ComponentFactory lookupOwner(byte keyByte, long key) {
    try {
      // Keeps the low 56 bits of key and puts keyByte in the top 8 bits. Example: keyByte 1 and
      // key 0x0F00000000000005 give 0x0100000000000005, because the shift pair clears the 0x0F
      // byte. A negative keyByte sign-extends, but the shift by 56 still leaves only its 8 bits in
      // the top byte.
      long fullKey = (long) keyByte << 56 | key << 8 >>> 8;
      try {
        ComponentFactory owner = (ComponentFactory) ArgPacker.resolveField(693248665833382575L, fullKey).get(this);
        if (owner == null) {
          Object[] reportArgs = ArgPacker.packArgs(1);
          Method report = ArgPacker.resolveMethod(691624128868969427L, fullKey);
          try {
            report.invoke(null, reportArgs);
          } catch (InvocationTargetException e) {
            // Unwrapping hands the reflected method's own exception to the caller instead of the
            // reflection wrapper; the same pattern follows every invoke in this class.
            throw e.getTargetException();
          }
        }
        return owner;
      } catch (IllegalArgumentException e) {
        throw unwrap(e);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Adds listener to the list obtained for flag and may replay the stored value. It returns a
   * ProxyResult that removes this exact listener object from this exact list.
   */
  @Override
  public ProxyResult subscribe(SessionFlags flag, Consumer listener, byte keyByte, long key) {
    try {
      long fullKey = (long) keyByte << 56 | key << 8 >>> 8;
      Object listenerMap = ArgPacker.resolveField(7584915514232854362L, fullKey).get(this);
      // The function ignores its argument and builds a fresh CopyOnWriteArrayList, so a list is
      // made only if the resolved method calls it. Copy-on-write iteration lets a loop over the
      // list continue undisturbed while listeners are added or removed.
      Object[] listArgs = ArgPacker.packArgs(flag, (Function<SessionFlags, List>) ignored -> new CopyOnWriteArrayList<>());
      Method listMethod = ArgPacker.resolveMethod(7584635791026977559L, fullKey);
      Object listResult;
      try {
        listResult = listMethod.invoke(listenerMap, listArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Used as a List with no null check, so the resolved call must yield a list for this flag.
      List list = (List) listResult;
      Object[] addArgs = ArgPacker.packArgs(listener);
      Method addMethod = ArgPacker.resolveMethod(7781782481459571890L, fullKey);
      try {
        // The caller's listener object itself is added, and the returned ProxyResult later hands
        // that same object to the remove call.
        addMethod.invoke(list, addArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object valueMap = ArgPacker.resolveField(7585030555354103975L, fullKey).get(this);
      Object[] valueArgs = ArgPacker.packArgs(flag);
      Method valueMethod = ArgPacker.resolveMethod(7724265890848980343L, fullKey);
      Object valueResult;
      try {
        // The value lookup takes only the flag; a null result skips the replay below.
        valueResult = valueMethod.invoke(valueMap, valueArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      ValueRef ref = (ValueRef) valueResult;
      try {
        // a value stored before subscribing is handed to the new listener
        if (key >= 0L && ref != null) {
          // The replayed value is a field read from the ValueRef, not the ValueRef itself. The
          // test uses the raw key, not fullKey. Example: key 5 with a stored ref replays, while
          // key -1 never replays, whatever is stored.
          Object[] emitArgs = ArgPacker.packArgs(ArgPacker.resolveField(7585080450790581360L, fullKey).get(ref));
          Method emitMethod = ArgPacker.resolveMethod(7720603331761421341L, fullKey);
          try {
            emitMethod.invoke(listener, emitArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalArgumentException e) {
        throw unwrap(e);
      }
      // The lambda captures list, so closing it removes the listener from the list it was added
      // to, even if the map entry for flag later changes. It uses its own fixed key rather than
      // the caller's.
      return () -> {
        try {
          long removeKey = 64216174152275L;
          Object[] removeArgs = ArgPacker.packArgs(listener);
          Method removeMethod = ArgPacker.resolveMethod(-4009972692503992510L, removeKey);
          try {
            removeMethod.invoke(list, removeArgs);
            return;
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
      };
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Subscribes handler to two flags at once. Whenever either flag fires, handler receives a Pair
   * ordered (flagA side, flagB side), holding the fired value on its own side and the other side
   * read back from this object. Both subscriptions share one split key and one combined
   * ProxyResult.
   */
  @Override
  public ProxyResult subscribePair(SessionFlags flagA, SessionFlags flagB, Consumer handler, long key) {
    try {
      // The key is unmasked by xor, then split into its top byte and its low 56 bits. Example: an
      // encoded value of 0x0200000000000007 gives high 2 and low 7. A top byte of 0xFF becomes -1
      // once cast to byte.
      long encoded = key ^ 0x75ddca7f539fL;
      int high = (int) (encoded >>> 56);
      long low = encoded << 8 >>> 8;
      Consumer handlerA = value -> {
        try {
          long lambdaKey = 37627453237690L;
          // The other flag's value is read by a method invoked on this with a (flag, long)
          // argument pair, the same shape as getValue.
          Object[] getArgs = ArgPacker.packArgs(flagB, lambdaKey ^ 0x24480bec6ba9L);
          Method getMethod = ArgPacker.resolveMethod(-1444385292436043976L, lambdaKey);
          Object other;
          try {
            other = (Object) getMethod.invoke(this, getArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // handlerA listens on flagA, so the value it receives goes on the left of the Pair.
          Object[] acceptArgs = ArgPacker.packArgs(new Pair(value, other));
          Method acceptMethod = ArgPacker.resolveMethod(-1671378519813537802L, lambdaKey);
          try {
            acceptMethod.invoke(handler, acceptArgs);
            return;
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
      };
      Consumer handlerB = value -> {
        try {
          long lambdaKey = 12547712954858L;
          Object[] getArgs = ArgPacker.packArgs(flagA, lambdaKey ^ 0xd19a4eeb3f9L);
          Method getMethod = ArgPacker.resolveMethod(3721286568696078184L, lambdaKey);
          Object other;
          try {
            other = (Object) getMethod.invoke(this, getArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // Mirror of handlerA: the received flagB value goes on the right, so the Pair order
          // stays the same whichever side fired.
          Object[] acceptArgs = ArgPacker.packArgs(new Pair(other, value));
          Method acceptMethod = ArgPacker.resolveMethod(3503302735703926694L, lambdaKey);
          try {
            acceptMethod.invoke(handler, acceptArgs);
            return;
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
      };
      // Arguments follow subscribe's (flag, consumer, byte, long) order, and the call is made on
      // this.
      Object[] argsA = ArgPacker.packArgs(flagA, handlerA, (byte) high, low);
      Method subscribeA = ArgPacker.resolveMethod(4289143215317804511L, key);
      ProxyResult resultA;
      try {
        resultA = (ProxyResult) subscribeA.invoke(this, argsA);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] argsB = ArgPacker.packArgs(flagB, handlerB, (byte) high, low);
      Method subscribeB = ArgPacker.resolveMethod(4289143215317804511L, key);
      ProxyResult resultB;
      try {
        resultB = (ProxyResult) subscribeB.invoke(this, argsB);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Closing calls a no-argument method on each result, A first and then B; if closing A
      // throws, B is not closed.
      return () -> {
        try {
          long closeKey = 134482768598566L;
          Object[] closeArgsA = ArgPacker.emptyArgs();
          Method closeA = ArgPacker.resolveMethod(-7696056621736397871L, closeKey);
          try {
            closeA.invoke(resultA, closeArgsA);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] closeArgsB = ArgPacker.emptyArgs();
          Method closeB = ArgPacker.resolveMethod(-7696056621736397871L, closeKey);
          try {
            closeB.invoke(resultB, closeArgsB);
            return;
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
      };
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Stores value for id in a new ValueRef. When SessionFlags.flags() is non-null, it compares the
   * earlier ref's value with the new one and stops if the static comparison returns true.
   * Otherwise it calls every listener in the list obtained for id with value, in list order.
   */
  @Override
  public void dispatch(SessionFlags id, byte keyByte, long key, Object value) {
    try {
      long fullKey = (long) keyByte << 56 | key << 8 >>> 8;
      int[] flags = SessionFlags.flags();
      Object valueMap = ArgPacker.resolveField(-774493385873220444L, fullKey).get(this);
      // A new ValueRef is made on every call, even one that ends up notifying nobody. The store
      // call's result is treated as the earlier ValueRef, whose field is read below as the
      // previous value.
      Object[] storeArgs = ArgPacker.packArgs(id, new ValueRef(value));
      Method storeMethod = ArgPacker.resolveMethod(-647250970652550049L, fullKey);
      Object stored;
      try {
        stored = storeMethod.invoke(valueMap, storeArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      ValueRef ref = (ValueRef) stored;
      Object current = ref;
      // With no earlier ref there is nothing to compare, so notification goes ahead. Example: the
      // first dispatch for a flag reaches listeners, while a repeat is suppressed only if the
      // comparison returns true for the pair.
      if (flags != null) {
        if (ref != null) {
          Object previous = (Object) ArgPacker.resolveField(-774446239207950221L, fullKey).get(ref);
          Object[] compareArgs = ArgPacker.packArgs(previous, value);
          Method compareMethod = ArgPacker.resolveMethod(-583576891459832568L, fullKey);
          boolean matches;
          try {
            matches = (Boolean) compareMethod.invoke(null, compareArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // This return comes after the store, so the new ValueRef replaces the earlier one even
          // when listeners are not told.
          if (matches) {
            return;
          }
        }
        Object listenerMap = ArgPacker.resolveField(-774606778795275431L, fullKey).get(this);
        Object[] fallbackArgs = ArgPacker.emptyArgs();
        Method fallbackMethod = ArgPacker.resolveMethod(-580607585908287598L, fullKey);
        Object fallback;
        try {
          // A static no-argument call supplies the second argument of the list lookup. Whatever
          // the lookup returns is iterated as a List.
          fallback = fallbackMethod.invoke(null, fallbackArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] listArgs = ArgPacker.packArgs(id, fallback);
        Method listMethod = ArgPacker.resolveMethod(-774366127971731375L, fullKey);
        try {
          current = (Object) listMethod.invoke(listenerMap, listArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      ((List) current).forEach((Consumer<Consumer>) listener -> {
        // Every listener gets the same value object, synchronously on the dispatching thread. An
        // exception from one listener is rethrown and ends the loop, so later listeners in the
        // list are not called.
        try {
          long acceptKey = 120063859569746L;
          Object[] acceptArgs = ArgPacker.packArgs(value);
          Method acceptMethod = ArgPacker.resolveMethod(3829850912931930654L, acceptKey);
          try {
            acceptMethod.invoke(listener, acceptArgs);
            return;
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
      });
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Looks up the ValueRef for id and reduces it to a plain object through three chained reflective
   * calls: a static call given the ref, a mapping call given ValueRef::get, and a final call given
   * null. The key goes straight to ArgPacker without the byte split the other methods use.
   */
  @Override
  public Object getValue(SessionFlags id, long key) {
    try {
      Object valueMap = ArgPacker.resolveField(-9150944362435417883L, key).get(this);
      Object[] getArgs = ArgPacker.packArgs(id);
      Method getMethod = ArgPacker.resolveMethod(-8975608725439392459L, key);
      Object ref;
      try {
        ref = getMethod.invoke(valueMap, getArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] wrapArgs = ArgPacker.packArgs((ValueRef) ref);
      Method wrapMethod = ArgPacker.resolveMethod(-9203786134363295735L, key);
      Object wrapped;
      try {
        wrapped = wrapMethod.invoke(null, wrapArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] mapArgs = ArgPacker.packArgs((Function<ValueRef<Object>, Object>) ValueRef::get);
      Method mapMethod = ArgPacker.resolveMethod(-9203712672237522619L, key);
      Object mapped;
      try {
        mapped = mapMethod.invoke(wrapped, mapArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] resultArgs = ArgPacker.packArgs(null);
      Method resultMethod = ArgPacker.resolveMethod(-9151199912966551412L, key);
      try {
        return (Object) resultMethod.invoke(mapped, resultArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Subscribes to sourceInput with a consumer that applies mapping to each incoming value and
   * sends the result out under outputFlag. The single subscription's ProxyResult is returned.
   */
  @Override
  public ProxyResult bindTransform(SessionFlags outputFlag, long key, SessionFlags sourceInput, Function mapping) {
    try {
      long encoded = key ^ 0x6e0d191b859L;
      // Arguments follow subscribe's order: the source flag, the consumer, then the byte and long
      // split from encoded, which is key with a fixed mask xored in.
      Object[] subscribeArgs = ArgPacker.packArgs(sourceInput, (Consumer<Object>) input -> {
        try {
          long lambdaKey = 114926039384730L;
          // The key used for sending is fixed inside the lambda rather than taken from the caller,
          // so every transformed value goes out under the same key bytes.
          long dispatchKey = lambdaKey ^ 0x4c3eef5834c8L;
          int high = (int) (dispatchKey >>> 56);
          long low = dispatchKey << 8 >>> 8;
          Object[] applyArgs = ArgPacker.packArgs(input);
          Method applyMethod = ArgPacker.resolveMethod(-4383923980509653908L, lambdaKey);
          Object mapped;
          try {
            mapped = applyMethod.invoke(mapping, applyArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // The (flag, byte, long, value) order matches dispatch's parameters, and the call is
          // made on this.
          Object[] dispatchArgs = ArgPacker.packArgs(outputFlag, (byte) high, low, mapped);
          Method dispatchMethod = ArgPacker.resolveMethod(-4563749888203559883L, lambdaKey);
          try {
            dispatchMethod.invoke(this, dispatchArgs);
            return;
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
      }, (byte) (int) (encoded >>> 56), encoded << 8 >>> 8);
      Method subscribeMethod = ArgPacker.resolveMethod(-3440633315552031207L, key);
      try {
        return (ProxyResult) subscribeMethod.invoke(this, subscribeArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Derives output from two inputs. Whenever either input fires, the fired value and the other
   * input's current value are passed to combiner in (first, second) order, and the result is sent
   * out under output. One ProxyResult closes both input subscriptions.
   */
  @Override
  public ProxyResult bindCombined(SessionFlags output, SessionFlags first, long key, SessionFlags second, BiFunction combiner) {
    try {
      long encoded = key ^ 0x21e7491570b4L;
      int high = (int) (encoded >>> 56);
      long low = encoded << 8 >>> 8;
      Consumer consumerA = value -> {
        try {
          long lambdaKey = 50428330238867L;
          long getKey = lambdaKey ^ 0x2bad9ba26180L;
          long dispatchKey = lambdaKey ^ 0x965e02d15c1L;
          int dispatchHigh = (int) (dispatchKey >>> 56);
          long dispatchLow = dispatchKey << 8 >>> 8;
          // Reads second's current value by a (flag, long) call on this, the same shape as
          // getValue. getKey and dispatchKey both come from the lambda's fixed key by xor.
          Object[] getArgs = ArgPacker.packArgs(second, getKey);
          Method getMethod = ArgPacker.resolveMethod(-2171424554880922351L, lambdaKey);
          Object other;
          try {
            other = (Object) getMethod.invoke(this, getArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // consumerA listens on first, so its received value is the combiner's first argument.
          Object[] applyArgs = ArgPacker.packArgs(value, other);
          Method applyMethod = ArgPacker.resolveMethod(-2269626682680049141L, lambdaKey);
          Object combined;
          try {
            combined = applyMethod.invoke(combiner, applyArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] dispatchArgs = ArgPacker.packArgs(output, (byte) dispatchHigh, dispatchLow, combined);
          Method dispatchMethod = ArgPacker.resolveMethod(-2187895154158809796L, lambdaKey);
          try {
            dispatchMethod.invoke(this, dispatchArgs);
            return;
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
      };
      Consumer consumerB = value -> {
        try {
          long lambdaKey = 34573843796968L;
          long getKey = lambdaKey ^ 0x190100ba11fbL;
          long dispatchKey = lambdaKey ^ 0x3bc97b3565baL;
          int dispatchHigh = (int) (dispatchKey >>> 56);
          long dispatchLow = dispatchKey << 8 >>> 8;
          Object[] getArgs = ArgPacker.packArgs(first, getKey);
          Method getMethod = ArgPacker.resolveMethod(-7951458688146113174L, lambdaKey);
          Object other;
          try {
            other = (Object) getMethod.invoke(this, getArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // Reversing the order relative to consumerA keeps the combiner's parameters as (first,
          // second) whichever input fired.
          Object[] applyArgs = ArgPacker.packArgs(other, value);
          Method applyMethod = ArgPacker.resolveMethod(-7999633041213099408L, lambdaKey);
          Object combined;
          try {
            combined = applyMethod.invoke(combiner, applyArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] dispatchArgs = ArgPacker.packArgs(output, (byte) dispatchHigh, dispatchLow, combined);
          Method dispatchMethod = ArgPacker.resolveMethod(-7937530160968319673L, lambdaKey);
          try {
            dispatchMethod.invoke(this, dispatchArgs);
            return;
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
      };
      // Both input subscriptions reuse high and low, which are split from key with a fixed mask
      // xored in.
      Object[] argsA = ArgPacker.packArgs(first, consumerA, (byte) high, low);
      Method subscribeA = ArgPacker.resolveMethod(1778162352414344948L, key);
      ProxyResult resultA;
      try {
        resultA = (ProxyResult) subscribeA.invoke(this, argsA);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] argsB = ArgPacker.packArgs(second, consumerB, (byte) high, low);
      Method subscribeB = ArgPacker.resolveMethod(1778162352414344948L, key);
      ProxyResult resultB;
      try {
        resultB = (ProxyResult) subscribeB.invoke(this, argsB);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Closes the first input's subscription, then the second's; an exception from the first
      // stops the second close.
      return () -> {
        try {
          long closeKey = 52525218026649L;
          Object[] closeArgsA = ArgPacker.emptyArgs();
          Method closeA = ArgPacker.resolveMethod(6308778702168338798L, closeKey);
          try {
            closeA.invoke(resultA, closeArgsA);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] closeArgsB = ArgPacker.emptyArgs();
          Method closeB = ArgPacker.resolveMethod(6308778702168338798L, closeKey);
          try {
            closeB.invoke(resultB, closeArgsB);
            return;
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
      };
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Builds an error message from the string table and throws it;
  // kind 1 throws IllegalStateException, any other kind IllegalArgumentException.
  private static void fail(int kind) {
    // Narrowed to int, this serves as the method_group for every decode call in this method.
    long key = 104110848279884L;
    int[] fl = SessionFlags.flags();
    String msg;
    if (kind == 1) {
      msg = decode(-841076190 - -28762, -841076190 - -(char) -28117, (int) key);
    } else {
      msg = decode(-841076190 - -28763, -841076190 - -(char) -29065, (int) key);
    }
    int size;
    // With flags present, kind 1 gets two format arguments and any other kind gets three.
    if (fl == null) {
      size = kind;
    } else {
      size = kind == 1 ? 2 : 3;
    }
    Object[] args = new Object[size];
    if (fl != null) {
      if (kind == 1) {
        args[0] = decode(-841076190 - -28764, -841076190 - -31750, (int) key);
      } else {
        args[0] = decode(-841076190 - -28765, 841076190 - (char) -15909, (int) key);
      }
    }
    if (kind == 1) {
      args[1] = decode(-841076190 - -28758, -841076190 - -(char) -19300, (int) key);
    } else {
      args[1] = decode(-841076190 - -28759, -841076190 - -(char) -31499, (int) key);
      if (fl == null) {
        args[1] = decode(-841076190 - -28758, -841076190 - -(char) -19300, (int) key);
      }
    }
    if (kind != 1) {
      args[2] = decode(-841076190 - -28761, -841076190 - -26619, (int) key);
    }
    // String.format fills the decoded pattern with the decoded arguments, and ignores extra
    // arguments beyond the pattern's placeholders.
    String formatted = String.format(msg, args);
    RuntimeException error;
    if (kind == 1) {
      error = new IllegalStateException(formatted);
    } else {
      error = new IllegalArgumentException(formatted);
    }
    // fail never returns normally; the constructor's null check relies on that.
    throw error;
  }

  public static void setDisabled(boolean disabled) {
    RemoteBindingProxy.disabled = disabled;
  }

  public static boolean getDisabled() {
    return disabled;
  }

  /**
   * Routes through getDisabled, so the two always report opposite values.
   */
  public static boolean isEnabled() {
    return !getDisabled();
  }

  /**
   * Returns its argument unchanged, so throw unwrap(e) rethrows the same IllegalArgumentException,
   * which the enclosing Throwable catch then passes on through rethrow.
   */
  private static IllegalArgumentException unwrap(IllegalArgumentException e) { return e; }

  // Decodes one entry of the string table on first use and caches it.
  private static String decode(int msg_index, int callback_index, int method_group) {
    // Only the low 16 bits count. Example: if msg_index ^ method_group has a low half of 0xA733,
    // xoring with 0xA731 gives index 2. The index must be below 7, the table size, or the array
    // access throws.
    int idx = (msg_index ^ method_group ^ 0xffffa731) & 0xffff;
    // Unsynchronized: two threads may both decipher the same entry, producing equal strings. Later
    // calls return the cached interned instance.
    if (decodedStrings[idx] == null) {
      char[] chars = encodedStrings[idx].toCharArray();
      // the first character selects the key byte
      int key0 = switch (chars[0] & 0x000000ff) {
        case 0x00000000 -> 0x000000ab;
        case 0x00000001 -> 0x000000d5;
        case 0x00000002 -> 0x00000009;
        case 0x00000003 -> 0x0000006b;
        case 0x00000004 -> 0x0000004f;
        case 0x00000005 -> 0x0000009d;
        case 0x00000006 -> 0x00000099;
        case 0x00000007 -> 0x000000f8;
        case 0x00000008 -> 0x0000003c;
        case 0x00000009 -> 0x000000fe;
        case 0x0000000a -> 0x000000b0;
        case 0x0000000b -> 0x00000062;
        case 0x0000000c -> 0x00000037;
        case 0x0000000d -> 0x00000074;
        case 0x0000000e -> 0x000000b3;
        case 0x0000000f -> 0x0000006d;
        case 0x00000010 -> 0x000000d8;
        case 0x00000011 -> 0x00000003;
        case 0x00000012 -> 0x00000014;
        case 0x00000013 -> 0x000000da;
        case 0x00000014 -> 0x00000029;
        case 0x00000015 -> 0x00000081;
        case 0x00000016 -> 0x000000de;
        case 0x00000017 -> 0x00000005;
        case 0x00000018 -> 0x000000b7;
        case 0x00000019 -> 0x0000006f;
        case 0x0000001a -> 0x00000033;
        case 0x0000001b -> 0x00000039;
        case 0x0000001c -> 0x00000043;
        case 0x0000001d -> 0x0000001a;
        case 0x0000001e -> 0x00000088;
        case 0x0000001f -> 0x0000008f;
        case 0x00000020 -> 0x0000007c;
        case 0x00000021 -> 0x000000c8;
        case 0x00000022 -> 0x00000007;
        case 0x00000023 -> 0x00000063;
        case 0x00000024 -> 0x000000ef;
        case 0x00000025 -> 0x0000004a;
        case 0x00000026 -> 0x000000ee;
        case 0x00000027 -> 0x00000094;
        case 0x00000028 -> 0x0000000b;
        case 0x00000029 -> 0x000000a1;
        case 0x0000002a -> 0x00000038;
        case 0x0000002b -> 0x0000001c;
        case 0x0000002c -> 0x0000004b;
        case 0x0000002d -> 0x0000000c;
        case 0x0000002e -> 0x0000001f;
        case 0x0000002f -> 0x000000a5;
        case 0x00000030 -> 0x000000b4;
        case 0x00000031 -> 0x00000077;
        case 0x00000032 -> 0x000000e2;
        case 0x00000033 -> 0x000000a4;
        case 0x00000034 -> 0x000000aa;
        case 0x00000035 -> 0x000000e3;
        case 0x00000036 -> 0x00000025;
        case 0x00000037 -> 0x000000a2;
        case 0x00000038 -> 0x000000c5;
        case 0x00000039 -> 0x0000001d;
        case 0x0000003a -> 0x00000044;
        case 0x0000003b -> 0x0000007e;
        case 0x0000003c -> 0x0000006e;
        case 0x0000003d -> 0x00000056;
        case 0x0000003e -> 0x00000069;
        case 0x0000003f -> 0x000000e7;
        case 0x00000040 -> 0x00000049;
        case 0x00000041 -> 0x00000075;
        case 0x00000042 -> 0x00000015;
        case 0x00000043 -> 0x0000004d;
        case 0x00000044 -> 0x00000048;
        case 0x00000045 -> 0x000000e0;
        case 0x00000046 -> 0x000000ca;
        case 0x00000047 -> 0x000000ae;
        case 0x00000048 -> 0x0000003a;
        case 0x00000049 -> 0x000000bd;
        case 0x0000004a -> 0x00000030;
        case 0x0000004b -> 0x000000b9;
        case 0x0000004c -> 0x00000051;
        case 0x0000004d -> 0x00000021;
        case 0x0000004e -> 0x0000002d;
        case 0x0000004f -> 0x0000003b;
        case 0x00000050 -> 0x000000d0;
        case 0x00000051 -> 0x00000058;
        case 0x00000052 -> 0x00000085;
        case 0x00000053 -> 0x00000059;
        case 0x00000054 -> 0x00000050;
        case 0x00000055 -> 0x000000f4;
        case 0x00000056 -> 0x00000098;
        case 0x00000057 -> 0x00000089;
        case 0x00000058 -> 0x000000e1;
        case 0x00000059 -> 0x000000c0;
        case 0x0000005a -> 0x00000061;
        case 0x0000005b -> 0x00000034;
        case 0x0000005c -> 0x000000ba;
        case 0x0000005d -> 0x000000eb;
        case 0x0000005e -> 0x000000bf;
        case 0x0000005f -> 0x000000f1;
        case 0x00000060 -> 0x000000d1;
        case 0x00000061 -> 0x000000cc;
        case 0x00000062 -> 0x00000091;
        case 0x00000063 -> 0x000000c9;
        case 0x00000064 -> 0x0000005c;
        case 0x00000065 -> 0x0000008d;
        case 0x00000066 -> 0x000000b2;
        case 0x00000067 -> 0x000000c3;
        case 0x00000068 -> 0x000000b6;
        case 0x00000069 -> 0x00000067;
        case 0x0000006a -> 0x0000002c;
        case 0x0000006b -> 0x00000024;
        case 0x0000006c -> 0x000000d6;
        case 0x0000006d -> 0x00000096;
        case 0x0000006e -> 0x000000fd;
        case 0x0000006f -> 0x0000009e;
        case 0x00000070 -> 0x0000001e;
        case 0x00000071 -> 0x000000d3;
        case 0x00000072 -> 0x00000090;
        case 0x00000073 -> 0x000000f2;
        case 0x00000074 -> 0x00000060;
        case 0x00000075 -> 0x00000079;
        case 0x00000076 -> 0x0000009b;
        case 0x00000077 -> 0x0000000f;
        case 0x00000078 -> 0x000000be;
        case 0x00000079 -> 0x00000012;
        case 0x0000007a -> 0x00000036;
        case 0x0000007b -> 0x000000fb;
        case 0x0000007c -> 0x000000df;
        case 0x0000007d -> 0x000000f3;
        case 0x0000007e -> 0x000000b8;
        case 0x0000007f -> 0x000000a8;
        case 0x00000080 -> 0x00000028;
        case 0x00000081 -> 0x000000a7;
        case 0x00000082 -> 0x000000e5;
        case 0x00000083 -> 0x000000e9;
        case 0x00000084 -> 0x000000ea;
        case 0x00000085 -> 0x00000087;
        case 0x00000086 -> 0x00000040;
        case 0x00000087 -> 0x00000097;
        case 0x00000088 -> 0x00000066;
        case 0x00000089 -> 0x0000007d;
        case 0x0000008a -> 0x0000008e;
        case 0x0000008b -> 0x0000005b;
        case 0x0000008c -> 0x00000001;
        case 0x0000008d -> 0x000000e4;
        case 0x0000008e -> 0x00000042;
        case 0x0000008f -> 0x00000022;
        case 0x00000090 -> 0x0000009f;
        case 0x00000091 -> 0x000000dc;
        case 0x00000092 -> 0x000000af;
        case 0x00000093 -> 0x00000093;
        case 0x00000094 -> 0x000000d2;
        case 0x00000095 -> 0x000000fa;
        case 0x00000096 -> 0x0000008b;
        case 0x00000097 -> 0x000000ac;
        case 0x00000098 -> 0x000000f9;
        case 0x00000099 -> 0x00000018;
        case 0x0000009a -> 0x00000004;
        case 0x0000009b -> 0x0000009a;
        case 0x0000009c -> 0x000000c1;
        case 0x0000009d -> 0x000000dd;
        case 0x0000009e -> 0x000000cf;
        case 0x0000009f -> 0x0000005f;
        case 0x000000a0 -> 0x0000003e;
        case 0x000000a1 -> 0x000000bb;
        case 0x000000a2 -> 0x00000023;
        case 0x000000a3 -> 0x00000055;
        case 0x000000a4 -> 0x0000000d;
        case 0x000000a5 -> 0x000000bc;
        case 0x000000a6 -> 0x00000054;
        case 0x000000a7 -> 0x00000086;
        case 0x000000a8 -> 0x00000019;
        case 0x000000a9 -> 0x0000006c;
        case 0x000000aa -> 0x0000005d;
        case 0x000000ab -> 0x000000d4;
        case 0x000000ac -> 0x0000003d;
        case 0x000000ad -> 0x00000080;
        case 0x000000ae -> 0x00000006;
        case 0x000000af -> 0x000000b5;
        case 0x000000b0 -> 0x0000002e;
        case 0x000000b1 -> 0x0000005a;
        case 0x000000b2 -> 0x00000026;
        case 0x000000b3 -> 0x0000004c;
        case 0x000000b4 -> 0x00000053;
        case 0x000000b5 -> 0x000000ff;
        case 0x000000b6 -> 0x00000052;
        case 0x000000b7 -> 0x00000073;
        case 0x000000b8 -> 0x000000a3;
        case 0x000000b9 -> 0x00000072;
        case 0x000000ba -> 0x00000092;
        case 0x000000bb -> 0x000000db;
        case 0x000000bc -> 0x00000078;
        case 0x000000bd -> 0x000000cd;
        case 0x000000be -> 0x000000d7;
        case 0x000000bf -> 0x00000084;
        case 0x000000c0 -> 0x000000a0;
        case 0x000000c1 -> 0x000000c2;
        case 0x000000c2 -> 0x00000010;
        case 0x000000c3 -> 0x00000047;
        case 0x000000c4 -> 0x0000000e;
        case 0x000000c5 -> 0x0000002b;
        case 0x000000c6 -> 0x000000ec;
        case 0x000000c7 -> 0x000000ad;
        case 0x000000c8 -> 0x0000009c;
        case 0x000000c9 -> 0x0000008a;
        case 0x000000ca -> 0x00000082;
        case 0x000000cb -> 0x000000d9;
        case 0x000000cc -> 0x000000e8;
        case 0x000000cd -> 0x000000f5;
        case 0x000000ce -> 0x00000032;
        case 0x000000cf -> 0x000000ce;
        case 0x000000d0 -> 0x0000008c;
        case 0x000000d1 -> 0x0000004e;
        case 0x000000d2 -> 0x000000f6;
        case 0x000000d3 -> 0x0000007b;
        case 0x000000d4 -> 0x0000002a;
        case 0x000000d5 -> 0x000000c7;
        case 0x000000d6 -> 0x0000007a;
        case 0x000000d7 -> 0x00000035;
        case 0x000000d8 -> 0x000000f0;
        case 0x000000d9 -> 0x00000064;
        case 0x000000da -> 0x00000083;
        case 0x000000db -> 0x00000065;
        case 0x000000dc -> 0x00000008;
        case 0x000000dd -> 0x00000000;
        case 0x000000de -> 0x00000076;
        case 0x000000df -> 0x0000007f;
        case 0x000000e0 -> 0x0000000a;
        case 0x000000e1 -> 0x00000016;
        case 0x000000e2 -> 0x00000027;
        case 0x000000e3 -> 0x00000002;
        case 0x000000e4 -> 0x00000013;
        case 0x000000e5 -> 0x00000071;
        case 0x000000e6 -> 0x00000046;
        case 0x000000e7 -> 0x0000005e;
        case 0x000000e8 -> 0x000000b1;
        case 0x000000e9 -> 0x0000003f;
        case 0x000000ea -> 0x00000031;
        case 0x000000eb -> 0x000000c6;
        case 0x000000ec -> 0x0000001b;
        case 0x000000ed -> 0x000000cb;
        case 0x000000ee -> 0x00000095;
        case 0x000000ef -> 0x00000041;
        case 0x000000f0 -> 0x000000a6;
        case 0x000000f1 -> 0x0000006a;
        case 0x000000f2 -> 0x00000011;
        case 0x000000f3 -> 0x00000045;
        case 0x000000f4 -> 0x000000c4;
        case 0x000000f5 -> 0x00000057;
        case 0x000000f6 -> 0x000000f7;
        case 0x000000f7 -> 0x00000020;
        case 0x000000f8 -> 0x0000002f;
        case 0x000000f9 -> 0x00000068;
        case 0x000000fa -> 0x000000a9;
        case 0x000000fb -> 0x00000070;
        case 0x000000fc -> 0x000000e6;
        case 0x000000fd -> 0x000000fc;
        case 0x000000fe -> 0x000000ed;
        // 0xff is the only low byte without its own case, so only it reaches this default key
        // byte.
        default -> 0x00000017;
      };
      // Two running keys come from the low byte and the second byte of callback_index ^
      // method_group, each reduced by key0 modulo 256. Example: a byte of 0x10 with key0 0x20
      // gives -16, and adding 0x100 makes 240.
      int delta_high = (callback_index ^ method_group) & 0x000000ff;
      if ((delta_high -= key0) < 0) { delta_high += 0x00000100; }
      int delta_low = ((callback_index ^ method_group) & 0x0000ffff) >>> 0x00000008;
      if ((delta_low -= key0) < 0) { delta_low += 0x00000100; }
      // Even positions use delta_high and odd positions use delta_low, so each key advances once
      // per two characters, independently of the other.
      for (int k = 0; k < chars.length; ++k) {
        int parity = k % 0x00000002;
        char ch = chars[k];
        if (parity == 0) {
          chars[k] = (char) (ch ^ delta_high);
          // The key is rotated right by 3 within 8 bits and xored with the deciphered character,
          // so each output depends on all earlier characters of the same parity. Example: key 0x01
          // rotates to 0x20, and xoring with 0x41 gives 0x61.
          delta_high = (((delta_high >>> 0x00000003) | (delta_high << 0x00000005)) ^ chars[k]) & 0x000000ff;
        }
        else {
          chars[k] = (char) (ch ^ delta_low);
          delta_low = (((delta_low >>> 0x00000003) | (delta_low << 0x00000005)) ^ chars[k]) & 0x000000ff;
        }
      }
      // Interning makes equal deciphered strings share one instance.
      decodedStrings[idx] = new String(chars).intern();
    }
    return decodedStrings[idx];
  }

  /**
   * The unchecked cast to an inferred type parameter lets any Throwable, checked or not, be thrown
   * without a throws clause. No value is ever returned; the return type only lets callers write
   * throw rethrow(t) so the compiler sees the branch end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Starts false, and the static initializer also sets it false through setDisabled.
   */
  private static boolean disabled;
  /**
   * Filled once by the static initializer; decode reads the entry at its computed index.
   */
  private static final String[] encodedStrings;
  /**
   * Lazily filled cache parallel to encodedStrings; a null slot marks an entry not yet deciphered.
   */
  private static final String[] decodedStrings;
  // Unpacks the string table: each chunk is prefixed by its length and
  // xor-masked with a per-part key.
  static {
    // n counts the chunks written, so the two parts together must produce at most seven chunks or
    // the store throws.
    String[] arr = new String[0x00000007];
    int n = 0x00000000;
    String data = "";
    int argc = data.length();
    setDisabled(false);
    // The first chunk is 62 characters long, the value of the char '>'. Later lengths are read
    // from the character just after each chunk, and the second part starts at 9, the value of
    // '\t'.
    char limit = '>';
    // i is incremented at the top of each pass, which steps over the length character before each
    // later chunk; for the first chunk it gives position 0.
    int i = -1;
    int key = 33;
    boolean secondPart = false;
    while (true) {
      i++;
      char[] chars = data.substring(i, i + limit).toCharArray();
      int k = 0x00000000;
      do {
        // The mask cycles through seven values by position within the chunk and is combined with
        // the part's key. The same character therefore deciphers differently at different
        // positions and in different parts.
        int mask = switch (k % 7) {
          case 0 -> 101;
          case 1 -> 12;
          case 2 -> 117;
          case 3 -> 26;
          case 4 -> 85;
          case 5 -> 41;
          default -> 105;
        };
        chars[k] = (char) (chars[k] ^ (key ^ mask));
        ++k;
      } while (k < chars.length);
      // Chunks are stored in the order read, so table indexes follow the chunk order across both
      // parts.
      arr[n++] = new String(chars).intern();
      // Moves i just past the chunk; if data continues there, that character is the next chunk's
      // length.
      if ((i += limit) < argc) {
        limit = data.charAt(i);
        continue;
      }
      // Each part is processed once: when the first part's data ends, the loop switches to the
      // second part with a new key and length, and after the second part it stops.
      if (secondPart) {
        break;
      }
      data = "";
      argc = "".length();
      limit = '\t';
      i = -1;
      key = 63;
      secondPart = true;
    }
    encodedStrings = arr;
    // Sized like encodedStrings and left empty, so decode fills each slot on first use.
    decodedStrings = new String[0x00000007];
  }
}
