/*
 * Binds every source in one list to handlers in another, then forwards the values reported through
 * those bindings to the handlers. The constructor stores both lists, clears the guard flag and
 * runs the binding pass on itself. In that pass each bind call gets a callback that calls back
 * into this dispatcher with the source and the value. List iteration and every call on sources and
 * handlers go through methods resolved by ArgPacker, and SessionResult.isEnabled() decides how far
 * each loop runs.
 */
package com.intellij.ide.bootstrap;

import com.intellij.ide.license.bootstrap.SessionResult;
import com.intellij.ide.remote.BindingContract;
import com.intellij.ide.remote.SessionFlags;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

/**
 * Dispatch events from {@code sources} to {@code handlers}.
 * This class is not thread safe.
 */
public class EventDispatcher {
  /**
   * Used as passed, not copied; the list is read back through a resolved field both when binding
   * and when notifying.
   */
  private final List<BindingContract> handlers;
  private final List<SessionFlags<?>> sources;
  /**
   * The only boolean field, so the resolved setBoolean and getBoolean calls act on it; true only
   * during an enabled notification pass.
   */
  private boolean dispatching;

  public EventDispatcher(long lineBooleanKey, List handlers, List sources) {
    try {
      // The derived key is packed as the single argument of the method invoked next, so binding
      // happens during construction; the lists are assigned first because that pass reads them.
      long keys = lineBooleanKey ^ 0x68f34a945b8L;
      ArgPacker.resolveField(-743560585798717152L, lineBooleanKey).setBoolean(this, false);
      this.handlers = handlers;
      this.sources = sources;
      Object[] dispatchArgs = ArgPacker.packArgs(keys);
      Method dispatchMethod = ArgPacker.resolveMethod(-743468014474457921L, lineBooleanKey);
      try {
        dispatchMethod.invoke(this, dispatchArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private void dispatch(long flags) {
    try {
      long keys = flags ^ 0x23ce6271d82fL;
      // The key is split into its top byte and low 56 bits; keys = 0x0100000000000005 gives
      // keyHigh 1 and keyLow 5. Both halves go to each handler's bind call.
      int keyHigh = (int)(keys >>> 56);
      long keyLow = keys << 8 >>> 8;
      // Read once, so a change during the run does not alter how the loops below behave.
      boolean enabled = SessionResult.isEnabled();
      Object sourceList = ArgPacker.resolveField(-5757381542544281172L, flags).get(this);
      Object[] sourceIteratorArgs = ArgPacker.emptyArgs();
      Method sourceIteratorMethod = ArgPacker.resolveMethod(-5537044808724429442L, flags);
      Iterator sourceIterator;
      try {
        sourceIterator = (Iterator)sourceIteratorMethod.invoke(sourceList, sourceIteratorArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // A jump to this label asks the source iterator for hasNext again; when it reports false the
      // method returns.
      sources:
      while (true) {
        Object[] sourceHasNextArgs = ArgPacker.emptyArgs();
        Method sourceHasNextMethod = ArgPacker.resolveMethod(-5536188486766999645L, flags);
        boolean hasSource;
        try {
          hasSource = (Boolean)sourceHasNextMethod.invoke(sourceIterator, sourceHasNextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        while (hasSource) {
          Object[] sourceNextArgs = ArgPacker.emptyArgs();
          Method sourceNextMethod = ArgPacker.resolveMethod(-5536052006518945408L, flags);
          Object nextSource;
          try {
            nextSource = sourceNextMethod.invoke(sourceIterator, sourceNextArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          SessionFlags source = (SessionFlags)nextSource;
          Object handlerList = ArgPacker.resolveField(-5757348180532189182L, flags).get(this);
          Object[] handlerIteratorArgs = ArgPacker.emptyArgs();
          Method handlerIteratorMethod = ArgPacker.resolveMethod(-5537044808724429442L, flags);
          Iterator handlerIterator;
          try {
            handlerIterator = (Iterator)handlerIteratorMethod.invoke(handlerList, handlerIteratorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          handlers:
          while (true) {
            Object[] handlerHasNextArgs = ArgPacker.emptyArgs();
            Method handlerHasNextMethod = ArgPacker.resolveMethod(-5536188486766999645L, flags);
            boolean hasHandler;
            try {
              hasHandler = (Boolean)handlerHasNextMethod.invoke(handlerIterator, handlerHasNextArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            while (hasHandler) {
              Object[] handlerNextArgs = ArgPacker.emptyArgs();
              Method handlerNextMethod = ArgPacker.resolveMethod(-5536052006518945408L, flags);
              Object nextHandler;
              try {
                nextHandler = handlerNextMethod.invoke(handlerIterator, handlerNextArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              BindingContract handler = (BindingContract)nextHandler;
              // The callback captures the current source, so each value reported through it is
              // forwarded together with the source it was bound to. Its key is a fixed constant,
              // independent of flags.
              Object[] bindArgs = ArgPacker.packArgs(source, (Consumer<Object>)value -> {
                try {
                  long notifyKey = 19575648911228L;
                  Object[] notifyArgs = ArgPacker.packArgs(notifyKey ^ 0x36c19f896daeL, source, value);
                  Method notifyMethod = ArgPacker.resolveMethod(9013067735522084733L, notifyKey);
                  try {
                    notifyMethod.invoke(this, notifyArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                } catch (Throwable undeclared) {
                  throw rethrow(undeclared);
                }
              }, (byte)keyHigh, keyLow);
              Method bindMethod = ArgPacker.resolveMethod(-5757705600123021234L, flags);
              try {
                bindMethod.invoke(handler, bindArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              // When disabled, only the first handler is bound to each source before moving to the
              // next one.
              if (!enabled) {
                continue sources;
              }
              // a positive key asks the iterator again, otherwise the next handler is taken directly
              if (flags > 0L) {
                continue handlers;
              }
            }
            // Reached when the handler iterator reports no more handlers.
            break;
          }
          // A non-negative flags value returns to the source iterator when enabled and returns
          // when not. A negative one stays in this loop, taking the next source without hasNext
          // when enabled and falling out to return otherwise. With enabled true and positive
          // flags, two sources and three handlers give six bind calls.
          hasSource = enabled;
          if (flags >= 0L) {
            if (!hasSource) {
              return;
            }
            continue sources;
          }
        }
        return;
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Pass the provided {@code value} from {@code source} to all the handlers.
   * @param source where the value comes from
   */
  private void notifyHandlers(long flags, SessionFlags source, Object value) {
    try {
      long keys = flags ^ 0x3b4f288e480L;
      // Split the same way as in dispatch; each handler receives the source, both halves and then
      // the value.
      int keyHigh = (int)(keys >>> 56);
      long keyLow = keys << 8 >>> 8;
      boolean enabled = SessionResult.isEnabled();
      // The guard is checked and set only when enabled, so a nested call during a pass returns at
      // once and its value is dropped.
      if (enabled) {
        if (ArgPacker.resolveField(1205401365096076340L, flags).getBoolean(this)) {
          return;
        }
        ArgPacker.resolveField(1205401365096076340L, flags).setBoolean(this, true);
      }
      try {
        Object handlerList = ArgPacker.resolveField(1204125124713023662L, flags).get(this);
        Object[] iteratorArgs = ArgPacker.emptyArgs();
        Method iteratorMethod = ArgPacker.resolveMethod(1406341529689712082L, flags);
        Iterator handlerIterator;
        try {
          handlerIterator = (Iterator)iteratorMethod.invoke(handlerList, iteratorArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        while (true) {
          Object[] hasNextArgs = ArgPacker.emptyArgs();
          Method hasNextMethod = ArgPacker.resolveMethod(1407272463819269903L, flags);
          boolean hasHandler;
          try {
            hasHandler = (Boolean)hasNextMethod.invoke(handlerIterator, hasNextArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (!hasHandler) {
            break;
          }
          Object[] nextArgs = ArgPacker.emptyArgs();
          Method nextMethod = ArgPacker.resolveMethod(1407336635625777452L, flags);
          Object nextHandler;
          try {
            nextHandler = nextMethod.invoke(handlerIterator, nextArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          BindingContract handler = (BindingContract)nextHandler;
          Object[] notifyArgs = ArgPacker.packArgs(source, (byte)keyHigh, keyLow, value);
          Method notifyMethod = ArgPacker.resolveMethod(1205280248393723452L, flags);
          try {
            notifyMethod.invoke(handler, notifyArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // When disabled, only the first handler is called. A flags value of 0 leaves through the
          // normal reset; any other value returns at once, skipping the reset, though the guard
          // was never set on this path.
          if (!enabled) {
            if (flags == 0L) {
              break;
            }
            return;
          }
        }
      } catch (Throwable e) {
        // Clears the guard before rethrowing so that a failing handler does not block later
        // notifications.
        ArgPacker.resolveField(1205401365096076340L, flags).setBoolean(this, false);
        throw e;
      }
      ArgPacker.resolveField(1205401365096076340L, flags).setBoolean(this, false);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
