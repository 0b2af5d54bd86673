package com.intellij.ide.bootstrap;

import com.intellij.ide.remote.BindingContract;
import com.intellij.ide.remote.Flags;
import com.jetbrains.codeWithMe.model.MethodLookup;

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
  private final List<BindingContract> handlers;
  private final List<Flags<?>> sources;
  private boolean dispatching;

  public EventDispatcher(long lineBooleanKey, List handlers, List sources) {
    try {
      long keys = lineBooleanKey ^ 0x68f34a945b8L;
      MethodLookup.findField(-743560585798717152L, lineBooleanKey).setBoolean(this, false);
      this.handlers = handlers;
      this.sources = sources;
      Object[] dispatchArgs = MethodLookup.args(keys);
      Method dispatchMethod = MethodLookup.findMethod(-743468014474457921L, lineBooleanKey);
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
      int keyHigh = (int)(keys >>> 56);
      long keyLow = keys << 8 >>> 8;
      boolean enabled = ProductNotifications.isEnabled();
      Object sourceList = MethodLookup.findField(-5757381542544281172L, flags).get(this);
      Object[] sourceIteratorArgs = MethodLookup.noArgs();
      Method sourceIteratorMethod = MethodLookup.findMethod(-5537044808724429442L, flags);
      Iterator sourceIterator;
      try {
        sourceIterator = (Iterator)sourceIteratorMethod.invoke(sourceList, sourceIteratorArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      sources:
      while (true) {
        Object[] sourceHasNextArgs = MethodLookup.noArgs();
        Method sourceHasNextMethod = MethodLookup.findMethod(-5536188486766999645L, flags);
        boolean hasSource;
        try {
          hasSource = (Boolean)sourceHasNextMethod.invoke(sourceIterator, sourceHasNextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        while (hasSource) {
          Object[] sourceNextArgs = MethodLookup.noArgs();
          Method sourceNextMethod = MethodLookup.findMethod(-5536052006518945408L, flags);
          Object nextSource;
          try {
            nextSource = sourceNextMethod.invoke(sourceIterator, sourceNextArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Flags source = (Flags)nextSource;
          Object handlerList = MethodLookup.findField(-5757348180532189182L, flags).get(this);
          Object[] handlerIteratorArgs = MethodLookup.noArgs();
          Method handlerIteratorMethod = MethodLookup.findMethod(-5537044808724429442L, flags);
          Iterator handlerIterator;
          try {
            handlerIterator = (Iterator)handlerIteratorMethod.invoke(handlerList, handlerIteratorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          handlers:
          while (true) {
            Object[] handlerHasNextArgs = MethodLookup.noArgs();
            Method handlerHasNextMethod = MethodLookup.findMethod(-5536188486766999645L, flags);
            boolean hasHandler;
            try {
              hasHandler = (Boolean)handlerHasNextMethod.invoke(handlerIterator, handlerHasNextArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            while (hasHandler) {
              Object[] handlerNextArgs = MethodLookup.noArgs();
              Method handlerNextMethod = MethodLookup.findMethod(-5536052006518945408L, flags);
              Object nextHandler;
              try {
                nextHandler = handlerNextMethod.invoke(handlerIterator, handlerNextArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              BindingContract handler = (BindingContract)nextHandler;
              Object[] bindArgs = MethodLookup.args(source, (Consumer<Object>)value -> {
                try {
                  long notifyKey = 19575648911228L;
                  Object[] notifyArgs = MethodLookup.args(notifyKey ^ 0x36c19f896daeL, source, value);
                  Method notifyMethod = MethodLookup.findMethod(9013067735522084733L, notifyKey);
                  try {
                    notifyMethod.invoke(this, notifyArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                } catch (Throwable undeclared) {
                  throw rethrow(undeclared);
                }
              }, (byte)keyHigh, keyLow);
              Method bindMethod = MethodLookup.findMethod(-5757705600123021234L, flags);
              try {
                bindMethod.invoke(handler, bindArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              if (!enabled) {
                continue sources;
              }
              // a positive key asks the iterator again, otherwise the next handler is taken directly
              if (flags > 0L) {
                continue handlers;
              }
            }
            break;
          }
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
  private void notifyHandlers(long flags, Flags source, Object value) {
    try {
      long keys = flags ^ 0x3b4f288e480L;
      int keyHigh = (int)(keys >>> 56);
      long keyLow = keys << 8 >>> 8;
      boolean enabled = ProductNotifications.isEnabled();
      if (enabled) {
        if (MethodLookup.findField(1205401365096076340L, flags).getBoolean(this)) {
          return;
        }
        MethodLookup.findField(1205401365096076340L, flags).setBoolean(this, true);
      }
      try {
        Object handlerList = MethodLookup.findField(1204125124713023662L, flags).get(this);
        Object[] iteratorArgs = MethodLookup.noArgs();
        Method iteratorMethod = MethodLookup.findMethod(1406341529689712082L, flags);
        Iterator handlerIterator;
        try {
          handlerIterator = (Iterator)iteratorMethod.invoke(handlerList, iteratorArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        while (true) {
          Object[] hasNextArgs = MethodLookup.noArgs();
          Method hasNextMethod = MethodLookup.findMethod(1407272463819269903L, flags);
          boolean hasHandler;
          try {
            hasHandler = (Boolean)hasNextMethod.invoke(handlerIterator, hasNextArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (!hasHandler) {
            break;
          }
          Object[] nextArgs = MethodLookup.noArgs();
          Method nextMethod = MethodLookup.findMethod(1407336635625777452L, flags);
          Object nextHandler;
          try {
            nextHandler = nextMethod.invoke(handlerIterator, nextArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          BindingContract handler = (BindingContract)nextHandler;
          Object[] notifyArgs = MethodLookup.args(source, (byte)keyHigh, keyLow, value);
          Method notifyMethod = MethodLookup.findMethod(1205280248393723452L, flags);
          try {
            notifyMethod.invoke(handler, notifyArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (!enabled) {
            if (flags == 0L) {
              break;
            }
            return;
          }
        }
      } catch (Throwable e) {
        MethodLookup.findField(1205401365096076340L, flags).setBoolean(this, false);
        throw e;
      }
      MethodLookup.findField(1205401365096076340L, flags).setBoolean(this, false);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
