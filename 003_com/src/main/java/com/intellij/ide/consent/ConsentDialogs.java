/*
 * Opens the IDE's consent and configuration dialogs and returns consent results as futures, making
 * almost every call through reflective methods and fields that ArgPacker resolves from a numeric
 * id plus a long key. Each public entry point derives a fresh key by XOR with its own constant and
 * passes it on. Many of the argument lists match the parameters of this class's own private
 * methods: showTitledPanelDialog's call fits showDialog, whose call fits showConsentDialog, whose
 * call fits configureDialog, which sizes, styles and titles the DialogWrapper. Keys travel either
 * as one long or split into a high byte and a 56-bit low part that the callee joins again.
 * Failures leave unchanged through rethrow, and text comes from a string table built once in the
 * static initializer and decoded lazily by decodeString.
 */
package com.intellij.ide.consent;

import com.intellij.ide.IdeBundle;
import com.intellij.ide.pluginloading.SessionHost;
import com.intellij.ide.bootstrap.AccountService;
import com.intellij.ide.license.ConsentContext;
import com.intellij.ide.license.ConsentRequest;
import com.intellij.ide.license.ConsentResult;
import com.intellij.ide.license.ConsentSource;
import com.intellij.ide.gdpr.Consent;
import com.intellij.ide.gdpr.ConsentOptions;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.platform.ide.bootstrap.SplashManagerKt;
import com.intellij.ui.JBColor;
import com.intellij.util.concurrency.AppExecutorUtil;

import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every member is static, so the class is used without creating instances.
 */
public final class ConsentDialogs {
  /**
   * Encoded string table, filled once by the static initializer; decodeString reads entries from
   * it by index and never writes to it.
   */
  private static final String[] encodedStrings;
  /**
   * Lazy cache kept in parallel with encodedStrings and indexed the same way: a slot stays null
   * until decodeString first decodes that index, and from then on the cached interned String is
   * returned.
   */
  private static final String[] decodedStrings;

  // Builds the encoded string table from the packed chunks.
  static {
    // Fifteen slots, the same size later given to decodedStrings; count is the next free slot and
    // grows by one for each decoded chunk.
    String[] decoded = new String[15];
    int count = 0;
    String packed = "";
    int packedLength = packed.length();
    // Length of the first chunk. Each later length is read from the character that follows the
    // previous chunk, so the packed text alternates between a length marker and a chunk body.
    char chunkLength = '\u0012';
    // Starts at -1 because the loop increments it before taking the first substring, so the first
    // chunk begins at offset 0.
    int position = -1;
    outer:
    while (true) {
      // XOR key for the chunks of the first packed text; the second text uses 38, which is set
      // just before the inner loop repeats.
      int chunkKey = 30;
      position++;
      String chunk = packed.substring(position, position + chunkLength);
      int pass = -1;
      while (true) {
        char[] chars = chunk.toCharArray();
        int index = 0;
        do {
          int charKey;
          // The per-character key repeats every seven characters. Each character is XORed with
          // chunkKey ^ charKey, so index 8 falls in case 1 and is masked with chunkKey ^ 61.
          switch (index % 7) {
            case 0:
              charKey = 95;
              break;
            case 1:
              charKey = 61;
              break;
            case 2:
              charKey = 31;
              break;
            case 3:
              charKey = 83;
              break;
            case 4:
              charKey = 57;
              break;
            case 5:
              charKey = 86;
              break;
            default:
              charKey = 43;
              break;
          }
          chars[index] = (char) (chars[index] ^ (chunkKey ^ charKey));
          index++;
        } while (index < chars.length);
        // Interning makes equal decoded values share one String instance.
        String value = new String(chars).intern();
        // pass is -1 while the first packed text is read and 0 while the second is read, so it
        // decides what happens when the current text runs out.
        switch (pass) {
          case 0:
            decoded[count++] = value;
            // Moves past the chunk body; if text remains, the character found there is the next
            // chunk's length.
            if ((position += chunkLength) < packedLength) {
              chunkLength = packed.charAt(position);
              break;
            }
            // The second text is used up, so the table is published and a cache of the same size
            // is allocated before both loops are left.
            encodedStrings = decoded;
            decodedStrings = new String[15];
            break outer;
          default:
            decoded[count++] = value;
            // Still inside the first text: continue outer starts again with chunkKey 30 at the
            // next chunk.
            if ((position += chunkLength) < packedLength) {
              chunkLength = packed.charAt(position);
              continue outer;
            }
            // The first text is used up: switch to the second packed text with its own starting
            // length of 20, reset position, and fall through to read it with key 38 under pass 0.
            packed = "";
            packedLength = packed.length();
            chunkLength = '\u0014';
            position = -1;
            break;
        }
        chunkKey = 38;
        position++;
        chunk = packed.substring(position, position + chunkLength);
        pass = 0;
      }
    }
  }

  /**
   * Joins the split key, derives a call key, and forwards source, a value read from a resolved
   * static field, and dialogMessage. These are in the order showTitledPanelDialog declares (long,
   * source, panel, text). A null dialogMessage first triggers the resolved error call with code 0.
   */
  public static void showDefaultPanelDialog(byte keyHigh, @NotNull @NlsSafe long keyLow, ConsentSource source,
      @NotNull @NlsSafe String dialogMessage) {
    try {
      // Join: the top 8 bits come from keyHigh and the low 56 bits from keyLow, because keyLow <<
      // 8 >>> 8 clears its top byte. For example, keyHigh 0x01 with keyLow 0xFF00000000000005
      // gives 0x0100000000000005.
      long key = (long) keyHigh << 56 | keyLow << 8 >>> 8;
      long callKey = key ^ 0x52ca1620fbf3L;
      try {
        // Check for the @NotNull message. The packed integer is a code like the ones
        // throwFormattedError switches on, so each parameter check in this class carries its own
        // number.
        if (dialogMessage == null) {
          Object[] errorArgs = ArgPacker.packArgs(0);
          Method errorMethod = ArgPacker.resolveMethod(1922347372558805869L, key);
          try {
            // A null receiver means the resolved method is called as a static one.
            errorMethod.invoke(null, errorArgs);
          } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so the outer catch receives the callee's own
            // exception rather than an InvocationTargetException.
            throw e.getTargetException();
          }
        }
      } catch (IllegalArgumentException e) {
        // unwrapException returns its argument unchanged, so an IllegalArgumentException raised by
        // the check leaves as the same object.
        throw unwrapException(e);
      }
      Object[] args = ArgPacker.packArgs(callKey, source,
          ArgPacker.resolveField(1922075584201131124L, key).get(null), dialogMessage);
      Method method = ArgPacker.resolveMethod(1922186955093477142L, key);
      try {
        method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      // rethrow throws thrown itself while the compiler treats it as unchecked; the leading throw
      // only tells the compiler that the method ends here.
      throw rethrow(thrown);
    }
  }

  /**
   * Looks up a Consent with a split key, using the argument order of getConsent. For a
   * non-negative key it then builds the dialog with the argument order of showConsentResultDialog,
   * hides the splash and shows the result.
   */
  public static void showInfoDialog(@NotNull @NlsSafe String title, long key) {
    try {
      // Two keys come from the one input: consentKey for the lookup and dialogKey for building the
      // dialog.
      long consentKey = key ^ 0x3d3f67334525L;
      // Split for a callee that takes (byte, long): the later byte cast keeps the top byte, and
      // the shift pair keeps the low 56 bits, which reverses the join shown in
      // showDefaultPanelDialog.
      int consentKeyHigh = (int) (consentKey >>> 56);
      long consentKeyLow = consentKey << 8 >>> 8;
      long dialogKey = key ^ 0x5894f1ba4d97L;
      try {
        if (title == null) {
          Object[] errorArgs = ArgPacker.packArgs(1);
          Method errorMethod = ArgPacker.resolveMethod(-7905623717591227511L, key);
          try {
            errorMethod.invoke(null, errorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalArgumentException e) {
        throw unwrapException(e);
      }
      // The split consentKey fills getConsent's (byte, long) parameters in that order.
      Object[] args = ArgPacker.packArgs((byte) consentKeyHigh, consentKeyLow);
      Method method = ArgPacker.resolveMethod(-7905031994355402370L, key);
      Consent consent;
      try {
        consent = (Consent) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object dialog = consent;
      // For a non-negative key, a null consent means there is nothing to show, so the method
      // returns without opening any dialog.
      if (key >= 0L) {
        if (dialog == null) {
          return;
        }
        // Title, consent and dialogKey appear in the order showConsentResultDialog declares; the
        // built dialog replaces the consent held in dialog.
        Object[] dialogArgs = ArgPacker.packArgs(title, consent, dialogKey);
        Method dialogMethod = ArgPacker.resolveMethod(-7904996316082369791L, key);
        try {
          dialog = dialogMethod.invoke(null, dialogArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      DialogWrapper wrapper = (DialogWrapper) dialog;
      // The splash is hidden before show(), which for a modal DialogWrapper does not return until
      // the dialog closes.
      SplashManagerKt.hideSplash();
      wrapper.show();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Reads a title from a resolved static method with no arguments, then forwards (callKey, source,
   * panel, title), the parameter order of showTitledPanelDialog.
   */
  public static void showPanelDialog(ConsentSource source, ConsentPanel2 panel, long key) {
    try {
      long callKey = key ^ 0x56b5598d8511L;
      Object[] emptyArgs = ArgPacker.emptyArgs();
      Method titleMethod = ArgPacker.resolveMethod(7224631138132241924L, key);
      Object title;
      try {
        title = titleMethod.invoke(null, emptyArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The title found above takes the String position, so the caller supplies no text of its own
      // on this path.
      Object[] args = ArgPacker.packArgs(callKey, source, panel, title);
      Method method = ArgPacker.resolveMethod(7227994443940493812L, key);
      try {
        method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Checks the title with code 2, builds a dialog through a callee with showDialog's parameter
   * order (byte, source, long, panel, title), hides the splash and shows the dialog.
   */
  public static void showTitledPanelDialog(long key, ConsentSource source, @NotNull @NlsSafe ConsentPanel2 panel,
      @NotNull @NlsSafe String title) {
    try {
      long dialogKey = key ^ 0x7aa7fb95508fL;
      int dialogKeyHigh = (int) (dialogKey >>> 56);
      long dialogKeyLow = dialogKey << 8 >>> 8;
      try {
        if (title == null) {
          Object[] errorArgs = ArgPacker.packArgs(2);
          Method errorMethod = ArgPacker.resolveMethod(-2207082632793747298L, key);
          try {
            errorMethod.invoke(null, errorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalArgumentException e) {
        throw unwrapException(e);
      }
      // The two halves of the split key are placed among the other arguments in the exact
      // positions showDialog declares: the byte first, the long third.
      Object[] args = ArgPacker.packArgs((byte) dialogKeyHigh, source, dialogKeyLow, panel, title);
      Method method = ArgPacker.resolveMethod(-2207377185415733617L, key);
      DialogWrapper wrapper;
      try {
        wrapper = (DialogWrapper) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      SplashManagerKt.hideSplash();
      wrapper.show();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The ConfigStore counterpart of showPanelDialog: fetches a title without arguments and forwards
   * (configStore, noConsent, callKey, consentKey, title), the parameter order of
   * showTitledConfigDialog.
   */
  public static void showConfigDialog(ConfigStore configStore, boolean noConsent, @Nullable String consentKey, long key) {
    try {
      long callKey = key ^ 0x4146add7dd5aL;
      Object[] emptyArgs = ArgPacker.emptyArgs();
      Method titleMethod = ArgPacker.resolveMethod(7528461383651172925L, key);
      Object title;
      try {
        title = titleMethod.invoke(null, emptyArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] args = ArgPacker.packArgs(configStore, noConsent, callKey, consentKey, title);
      Method method = ArgPacker.resolveMethod(7526976424672187524L, key);
      try {
        method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Checks the title with code 3 and builds a dialog with showConsentDialog's order (store, key,
   * value of a static field, title). It then calls a resolved method on configStore with storeKey,
   * noConsent and consentKey, and only after that shows the dialog.
   */
  public static void showTitledConfigDialog(ConfigStore configStore, boolean noConsent, @Nullable long key,
      @Nullable @NotNull @NlsSafe String consentKey, @NotNull @NlsSafe String title) {
    try {
      // dialogKey and storeKey come from the same key with different constants: one for building
      // the dialog, one for the call on the store.
      long dialogKey = key ^ 0x88b85324e27L;
      long storeKey = key ^ 0xaab3d1f21b5L;
      try {
        if (title == null) {
          Object[] errorArgs = ArgPacker.packArgs(3);
          Method errorMethod = ArgPacker.resolveMethod(-5391734567073725204L, key);
          try {
            errorMethod.invoke(null, errorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalArgumentException e) {
        throw unwrapException(e);
      }
      // The static field's value fills the panel position that showConsentDialog expects.
      Object[] args = ArgPacker.packArgs(configStore, dialogKey,
          ArgPacker.resolveField(-5391326924314487002L, key).get(null), title);
      Method method = ArgPacker.resolveMethod(-5391712639819245386L, key);
      DialogWrapper wrapper;
      try {
        wrapper = (DialogWrapper) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The store call runs before show(), so whatever it sets on configStore is in place while
      // the dialog is open. No splash is hidden on this path.
      Object[] storeArgs = ArgPacker.packArgs(storeKey, noConsent, consentKey);
      Method storeMethod = ArgPacker.resolveMethod(-5391252768292890293L, key);
      try {
        storeMethod.invoke(configStore, storeArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      wrapper.show();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Gets a ConsentRequest by calling a resolved method on source. It then passes a supplier that
   * reads the request's result, together with the application executor, to a resolved static
   * method, and returns that method's CompletableFuture.
   */
  public static CompletableFuture showConsentRequestDialog(@Nullable String dialogTitle, ConsentSource source,
      ConsentContext consentContext, long key, Map metadata) {
    try {
      // The key for the request call is derived inline by XOR instead of being held in a local
      // variable.
      Object[] args = ArgPacker.packArgs(dialogTitle, consentContext, key ^ 0xa9c100b695fL, metadata);
      Method method = ArgPacker.resolveMethod(4719534830916042231L, key);
      ConsentRequest request;
      try {
        request = (ConsentRequest) method.invoke(source, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The supplier runs later, possibly on an executor thread, and captures request. Its
      // failures leave through its own rethrow, on whichever thread runs it.
      Object[] asyncArgs = ArgPacker.packArgs((Supplier<ConsentResult>) () -> {
        try {
          // A lambda has no key parameter, so its lookup uses a fixed key.
          long lambdaKey = 16893150787518L;
          Object[] emptyArgs = ArgPacker.emptyArgs();
          Method awaitMethod = ArgPacker.resolveMethod(8562325310200973089L, lambdaKey);
          Object result;
          try {
            result = awaitMethod.invoke(request, emptyArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return (ConsentResult) result;
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }, AppExecutorUtil.getAppExecutorService());
      // The supplier and ExecutorService sit in one argument array, so the resolved static method
      // receives both in that order.
      Method asyncMethod = ArgPacker.resolveMethod(4758015532360352462L, key);
      try {
        return (CompletableFuture) asyncMethod.invoke(null, asyncArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Checks the title with code 5, then forwards (dialogKey, source, context, true, null, title,
   * metadata). This is the parameter order of showRemoteDialog, with noConsent set to true and no
   * consentKey.
   */
  public static CompletableFuture showRemoteConsentDialog(ConsentSource source, ConsentContext context,
      @NotNull @NlsSafe long key, @NotNull @NlsSafe String title, Map metadata) {
    try {
      long dialogKey = key ^ 0x7b9fa18ea29aL;
      try {
        if (title == null) {
          Object[] errorArgs = ArgPacker.packArgs(5);
          Method errorMethod = ArgPacker.resolveMethod(2824752307399218931L, key);
          try {
            errorMethod.invoke(null, errorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalArgumentException e) {
        throw unwrapException(e);
      }
      Object[] args = ArgPacker.packArgs(dialogKey, source, context, true, null, title, metadata);
      Method method = ArgPacker.resolveMethod(2825102907946121435L, key);
      try {
        return (CompletableFuture) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns an uncompleted future at once and does the work later on the Swing event thread. There
   * a RemoteSessionImpl is built from source and context, given a FutureCallback that holds the
   * future, and passed on with noConsent, consentKey and title.
   */
  private static CompletableFuture showRemoteDialog(long key, ConsentSource source, ConsentContext context,
      @Nullable boolean noConsent, @Nullable @NotNull @NlsSafe String consentKey, @NotNull @NlsSafe String title,
      Map metadata) {
    try {
      try {
        // The title check runs only for a non-negative key; a negative key skips it.
        if (key >= 0L && title == null) {
          Object[] errorArgs = ArgPacker.packArgs(6);
          Method errorMethod = ArgPacker.resolveMethod(-8815247759139376023L, key);
          try {
            errorMethod.invoke(null, errorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalArgumentException e) {
        throw unwrapException(e);
      }
      // Nothing in this method completes the future. Completion is left to the FutureCallback
      // registered on the event thread.
      CompletableFuture future = new CompletableFuture<>();
      // invokeLater only queues the runnable. A failure inside it therefore appears on the event
      // thread after this method has returned, not to the caller.
      SwingUtilities.invokeLater(() -> {
        try {
          // Fixed key for the lambda, from which the callback, session and dialog keys are all
          // derived by XOR.
          long lambdaKey = 54725157772967L;
          long callbackKey = lambdaKey ^ 0x6ee7ddff78f6L;
          long sessionKey = lambdaKey ^ 0xeb30d3bbfa4L;
          int sessionKeyHigh = (int) (sessionKey >>> 56);
          long sessionKeyLow = sessionKey << 8 >>> 8;
          long dialogKey = lambdaKey ^ 0x158ccf699fL;
          // The callback is registered on the session before the dialog call below, so it is
          // already in place when the dialog starts.
          RemoteSessionImpl session = new RemoteSessionImpl(source, context);
          // FutureCallback receives the future this method returns, plus the split session key in
          // byte-then-long order.
          Object[] sessionArgs = ArgPacker.packArgs(new FutureCallback(future, callbackKey), (byte) sessionKeyHigh,
              sessionKeyLow);
          Method sessionMethod = ArgPacker.resolveMethod(-2544508309211747325L, lambdaKey);
          try {
            sessionMethod.invoke(session, sessionArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // The session, flag, key, consentKey and title follow the argument order that
          // showTitledConfigDialog declares, with the session in its store position.
          Object[] dialogArgs = ArgPacker.packArgs(session, noConsent, dialogKey, consentKey, title);
          Method dialogMethod = ArgPacker.resolveMethod(-2544410100441030591L, lambdaKey);
          try {
            dialogMethod.invoke(null, dialogArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      });
      return future;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NlsSafe
  private static String getVersionName2() {
    return ApplicationInfoImpl.getShadowInstance().getVersionName();
  }

  /**
   * Decides a boolean for a consent result. On the path with no hosts, a non-negative keyHigh and
   * a positive keyLow, it reads a value from result, reads a String from that value through
   * AccountService, and asks a resolved method on result using a derived split key. A null result,
   * a null intermediate value or a null string makes it return true early.
   */
  private static boolean getConsentForPermissionCheck2(ConsentResult result, byte keyHigh, long keyLow) {
    try {
      long key = (long) keyHigh << 56 | keyLow << 8 >>> 8;
      long argsKey = key ^ 0x71a3a433f74L;
      int argsKeyHigh = (int) (argsKey >>> 56);
      long argsKeyLow = argsKey << 8 >>> 8;
      // hosts only chooses between branches here; the array is never read except where it is
      // passed as an argument array.
      SessionHost[] hosts = HostRegistry.getHosts();
      Object value = result;
      if (hosts == null) {
        if (value == null) {
          return true;
        }
        Object[] emptyArgs = ArgPacker.emptyArgs();
        // First lookup on result, made only when no hosts are registered and result is not null.
        Method sessionMethod = ArgPacker.resolveMethod(-3900864766123069126L, key);
        try {
          value = sessionMethod.invoke(result, emptyArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // readAccount and checkValue record which later steps run; checkArgs holds the arguments for
      // the final call.
      boolean readAccount = false;
      boolean checkValue = true;
      Object[] checkArgs = null;
      if (keyHigh >= 0) {
        if (hosts != null) {
          readAccount = true;
        } else {
          if (value == null) {
            return true;
          }
          // A non-positive keyLow skips the account and string steps and makes the final call with
          // hosts as its argument array.
          if (keyLow <= 0L) {
            checkArgs = hosts;
            checkValue = false;
          } else {
            // The same no-argument method is called on result again, so value is refreshed from
            // result before the account step.
            Object[] emptyArgs = ArgPacker.emptyArgs();
            Method sessionMethod = ArgPacker.resolveMethod(-3900864766123069126L, key);
            try {
              value = sessionMethod.invoke(result, emptyArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            readAccount = true;
          }
        }
      }
      if (readAccount) {
        AccountService account = (AccountService) value;
        Object[] emptyArgs = ArgPacker.emptyArgs();
        // The method is called on the AccountService, and the String it returns is tested next.
        Method valueMethod = ArgPacker.resolveMethod(-3866249987648704459L, key);
        try {
          value = valueMethod.invoke(account, emptyArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // A null string counts as accepted: true is returned without the final call.
      if (checkValue) {
        String text = (String) value;
        if (text == null) {
          return true;
        }
        // argsKey is split into a byte and a long for the final call on result.
        checkArgs = ArgPacker.packArgs((byte) argsKeyHigh, argsKeyLow);
      }
      Method checkMethod = ArgPacker.resolveMethod(-3900959553374112223L, key);
      boolean accepted;
      try {
        accepted = (Boolean) checkMethod.invoke(result, checkArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return accepted;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Nullable
  static Consent getConsent(byte keyHigh, long keyLow) {
    try {
      long key = (long) keyHigh << 56 | keyLow << 8 >>> 8;
      SessionHost[] hosts = HostRegistry.getHosts();
      // getFirst takes the first part of what getConsents returns; only that list is examined.
      List consents = ConsentOptions.getInstance().getConsents(ConsentOptions.condEAPFeedbackConsent()).getFirst();
      Object[] emptyArgs = ArgPacker.emptyArgs();
      Method iteratorMethod = ArgPacker.resolveMethod(-3157481630939995528L, key);
      Iterator iterator;
      try {
        iterator = (Iterator) iteratorMethod.invoke(consents, emptyArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object value = iterator;
      Object[] hasNextArgs = hosts;
      // With a positive keyLow and no hosts, hasNext gets an empty argument array; with a
      // non-positive keyLow, the hosts array is passed as it is.
      if (keyLow <= 0L || hasNextArgs == null) {
        if (keyLow > 0L) {
          hasNextArgs = ArgPacker.emptyArgs();
        }
        Method hasNextMethod = ArgPacker.resolveMethod(-3157680994762743643L, key);
        boolean hasNext;
        try {
          hasNext = (Boolean) hasNextMethod.invoke(value, hasNextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // An empty list yields null, and showInfoDialog returns early on a null consent when its
        // key is non-negative.
        if (!hasNext) {
          return null;
        }
        Object[] nextArgs = ArgPacker.emptyArgs();
        Method nextMethod = ArgPacker.resolveMethod(-3157632250513265018L, key);
        try {
          // Only the first element is taken; later consents are not examined.
          value = nextMethod.invoke(iterator, nextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return (Consent) value;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the key, checks the title with code 7, and builds a RemoteSessionImpl from source and a
   * ConsentContext read from a static field. The session, a derived key, the panel and the title
   * go to a callee with showConsentDialog's parameter order, and the DialogWrapper it returns is
   * passed back without being shown.
   */
  private static DialogWrapper showDialog(byte keyHigh, ConsentSource source, @NotNull @NlsSafe long keyLow,
      ConsentPanel2 panel, @NotNull @NlsSafe String title) {
    try {
      long key = (long) keyHigh << 56 | keyLow << 8 >>> 8;
      long dialogKey = key ^ 0x19dc2aa24adaL;
      try {
        if (title == null) {
          Object[] errorArgs = ArgPacker.packArgs(7);
          Method errorMethod = ArgPacker.resolveMethod(-5633540591734210543L, key);
          try {
            errorMethod.invoke(null, errorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalArgumentException e) {
        throw unwrapException(e);
      }
      Object[] args = ArgPacker.packArgs(new RemoteSessionImpl(source,
          (ConsentContext) ArgPacker.resolveField(-5575035084112911870L, key).get(null)), dialogKey, panel, title);
      Method method = ArgPacker.resolveMethod(-5633483356847530933L, key);
      try {
        return (DialogWrapper) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Checks the title with code 8 when no hosts are registered. Creation of a ConsentBuilder is
   * wrapped in a Supplier and passed with the split key and title to a callee with
   * configureDialog's parameter order; the configured dialog is returned without being shown.
   */
  private static DialogWrapper showConsentDialog(ConfigStore configStore, long key,
      @NotNull @NlsSafe ConsentPanel2 panel, @NotNull @NlsSafe String title) {
    try {
      long dialogKey = key ^ 0x64f137310fe7L;
      int dialogKeyHigh = (int) (dialogKey >>> 56);
      long dialogKeyLow = dialogKey << 8 >>> 8;
      SessionHost[] hosts = HostRegistry.getHosts();
      try {
        if (hosts == null && title == null) {
          Object[] errorArgs = ArgPacker.packArgs(8);
          Method errorMethod = ArgPacker.resolveMethod(-356983448871499061L, key);
          try {
            errorMethod.invoke(null, errorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalArgumentException e) {
        throw unwrapException(e);
      }
      // The Supplier delays construction, so the builder is created only when the factory is asked
      // for it. Its key is fixed by two constants and does not depend on key.
      Supplier supplier = () -> new ConsentBuilder(configStore, panel, 0x5ff926527246L ^ 0xf0e4b899aefL, title);
      Object[] args = ArgPacker.packArgs((byte) dialogKeyHigh, dialogKeyLow, title, supplier);
      Method method = ArgPacker.resolveMethod(-357791075484558770L, key);
      try {
        return (DialogWrapper) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Counterpart of showConsentDialog for one Consent: checks the title with code 9 when no hosts
   * are registered, wraps creation of a ConsentMessage in a Supplier, and returns the dialog built
   * by a callee with configureDialog's order.
   */
  private static DialogWrapper showConsentResultDialog(@NotNull @NlsSafe String title, Consent consent, long key) {
    try {
      long dialogKey = key ^ 0x14094ccb2b32L;
      int dialogKeyHigh = (int) (dialogKey >>> 56);
      long dialogKeyLow = dialogKey << 8 >>> 8;
      SessionHost[] hosts = HostRegistry.getHosts();
      try {
        if (hosts == null && title == null) {
          Object[] errorArgs = ArgPacker.packArgs(9);
          Method errorMethod = ArgPacker.resolveMethod(-2315187167298048482L, key);
          try {
            errorMethod.invoke(null, errorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalArgumentException e) {
        throw unwrapException(e);
      }
      // The message's key is fixed by two constants; title and consent are captured and used only
      // when the supplier is called.
      Supplier supplier = () -> new ConsentMessage(title, 0x5ce27380dbcfL ^ 0x3ec997de1a25L, consent);
      Object[] args = ArgPacker.packArgs((byte) dialogKeyHigh, dialogKeyLow, title, supplier);
      Method method = ArgPacker.resolveMethod(-2315503241568567653L, key);
      try {
        return (DialogWrapper) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the key and checks the title with code 10. When no hosts are registered it also checks
   * the factory with code 11, gets the dialog from the factory and gives it a fixed appearance,
   * then returns it without showing it.
   */
  private static DialogWrapper configureDialog(@NotNull @NlsSafe byte keyHigh, @NotNull long keyLow,
      @NotNull @NlsSafe String title, @NotNull Supplier dialogFactory) {
    try {
      long key = (long) keyHigh << 56 | keyLow << 8 >>> 8;
      SessionHost[] hosts = HostRegistry.getHosts();
      try {
        if (title == null) {
          Object[] errorArgs = ArgPacker.packArgs(10);
          Method errorMethod = ArgPacker.resolveMethod(-798023886340684500L, key);
          try {
            errorMethod.invoke(null, errorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalArgumentException e) {
        throw unwrapException(e);
      }
      // dialog starts as the factory itself and is replaced by the factory's product only when
      // hosts is null.
      Object dialog = dialogFactory;
      if (hosts == null) {
        try {
          if (dialog == null) {
            Object[] errorArgs = ArgPacker.packArgs(11);
            Method errorMethod = ArgPacker.resolveMethod(-798023886340684500L, key);
            try {
              errorMethod.invoke(null, errorArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
        } catch (IllegalArgumentException e) {
          throw unwrapException(e);
        }
        Object[] emptyArgs = ArgPacker.emptyArgs();
        // A no-argument method called on the factory produces the dialog, so the builder or
        // message is created at this point.
        Method getMethod = ArgPacker.resolveMethod(-610367490529766405L, key);
        try {
          dialog = getMethod.invoke(dialogFactory, emptyArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      DialogWrapper dialogWrapper = (DialogWrapper) dialog;
      // Fixed size of 600 by 500; since resizing is turned off below, the user cannot change it.
      dialogWrapper.setSize(600, 500);
      // Both the content panel and the root pane get the theme background from JBColor, which
      // follows the current light or dark look.
      dialogWrapper.getContentPanel().setBackground(JBColor.background());
      dialogWrapper.getRootPane().setBackground(JBColor.background());
      dialogWrapper.setResizable(false);
      // The bundle key comes from the decoded table, and title fills its one message argument. The
      // low 32 bits of key act as the mix that selects and unmasks the entry, so the key must
      // match for the right entry to be read.
      dialogWrapper.setTitle(IdeBundle.message(decodeString(-1889898330 - -19118, -1889898330 - -28370, (int) key), new Object[]{title}));
      // A DialogCloseListener holding this dialog is attached to the dialog's window.
      dialogWrapper.getWindow().addWindowListener(new DialogCloseListener(dialogWrapper));
      return dialogWrapper;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Waits on request through a resolved method that takes a timeout of 30000 milliseconds (30
   * seconds), and returns its result as a ConsentResult.
   */
  private static ConsentResult awaitResult(ConsentRequest request) {
    try {
      long key = 61029643982765L;
      Object[] args = ArgPacker.packArgs(30000L, TimeUnit.MILLISECONDS);
      Method method = ArgPacker.resolveMethod(1639503512916645167L, key);
      Object result;
      try {
        result = method.invoke(request, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return (ConsentResult) result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * When no hosts are registered, checks result with a callee of getConsentForPermissionCheck2's
   * shape. If that is true, it reads a value from result and returns the future of a
   * showRemoteDialog-shaped call, with noConsent false and that value in the consentKey position.
   * Otherwise, or when hosts exist, it passes result to a resolved one-argument static method and
   * returns its future.
   */
  private static CompletionStage chainConsentStage(ConsentSource source, ConsentContext context, String title,
      Map metadata, ConsentResult result) {
    try {
      long key = 53130744773612L;
      long checkKey = key ^ 0x592be62af024L;
      int checkKeyHigh = (int) (checkKey >>> 56);
      long checkKeyLow = checkKey << 8 >>> 8;
      long dialogKey = key ^ 0x46a65962bc51L;
      SessionHost[] hosts = HostRegistry.getHosts();
      ConsentResult target = result;
      if (hosts == null) {
        // The split checkKey follows result in the (ConsentResult, byte, long) order of
        // getConsentForPermissionCheck2.
        Object[] checkArgs = ArgPacker.packArgs(target, (byte) checkKeyHigh, checkKeyLow);
        Method checkMethod = ArgPacker.resolveMethod(4177101521084009624L, key);
        boolean accepted;
        try {
          accepted = (Boolean) checkMethod.invoke(null, checkArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (accepted) {
          Object[] emptyArgs = ArgPacker.emptyArgs();
          Method sessionMethod = ArgPacker.resolveMethod(4179264506300842920L, key);
          Object session;
          try {
            session = sessionMethod.invoke(result, emptyArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // noConsent is false on this path, unlike showRemoteConsentDialog, which passes true and
          // a null consentKey.
          Object[] dialogArgs = ArgPacker.packArgs(dialogKey, source, context, false, session, title, metadata);
          Method dialogMethod = ArgPacker.resolveMethod(4179328469276108304L, key);
          try {
            return (CompletableFuture) dialogMethod.invoke(null, dialogArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        target = result;
      }
      // A rejected result and the path with registered hosts both arrive here, so result is still
      // returned as a future without opening a dialog.
      Object[] args = ArgPacker.packArgs(target);
      Method method = ArgPacker.resolveMethod(4179130359537044070L, key);
      try {
        return (CompletableFuture) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Builds an IllegalArgumentException message with String.format from a decoded format and three
   * decoded arguments chosen by code, then throws it; the method never returns normally.
   */
  private static void throwFormattedError(int code) {
    long key = 87553036878395L;
    SessionHost[] hosts = HostRegistry.getHosts();
    // The format and each argument come from the string table; the int cast of key supplies the
    // mix that decodeString needs.
    String format = decodeString(128579670 - 10432, 128579670 - 15004, (int) key);
    // Slots 0 and 2 are filled only when getHosts returns null; otherwise they stay null when
    // formatted.
    Object[] formatArgs = new Object[3];
    if (hosts == null) {
      // Slot 0 has two variants: one for code 11 and one for every other code.
      switch (code) {
        case 11:
          formatArgs[0] = decodeString(128579670 - 10434, -128579670 - 1275, (int) key);
          break;
        default:
          formatArgs[0] = decodeString(128579670 - 10433, -128579670 - -516, (int) key);
          break;
      }
    }
    // Slot 1 is the same for every code.
    formatArgs[1] = decodeString(128579670 - 10435, -128579670 - -24699, (int) key);
    if (hosts == null) {
      // Codes 7 and 8 share one text, as do 10 and 11; codes outside 1 to 11, including 0, take
      // the default text.
      switch (code) {
        case 1:
          formatArgs[2] = decodeString(128579670 - 10437, -128579670 - -25616, (int) key);
          break;
        case 2:
          formatArgs[2] = decodeString(128579670 - 10438, 128579670 - 2324, (int) key);
          break;
        case 3:
          formatArgs[2] = decodeString(128579670 - 10423, -128579670 - -14807, (int) key);
          break;
        case 4:
          formatArgs[2] = decodeString(128579670 - 10424, -128579670 - -11152, (int) key);
          break;
        case 5:
          formatArgs[2] = decodeString(128579670 - 10425, 128579670 - 17035, (int) key);
          break;
        case 6:
          formatArgs[2] = decodeString(128579670 - 10426, 128579670 + 982, (int) key);
          break;
        case 7:
        case 8:
          formatArgs[2] = decodeString(128579670 - 10427, -128579670 - -19047, (int) key);
          break;
        case 9:
          formatArgs[2] = decodeString(128579670 - 10428, -128579670 - -5376, (int) key);
          break;
        case 10:
        case 11:
          formatArgs[2] = decodeString(128579670 - 10429, -128579670 - -2213, (int) key);
          break;
        default:
          formatArgs[2] = decodeString(128579670 - 10436, 128579670 - 26524, (int) key);
          break;
      }
    }
    String message = String.format(format, formatArgs);
    throw new IllegalArgumentException(message);
  }

  /**
   * Returns e unchanged, so callers throw the very same exception object.
   */
  private static IllegalArgumentException unwrapException(IllegalArgumentException e) {
    return e;
  }

  // Decodes an entry of the string table once and caches it.
  private static String decodeString(int indexSeed, int keySeed, int mix) {
    // The index mixes the seed, the mix and a constant, masked to 16 bits. The result must be
    // below 15 to address the table, so only matching seed and mix pairs reach a valid slot.
    int index = (indexSeed ^ mix ^ 0x4dac) & 0xffff;
    // Because of the null test, each index is decoded only once; later calls return the cached
    // String.
    if (decodedStrings[index] == null) {
      char[] chars = encodedStrings[index].toCharArray();
      int keyByte;
      // The low byte of the first encoded character selects keyByte from a 256-entry table; the
      // value 255 falls to the default case.
      switch (chars[0] & 0xff) {
        case 0:
          keyByte = 45;
          break;
        case 1:
          keyByte = 134;
          break;
        case 2:
          keyByte = 99;
          break;
        case 3:
          keyByte = 89;
          break;
        case 4:
          keyByte = 98;
          break;
        case 5:
          keyByte = 213;
          break;
        case 6:
          keyByte = 106;
          break;
        case 7:
          keyByte = 50;
          break;
        case 8:
          keyByte = 72;
          break;
        case 9:
          keyByte = 189;
          break;
        case 10:
          keyByte = 56;
          break;
        case 11:
          keyByte = 23;
          break;
        case 12:
          keyByte = 0;
          break;
        case 13:
          keyByte = 114;
          break;
        case 14:
          keyByte = 42;
          break;
        case 15:
          keyByte = 11;
          break;
        case 16:
          keyByte = 155;
          break;
        case 17:
          keyByte = 187;
          break;
        case 18:
          keyByte = 113;
          break;
        case 19:
          keyByte = 154;
          break;
        case 20:
          keyByte = 158;
          break;
        case 21:
          keyByte = 82;
          break;
        case 22:
          keyByte = 39;
          break;
        case 23:
          keyByte = 178;
          break;
        case 24:
          keyByte = 192;
          break;
        case 25:
          keyByte = 8;
          break;
        case 26:
          keyByte = 2;
          break;
        case 27:
          keyByte = 93;
          break;
        case 28:
          keyByte = 210;
          break;
        case 29:
          keyByte = 128;
          break;
        case 30:
          keyByte = 36;
          break;
        case 31:
          keyByte = 201;
          break;
        case 32:
          keyByte = 233;
          break;
        case 33:
          keyByte = 191;
          break;
        case 34:
          keyByte = 174;
          break;
        case 35:
          keyByte = 111;
          break;
        case 36:
          keyByte = 175;
          break;
        case 37:
          keyByte = 176;
          break;
        case 38:
          keyByte = 141;
          break;
        case 39:
          keyByte = 67;
          break;
        case 40:
          keyByte = 90;
          break;
        case 41:
          keyByte = 22;
          break;
        case 42:
          keyByte = 244;
          break;
        case 43:
          keyByte = 12;
          break;
        case 44:
          keyByte = 55;
          break;
        case 45:
          keyByte = 5;
          break;
        case 46:
          keyByte = 197;
          break;
        case 47:
          keyByte = 18;
          break;
        case 48:
          keyByte = 49;
          break;
        case 49:
          keyByte = 69;
          break;
        case 50:
          keyByte = 235;
          break;
        case 51:
          keyByte = 44;
          break;
        case 52:
          keyByte = 144;
          break;
        case 53:
          keyByte = 249;
          break;
        case 54:
          keyByte = 25;
          break;
        case 55:
          keyByte = 61;
          break;
        case 56:
          keyByte = 225;
          break;
        case 57:
          keyByte = 13;
          break;
        case 58:
          keyByte = 38;
          break;
        case 59:
          keyByte = 28;
          break;
        case 60:
          keyByte = 121;
          break;
        case 61:
          keyByte = 217;
          break;
        case 62:
          keyByte = 116;
          break;
        case 63:
          keyByte = 177;
          break;
        case 64:
          keyByte = 153;
          break;
        case 65:
          keyByte = 223;
          break;
        case 66:
          keyByte = 248;
          break;
        case 67:
          keyByte = 161;
          break;
        case 68:
          keyByte = 74;
          break;
        case 69:
          keyByte = 188;
          break;
        case 70:
          keyByte = 138;
          break;
        case 71:
          keyByte = 30;
          break;
        case 72:
          keyByte = 136;
          break;
        case 73:
          keyByte = 118;
          break;
        case 74:
          keyByte = 149;
          break;
        case 75:
          keyByte = 145;
          break;
        case 76:
          keyByte = 96;
          break;
        case 77:
          keyByte = 15;
          break;
        case 78:
          keyByte = 76;
          break;
        case 79:
          keyByte = 180;
          break;
        case 80:
          keyByte = 151;
          break;
        case 81:
          keyByte = 224;
          break;
        case 82:
          keyByte = 95;
          break;
        case 83:
          keyByte = 168;
          break;
        case 84:
          keyByte = 119;
          break;
        case 85:
          keyByte = 60;
          break;
        case 86:
          keyByte = 63;
          break;
        case 87:
          keyByte = 198;
          break;
        case 88:
          keyByte = 196;
          break;
        case 89:
          keyByte = 127;
          break;
        case 90:
          keyByte = 80;
          break;
        case 91:
          keyByte = 17;
          break;
        case 92:
          keyByte = 79;
          break;
        case 93:
          keyByte = 26;
          break;
        case 94:
          keyByte = 87;
          break;
        case 95:
          keyByte = 9;
          break;
        case 96:
          keyByte = 238;
          break;
        case 97:
          keyByte = 152;
          break;
        case 98:
          keyByte = 120;
          break;
        case 99:
          keyByte = 57;
          break;
        case 100:
          keyByte = 108;
          break;
        case 101:
          keyByte = 77;
          break;
        case 102:
          keyByte = 246;
          break;
        case 103:
          keyByte = 41;
          break;
        case 104:
          keyByte = 65;
          break;
        case 105:
          keyByte = 219;
          break;
        case 106:
          keyByte = 70;
          break;
        case 107:
          keyByte = 241;
          break;
        case 108:
          keyByte = 214;
          break;
        case 109:
          keyByte = 54;
          break;
        case 110:
          keyByte = 184;
          break;
        case 111:
          keyByte = 179;
          break;
        case 112:
          keyByte = 86;
          break;
        case 113:
          keyByte = 250;
          break;
        case 114:
          keyByte = 46;
          break;
        case 115:
          keyByte = 203;
          break;
        case 116:
          keyByte = 6;
          break;
        case 117:
          keyByte = 37;
          break;
        case 118:
          keyByte = 252;
          break;
        case 119:
          keyByte = 206;
          break;
        case 120:
          keyByte = 148;
          break;
        case 121:
          keyByte = 228;
          break;
        case 122:
          keyByte = 132;
          break;
        case 123:
          keyByte = 130;
          break;
        case 124:
          keyByte = 31;
          break;
        case 125:
          keyByte = 143;
          break;
        case 126:
          keyByte = 232;
          break;
        case 127:
          keyByte = 165;
          break;
        case 128:
          keyByte = 97;
          break;
        case 129:
          keyByte = 137;
          break;
        case 130:
          keyByte = 251;
          break;
        case 131:
          keyByte = 48;
          break;
        case 132:
          keyByte = 221;
          break;
        case 133:
          keyByte = 243;
          break;
        case 134:
          keyByte = 169;
          break;
        case 135:
          keyByte = 84;
          break;
        case 136:
          keyByte = 1;
          break;
        case 137:
          keyByte = 47;
          break;
        case 138:
          keyByte = 126;
          break;
        case 139:
          keyByte = 163;
          break;
        case 140:
          keyByte = 162;
          break;
        case 141:
          keyByte = 100;
          break;
        case 142:
          keyByte = 20;
          break;
        case 143:
          keyByte = 204;
          break;
        case 144:
          keyByte = 212;
          break;
        case 145:
          keyByte = 215;
          break;
        case 146:
          keyByte = 230;
          break;
        case 147:
          keyByte = 171;
          break;
        case 148:
          keyByte = 40;
          break;
        case 149:
          keyByte = 247;
          break;
        case 150:
          keyByte = 88;
          break;
        case 151:
          keyByte = 135;
          break;
        case 152:
          keyByte = 239;
          break;
        case 153:
          keyByte = 14;
          break;
        case 154:
          keyByte = 167;
          break;
        case 155:
          keyByte = 142;
          break;
        case 156:
          keyByte = 164;
          break;
        case 157:
          keyByte = 71;
          break;
        case 158:
          keyByte = 117;
          break;
        case 159:
          keyByte = 254;
          break;
        case 160:
          keyByte = 240;
          break;
        case 161:
          keyByte = 159;
          break;
        case 162:
          keyByte = 208;
          break;
        case 163:
          keyByte = 133;
          break;
        case 164:
          keyByte = 200;
          break;
        case 165:
          keyByte = 92;
          break;
        case 166:
          keyByte = 104;
          break;
        case 167:
          keyByte = 186;
          break;
        case 168:
          keyByte = 123;
          break;
        case 169:
          keyByte = 229;
          break;
        case 170:
          keyByte = 16;
          break;
        case 171:
          keyByte = 33;
          break;
        case 172:
          keyByte = 85;
          break;
        case 173:
          keyByte = 131;
          break;
        case 174:
          keyByte = 146;
          break;
        case 175:
          keyByte = 51;
          break;
        case 176:
          keyByte = 43;
          break;
        case 177:
          keyByte = 81;
          break;
        case 178:
          keyByte = 102;
          break;
        case 179:
          keyByte = 209;
          break;
        case 180:
          keyByte = 234;
          break;
        case 181:
          keyByte = 35;
          break;
        case 182:
          keyByte = 129;
          break;
        case 183:
          keyByte = 190;
          break;
        case 184:
          keyByte = 182;
          break;
        case 185:
          keyByte = 156;
          break;
        case 186:
          keyByte = 3;
          break;
        case 187:
          keyByte = 62;
          break;
        case 188:
          keyByte = 34;
          break;
        case 189:
          keyByte = 73;
          break;
        case 190:
          keyByte = 140;
          break;
        case 191:
          keyByte = 91;
          break;
        case 192:
          keyByte = 32;
          break;
        case 193:
          keyByte = 237;
          break;
        case 194:
          keyByte = 147;
          break;
        case 195:
          keyByte = 231;
          break;
        case 196:
          keyByte = 107;
          break;
        case 197:
          keyByte = 83;
          break;
        case 198:
          keyByte = 207;
          break;
        case 199:
          keyByte = 122;
          break;
        case 200:
          keyByte = 166;
          break;
        case 201:
          keyByte = 160;
          break;
        case 202:
          keyByte = 226;
          break;
        case 203:
          keyByte = 222;
          break;
        case 204:
          keyByte = 236;
          break;
        case 205:
          keyByte = 183;
          break;
        case 206:
          keyByte = 4;
          break;
        case 207:
          keyByte = 112;
          break;
        case 208:
          keyByte = 193;
          break;
        case 209:
          keyByte = 220;
          break;
        case 210:
          keyByte = 103;
          break;
        case 211:
          keyByte = 242;
          break;
        case 212:
          keyByte = 19;
          break;
        case 213:
          keyByte = 10;
          break;
        case 214:
          keyByte = 68;
          break;
        case 215:
          keyByte = 64;
          break;
        case 216:
          keyByte = 101;
          break;
        case 217:
          keyByte = 27;
          break;
        case 218:
          keyByte = 216;
          break;
        case 219:
          keyByte = 21;
          break;
        case 220:
          keyByte = 52;
          break;
        case 221:
          keyByte = 185;
          break;
        case 222:
          keyByte = 75;
          break;
        case 223:
          keyByte = 227;
          break;
        case 224:
          keyByte = 124;
          break;
        case 225:
          keyByte = 94;
          break;
        case 226:
          keyByte = 59;
          break;
        case 227:
          keyByte = 194;
          break;
        case 228:
          keyByte = 211;
          break;
        case 229:
          keyByte = 150;
          break;
        case 230:
          keyByte = 181;
          break;
        case 231:
          keyByte = 172;
          break;
        case 232:
          keyByte = 139;
          break;
        case 233:
          keyByte = 110;
          break;
        case 234:
          keyByte = 195;
          break;
        case 235:
          keyByte = 66;
          break;
        case 236:
          keyByte = 24;
          break;
        case 237:
          keyByte = 53;
          break;
        case 238:
          keyByte = 157;
          break;
        case 239:
          keyByte = 255;
          break;
        case 240:
          keyByte = 170;
          break;
        case 241:
          keyByte = 58;
          break;
        case 242:
          keyByte = 115;
          break;
        case 243:
          keyByte = 218;
          break;
        case 244:
          keyByte = 253;
          break;
        case 245:
          keyByte = 202;
          break;
        case 246:
          keyByte = 105;
          break;
        case 247:
          keyByte = 125;
          break;
        case 248:
          keyByte = 109;
          break;
        case 249:
          keyByte = 7;
          break;
        case 250:
          keyByte = 78;
          break;
        case 251:
          keyByte = 199;
          break;
        case 252:
          keyByte = 173;
          break;
        case 253:
          keyByte = 245;
          break;
        case 254:
          keyByte = 205;
          break;
        default:
          keyByte = 29;
          break;
      }

      // keySeed ^ mix gives two bytes. The low byte seeds the even positions and the next byte
      // seeds the odd ones, each reduced by keyByte modulo 256.
      int key = keySeed ^ mix;
      int evenKey = (key & 0xff) - keyByte;
      // Wraps a negative difference into 0 to 255; for example, a low byte of 16 and a keyByte of
      // 100 give -84, which becomes 172.
      if (evenKey < 0) {
        evenKey += 256;
      }

      // (key & 0xffff) >>> 8 takes bits 8 to 15, so a key of 0x1234 gives 0x12, which is 18,
      // before keyByte is subtracted.
      int oddKey = ((key & 0xffff) >>> 8) - keyByte;
      if (oddKey < 0) {
        oddKey += 256;
      }

      // Even and odd positions use separate running keys, so each character affects only the later
      // characters of the same parity.
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          // After each character the key is rotated right by 3 within 8 bits and XORed with the
          // decoded character; for example, a key of 1 becomes 0x20 before that XOR.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }

      // The decoded value is interned and cached, so every later call for this index returns the
      // same instance.
      decodedStrings[index] = new String(chars).intern();
    }

    return decodedStrings[index];
  }

  /**
   * The unchecked cast to T, which is inferred as RuntimeException at each call, lets any
   * Throwable, checked or not, leave the caller without wrapping or a throws clause. The declared
   * RuntimeException is never returned; the return type only lets callers write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
