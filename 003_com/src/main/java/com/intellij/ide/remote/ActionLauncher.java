/*
 * Builds one option group for a remote binding when constructed, and keeps static helpers for
 * dialogs, actions and project contexts. The constructor derives sub-keys from its key by XOR,
 * resolves methods and fields through ArgPacker by numeric id, and invokes them: it gets a
 * Runnable, wraps it in a labelled Option, groups it under a title, then binds the group, the item
 * key and a name mapping on this instance. Text arguments come from decryptString, which reads
 * STRINGS built by the static initializer and memoizes results in CACHE. Caught Throwables are
 * rethrown unwrapped through rethrow, except that actionRunnable logs Exceptions and returns null.
 */
package com.intellij.ide.remote;

import com.intellij.ide.DataManager;
import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.ide.bootstrap.ProviderRegistry;
import com.intellij.ide.bootstrap.ComponentFactory;
import com.intellij.ide.bootstrap.RemoteDialogWrapper;
import com.intellij.openapi.actionSystem.ActionManager;
import com.intellij.openapi.actionSystem.ActionUiKind;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.actionSystem.ex.ActionUtil;
import com.intellij.openapi.actionSystem.impl.SimpleDataContext;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.project.ProjectManager;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.openapi.wm.WindowManager;
import com.intellij.util.PlatformUtils;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All bindings are made on this during construction, in a fixed order: the option group first,
 * then the item key, then the static target call, and the name mapping last.
 */
class ActionLauncher extends RemoteBindingProxy implements OptionProvider {
    private static final Logger LOG = Logger.getInstance(ActionLauncher.class);

    /**
     * The key is XORed into every derived sub-key and is also passed next to the fixed id in each
     * resolveMethod and resolveField call. itemKey is bound as it is, and target both receives a
     * static call and supplies display names through the mapping.
     */
    ActionLauncher(@NotNull long key, @NotNull ItemKey itemKey, @NotNull ProviderRegistry target) {
        // componentFactory has to be static because it runs before super returns, when no instance
        // exists yet; if it fails, the Throwable leaves the constructor unchanged through rethrow.
        super(key ^ 0x1CF79C1FA723L, componentFactory(key));
        try {
            // Each sub-key is the constructor key XORed with its own fixed constant, so changing
            // the constructor key shifts all of them together while they stay distinct from one
            // another.
            long actionKey = key ^ 0x43BAEE48E4A2L;
            long messageKey = key ^ 0x5DD716CF9AB9L;
            // The split keeps the top byte in messageKeyHigh and the lower 56 bits in
            // messageKeyLow; for a messageKey of 0x0A00000000000123L this gives 10 and 0x123, the
            // same byte-plus-long form that queryFocusedDialog later rebuilds into one long.
            int messageKeyHigh = (int) (messageKey >>> 56);
            // Shifting left and then unsigned right by 8 clears the top byte and leaves the rest
            // alone; a signed >> would instead copy bit 55 back into the cleared byte.
            long messageKeyLow = messageKey << 8 >>> 8;
            long bindKey = key ^ 0x178AD4323687L;
            // bindKey is split the same way, and both bindings below receive this same byte and
            // long pair.
            int bindKeyHigh = (int) (bindKey >>> 56);
            long bindKeyLow = bindKey << 8 >>> 8;
            // mappingKey is passed whole, not split, to the mapping call near the end of the
            // constructor.
            long mappingKey = key ^ 0x122E25DD12DDL;

            // The packed arguments are the action sub-key and a resolved text. The reflected
            // static call returns the Runnable that the option will run, or null, in which case
            // the group is built with no options.
            Object[] actionArgs = ArgPacker.packArgs(actionKey,
                    decryptString(1990953300 - (char) -20251, 1990953300 - (char) -21237, (int) key));
            // resolveMethod receives a fixed numeric id together with the constructor key, so
            // between instances only the key changes in the lookup.
            Method actionMethod = ArgPacker.resolveMethod(-4378706996164113886L, key);
            Runnable action;
            try {
                // InvocationTargetException is unwrapped so callers see the exception raised
                // inside the target rather than the reflection wrapper; every invoke in this class
                // is followed by the same unwrap.
                action = (Runnable) actionMethod.invoke(null, actionArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            Option option;
            // A null action skips both the label lookup and the option itself, so label text is
            // only resolved when there is something to run.
            if (action != null) {
                // The label arguments carry the split message key, a resolved text and an empty
                // Object array. The title call below uses the same method id with a different
                // text, so both strings go through one lookup path.
                Object[] labelArgs = ArgPacker.packArgs((byte) messageKeyHigh,
                        decryptString(1990953300 - (char) -20250, -1990953300 - -(char) -21121, (int) key),
                        messageKeyLow, new Object[0]);
                Method labelMethod = ArgPacker.resolveMethod(-4489757617578860615L, key);
                String label;
                try {
                    label = (String) labelMethod.invoke(null, labelArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // The option first invokes a static method and only then runs the captured action.
                // If that first call throws, the action does not run and the exception escapes the
                // option unwrapped.
                option = new Option(label, cx -> {
                    try {
                        // callbackKey is a constant rather than a value derived from the
                        // constructor key, so the pre-run call resolves the same way for every
                        // instance; its single argument is that constant XORed with another fixed
                        // value.
                        long callbackKey = 102562982384188L;
                        Object[] callbackArgs = ArgPacker.packArgs(callbackKey ^ 0x5AEC484D5441L);
                        Method callbackMethod = ArgPacker.resolveMethod(-3329254192765007667L, callbackKey);
                        try {
                            callbackMethod.invoke(null, callbackArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        // action is captured from the constructor's scope, so every use of this
                        // option runs the same Runnable that was obtained during construction.
                        action.run();
                    } catch (Throwable thrown) {
                        // A lambda body cannot throw checked exceptions, so rethrow passes the
                        // Throwable on unchanged while still meeting Java's checked-exception
                        // rules.
                        throw rethrow(thrown);
                    }
                });
            } else {
                option = null;
            }

            // The group therefore holds zero or one option and never contains a null element.
            Option[] options = option != null ? new Option[]{option} : new Option[0];
            Object[] titleArgs = ArgPacker.packArgs((byte) messageKeyHigh,
                    decryptString(1990953300 - (char) -20249, -1990953300 - -(char) -22872, (int) key),
                    messageKeyLow, new Object[0]);
            // Same method id as the label lookup; only the resolved text differs, and this call
            // yields the group title.
            Method titleMethod = ArgPacker.resolveMethod(-4489757617578860615L, key);
            String title;
            try {
                title = (String) titleMethod.invoke(null, titleArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The group is built even when options is empty, so both bindings below happen whether
            // or not an action was found.
            OptionGroup group = new OptionGroup(title, false, options);

            // The group is bound through a reflected instance method. Its arguments are a property
            // object read from a static field, the split bind key and the value. The item-key
            // binding below reuses the same method id with a different property field.
            Object[] groupArgs = ArgPacker.packArgs(ArgPacker.resolveField(-4414988958818145845L, key).get(null),
                    (byte) bindKeyHigh, bindKeyLow, group);
            Method groupMethod = ArgPacker.resolveMethod(-4403088750254494086L, key);
            try {
                // The receiver here is this instance, unlike the static calls above that pass
                // null.
                groupMethod.invoke(this, groupArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // The property field read here is read again below as itemProperty, which ties the
            // mapping to the same property that receives itemKey.
            Object[] itemArgs = ArgPacker.packArgs(ArgPacker.resolveField(-4419086159338551591L, key).get(null),
                    (byte) bindKeyHigh, bindKeyLow, itemKey);
            // Same id as the group call; it is resolved again here instead of reusing groupMethod.
            Method itemMethod = ArgPacker.resolveMethod(-4403088750254494086L, key);
            try {
                itemMethod.invoke(this, itemArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // Both property objects are read from static fields with get(null); textProperty comes
            // from a field that no other step of the constructor uses.
            Object textProperty = ArgPacker.resolveField(-4446136524753987118L, key).get(null);
            Object itemProperty = ArgPacker.resolveField(-4419086159338551591L, key).get(null);
            Object[] targetArgs = ArgPacker.packArgs(target);
            // target goes to a static method before the mapping is installed. The mapping lambda
            // also calls target.nameOf, so target has to stay usable for as long as the mapping
            // may be applied.
            Method targetMethod = ArgPacker.resolveMethod(-4443607154869345682L, key);
            try {
                // The receiver is null, so this is a static call; if it fails, construction stops
                // before the mapping is bound.
                targetMethod.invoke(null, targetArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // The arguments are textProperty, mappingKey, itemProperty and the Function, in that
            // order. The Function calls target.nameOf each time it is applied, so names are
            // resolved at call time rather than once at construction.
            Object[] mappingArgs = ArgPacker.packArgs(textProperty, mappingKey, itemProperty,
                    (Function<ItemKey, String>) item -> target.nameOf(item));
            Method mappingMethod = ArgPacker.resolveMethod(-4447846799294764684L, key);
            try {
                // The mapping is bound on this instance as the final step of construction.
                mappingMethod.invoke(this, mappingArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            // Any Throwable from a field read, a method lookup or a reflected call aborts
            // construction and propagates without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the ComponentFactory from a resolved field. get(null) only works for a static field,
     * and the cast throws ClassCastException if the field holds some other type.
     */
    private static ComponentFactory componentFactory(long key) {
        try {
            return (ComponentFactory) ArgPacker.resolveField(-4444364030741417580L, key).get(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds the full key from its split form and asks the focused remote dialog a yes-or-no
     * question through a reflected instance method. It returns null when flags are present and the
     * focused dialog is not a RemoteDialogWrapper, which includes the case where no dialog has
     * focus; otherwise it returns the answer.
     */
    @Nullable
    private static Boolean queryFocusedDialog(byte keyHigh, long keyLow) {
        try {
            // This is the inverse of the split used elsewhere. keyHigh is shifted into the top
            // byte, and keyLow's top byte is cleared first so that no stray bits leak in. For
            // keyHigh 10 and keyLow 0x123 the result is 0x0A00000000000123L, and the sign
            // extension from the byte widening is shifted out by << 56.
            long key = (long) keyHigh << 56 | keyLow << 8 >>> 8;
            // queryKey is passed whole to the dialog method, unlike the split keys handed to
            // static calls.
            long queryKey = key ^ 0x205E6443CBBEL;
            // Only the nullness of flags is tested: non-null flags turn on the RemoteDialogWrapper
            // check below.
            int[] flags = SessionFlags.flags();
            DialogWrapper dialog = DialogWrapper.findInstanceFromFocus();
            if (flags != null && !(dialog instanceof RemoteDialogWrapper)) {
                return null;
            }
            RemoteDialogWrapper remoteDialog = (RemoteDialogWrapper) dialog;
            Object[] queryArgs = ArgPacker.packArgs(queryKey);
            Method queryMethod = ArgPacker.resolveMethod(5290756247588236623L, key);
            boolean value;
            try {
                // The Boolean is unboxed into a primitive and boxed again on return, so a null
                // result from this method comes only from the guard above and never from the
                // reflected call.
                value = (Boolean) queryMethod.invoke(remoteDialog, queryArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Asks a reflected static method whether to close, then closes the focused dialog with exit
     * code 0 and isOk set to true. A FALSE answer stops early, while a null answer counts as
     * consent; when flags are present, a missing focused dialog also stops early.
     */
    private static void closeFocusedDialog(long key) {
        try {
            // queryKey is split into its top byte and lower 56 bits before packing, the same
            // byte-plus-long form that queryFocusedDialog accepts.
            long queryKey = key ^ 0x7CC23E03CCFFL;
            int queryKeyHigh = (int) (queryKey >>> 56);
            long queryKeyLow = queryKey << 8 >>> 8;
            int[] flags = SessionFlags.flags();
            Object[] queryArgs = ArgPacker.packArgs((byte) queryKeyHigh, queryKeyLow);
            Method queryMethod = ArgPacker.resolveMethod(-8821922567765532158L, key);
            Boolean result;
            try {
                result = (Boolean) queryMethod.invoke(null, queryArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Boolean.FALSE.equals copes with a null result without unboxing, so only an explicit
            // false cancels the close. For example, a null answer falls through to the dialog
            // lookup.
            if (Boolean.FALSE.equals(result)) {
                return;
            }
            // The dialog is looked up only after the answer arrives, so a FALSE answer skips the
            // focus search entirely.
            DialogWrapper dialog = DialogWrapper.findInstanceFromFocus();
            if (flags != null && dialog == null) {
                return;
            }
            // Exit code 0 matches DialogWrapper.OK_EXIT_CODE, and true marks the close as an OK
            // close.
            dialog.close(0, true);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Looks up a Runnable for actionId through a reflected static call keyed by a derived sub-key.
     * Exceptions from the lookup, including ones thrown inside the target and then unwrapped, are
     * logged through a Logger read from a resolved field and become a null result. Errors and
     * other Throwables that are not Exceptions leave through the outer rethrow.
     */
    @Nullable
    private static Runnable actionRunnable(@NotNull long key, @NotNull String actionId) {
        try {
            // lookupKey is split into byte and 56-bit long forms and packed together with
            // actionId.
            long lookupKey = key ^ 0x7A92B77E6A8DL;
            int lookupKeyHigh = (int) (lookupKey >>> 56);
            long lookupKeyLow = lookupKey << 8 >>> 8;
            // The inner try also covers the unwrap step, so an Exception raised by the target
            // method lands in the catch below rather than in the outer handler.
            try {
                Object[] lookupArgs = ArgPacker.packArgs((byte) lookupKeyHigh, lookupKeyLow, actionId);
                Method lookupMethod = ArgPacker.resolveMethod(2853173736800239044L, key);
                try {
                    return (Runnable) lookupMethod.invoke(null, lookupArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            } catch (Exception e) {
                ((Logger) ArgPacker.resolveField(2848328584169637183L, key).get(null)).error(e);
                // Callers get the same null whether the lookup failed or the target itself
                // returned null.
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns an action id into a Runnable that performs the action later with a prepared event, or
     * returns null when a precondition fails. The signs of the key parts steer the checks: keyHigh
     * >= 0 requires a running Application, keyLow > 0 with flags present adds a reflected
     * permission query, keyLow >= 0 requires the action to exist and fetches its context
     * reflectively, and keyLow > 0 updates the action before the enablement test.
     */
    @Nullable
    private static Runnable createActionRunnable(@NotNull byte keyHigh, long keyLow, @NotNull String actionId) {
        try {
            // Same reconstruction of the key as in queryFocusedDialog.
            long key = (long) keyHigh << 56 | keyLow << 8 >>> 8;
            long clientKey = key ^ 0x717397F30478L;
            int clientKeyHigh = (int) (clientKey >>> 56);
            long clientKeyLow = clientKey << 8 >>> 8;
            long contextKey = key ^ 0x24F1EA61DF41L;
            int[] flags = SessionFlags.flags();

            // Only a non-negative keyHigh returns early when there is no Application; for a
            // keyHigh of -1 this test is skipped.
            if (keyHigh >= 0 && ApplicationManager.getApplication() == null) {
                return null;
            }

            // When PlatformUtils.isJetBrainsClient() is true, skip is never cleared, so the method
            // returns null either inside the block below or at the check after it, whatever the
            // key.
            boolean skip = PlatformUtils.isJetBrainsClient();
            if (keyLow > 0L && flags != null) {
                if (skip) {
                    return null;
                }
                // With flags present and a positive keyLow, a reflected static call decides. Only
                // an explicit false sets skip, while true or null let the action go ahead; for
                // example, keyLow 5 with a null answer leaves skip false.
                Object[] clientArgs = ArgPacker.packArgs((byte) clientKeyHigh, clientKeyLow);
                Method clientMethod = ArgPacker.resolveMethod(5554400261006797445L, key);
                Boolean allowed;
                try {
                    allowed = (Boolean) clientMethod.invoke(null, clientArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                skip = Boolean.FALSE.equals(allowed);
            }
            if (skip) {
                return null;
            }

            // An unknown id gives a null action; the branch below returns null for it when keyLow
            // is zero or positive.
            AnAction action = ActionManager.getInstance().getAction(actionId);
            Object context = action;
            if (keyLow >= 0L) {
                if (context == null) {
                    return null;
                }
                // contextArgs carries the whole contextKey rather than a split pair, and the
                // static call's result replaces the action object held in context.
                Object[] contextArgs = ArgPacker.packArgs(contextKey);
                Method contextMethod = ArgPacker.resolveMethod(5554509155216814203L, key);
                try {
                    context = contextMethod.invoke(null, contextArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            // A null context returns null before any event is built, so createEvent does not
            // receive a null DataContext on this path.
            DataContext dataContext = (DataContext) context;
            if (dataContext == null) {
                return null;
            }

            // The event is created once and captured by the returned Runnable, so the same event,
            // carrying the place text from decryptString and ActionUiKind.NONE, is reused when the
            // action finally runs.
            AnActionEvent event = AnActionEvent.createEvent(
                action,
                dataContext,
                null,
                decryptString(798740580 + (char) -31265, 798740580 + 21590, (int) key),
                ActionUiKind.NONE,
                null
            );
            // This is the enablement gate: for keyLow 0 or below, or whenever flags are present,
            // the presentation must be enabled and visible. Only a positive keyLow with null flags
            // skips it; for example, keyLow 7 with null flags returns a Runnable without checking
            // the presentation.
            if (keyLow <= 0L || flags != null) {
                // updateAction refreshes the presentation only for a positive keyLow; for keyLow 0
                // or below, the presentation is tested without an update call.
                if (keyLow > 0L) {
                    ActionUtil.updateAction(action, event);
                }
                if (!event.getPresentation().isEnabledAndVisible()) {
                    return null;
                }
            }
            // Performing the action is deferred to whoever runs the Runnable, and each run reuses
            // the same action and event objects.
            return () -> ActionUtil.performAction(action, event);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Picks a project and wraps it with SimpleDataContext.getProjectContext, or returns null. With
     * flags present, the project comes from the data context of the most recently focused window,
     * falls back to the first open project when the key is positive, and a disposed project yields
     * null.
     */
    @Nullable
    private static DataContext findDataContext(long key) {
        try {
            // Only whether flags is null matters here: it chooses between the direct window path
            // and the DataManager path, which adds the fallback and the disposal check.
            int[] flags = SessionFlags.flags();
            Project project = null;
            Window window = WindowManager.getInstance().getMostRecentFocusedWindow();
            if (flags == null) {
                project = (Project) window;
            } else if (window != null) {
                // The project is read from the window's data context through
                // CommonDataKeys.PROJECT; a null window leaves project null, and the fallback
                // below may then fill it.
                project = CommonDataKeys.PROJECT.getData(DataManager.getInstance().getDataContext(window));
            }

            // Fall back to the first open project when the focused window has none
            if (key > 0L && flags != null && project == null) {
                // The fallback needs a positive key, non-null flags and no project so far all at
                // once; with a key of 0 or below, a missing project stays null.
                Project[] openProjects = ProjectManager.getInstance().getOpenProjects();
                if (openProjects.length == 0) {
                    return null;
                }
                // The first element of getOpenProjects is taken, so with two projects open and
                // neither found through the window, the first one in that array is used.
                project = openProjects[0];
            }

            // The disposal check only runs when flags are present; a disposed project then gives
            // null instead of a context.
            if (flags != null && project.isDisposed()) {
                return null;
            }
            return SimpleDataContext.getProjectContext(project);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the string for a slot, decoding STRINGS[slot] on first use and caching the interned
     * result in CACHE. The slot comes from id ^ key ^ 6330, and seed ^ key together with a
     * table-chosen shift gives the two 8-bit starting keys for even and odd positions.
     */
    private static String decryptString(int id, int seed, int key) {
        // The mask keeps only the low 16 bits of the slot value; for an id ^ key ^ 6330 of 0x10005
        // the slot is 5.
        int slot = (id ^ key ^ 6330) & '\uffff';
        // A non-null cache entry skips all of the decoding and returns the earlier result.
        if (CACHE[slot] == null) {
            char[] cs = STRINGS[slot].toCharArray();
            int shift;
            // The low byte of the first stored char picks the shift from this table. That char is
            // decoded by the loop as well, so it both selects the shift and becomes part of the
            // output.
            switch (cs[0] & 255) {
                case 0: {
                    shift = 22;
                    break;
                }
                case 1: {
                    shift = 79;
                    break;
                }
                case 2: {
                    shift = 118;
                    break;
                }
                case 3: {
                    shift = 178;
                    break;
                }
                case 4: {
                    shift = 182;
                    break;
                }
                case 5: {
                    shift = 226;
                    break;
                }
                case 6: {
                    shift = 85;
                    break;
                }
                case 7: {
                    shift = 23;
                    break;
                }
                case 8: {
                    shift = 113;
                    break;
                }
                case 9: {
                    shift = 195;
                    break;
                }
                case 10: {
                    shift = 4;
                    break;
                }
                case 11: {
                    shift = 163;
                    break;
                }
                case 12: {
                    shift = 36;
                    break;
                }
                case 13: {
                    shift = 169;
                    break;
                }
                case 14: {
                    shift = 120;
                    break;
                }
                case 15: {
                    shift = 33;
                    break;
                }
                case 16: {
                    shift = 200;
                    break;
                }
                case 17: {
                    shift = 250;
                    break;
                }
                case 18: {
                    shift = 241;
                    break;
                }
                case 19: {
                    shift = 203;
                    break;
                }
                case 20: {
                    shift = 177;
                    break;
                }
                case 21: {
                    shift = 147;
                    break;
                }
                case 22: {
                    shift = 168;
                    break;
                }
                case 23: {
                    shift = 199;
                    break;
                }
                case 24: {
                    shift = 244;
                    break;
                }
                case 25: {
                    shift = 196;
                    break;
                }
                case 26: {
                    shift = 188;
                    break;
                }
                case 27: {
                    shift = 146;
                    break;
                }
                case 28: {
                    shift = 112;
                    break;
                }
                case 29: {
                    shift = 9;
                    break;
                }
                case 30: {
                    shift = 46;
                    break;
                }
                case 31: {
                    shift = 108;
                    break;
                }
                case 32: {
                    shift = 190;
                    break;
                }
                case 33: {
                    shift = 105;
                    break;
                }
                case 34: {
                    shift = 184;
                    break;
                }
                case 35: {
                    shift = 39;
                    break;
                }
                case 36: {
                    shift = 130;
                    break;
                }
                case 37: {
                    shift = 96;
                    break;
                }
                case 38: {
                    shift = 221;
                    break;
                }
                case 39: {
                    shift = 59;
                    break;
                }
                case 40: {
                    shift = 66;
                    break;
                }
                case 41: {
                    shift = 93;
                    break;
                }
                case 42: {
                    shift = 25;
                    break;
                }
                case 43: {
                    shift = 202;
                    break;
                }
                case 44: {
                    shift = 18;
                    break;
                }
                case 45: {
                    shift = 209;
                    break;
                }
                case 46: {
                    shift = 255;
                    break;
                }
                case 47: {
                    shift = 171;
                    break;
                }
                case 48: {
                    shift = 115;
                    break;
                }
                case 49: {
                    shift = 153;
                    break;
                }
                case 50: {
                    shift = 252;
                    break;
                }
                case 51: {
                    shift = 84;
                    break;
                }
                case 52: {
                    shift = 135;
                    break;
                }
                case 53: {
                    shift = 80;
                    break;
                }
                case 54: {
                    shift = 158;
                    break;
                }
                case 55: {
                    shift = 162;
                    break;
                }
                case 56: {
                    shift = 27;
                    break;
                }
                case 57: {
                    shift = 31;
                    break;
                }
                case 58: {
                    shift = 204;
                    break;
                }
                case 59: {
                    shift = 38;
                    break;
                }
                case 60: {
                    shift = 43;
                    break;
                }
                case 61: {
                    shift = 90;
                    break;
                }
                case 62: {
                    shift = 13;
                    break;
                }
                case 63: {
                    shift = 140;
                    break;
                }
                case 64: {
                    shift = 72;
                    break;
                }
                case 65: {
                    shift = 139;
                    break;
                }
                case 66: {
                    shift = 232;
                    break;
                }
                case 67: {
                    shift = 114;
                    break;
                }
                case 68: {
                    shift = 10;
                    break;
                }
                case 69: {
                    shift = 201;
                    break;
                }
                case 70: {
                    shift = 89;
                    break;
                }
                case 71: {
                    shift = 21;
                    break;
                }
                case 72: {
                    shift = 63;
                    break;
                }
                case 73: {
                    shift = 142;
                    break;
                }
                case 74: {
                    shift = 60;
                    break;
                }
                case 75: {
                    shift = 159;
                    break;
                }
                case 76: {
                    shift = 55;
                    break;
                }
                case 77: {
                    shift = 20;
                    break;
                }
                case 78: {
                    shift = 26;
                    break;
                }
                case 79: {
                    shift = 100;
                    break;
                }
                case 80: {
                    shift = 119;
                    break;
                }
                case 81: {
                    shift = 249;
                    break;
                }
                case 82: {
                    shift = 208;
                    break;
                }
                case 83: {
                    shift = 185;
                    break;
                }
                case 84: {
                    shift = 126;
                    break;
                }
                case 85: {
                    shift = 0;
                    break;
                }
                case 86: {
                    shift = 106;
                    break;
                }
                case 87: {
                    shift = 170;
                    break;
                }
                case 88: {
                    shift = 176;
                    break;
                }
                case 89: {
                    shift = 74;
                    break;
                }
                case 90: {
                    shift = 179;
                    break;
                }
                case 91: {
                    shift = 161;
                    break;
                }
                case 92: {
                    shift = 42;
                    break;
                }
                case 93: {
                    shift = 148;
                    break;
                }
                case 94: {
                    shift = 73;
                    break;
                }
                case 95: {
                    shift = 198;
                    break;
                }
                case 96: {
                    shift = 214;
                    break;
                }
                case 97: {
                    shift = 152;
                    break;
                }
                case 98: {
                    shift = 109;
                    break;
                }
                case 99: {
                    shift = 2;
                    break;
                }
                case 100: {
                    shift = 32;
                    break;
                }
                case 101: {
                    shift = 254;
                    break;
                }
                case 102: {
                    shift = 75;
                    break;
                }
                case 103: {
                    shift = 149;
                    break;
                }
                case 104: {
                    shift = 95;
                    break;
                }
                case 105: {
                    shift = 125;
                    break;
                }
                case 106: {
                    shift = 58;
                    break;
                }
                case 107: {
                    shift = 12;
                    break;
                }
                case 108: {
                    shift = 145;
                    break;
                }
                case 109: {
                    shift = 88;
                    break;
                }
                case 110: {
                    shift = 51;
                    break;
                }
                case 111: {
                    shift = 134;
                    break;
                }
                case 112: {
                    shift = 186;
                    break;
                }
                case 113: {
                    shift = 49;
                    break;
                }
                case 114: {
                    shift = 223;
                    break;
                }
                case 115: {
                    shift = 207;
                    break;
                }
                case 116: {
                    shift = 183;
                    break;
                }
                case 117: {
                    shift = 129;
                    break;
                }
                case 118: {
                    shift = 52;
                    break;
                }
                case 119: {
                    shift = 143;
                    break;
                }
                case 120: {
                    shift = 246;
                    break;
                }
                case 121: {
                    shift = 151;
                    break;
                }
                case 122: {
                    shift = 231;
                    break;
                }
                case 123: {
                    shift = 155;
                    break;
                }
                case 124: {
                    shift = 98;
                    break;
                }
                case 125: {
                    shift = 210;
                    break;
                }
                case 126: {
                    shift = 116;
                    break;
                }
                case 127: {
                    shift = 78;
                    break;
                }
                case 128: {
                    shift = 167;
                    break;
                }
                case 129: {
                    shift = 245;
                    break;
                }
                case 130: {
                    shift = 253;
                    break;
                }
                case 131: {
                    shift = 101;
                    break;
                }
                case 132: {
                    shift = 7;
                    break;
                }
                case 133: {
                    shift = 157;
                    break;
                }
                case 134: {
                    shift = 92;
                    break;
                }
                case 135: {
                    shift = 219;
                    break;
                }
                case 136: {
                    shift = 45;
                    break;
                }
                case 137: {
                    shift = 57;
                    break;
                }
                case 138: {
                    shift = 83;
                    break;
                }
                case 139: {
                    shift = 69;
                    break;
                }
                case 140: {
                    shift = 230;
                    break;
                }
                case 141: {
                    shift = 87;
                    break;
                }
                case 142: {
                    shift = 180;
                    break;
                }
                case 143: {
                    shift = 213;
                    break;
                }
                case 144: {
                    shift = 29;
                    break;
                }
                case 145: {
                    shift = 28;
                    break;
                }
                case 146: {
                    shift = 247;
                    break;
                }
                case 147: {
                    shift = 62;
                    break;
                }
                case 148: {
                    shift = 238;
                    break;
                }
                case 149: {
                    shift = 94;
                    break;
                }
                case 150: {
                    shift = 35;
                    break;
                }
                case 151: {
                    shift = 117;
                    break;
                }
                case 152: {
                    shift = 76;
                    break;
                }
                case 153: {
                    shift = 192;
                    break;
                }
                case 154: {
                    shift = 216;
                    break;
                }
                case 155: {
                    shift = 181;
                    break;
                }
                case 156: {
                    shift = 243;
                    break;
                }
                case 157: {
                    shift = 6;
                    break;
                }
                case 158: {
                    shift = 215;
                    break;
                }
                case 159: {
                    shift = 44;
                    break;
                }
                case 160: {
                    shift = 11;
                    break;
                }
                case 161: {
                    shift = 107;
                    break;
                }
                case 162: {
                    shift = 187;
                    break;
                }
                case 163: {
                    shift = 53;
                    break;
                }
                case 164: {
                    shift = 175;
                    break;
                }
                case 165: {
                    shift = 77;
                    break;
                }
                case 166: {
                    shift = 189;
                    break;
                }
                case 167: {
                    shift = 228;
                    break;
                }
                case 168: {
                    shift = 174;
                    break;
                }
                case 169: {
                    shift = 122;
                    break;
                }
                case 170: {
                    shift = 224;
                    break;
                }
                case 171: {
                    shift = 82;
                    break;
                }
                case 172: {
                    shift = 156;
                    break;
                }
                case 173: {
                    shift = 229;
                    break;
                }
                case 174: {
                    shift = 67;
                    break;
                }
                case 175: {
                    shift = 128;
                    break;
                }
                case 176: {
                    shift = 165;
                    break;
                }
                case 177: {
                    shift = 237;
                    break;
                }
                case 178: {
                    shift = 70;
                    break;
                }
                case 179: {
                    shift = 154;
                    break;
                }
                case 180: {
                    shift = 141;
                    break;
                }
                case 181: {
                    shift = 191;
                    break;
                }
                case 182: {
                    shift = 194;
                    break;
                }
                case 183: {
                    shift = 111;
                    break;
                }
                case 184: {
                    shift = 225;
                    break;
                }
                case 185: {
                    shift = 50;
                    break;
                }
                case 186: {
                    shift = 121;
                    break;
                }
                case 187: {
                    shift = 91;
                    break;
                }
                case 188: {
                    shift = 8;
                    break;
                }
                case 189: {
                    shift = 233;
                    break;
                }
                case 190: {
                    shift = 19;
                    break;
                }
                case 191: {
                    shift = 137;
                    break;
                }
                case 192: {
                    shift = 68;
                    break;
                }
                case 193: {
                    shift = 15;
                    break;
                }
                case 194: {
                    shift = 56;
                    break;
                }
                case 195: {
                    shift = 123;
                    break;
                }
                case 196: {
                    shift = 138;
                    break;
                }
                case 197: {
                    shift = 217;
                    break;
                }
                case 198: {
                    shift = 236;
                    break;
                }
                case 199: {
                    shift = 103;
                    break;
                }
                case 200: {
                    shift = 124;
                    break;
                }
                case 201: {
                    shift = 86;
                    break;
                }
                case 202: {
                    shift = 131;
                    break;
                }
                case 203: {
                    shift = 136;
                    break;
                }
                case 204: {
                    shift = 211;
                    break;
                }
                case 205: {
                    shift = 206;
                    break;
                }
                case 206: {
                    shift = 251;
                    break;
                }
                case 207: {
                    shift = 242;
                    break;
                }
                case 208: {
                    shift = 65;
                    break;
                }
                case 209: {
                    shift = 197;
                    break;
                }
                case 210: {
                    shift = 133;
                    break;
                }
                case 211: {
                    shift = 17;
                    break;
                }
                case 212: {
                    shift = 150;
                    break;
                }
                case 213: {
                    shift = 212;
                    break;
                }
                case 214: {
                    shift = 218;
                    break;
                }
                case 215: {
                    shift = 30;
                    break;
                }
                case 216: {
                    shift = 41;
                    break;
                }
                case 217: {
                    shift = 71;
                    break;
                }
                case 218: {
                    shift = 37;
                    break;
                }
                case 219: {
                    shift = 40;
                    break;
                }
                case 220: {
                    shift = 193;
                    break;
                }
                case 221: {
                    shift = 227;
                    break;
                }
                case 222: {
                    shift = 16;
                    break;
                }
                case 223: {
                    shift = 61;
                    break;
                }
                case 224: {
                    shift = 132;
                    break;
                }
                case 225: {
                    shift = 240;
                    break;
                }
                case 226: {
                    shift = 99;
                    break;
                }
                case 227: {
                    shift = 54;
                    break;
                }
                case 228: {
                    shift = 164;
                    break;
                }
                case 229: {
                    shift = 5;
                    break;
                }
                case 230: {
                    shift = 160;
                    break;
                }
                case 231: {
                    shift = 166;
                    break;
                }
                case 232: {
                    shift = 173;
                    break;
                }
                case 233: {
                    shift = 220;
                    break;
                }
                case 234: {
                    shift = 47;
                    break;
                }
                case 235: {
                    shift = 3;
                    break;
                }
                case 236: {
                    shift = 97;
                    break;
                }
                case 237: {
                    shift = 104;
                    break;
                }
                case 238: {
                    shift = 235;
                    break;
                }
                case 239: {
                    shift = 172;
                    break;
                }
                case 240: {
                    shift = 102;
                    break;
                }
                case 241: {
                    shift = 110;
                    break;
                }
                case 242: {
                    shift = 127;
                    break;
                }
                case 243: {
                    shift = 48;
                    break;
                }
                case 244: {
                    shift = 248;
                    break;
                }
                case 245: {
                    shift = 14;
                    break;
                }
                case 246: {
                    shift = 234;
                    break;
                }
                case 247: {
                    shift = 239;
                    break;
                }
                case 248: {
                    shift = 24;
                    break;
                }
                case 249: {
                    shift = 34;
                    break;
                }
                case 250: {
                    shift = 205;
                    break;
                }
                case 251: {
                    shift = 144;
                    break;
                }
                case 252: {
                    shift = 64;
                    break;
                }
                case 253: {
                    shift = 81;
                    break;
                }
                case 254: {
                    shift = 222;
                    break;
                }
                // Only a low byte of 255 reaches the default, since every value from 0 to 254 has
                // its own case.
                default: {
                    shift = 1;
                    break;
                }
            }
            // The low byte of mixed starts the even-position key and its second byte the
            // odd-position key, each reduced by shift and wrapped into 0 to 255. For example,
            // mixed 0x1234 with shift 60 gives 0x34 - 60 = -8, wrapped to 248, and 0x12 - 60 =
            // -42, wrapped to 214.
            int mixed = seed ^ key;
            int evenKey = (mixed & 255) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 65535) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions keep separate running keys, so each chain depends only on the
            // chars at its own parity.
            for (int pos = 0; pos < cs.length; ++pos) {
                int parity = pos % 2;
                // Both keys stay within 0 to 255, so only the low byte of each char is changed.
                cs[pos] = (char) (cs[pos] ^ (parity == 0 ? evenKey : oddKey));
                if (parity == 0) {
                    // After each char, its key is rotated right by 3 within 8 bits and XORed with
                    // the decoded char. Key 0x0A rotates to 0x41, and a decoded char of 0x61 then
                    // gives 0x20, so each later char at that parity depends on all the earlier
                    // ones.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ cs[pos]) & 255;
                    continue;
                }
                oddKey = ((oddKey >>> 3 | oddKey << 5) ^ cs[pos]) & 255;
            }
            // intern makes repeated lookups of equal text share one String instance.
            CACHE[slot] = new String(cs).intern();
        }
        return CACHE[slot];
    }

    /**
     * Throws the given Throwable unchanged: the cast to T is erased at runtime, so checked
     * exceptions pass through without being declared or wrapped. The RuntimeException return type
     * lets call sites write throw rethrow(x), which ends control flow there; the method itself
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the encoded text for each slot, filled once by the static initializer and read by
     * decryptString.
     */
    private static final String[] STRINGS;
    /**
     * Decoded strings stored by the same index as STRINGS; entries start null and are filled
     * lazily by decryptString.
     */
    private static final String[] CACHE;

    static {
        // Walks two data passes, each split into length-prefixed segments; every segment is XORed
        // char by char and stored in decoded in order, so slot numbers follow segment order across
        // both passes.
        String[] decoded = new String[12];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        // The first segment length and key are fixed; every later length is read from the char
        // that follows each segment.
        int segmentLength = 26;
        int key = 26;
        boolean lastPart = false;
        int position = -1;
        while (true) {
            position++;
            // position starts at -1 and is incremented before the substring, so on each pass the
            // first segment starts at index 0 and every later one starts just past its length
            // char.
            char[] chars = data.substring(position, position + segmentLength).toCharArray();
            int index = 0;
            do {
                int mask;
                // The mask cycles through seven values by index and is XORed with the pass key, so
                // char 0 and char 7 use the same value; with key 26 and mask 93 that value is 71.
                switch (index % 7) {
                    case 0:
                        mask = 93;
                        break;
                    case 1:
                        mask = 121;
                        break;
                    case 2:
                        mask = 85;
                        break;
                    case 3:
                        mask = 75;
                        break;
                    case 4:
                        mask = 9;
                        break;
                    case 5:
                        mask = 34;
                        break;
                    default:
                        mask = 65;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            // Each segment becomes one interned entry, and count at that moment is its slot.
            decoded[count++] = new String(chars).intern();
            position += segmentLength;
            if (position < dataLength) {
                // The char right after a segment gives the next segment's length as its raw
                // numeric value, without any XOR.
                segmentLength = data.charAt(position);
                continue;
            }
            // lastPart is set when switching to the second pass, so reaching the end of that pass
            // leaves the loop.
            if (lastPart) {
                break;
            }
            data = "";
            dataLength = "".length();
            // The second pass restarts at position -1 with its own starting length of 21 and key
            // of 51.
            segmentLength = 21;
            key = 51;
            lastPart = true;
            position = -1;
        }
        // decoded becomes STRINGS directly, while CACHE is a fresh array of the same 12 entries,
        // so both arrays share one index space.
        STRINGS = decoded;
        CACHE = new String[12];
    }
}
