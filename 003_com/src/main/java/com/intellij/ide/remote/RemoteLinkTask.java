/*
 * Builds a remote action whose constructor stores a BrowserServiceProxy and fills a group of link
 * properties, and whose performAction loads an asset list and reports the outcome through
 * properties. Most member accesses go through ArgPacker: a numeric id plus a session value yields
 * a Field or Method, which is then read, set or invoked reflectively. At the invoke sites an
 * InvocationTargetException is unwrapped, so the callee's own exception reaches the caller.
 * performAction chooses a list, registers a flag, resets a state property and, while holding the
 * ProviderRegistry lock, starts a load whose callback later writes either the converted asset or
 * an error description. String literals come from decode, which lazily fills decodedStrings from
 * the table built in the static initializer.
 */
package com.intellij.ide.remote;

import com.intellij.account.model.Asset;
import com.intellij.icons.AllIcons;
import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.ide.pluginloading.SessionHost;
import com.intellij.ide.consent.ConfigStore;
import com.intellij.ide.bootstrap.ProviderRegistry;
import com.intellij.ide.bootstrap.BrowserServiceProxy;
import com.intellij.ide.bootstrap.ComponentFactory;
import com.intellij.ide.bootstrap.ServiceProvider;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

/**
 * Extends BaseRemoteAction and implements ConnectionState; apart from executor, the fields it
 * works with are reached through ArgPacker.resolveField instead of by name.
 */
public final class RemoteLinkTask extends BaseRemoteAction implements ConnectionState {

  /**
   * Assigned before the constructor makes any reflective call, so a method invoked from the
   * constructor can already read it.
   */
  private final @NotNull Executor executor;
  private @NotNull BrowserServiceProxy state;

  /**
   * The order of steps matters: super runs first, then executor is set, then the proxy is stored,
   * and only then is the link-setup method invoked on this. Any Throwable from these steps,
   * checked or not, leaves the constructor unchanged through sneakyThrow.
   */
  public RemoteLinkTask(@NotNull SessionHost sessionHost,
                        @NotNull ItemKey itemKey,
                        @NotNull ProviderRegistry actionTarget,
                        @NotNull ConfigStore configStore,
                        long sessionId,
                        @NotNull Executor executor,
                        @NotNull ComponentFactory componentFactory) {
    // The superclass receives its own key, sessionId XOR a constant, which differs from proxyKey
    // and linksKey below.
    super(sessionHost, itemKey, actionTarget, sessionId ^ 0x7002c2ddf18cL, configStore, componentFactory);
    // Each key is sessionId XOR its own constant, so two keys always differ from each other by the
    // XOR of their two constants, whatever sessionId is.
    long proxyKey = sessionId ^ 0x2824cfbc6f26L;
    long linksKey = sessionId ^ 0x7ef6a3c39535L;
    try {
      this.executor = executor;
      // The proxy is built from the same configStore, actionTarget and itemKey that were passed to
      // super, plus its own proxyKey.
      BrowserServiceProxy proxy = new BrowserServiceProxy(configStore, actionTarget, itemKey, proxyKey);
      // the proxy is stored in a field that is resolved at run time
      ArgPacker.resolveField(-8940864157075257180L, sessionId).set(this, proxy);
      // linksKey is the only argument packed for the method resolved on the next line.
      Object[] args = ArgPacker.packArgs(linksKey);
      Method method = ArgPacker.resolveMethod(-8941326918817020561L, sessionId);
      try {
        // The method runs on this while the constructor is still in progress, so it sees only the
        // fields set above. The return exits the constructor as soon as the call succeeds.
        method.invoke(this, args);
        return;
      } catch (InvocationTargetException e) {
        // Unwrapping here makes the callee's exception, not the reflective wrapper, the one that
        // reaches the outer catch.
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      // sneakyThrow rethrows the Throwable as it is. Its RuntimeException return type only lets
      // this line compile as a throw.
      throw sneakyThrow(t);
    }
  }

  /**
   * Fills link properties in a fixed order: reset, first link, second link, the toggle and clear
   * steps with an optional enable step, and then the third link. Every property write goes through
   * the setter id 1658484621328137115L, with arguments (property, top byte of setterKey, low 56
   * bits of setterKey, value).
   */
  private void addExternalLinks(long sessionId) {
    try {
      // Each key is split into its top 8 bits and its low 56 bits. For example, 0x0A00000000000123
      // gives a high part of 10 and a low part of 0x123. The high part is later cast to byte, so
      // 128 to 255 become negative byte values.
      long setterKey = sessionId ^ 0x1f6f3d0be366L;
      int setterKeyHigh = (int) (setterKey >>> 56);
      long setterKeyLow = setterKey << 8 >>> 8;
      long providerKey = sessionId ^ 0x3d4e6d644cb1L;
      int providerKeyHigh = (int) (providerKey >>> 56);
      long providerKeyLow = providerKey << 8 >>> 8;
      long messageKey = sessionId ^ 0x5532fff64f58L;
      int messageKeyHigh = (int) (messageKey >>> 56);
      long messageKeyLow = messageKey << 8 >>> 8;
      long linkKey = sessionId ^ 0x49b945de7e26L;
      long checkKey = sessionId ^ 0x2d209fb77a8bL;
      // The flags array is used only in a null test before the optional check call below.
      int[] flags = SessionFlags.flags();
      // The first write sets a static property to false before any link is stored.
      Object[] resetArgs = ArgPacker.packArgs(ArgPacker.resolveField(1647629718785459749L,
          sessionId).get(null), (byte) setterKeyHigh, setterKeyLow, Boolean.valueOf(false));
      Method resetSetter = ArgPacker.resolveMethod(1658484621328137115L, sessionId);
      try {
        resetSetter.invoke(this, resetArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The provider comes from a method on an instance field, given the two halves of
      // providerKey.
      Object providerSource = ArgPacker.resolveField(1676517103888743200L, sessionId).get(this);
      Object[] providerArgs = ArgPacker.packArgs((byte) providerKeyHigh, providerKeyLow);
      Method providerGetter = ArgPacker.resolveMethod(1644778632895882481L, sessionId);
      Object provider;
      try {
        provider = providerGetter.invoke(providerSource, providerArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The provider passes through a static call, then a method that takes
      // ServiceProvider::getUrl, then a method that takes a string argument. The last result is
      // the url shared by the first two links.
      Object[] wrapArgs = ArgPacker.packArgs(provider);
      Method wrapMethod = ArgPacker.resolveMethod(1685094895147591470L, sessionId);
      Object wrapped;
      try {
        wrapped = wrapMethod.invoke(null, wrapArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] mapArgs = ArgPacker.packArgs((Function<ServiceProvider, String>) ServiceProvider::getUrl);
      Method mapMethod = ArgPacker.resolveMethod(1685161762216863330L, sessionId);
      Object mapped;
      try {
        mapped = mapMethod.invoke(wrapped, mapArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] fallbackArgs = ArgPacker.packArgs("");
      Method fallbackMethod = ArgPacker.resolveMethod(1596338658239029163L, sessionId);
      Object urlValue;
      try {
        urlValue = fallbackMethod.invoke(mapped, fallbackArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The cast throws ClassCastException if the chain ends in a value that is not a String.
      String url = (String) urlValue;
      Object firstProperty = ArgPacker.resolveField(1647711015650352383L, sessionId).get(null);
      // Link text comes from a static method given messageKey's two halves, a decoded literal and
      // an empty Object[] of extra arguments. Only the decoded literal differs between the three
      // texts.
      Object[] firstMessageArgs = ArgPacker.packArgs((byte) messageKeyHigh,
          decode(-1617665940 + -(char) -7272, -1617665940 + -(char) -2440, (int) sessionId), messageKeyLow, new Object[0]);
      Method firstMessageMethod = ArgPacker.resolveMethod(1463711496686160472L, sessionId);
      String firstText;
      try {
        firstText = (String) firstMessageMethod.invoke(null, firstMessageArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The first LinkItem pairs the text with the external-link arrow icon, linkKey and url. It
      // is stored through the same setter as the reset above.
      Object[] firstLinkArgs = ArgPacker.packArgs(firstProperty, (byte) setterKeyHigh, setterKeyLow,
          new LinkItem(firstText, AllIcons.Ide.External_link_arrow, linkKey, url));
      Method firstLinkSetter = ArgPacker.resolveMethod(1658484621328137115L, sessionId);
      try {
        firstLinkSetter.invoke(this, firstLinkArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object secondProperty = ArgPacker.resolveField(1647815154425510773L, sessionId).get(null);
      Object[] secondMessageArgs = ArgPacker.packArgs((byte) messageKeyHigh,
          decode(-1617665940 + -(char) -7273, 1617665940 + (char) -1619, (int) sessionId), messageKeyLow, new Object[0]);
      Method secondMessageMethod = ArgPacker.resolveMethod(1463711496686160472L, sessionId);
      String secondText;
      try {
        secondText = (String) secondMessageMethod.invoke(null, secondMessageArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The second link reuses url, linkKey and the icon; only its text and its target property
      // differ from the first.
      LinkItem secondLink = new LinkItem(secondText, AllIcons.Ide.External_link_arrow, linkKey, url);
      // The done block decides whether the enable step runs. Breaking out of it goes straight to
      // the third link. A return inside it ends the method before the third link is written.
      done: {
        IllegalArgumentException failure;
        try {
          Object[] secondLinkArgs = ArgPacker.packArgs(secondProperty, (byte) setterKeyHigh, setterKeyLow, secondLink);
          Method secondLinkSetter = ArgPacker.resolveMethod(1658484621328137115L, sessionId);
          try {
            secondLinkSetter.invoke(this, secondLinkArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // A second static property is set to false here. The enable step below may set it to
          // true again.
          Object[] toggleArgs = ArgPacker.packArgs(ArgPacker.resolveField(1647866483476036916L,
              sessionId).get(null), (byte) setterKeyHigh, setterKeyLow, Boolean.valueOf(false));
          Method toggleSetter = ArgPacker.resolveMethod(1658484621328137115L, sessionId);
          try {
            toggleSetter.invoke(this, toggleArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // A third property is cleared to null. The same field id is read again for
          // thirdProperty, so this slot stays null if the method returns before the third link is
          // written.
          Object[] clearArgs = ArgPacker.packArgs(ArgPacker.resolveField(1647901152531356236L,
              sessionId).get(null), (byte) setterKeyHigh, setterKeyLow, null);
          Method clearSetter = ArgPacker.resolveMethod(1658484621328137115L, sessionId);
          try {
            clearSetter.invoke(this, clearArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object check = flags;
          // For a positive sessionId, a null flags array skips both the check and the enable step
          // and goes on to the third link. A non-null array makes the result of the check call
          // decide.
          if (sessionId > 0L) {
            if (check == null) {
              break done;
            }
            Object[] checkArgs = ArgPacker.packArgs(checkKey);
            Method checkMethod = ArgPacker.resolveMethod(1692575997343135359L, sessionId);
            try {
              check = checkMethod.invoke(null, checkArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          // A false check ends the method here. The toggled property then stays false and the
          // cleared property stays null.
          boolean enabled = (Boolean) check;
          if (!enabled) {
            return;
          }
        } catch (IllegalArgumentException e) {
          // wrapException returns its argument, so this throws e itself. The inner catch catches
          // that same exception and throws it again unchanged.
          try {
            throw wrapException(e);
          } catch (IllegalArgumentException rethrown) {
            failure = rethrown;
            throw wrapException(failure);
          }
        }
        try {
          // When the check passes, the toggled property is set to true and control leaves the done
          // block for the third link.
          Object[] enableArgs = ArgPacker.packArgs(ArgPacker.resolveField(1647866483476036916L,
              sessionId).get(null), (byte) setterKeyHigh, setterKeyLow, Boolean.valueOf(true));
          Method enableSetter = ArgPacker.resolveMethod(1658484621328137115L, sessionId);
          try {
            enableSetter.invoke(this, enableArgs);
            break done;
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (IllegalArgumentException e) {
          failure = e;
        }
        // Reached only when the enable step threw IllegalArgumentException; that exception is
        // rethrown unchanged.
        throw wrapException(failure);
      }
      // This is the property cleared to null above, which now receives the third link.
      Object thirdProperty = ArgPacker.resolveField(1647901152531356236L, sessionId).get(null);
      Object[] thirdMessageArgs = ArgPacker.packArgs((byte) messageKeyHigh,
          decode(-1617665940 + -(char) -7274, -1617797010 - -(char) -6453, (int) sessionId), messageKeyLow, new Object[0]);
      Method thirdMessageMethod = ArgPacker.resolveMethod(1463711496686160472L, sessionId);
      String thirdText;
      try {
        thirdText = (String) thirdMessageMethod.invoke(null, thirdMessageArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Icon icon = AllIcons.Ide.External_link_arrow;
      // The provider lookup runs again from the start rather than reusing the earlier provider, so
      // it reads the field's current value.
      Object alternateSource = ArgPacker.resolveField(1676517103888743200L, sessionId).get(this);
      Object[] alternateArgs = ArgPacker.packArgs((byte) providerKeyHigh, providerKeyLow);
      Method alternateGetter = ArgPacker.resolveMethod(1644778632895882481L, sessionId);
      Object alternateProvider;
      try {
        alternateProvider = alternateGetter.invoke(alternateSource, alternateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] alternateWrapArgs = ArgPacker.packArgs(alternateProvider);
      Method alternateWrapMethod = ArgPacker.resolveMethod(1685094895147591470L, sessionId);
      Object alternateWrapped;
      try {
        alternateWrapped = alternateWrapMethod.invoke(null, alternateWrapArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // This chain maps through ServiceProvider::getAlternateUrl, so the third link may point
      // somewhere other than the first two.
      Object[] alternateMapArgs = ArgPacker.packArgs((Function<ServiceProvider, String>) ServiceProvider::getAlternateUrl);
      Method alternateMapMethod = ArgPacker.resolveMethod(1685161762216863330L, sessionId);
      Object alternateMapped;
      try {
        alternateMapped = alternateMapMethod.invoke(alternateWrapped, alternateMapArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] alternateFallbackArgs = ArgPacker.packArgs("");
      Method alternateFallbackMethod = ArgPacker.resolveMethod(1596338658239029163L, sessionId);
      Object alternateUrl;
      try {
        alternateUrl = alternateFallbackMethod.invoke(alternateMapped, alternateFallbackArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The third LinkItem keeps linkKey but takes the icon through a local variable. Its URL is
      // cast to String, so a value that is not a String fails with ClassCastException.
      Object[] thirdLinkArgs = ArgPacker.packArgs(thirdProperty, (byte) setterKeyHigh, setterKeyLow,
          new LinkItem(thirdText, icon, linkKey, (String) alternateUrl));
      Method thirdLinkSetter = ArgPacker.resolveMethod(1658484621328137115L, sessionId);
      try {
        thirdLinkSetter.invoke(this, thirdLinkArgs);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      // A failure at any step stops the sequence, leaving the properties written so far as they
      // are.
      throw sneakyThrow(t);
    }
  }

  /**
   * Derives its keys from a constant base instead of any instance value. It then picks a list,
   * registers a flag, resets a state property and starts an asynchronous load whose callback
   * writes the outcome.
   */
  @Override
  public void performAction() {
    try {
      // The base is fixed, so every call derives the same stateKey, assetKey, propertyKey and
      // loadKey.
      long sessionId = 51801378881631L;
      long stateKey = sessionId ^ 0x296c2bde024cL;
      long assetKey = sessionId ^ 0x67cba0c0ff11L;
      long propertyKey = sessionId ^ 0xba45051760dL;
      // As in the link setup, a key is split into its top byte and its low 56 bits for the
      // reflective setters and loaders.
      int propertyKeyHigh = (int) (propertyKey >>> 56);
      long propertyKeyLow = propertyKey << 8 >>> 8;
      long loadKey = sessionId ^ 0x3deb851b6fe1L;
      int loadKeyHigh = (int) (loadKey >>> 56);
      long loadKeyLow = loadKey << 8 >>> 8;
      List list;
      // The chosen block ends with list assigned: either the factory that takes a decoded literal,
      // when the check is true, or the no-argument factory.
      chosen: {
        try {
          // The check runs on this with a static field and stateKey. Its result is unboxed as a
          // Boolean, so a null result would throw NullPointerException.
          Object[] checkArgs = ArgPacker.packArgs(ArgPacker.resolveField(-8955800708933807282L,
              sessionId).get(null), stateKey);
          Method checkMethod = ArgPacker.resolveMethod(-9074315512296542499L, sessionId);
          Object checked;
          try {
            checked = checkMethod.invoke(this, checkArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if ((Boolean) checked) {
            // The list comes from a static factory given a decoded literal. The break skips the
            // no-argument factory.
            Object[] listArgs = ArgPacker.packArgs(decode(-221639370 - 9082, -221639370 - 6667,
                (int) sessionId));
            Method listFactory = ArgPacker.resolveMethod(-9071848162998511869L, sessionId);
            try {
              list = (List) listFactory.invoke(null, listArgs);
              break chosen;
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
        } catch (IllegalArgumentException e) {
          // wrapException is the identity, so the IllegalArgumentException passes through
          // unchanged.
          throw wrapException(e);
        }
        // Reached only when the check returned false; the list then comes from a factory that
        // takes no arguments.
        Object[] emptyArgs = ArgPacker.emptyArgs();
        Method emptyFactory = ArgPacker.resolveMethod(-9080294932704697953L, sessionId);
        try {
          list = (List) emptyFactory.invoke(null, emptyArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // The same check method runs again with a different static field. Its Boolean result feeds
      // the registration call below.
      Object[] listenArgs = ArgPacker.packArgs(ArgPacker.resolveField(-8956127912750815137L,
          sessionId).get(null), stateKey);
      Method listenCheck = ArgPacker.resolveMethod(-9074315512296542499L, sessionId);
      Object listening;
      try {
        listening = listenCheck.invoke(this, listenArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The registration is static and gets assetKey together with the unboxed flag. A null flag
      // would fail here before any state is changed.
      Object[] registerArgs = ArgPacker.packArgs(assetKey, (Boolean) listening);
      Method register = ArgPacker.resolveMethod(-9078075344332624177L, sessionId);
      try {
        register.invoke(null, registerArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The state property gets a freshly created initial value before the load starts, so the
      // callback's later writes always follow this reset.
      Object stateProperty = ArgPacker.resolveField(-9065676299364975458L, sessionId).get(null);
      Object[] initialArgs = ArgPacker.emptyArgs();
      Method initialFactory = ArgPacker.resolveMethod(-9067760724256722845L, sessionId);
      Object initialState;
      try {
        initialState = initialFactory.invoke(null, initialArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] stateArgs = ArgPacker.packArgs(stateProperty, (byte) propertyKeyHigh, propertyKeyLow, initialState);
      Method stateSetter = ArgPacker.resolveMethod(-9048001913497538832L, sessionId);
      try {
        stateSetter.invoke(this, stateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The loader call and the attaching of the callback both happen while holding the
      // ProviderRegistry instance read from a field of this. Other code that synchronizes on the
      // same registry cannot interleave between these two steps.
      synchronized ((ProviderRegistry) ArgPacker.resolveField(-9065961936285520309L, sessionId)
          .get(this)) {
        Object loader = ArgPacker.resolveField(-8956039705857046278L, sessionId).get(this);
        // The chosen list and the two halves of loadKey are passed to the loader's method. The
        // value returned is then treated as the target for the callback.
        Object[] loadArgs = ArgPacker.packArgs(list, (byte) loadKeyHigh, loadKeyLow);
        Method loadMethod = ArgPacker.resolveMethod(-8955415277640337422L, sessionId);
        Object future;
        try {
          future = loadMethod.invoke(loader, loadArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // The callback receives the loaded Asset, or else a Throwable. The second packed argument
        // is read from a field of this and is given to the attaching method together with the
        // lambda.
        Object[] callbackArgs = ArgPacker.packArgs((BiConsumer<Asset, Throwable>) (asset, error) -> {
          try {
            // The callback derives its own keys from a separate constant base, so they do not
            // depend on the keys of the enclosing call.
            long callbackKey = 90158495334203L;
            long finishKey = callbackKey ^ 0x6f72b4cf8c0cL;
            long resultKey = callbackKey ^ 0x75470b8e8969L;
            int resultKeyHigh = (int) (resultKey >>> 56);
            long resultKeyLow = resultKey << 8 >>> 8;
            long clearKey = callbackKey ^ 0x670d550ae3c0L;
            int clearKeyHigh = (int) (clearKey >>> 56);
            long clearKeyLow = clearKey << 8 >>> 8;
            long errorKey = callbackKey ^ 0x7d8ca2d09b73L;
            int errorKeyHigh = (int) (errorKey >>> 56);
            long errorKeyLow = errorKey << 8 >>> 8;
            int[] callbackFlags = SessionFlags.flags();
            // Three nested labels steer the callback. Breaking out of errorPath jumps to the
            // error-reporting steps at the end. Breaking out of failedPath runs the null-result
            // step, which then also breaks out of errorPath. Breaking out of rethrowPath rethrows
            // a pending IllegalArgumentException.
            errorPath: {
              IllegalArgumentException failure;
              failedPath: {
                IllegalArgumentException pending;
                rethrowPath: {
                  try {
                    // A null flags array sends control straight to the error-reporting steps,
                    // skipping both the success steps and the null-result step.
                    if (callbackFlags == null) {
                      break errorPath;
                    }
                    // A non-null error selects the failure route: the result property is set from
                    // a null conversion, and the error is then described.
                    if (error != null) {
                      break failedPath;
                    }
                  } catch (IllegalArgumentException e) {
                    try {
                      throw wrapException(e);
                    } catch (IllegalArgumentException rethrown) {
                      pending = rethrown;
                      break rethrowPath;
                    }
                  }
                  try {
                    try {
                      // On success, a finishing method runs first on this with a static field and
                      // finishKey, before any result is written.
                      Object[] finishArgs = ArgPacker.packArgs(ArgPacker.resolveField(9025448814787369093L,
                          callbackKey).get(null), finishKey);
                      Method finishMethod = ArgPacker.resolveMethod(9025949193257832958L, callbackKey);
                      try {
                        finishMethod.invoke(this, finishArgs);
                      } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                      }
                      Object resultProperty = ArgPacker.resolveField(9030915253817558010L, callbackKey)
                          .get(null);
                      // The asset is converted by a static method, and the converted value goes
                      // into the result property through the setter id shared by all result
                      // writes.
                      Object[] convertArgs = ArgPacker.packArgs(asset);
                      Method convertMethod = ArgPacker.resolveMethod(9028364691754516513L, callbackKey);
                      Object converted;
                      try {
                        converted = convertMethod.invoke(null, convertArgs);
                      } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                      }
                      Object[] resultArgs = ArgPacker.packArgs(resultProperty, (byte) resultKeyHigh, resultKeyLow, converted);
                      Method resultSetter = ArgPacker.resolveMethod(9010423924394250644L, callbackKey);
                      try {
                        resultSetter.invoke(this, resultArgs);
                      } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                      }
                      // The error property is cleared through a different setter, whose arguments
                      // are ordered (property, value, high byte, low bits) instead of (property,
                      // high byte, low bits, value).
                      Object[] errorClearArgs = ArgPacker.packArgs(ArgPacker.resolveField(9028902136772517685L,
                          callbackKey).get(null), null, (byte) clearKeyHigh, clearKeyLow);
                      Method errorClearSetter = ArgPacker.resolveMethod(9025557056984718955L, callbackKey);
                      try {
                        errorClearSetter.invoke(this, errorClearArgs);
                      } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                      }
                      // callbackFlags was already found non-null at the top, so the success route
                      // ends at this return.
                      if (callbackFlags == null) {
                        break failedPath;
                      }
                      return;
                    } catch (IllegalArgumentException e) {
                      pending = e;
                    }
                  } catch (IllegalArgumentException e) {
                    failure = e;
                    throw wrapException(failure);
                  }
                }
                try {
                  // wrapException returns its argument, so the pending exception is thrown
                  // unchanged, caught, and thrown once more as failure.
                  throw wrapException(pending);
                } catch (IllegalArgumentException e) {
                  failure = e;
                  throw wrapException(failure);
                }
              }
              try {
                // On the failure route the result property receives whatever the converter returns
                // for a null asset. It is not left with the previous result.
                Object emptyResultProperty = ArgPacker.resolveField(9030915253817558010L, callbackKey).get(null);
                Object[] emptyConvertArgs = ArgPacker.packArgs(null);
                Method emptyConvertMethod = ArgPacker.resolveMethod(9028364691754516513L, callbackKey);
                Object emptyConverted;
                try {
                  emptyConverted = emptyConvertMethod.invoke(null, emptyConvertArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] emptyResultArgs = ArgPacker.packArgs(emptyResultProperty, (byte) resultKeyHigh, resultKeyLow, emptyConverted);
                Method emptyResultSetter = ArgPacker.resolveMethod(9010423924394250644L, callbackKey);
                try {
                  emptyResultSetter.invoke(this, emptyResultArgs);
                  // This break skips the rethrow below and lands in the error-reporting steps.
                  break errorPath;
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              } catch (IllegalArgumentException e) {
                failure = e;
              }
              // Reached only when the null-result step threw IllegalArgumentException.
              throw wrapException(failure);
            }
            // A static method turns the Throwable, together with errorKey's halves, into a
            // description for the error property.
            Object errorProperty = ArgPacker.resolveField(9028902136772517685L, callbackKey).get(null);
            Object[] describeArgs = ArgPacker.packArgs((byte) errorKeyHigh, error, errorKeyLow);
            Method describeMethod = ArgPacker.resolveMethod(9025596286310770252L, callbackKey);
            Object description;
            try {
              description = describeMethod.invoke(null, describeArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            // The description is written with resultKey's halves and the result setter id, not
            // errorKey's halves.
            Object[] errorArgs = ArgPacker.packArgs(errorProperty, (byte) resultKeyHigh, resultKeyLow, description);
            Method errorSetter = ArgPacker.resolveMethod(9010423924394250644L, callbackKey);
            try {
              errorSetter.invoke(this, errorArgs);
              return;
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (Throwable t) {
            throw sneakyThrow(t);
          }
        }, ArgPacker.resolveField(-8956468309425212869L, sessionId).get(this));
        // The callback is attached to the load result last, while the registry lock is still held.
        Method callbackMethod = ArgPacker.resolveMethod(-9068207554524154159L, sessionId);
        try {
          callbackMethod.invoke(future, callbackArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
    } catch (Throwable t) {
      // Reflective and checked failures from any step leave performAction unchecked through
      // sneakyThrow.
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns its argument unchanged, so throw wrapException(e) throws e itself with its original
   * stack trace.
   */
  private static IllegalArgumentException wrapException(IllegalArgumentException ex) {
    return ex;
  }

  /**
   * The unchecked cast to T lets a checked Throwable be thrown from a method that does not declare
   * it. The method never returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
    throw (T) ex;
  }

  /**
   * Holds the 13 strings built by the static initializer, still to be decoded by decode.
   */
  private static final String[] encodedStrings;
  /**
   * Decoded strings cached per slot. A slot stays null until decode is first asked for it.
   */
  private static final String[] decodedStrings;

  static {
    // The table has 13 slots, and decode indexes it with a slot computed from its arguments.
    String[] strings = new String[13];
    int count = 0;
    String source = "";
    int sourceLength = ""
        .length();
    // The source is read as a series of chunks. The first chunk's length is set here; the char
    // that follows each chunk gives the length of the next one.
    char chunkLength = '\u0019';
    int position = -1;
    outer:
    while (true) {
      // Seed 105 applies to chunks of the first source. The second source is processed with seed
      // 123.
      int seed = 105;
      position++;
      String chunk = source.substring(position, position + chunkLength);
      int mode = -1;
      while (true) {
        int currentMode = mode;
        char[] chars = chunk.toCharArray();
        int limit = chars.length;
        int index = 0;
        int key = seed;
        int pending;
        // A chunk of zero or one char skips the transform loop and is stored as it stands.
        if (limit <= 1) {
          pending = 0;
        } else {
          pending = 1;
        }
        while (true) {
          if (pending != 0) {
            if (limit <= index) {
              String decoded = new String(chars).intern();
              // currentMode records which source the finished chunk came from. The default case
              // handles the first source and mode 0 handles the second, after which both arrays
              // are assigned and the outer loop ends.
              switch (currentMode) {
                case 0:
                  strings[count++] = decoded;
                  if ((position += chunkLength) < sourceLength) {
                    chunkLength = source.charAt(position);
                    break;
                  }
                  encodedStrings = strings;
                  decodedStrings = new String[13];
                  break outer;
                default:
                  strings[count++] = decoded;
                  if ((position += chunkLength) < sourceLength) {
                    chunkLength = source.charAt(position);
                    continue outer;
                  }
                  // When the first source runs out, a second source with its own first chunk
                  // length replaces it. The next chunk is then read with seed 123 and mode 0.
                  source = "";
                  sourceLength = ""
                      .length();
                  chunkLength = '\u0018';
                  position = -1;
                  break;
              }
              seed = 123;
              position++;
              chunk = source.substring(position, position + chunkLength);
              mode = 0;
              break;
            }
            pending = 0;
            continue;
          }
          // Each char at index is XORed with the seed XOR a salt chosen by index % 7. For example,
          // index 9 gives 9 % 7 = 2 and uses the third case.
          int keyValue = key;
          int slot = index;
          while (true) {
            char original = chars[slot];
            int salt;
            switch (index % 7) {
              case 0:
                salt = 65;
                break;
              case 1:
                salt = 48;
                break;
              case 2:
                salt = 108;
                break;
              case 3:
                salt = 11;
                break;
              case 4:
                salt = 52;
                break;
              case 5:
                salt = 96;
                break;
              default:
                salt = 30;
                break;
            }
            chars[slot] = (char) (original ^ (keyValue ^ salt));
            index++;
            // The seeds are non-zero literals, so each char is transformed once before control
            // goes back to the pending test.
            if (key != 0) {
              pending = 1;
              break;
            }
            keyValue = key;
            slot = key;
          }
        }
      }
    }
  }

  /**
   * Returns the string for the slot picked by slotBits and seed, decoding it from encodedStrings
   * on first use and reusing the cached copy afterwards. keyBits and seed together set the
   * starting keys.
   */
  private static String decode(int slotBits, int keyBits, int seed) {
    // The slot is the low 16 bits of slotBits ^ seed ^ 0x69e0. It must fall in 0 to 12, or the
    // array access throws ArrayIndexOutOfBoundsException.
    int slot = (slotBits ^ seed ^ 0x69e0) & 0xffff;
    // Only the first request for a slot decodes it. Later calls return the cached, interned string
    // even when their keyBits differ.
    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();
      int tableValue;
      // The low byte of the first, still-encoded char selects an offset. The cases cover 0 to 254,
      // and default supplies the value for 255.
      switch (chars[0] & 0xff) {
        case 0:
          tableValue = 51;
          break;
        case 1:
          tableValue = 7;
          break;
        case 2:
          tableValue = 18;
          break;
        case 3:
          tableValue = 101;
          break;
        case 4:
          tableValue = 222;
          break;
        case 5:
          tableValue = 197;
          break;
        case 6:
          tableValue = 8;
          break;
        case 7:
          tableValue = 74;
          break;
        case 8:
          tableValue = 216;
          break;
        case 9:
          tableValue = 219;
          break;
        case 10:
          tableValue = 108;
          break;
        case 11:
          tableValue = 53;
          break;
        case 12:
          tableValue = 73;
          break;
        case 13:
          tableValue = 69;
          break;
        case 14:
          tableValue = 198;
          break;
        case 15:
          tableValue = 249;
          break;
        case 16:
          tableValue = 207;
          break;
        case 17:
          tableValue = 140;
          break;
        case 18:
          tableValue = 65;
          break;
        case 19:
          tableValue = 154;
          break;
        case 20:
          tableValue = 167;
          break;
        case 21:
          tableValue = 92;
          break;
        case 22:
          tableValue = 56;
          break;
        case 23:
          tableValue = 135;
          break;
        case 24:
          tableValue = 15;
          break;
        case 25:
          tableValue = 118;
          break;
        case 26:
          tableValue = 24;
          break;
        case 27:
          tableValue = 99;
          break;
        case 28:
          tableValue = 35;
          break;
        case 29:
          tableValue = 186;
          break;
        case 30:
          tableValue = 62;
          break;
        case 31:
          tableValue = 106;
          break;
        case 32:
          tableValue = 47;
          break;
        case 33:
          tableValue = 96;
          break;
        case 34:
          tableValue = 223;
          break;
        case 35:
          tableValue = 103;
          break;
        case 36:
          tableValue = 134;
          break;
        case 37:
          tableValue = 25;
          break;
        case 38:
          tableValue = 46;
          break;
        case 39:
          tableValue = 34;
          break;
        case 40:
          tableValue = 160;
          break;
        case 41:
          tableValue = 6;
          break;
        case 42:
          tableValue = 70;
          break;
        case 43:
          tableValue = 17;
          break;
        case 44:
          tableValue = 238;
          break;
        case 45:
          tableValue = 237;
          break;
        case 46:
          tableValue = 41;
          break;
        case 47:
          tableValue = 66;
          break;
        case 48:
          tableValue = 165;
          break;
        case 49:
          tableValue = 156;
          break;
        case 50:
          tableValue = 227;
          break;
        case 51:
          tableValue = 78;
          break;
        case 52:
          tableValue = 228;
          break;
        case 53:
          tableValue = 61;
          break;
        case 54:
          tableValue = 3;
          break;
        case 55:
          tableValue = 122;
          break;
        case 56:
          tableValue = 245;
          break;
        case 57:
          tableValue = 203;
          break;
        case 58:
          tableValue = 153;
          break;
        case 59:
          tableValue = 193;
          break;
        case 60:
          tableValue = 250;
          break;
        case 61:
          tableValue = 133;
          break;
        case 62:
          tableValue = 95;
          break;
        case 63:
          tableValue = 247;
          break;
        case 64:
          tableValue = 90;
          break;
        case 65:
          tableValue = 139;
          break;
        case 66:
          tableValue = 67;
          break;
        case 67:
          tableValue = 189;
          break;
        case 68:
          tableValue = 226;
          break;
        case 69:
          tableValue = 31;
          break;
        case 70:
          tableValue = 194;
          break;
        case 71:
          tableValue = 132;
          break;
        case 72:
          tableValue = 200;
          break;
        case 73:
          tableValue = 27;
          break;
        case 74:
          tableValue = 224;
          break;
        case 75:
          tableValue = 150;
          break;
        case 76:
          tableValue = 23;
          break;
        case 77:
          tableValue = 234;
          break;
        case 78:
          tableValue = 57;
          break;
        case 79:
          tableValue = 86;
          break;
        case 80:
          tableValue = 124;
          break;
        case 81:
          tableValue = 253;
          break;
        case 82:
          tableValue = 181;
          break;
        case 83:
          tableValue = 179;
          break;
        case 84:
          tableValue = 71;
          break;
        case 85:
          tableValue = 254;
          break;
        case 86:
          tableValue = 54;
          break;
        case 87:
          tableValue = 1;
          break;
        case 88:
          tableValue = 144;
          break;
        case 89:
          tableValue = 60;
          break;
        case 90:
          tableValue = 204;
          break;
        case 91:
          tableValue = 212;
          break;
        case 92:
          tableValue = 148;
          break;
        case 93:
          tableValue = 166;
          break;
        case 94:
          tableValue = 244;
          break;
        case 95:
          tableValue = 171;
          break;
        case 96:
          tableValue = 123;
          break;
        case 97:
          tableValue = 85;
          break;
        case 98:
          tableValue = 87;
          break;
        case 99:
          tableValue = 164;
          break;
        case 100:
          tableValue = 169;
          break;
        case 101:
          tableValue = 83;
          break;
        case 102:
          tableValue = 102;
          break;
        case 103:
          tableValue = 55;
          break;
        case 104:
          tableValue = 190;
          break;
        case 105:
          tableValue = 42;
          break;
        case 106:
          tableValue = 127;
          break;
        case 107:
          tableValue = 158;
          break;
        case 108:
          tableValue = 233;
          break;
        case 109:
          tableValue = 11;
          break;
        case 110:
          tableValue = 75;
          break;
        case 111:
          tableValue = 136;
          break;
        case 112:
          tableValue = 82;
          break;
        case 113:
          tableValue = 206;
          break;
        case 114:
          tableValue = 39;
          break;
        case 115:
          tableValue = 152;
          break;
        case 116:
          tableValue = 30;
          break;
        case 117:
          tableValue = 205;
          break;
        case 118:
          tableValue = 149;
          break;
        case 119:
          tableValue = 112;
          break;
        case 120:
          tableValue = 128;
          break;
        case 121:
          tableValue = 177;
          break;
        case 122:
          tableValue = 32;
          break;
        case 123:
          tableValue = 161;
          break;
        case 124:
          tableValue = 49;
          break;
        case 125:
          tableValue = 232;
          break;
        case 126:
          tableValue = 178;
          break;
        case 127:
          tableValue = 38;
          break;
        case 128:
          tableValue = 50;
          break;
        case 129:
          tableValue = 59;
          break;
        case 130:
          tableValue = 9;
          break;
        case 131:
          tableValue = 201;
          break;
        case 132:
          tableValue = 236;
          break;
        case 133:
          tableValue = 137;
          break;
        case 134:
          tableValue = 120;
          break;
        case 135:
          tableValue = 117;
          break;
        case 136:
          tableValue = 230;
          break;
        case 137:
          tableValue = 131;
          break;
        case 138:
          tableValue = 215;
          break;
        case 139:
          tableValue = 183;
          break;
        case 140:
          tableValue = 5;
          break;
        case 141:
          tableValue = 182;
          break;
        case 142:
          tableValue = 29;
          break;
        case 143:
          tableValue = 220;
          break;
        case 144:
          tableValue = 187;
          break;
        case 145:
          tableValue = 151;
          break;
        case 146:
          tableValue = 2;
          break;
        case 147:
          tableValue = 241;
          break;
        case 148:
          tableValue = 107;
          break;
        case 149:
          tableValue = 77;
          break;
        case 150:
          tableValue = 91;
          break;
        case 151:
          tableValue = 16;
          break;
        case 152:
          tableValue = 36;
          break;
        case 153:
          tableValue = 168;
          break;
        case 154:
          tableValue = 48;
          break;
        case 155:
          tableValue = 45;
          break;
        case 156:
          tableValue = 116;
          break;
        case 157:
          tableValue = 184;
          break;
        case 158:
          tableValue = 185;
          break;
        case 159:
          tableValue = 240;
          break;
        case 160:
          tableValue = 229;
          break;
        case 161:
          tableValue = 72;
          break;
        case 162:
          tableValue = 192;
          break;
        case 163:
          tableValue = 109;
          break;
        case 164:
          tableValue = 121;
          break;
        case 165:
          tableValue = 93;
          break;
        case 166:
          tableValue = 76;
          break;
        case 167:
          tableValue = 26;
          break;
        case 168:
          tableValue = 221;
          break;
        case 169:
          tableValue = 40;
          break;
        case 170:
          tableValue = 145;
          break;
        case 171:
          tableValue = 162;
          break;
        case 172:
          tableValue = 113;
          break;
        case 173:
          tableValue = 13;
          break;
        case 174:
          tableValue = 14;
          break;
        case 175:
          tableValue = 22;
          break;
        case 176:
          tableValue = 52;
          break;
        case 177:
          tableValue = 105;
          break;
        case 178:
          tableValue = 217;
          break;
        case 179:
          tableValue = 225;
          break;
        case 180:
          tableValue = 110;
          break;
        case 181:
          tableValue = 129;
          break;
        case 182:
          tableValue = 21;
          break;
        case 183:
          tableValue = 142;
          break;
        case 184:
          tableValue = 208;
          break;
        case 185:
          tableValue = 251;
          break;
        case 186:
          tableValue = 37;
          break;
        case 187:
          tableValue = 97;
          break;
        case 188:
          tableValue = 252;
          break;
        case 189:
          tableValue = 170;
          break;
        case 190:
          tableValue = 63;
          break;
        case 191:
          tableValue = 10;
          break;
        case 192:
          tableValue = 79;
          break;
        case 193:
          tableValue = 231;
          break;
        case 194:
          tableValue = 199;
          break;
        case 195:
          tableValue = 210;
          break;
        case 196:
          tableValue = 58;
          break;
        case 197:
          tableValue = 211;
          break;
        case 198:
          tableValue = 242;
          break;
        case 199:
          tableValue = 44;
          break;
        case 200:
          tableValue = 98;
          break;
        case 201:
          tableValue = 130;
          break;
        case 202:
          tableValue = 155;
          break;
        case 203:
          tableValue = 80;
          break;
        case 204:
          tableValue = 209;
          break;
        case 205:
          tableValue = 138;
          break;
        case 206:
          tableValue = 157;
          break;
        case 207:
          tableValue = 126;
          break;
        case 208:
          tableValue = 143;
          break;
        case 209:
          tableValue = 196;
          break;
        case 210:
          tableValue = 173;
          break;
        case 211:
          tableValue = 4;
          break;
        case 212:
          tableValue = 163;
          break;
        case 213:
          tableValue = 119;
          break;
        case 214:
          tableValue = 195;
          break;
        case 215:
          tableValue = 213;
          break;
        case 216:
          tableValue = 147;
          break;
        case 217:
          tableValue = 0;
          break;
        case 218:
          tableValue = 33;
          break;
        case 219:
          tableValue = 20;
          break;
        case 220:
          tableValue = 84;
          break;
        case 221:
          tableValue = 125;
          break;
        case 222:
          tableValue = 180;
          break;
        case 223:
          tableValue = 248;
          break;
        case 224:
          tableValue = 89;
          break;
        case 225:
          tableValue = 28;
          break;
        case 226:
          tableValue = 175;
          break;
        case 227:
          tableValue = 246;
          break;
        case 228:
          tableValue = 255;
          break;
        case 229:
          tableValue = 104;
          break;
        case 230:
          tableValue = 174;
          break;
        case 231:
          tableValue = 100;
          break;
        case 232:
          tableValue = 12;
          break;
        case 233:
          tableValue = 81;
          break;
        case 234:
          tableValue = 141;
          break;
        case 235:
          tableValue = 43;
          break;
        case 236:
          tableValue = 214;
          break;
        case 237:
          tableValue = 111;
          break;
        case 238:
          tableValue = 243;
          break;
        case 239:
          tableValue = 88;
          break;
        case 240:
          tableValue = 159;
          break;
        case 241:
          tableValue = 239;
          break;
        case 242:
          tableValue = 64;
          break;
        case 243:
          tableValue = 172;
          break;
        case 244:
          tableValue = 235;
          break;
        case 245:
          tableValue = 115;
          break;
        case 246:
          tableValue = 188;
          break;
        case 247:
          tableValue = 218;
          break;
        case 248:
          tableValue = 114;
          break;
        case 249:
          tableValue = 146;
          break;
        case 250:
          tableValue = 94;
          break;
        case 251:
          tableValue = 202;
          break;
        case 252:
          tableValue = 68;
          break;
        case 253:
          tableValue = 176;
          break;
        case 254:
          tableValue = 191;
          break;
        default:
          tableValue = 19;
          break;
      }
      // The offset shifts both starting keys, so strings whose first chars differ start from
      // different keys even when keyBits and seed are the same.
      int offset = tableValue;
      int mixed;
      // The even key is the low byte of keyBits ^ seed minus the offset, wrapped into 0 to 255.
      // For example, a low byte of 10 with an offset of 30 gives -20, and adding 256 makes it 236.
      int evenKey = ((mixed = keyBits ^ seed) & 0xff) - offset;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // The odd key does the same with the second byte of keyBits ^ seed.
      int oddKey = ((mixed & 0xffff) >>> 8) - offset;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even and odd positions each keep their own running key, so neighbouring chars use separate
      // key streams.
      for (int index = 0; index < chars.length; index++) {
        int parity = index % 2;
        char original = chars[index];
        if (parity == 0) {
          chars[index] = (char) (original ^ evenKey);
          // After each char, its key is rotated right by 3 within 8 bits (0x01 becomes 0x20) and
          // XORed with the char just produced. Each later char therefore depends on every earlier
          // one at the same parity.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 0xff;
        } else {
          chars[index] = (char) (original ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 0xff;
        }
      }
      // Interning means repeated lookups of a slot return the same String instance.
      decodedStrings[slot] = new String(chars).intern();
    }
    // On a cache hit this is the only step, and keyBits does not affect the result.
    return decodedStrings[slot];
  }
}
