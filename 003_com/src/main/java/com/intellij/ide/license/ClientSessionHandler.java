/*
 * Builds a session proxy whose startup step either passes to the superclass or is swapped for
 * deferred work, based on checks reached through reflection. Most methods derive keys by XORing
 * the incoming long with constants, resolve a Method or Field by numeric id through ArgPacker,
 * invoke it, unwrap InvocationTargetException and send any throwable through rethrow. The
 * constructor fixes two booleans from text. completeStartup then either returns early, calls
 * super.completeStartup or hands runDeferred to the Application. Message text comes from a
 * seven-entry table that the static initializer fills and decryptString2 decodes on demand.
 */
package com.intellij.ide.license;

import com.intellij.ide.license.Checker2;
import com.intellij.ide.pluginloading.ActionContext;
import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.ide.bootstrap.ActionKind;
import com.intellij.ide.bootstrap.ActionOptions;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.util.NlsContexts;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;

final class ClientSessionHandler extends ClientSessionProxy {
    /**
     * Set once in the constructor from a static predicate, resolved by id and applied to the text
     * argument; final, so it never changes afterwards.
     */
    private final boolean enabledFlag;
    /**
     * Filled the same way as enabledFlag, but with its own method id and its own derived key j5.
     */
    private final boolean readOnlyFlag;
    /**
     * Assigned before the superclass constructor call, so the value is already stored when that
     * constructor runs.
     */
    final FeedbackSession feedbackSession;
    /**
     * Raw entries written by the static initializer, one per chunk; decryptString2 reads them by
     * slot index and never changes them.
     */
    private static final String[] encryptedStrings;
    /**
     * Cache parallel to encryptedStrings with the same seven slots; a null slot means that entry
     * has not been decoded yet.
     */
    private static final String[] decodedStrings;

    // unpacks the string table, chunk by chunk
    static {
        // Seven slots to match decodedStrings; count is the next free slot and goes up by one per
        // decoded chunk.
        String[] table = new String[7];
        int count = 0;
        String packed = "";
        // The length is cached because the loop compares positions against it after each chunk.
        int packedLength = "".length();
        // The char is used only as a number: the length of the next chunk to cut out of packed.
        char chunkLength = ')';
        // Starts at -1 because each cut does ++pos first, so the first chunk begins at index 0.
        int pos = -1;
        chunks:
        while (true) {
            // The XOR key for the first source; it becomes 121 at the switch to the second source
            // further down.
            int key = 51;
            // ++pos runs before pos + chunkLength is read, so the end index uses the new pos: from
            // -1, pos becomes 0 and the chunk spans [0, chunkLength).
            String chunk = packed.substring(++pos, pos + chunkLength);
            // -1 marks the first source; the default branch handles it until pass is set to 0 for
            // the second source.
            int pass = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int index = 0;
                do {
                    int mask;
                    // The mask cycles with the character index modulo 7; for example index 9 gives
                    // 9 % 7 = 2, so mask 62, and index 7 wraps back to mask 84.
                    switch (index % 7) {
                        case 0:
                            mask = 84;
                            break;
                        case 1:
                            mask = 4;
                            break;
                        case 2:
                            mask = 62;
                            break;
                        case 3:
                            mask = 99;
                            break;
                        case 4:
                            mask = 59;
                            break;
                        case 5:
                            mask = 69;
                            break;
                        default:
                            mask = 83;
                            break;
                    }
                    // Each char is XORed with key ^ mask; XOR is its own inverse, so the same key
                    // and mask sequence restores the stored form.
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                    index++;
                } while (index < chars.length);
                // Interning makes equal decoded entries share one String instance.
                String decoded = new String(chars).intern();
                // Case 0 is the second source, whose end completes the table; the default case is
                // the first source, whose end switches to the second one.
                switch (pass) {
                    case 0:
                        table[count++] = decoded;
                        // pos moves past the chunk; if characters remain, the one at pos is the
                        // next chunk's length, and the next ++pos steps over it.
                        if ((pos += chunkLength) < packedLength) {
                            chunkLength = packed.charAt(pos);
                            break;
                        }
                        // The table is published only after the second source is used up, and
                        // decodedStrings starts empty so every entry is decoded on first request.
                        encryptedStrings = table;
                        decodedStrings = new String[7];
                        break chunks;
                    default:
                        table[count++] = decoded;
                        if ((pos += chunkLength) < packedLength) {
                            chunkLength = packed.charAt(pos);
                            continue chunks;
                        }
                        // The first source is used up: reset the source, its length, the first
                        // chunk length and pos to -1 so the next cut starts at index 0.
                        packed = "";
                        packedLength = "".length();
                        chunkLength = '\u0017';
                        pos = -1;
                        break;
                }
                // The second source uses key 121; the mask cycle stays the same.
                key = 121;
                chunk = packed.substring(++pos, pos + chunkLength);
                pass = 0;
            }
        }
    }

    ClientSessionHandler(FeedbackSession feedbackSession, String name, @NotNull ItemKey itemKey, @NotNull ActionKind actionKind, ActionOptions actionOptions, @NlsContexts.DetailedDescription long uniqueId, @NlsContexts.DetailedDescription ActionContext actionContext, String text) {
        // Each j value is uniqueId XOR a fixed constant, giving a separate long key for each call
        // below.
        long j = uniqueId ^ 0x9efe3a2f368L;
        long j2 = uniqueId ^ 0x404b79ea2a41L;
        // The top byte of j2 becomes the byte argument to super; for example j2 =
        // 0x0102030405060708 gives i = 1.
        int i = (int) (j2 >>> 56);
        // Shifting left then unsigned right by 8 clears the top byte and keeps the low 56 bits;
        // the example above gives 0x02030405060708.
        long j3 = (j2 << 8) >>> 8;
        long j4 = uniqueId ^ 0x7a7460648ad2L;
        long j5 = uniqueId ^ 0x2968da986431L;
        // Null checks on the two @NotNull parameters report through reportNull, which throws
        // IllegalArgumentException; 0 stands for actionKind and 1 for actionOptions.
        if (actionKind == null) {
            reportNull(0);
        }
        if (actionOptions == null) {
            reportNull(1);
        }
        this.feedbackSession = feedbackSession;
        // When checkFlag accepts the text, the superclass gets null in place of text; otherwise it
        // gets the text unchanged.
        super(feedbackSession, name, (byte) i, itemKey, actionKind, actionOptions, actionContext, j3, checkFlag(text, j) ? null : text);
        try {
            // packArgs bundles the text with the key j4 into the argument array for the resolved
            // method.
            Object[] enabledArgs = ArgPacker.packArgs(text, j4);
            // The method is resolved from a fixed id together with uniqueId; a null receiver in
            // the invoke below means it must be static.
            Method enabledMethod = ArgPacker.resolveMethod(7138125466113125227L, uniqueId);
            boolean enabled;
            try {
                enabled = (Boolean) enabledMethod.invoke(null, enabledArgs);
            } catch (InvocationTargetException e) {
                // The cause is rethrown instead of the reflective wrapper, so callers see the
                // exception the target actually raised.
                throw e.getTargetException();
            }
            this.enabledFlag = enabled;
            Object[] readOnlyArgs = ArgPacker.packArgs(text, j5);
            Method readOnlyMethod = ArgPacker.resolveMethod(7138150407288137932L, uniqueId);
            boolean readOnly;
            try {
                readOnly = (Boolean) readOnlyMethod.invoke(null, readOnlyArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            this.readOnlyFlag = readOnly;
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves through rethrow, so the constructor
            // needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void completeStartup(boolean skipChecks, long uniqueId) {
        try {
            long j = uniqueId ^ 0x3c481d71d188L;
            long j2 = uniqueId ^ 0x512b34e0a8e0L;
            long j3 = uniqueId ^ 0x6d3e8acff4bcL;
            long j4 = uniqueId ^ 0x6c742f4ef703L;
            // Same split as in the constructor: the top byte of j4 becomes the byte argument of
            // the grant call and the low 56 bits go into j5.
            int i = (int) (j4 >>> 56);
            long j5 = (j4 << 8) >>> 8;
            // XOR with zero leaves uniqueId unchanged, so super receives the same value this
            // method got.
            long j6 = uniqueId ^ 0L;
            String[] strings = StringTable.getStrings();
            // leaving this block hands over to the superclass
            delegate:
            {
                // A non-null table from StringTable ends the call at once, and
                // super.completeStartup is not called either.
                if (strings != null) {
                    return;
                }
                // With skipChecks set, every check is skipped and control goes straight to the
                // superclass.
                if (skipChecks) {
                    break delegate;
                }
                Object owner = this;
                Object[] args = strings;
                // For a negative uniqueId the lookups are skipped, and the method below is invoked
                // on this with the still-null args.
                if (uniqueId >= 0L) {
                    // The second-flag test runs only when the first boolean field read from this
                    // is false; a false second flag then hands control to the superclass.
                    if (args == null && uniqueId > 0L
                            && !ArgPacker.resolveField(-4775322451220883869L, uniqueId).getBoolean(owner)) {
                        if (uniqueId <= 0L) {
                            return;
                        }
                        if (strings != null) {
                            break delegate;
                        }
                        if (!ArgPacker.resolveField(-4776778435788624387L, uniqueId).getBoolean(this)) {
                            break delegate;
                        }
                    }
                    // Two field reads in a row: one field of this, then a field of that object,
                    // which becomes the receiver of the lookup below.
                    Object session = ArgPacker.resolveField(-4776852184497402643L, uniqueId).get(owner);
                    owner = ArgPacker.resolveField(-4700403842399857876L, uniqueId).get(session);
                    // The derived key j becomes the only argument of the lookup call.
                    args = ArgPacker.packArgs(j);
                }
                // The resolved method returns the LicenseCommand that supplies the checker and
                // also goes into the result call.
                Method findMethod = ArgPacker.resolveMethod(-4688471118122170117L, uniqueId);
                LicenseCommand actionTarget;
                try {
                    actionTarget = (LicenseCommand) findMethod.invoke(owner, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Checker2 checker2 = null;
                LicenseCommand receiver = actionTarget;
                Object[] checkerArgs = strings;
                // With a non-negative uniqueId and a null table, the checker is fetched only when
                // the lookup returned a non-null command; otherwise checker2 stays null.
                if (uniqueId < 0L || checkerArgs != null || receiver != null) {
                    if (uniqueId >= 0L) {
                        // The checker getter takes no arguments, so an empty argument array
                        // replaces the null table.
                        checkerArgs = ArgPacker.emptyArgs();
                    }
                    Method checkerMethod = ArgPacker.resolveMethod(-4701337430333386444L, uniqueId);
                    try {
                        checker2 = (Checker2) checkerMethod.invoke(receiver, checkerArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                CheckResult result;
                // A non-null checker makes the result come from a reflective call; without one, a
                // static field read by id (receiver null) supplies the result.
                if (checker2 != null) {
                    // This line and the next read the same field id from this, so session and
                    // holder refer to the same object.
                    Object session = ArgPacker.resolveField(-4776852184497402643L, uniqueId).get(this);
                    Object holder = ArgPacker.resolveField(-4776852184497402643L, uniqueId).get(this);
                    Object state = ArgPacker.resolveField(-4700403842399857876L, uniqueId).get(holder);
                    // The value from the state object is computed with key j2 and then passed,
                    // together with the command and key j3, to the result call on session.
                    Object[] stateArgs = ArgPacker.packArgs(j2);
                    Method stateMethod = ArgPacker.resolveMethod(-4690217800894455104L, uniqueId);
                    Object value;
                    try {
                        value = stateMethod.invoke(state, stateArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] resultArgs = ArgPacker.packArgs(value, actionTarget, j3);
                    Method resultMethod = ArgPacker.resolveMethod(-4701092276700342759L, uniqueId);
                    try {
                        result = (CheckResult) resultMethod.invoke(session, resultArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } else {
                    result = (CheckResult) ArgPacker.resolveField(-4700840766006181989L, uniqueId).get(null);
                }
                // granted starts as the table reference, which is null by this point because a
                // non-null table returned earlier.
                Object granted = strings;
                if (uniqueId > 0L) {
                    if (granted != null) {
                        return;
                    }
                    // The grant call on the result takes the byte from the top of j4 and its low
                    // 56 bits as arguments.
                    Object[] grantArgs = ArgPacker.packArgs((byte) i, j5);
                    Method grantMethod = ArgPacker.resolveMethod(-4699773918490918800L, uniqueId);
                    try {
                        granted = grantMethod.invoke(result, grantArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                // A true grant hands control to the superclass; false leads to the deferred branch
                // below.
                if ((Boolean) granted) {
                    break delegate;
                }
                Application application = ApplicationManager.getApplication();
                // A method reference to runDeferred is cast to Runnable and packed as the only
                // argument for the resolved Application method.
                Object[] laterArgs = ArgPacker.packArgs((Runnable) this::runDeferred);
                Method laterMethod = ArgPacker.resolveMethod(-4707992670436512721L, uniqueId);
                try {
                    laterMethod.invoke(application, laterArgs);
                    // After the Runnable is handed over, the method returns without calling
                    // super.completeStartup.
                    return;
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            // Reached only by breaking out of the labelled block, with j6, which equals uniqueId.
            super.completeStartup(skipChecks, j6);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns true when either of two static predicates, resolved by id, accepts the text; the
     * second runs only if the first returned false.
     */
    private static boolean checkFlag(String text, long uniqueId) {
        try {
            // Two keys from uniqueId, one for each predicate call.
            long hashCode = uniqueId ^ 0x739b83c679baL;
            long hashCode2 = uniqueId ^ 0x2087393a9759L;
            String[] strings = StringTable.getStrings();
            Object[] firstArgs = ArgPacker.packArgs(text, hashCode);
            Method firstMethod = ArgPacker.resolveMethod(-8041248993189734397L, uniqueId);
            boolean matched;
            try {
                matched = (Boolean) firstMethod.invoke(null, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // When StringTable returns a table, only the first predicate is used and its result is
            // returned as is.
            if (strings != null) {
                return matched;
            }
            if (matched) {
                return true;
            }
            Object[] secondArgs = ArgPacker.packArgs(text, hashCode2);
            Method secondMethod = ArgPacker.resolveMethod(-8041243010071340124L, uniqueId);
            try {
                matched = (Boolean) secondMethod.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (strings != null) {
                return matched;
            }
            if (matched) {
                return true;
            }
            return false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static boolean hasProperty(String text, long uniqueId) {
        try {
            // The argument array is a decoded table entry followed by the text; the resolved
            // static method decides the Boolean result.
            Object[] args = ArgPacker.packArgs(decryptString2(1121959200 - 19429, 1121959200 - (char) -29038, (int) uniqueId), text);
            Method method = ArgPacker.resolveMethod(-1544217873221621633L, uniqueId);
            try {
                return (Boolean) method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static boolean checkEnvironment(String text, long uniqueId) {
        try {
            // Same shape as hasProperty, with a different table entry and a different method id.
            Object[] args = ArgPacker.packArgs(decryptString2(-131856420 - 26627, 131856420 + 25148, (int) uniqueId), text);
            Method method = ArgPacker.resolveMethod(320464870617908892L, uniqueId);
            try {
                return (Boolean) method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs through the Runnable built in completeStartup; it needs no arguments because it uses a
     * fixed key instead of a passed uniqueId.
     */
    private void runDeferred() {
        try {
            long key = 42446076448641L;
            // As elsewhere, the top byte of j becomes the byte argument and the low 56 bits the
            // long argument of the first call.
            long j = key ^ 0x6140cdd5cd3aL;
            int i = (int) (j >>> 56);
            long j2 = (j << 8) >>> 8;
            long j3 = key ^ 0x71470ed0b409L;
            long j4 = key ^ 0x21fe55aadae1L;
            // Reads a field of this and calls a resolved method on it to get obj2, the receiver of
            // the final call.
            Object obj = ArgPacker.resolveField(970908911395896353L, key).get(this);
            Object[] objArr = ArgPacker.packArgs((byte) i, j2);
            Method findMethod = ArgPacker.resolveMethod(1038165284010718526L, key);
            Object obj2;
            try {
                obj2 = findMethod.invoke(obj, objArr);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The same field is read again and a second field is read from it; the method called
            // on that object with key j3 gives obj5.
            Object obj3 = ArgPacker.resolveField(970908911395896353L, key).get(this);
            Object obj4 = ArgPacker.resolveField(1011239699166569440L, key).get(obj3);
            Object[] objArr2 = ArgPacker.packArgs(j3);
            Method findMethod2 = ArgPacker.resolveMethod(1014822135756082498L, key);
            Object obj5;
            try {
                obj5 = findMethod2.invoke(obj4, objArr2);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The final call gets obj5, the literal false, a boolean field read from this, and key
            // j4, in that order.
            Object[] objArr3 = ArgPacker.packArgs(obj5, false, ArgPacker.resolveField(970829115373002033L, key).getBoolean(this), j4);
            Method findMethod3 = ArgPacker.resolveMethod(1010590182641583569L, key);
            try {
                findMethod3.invoke(obj2, objArr3);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static void reportNull(int i) {
        long j = 51687786579660L;
        // Every decode here uses the same fixed value j as its third argument; the table reference
        // decides whether the first message argument is filled.
        String[] strings = StringTable.getStrings();
        String format = decryptString2(2144829480 - 25432, -2144829480 - -12182, (int) j);
        Object[] objArr = new Object[3];
        if (strings == null) {
            // Index 1 picks one table entry for the first message argument; any other index, such
            // as 0 from the constructor, picks a different entry.
            switch (i) {
                case 1:
                    objArr[0] = decryptString2(2144829480 - 25426, -2144829480 - -27015, (int) j);
                    break;
                default:
                    objArr[0] = decryptString2(2144829480 - 25431, -2144829480 - -29028, (int) j);
                    if (strings != null) {
                        objArr[0] = decryptString2(2144829480 - 25426, -2144829480 - -27015, (int) j);
                    }
                    break;
            }
        }
        // The second and third message arguments are the same whatever the index.
        objArr[1] = decryptString2(2144829480 - 25425, -2144829480 - -31736, (int) j);
        objArr[2] = decryptString2(2144829480 - 25428, 2144829480 - 17501, (int) j);
        // String.format fills the decoded format string with the three arguments; a null entry in
        // objArr is formatted as null.
        String message = String.format(format, objArr);
        throw new IllegalArgumentException(message);
    }

    // decodes one entry of the string table on first use and caches it
    private static String decryptString2(int element, int uniqueId, int indentWidth) {
        // The slot is element XOR indentWidth XOR a fixed mask, cut to 16 bits; it must land in
        // 0..6 because both arrays hold seven entries.
        int slot = (element ^ indentWidth ^ 0xffff9a1e) & 0xffff;
        if (decodedStrings[slot] == null) {
            char[] charArray = encryptedStrings[slot].toCharArray();
            int shift;
            // The low byte of the entry's first char picks a shift from a fixed 256-case table;
            // any value from 255 upwards, after masking only 255, reaches the default case.
            switch (charArray[0] & 0xff) {
                case 0:
                    shift = 223;
                    break;
                case 1:
                    shift = 169;
                    break;
                case 2:
                    shift = 159;
                    break;
                case 3:
                    shift = 129;
                    break;
                case 4:
                    shift = 120;
                    break;
                case 5:
                    shift = 100;
                    break;
                case 6:
                    shift = 30;
                    break;
                case 7:
                    shift = 32;
                    break;
                case 8:
                    shift = 172;
                    break;
                case 9:
                    shift = 108;
                    break;
                case 10:
                    shift = 183;
                    break;
                case 11:
                    shift = 29;
                    break;
                case 12:
                    shift = 91;
                    break;
                case 13:
                    shift = 9;
                    break;
                case 14:
                    shift = 40;
                    break;
                case 15:
                    shift = 132;
                    break;
                case 16:
                    shift = 202;
                    break;
                case 17:
                    shift = 192;
                    break;
                case 18:
                    shift = 85;
                    break;
                case 19:
                    shift = 101;
                    break;
                case 20:
                    shift = 58;
                    break;
                case 21:
                    shift = 93;
                    break;
                case 22:
                    shift = 73;
                    break;
                case 23:
                    shift = 168;
                    break;
                case 24:
                    shift = 84;
                    break;
                case 25:
                    shift = 189;
                    break;
                case 26:
                    shift = 249;
                    break;
                case 27:
                    shift = 0;
                    break;
                case 28:
                    shift = 139;
                    break;
                case 29:
                    shift = 153;
                    break;
                case 30:
                    shift = 228;
                    break;
                case 31:
                    shift = 99;
                    break;
                case 32:
                    shift = 197;
                    break;
                case 33:
                    shift = 245;
                    break;
                case 34:
                    shift = 205;
                    break;
                case 35:
                    shift = 112;
                    break;
                case 36:
                    shift = 10;
                    break;
                case 37:
                    shift = 34;
                    break;
                case 38:
                    shift = 164;
                    break;
                case 39:
                    shift = 254;
                    break;
                case 40:
                    shift = 151;
                    break;
                case 41:
                    shift = 193;
                    break;
                case 42:
                    shift = 11;
                    break;
                case 43:
                    shift = 149;
                    break;
                case 44:
                    shift = 177;
                    break;
                case 45:
                    shift = 66;
                    break;
                case 46:
                    shift = 59;
                    break;
                case 47:
                    shift = 2;
                    break;
                case 48:
                    shift = 31;
                    break;
                case 49:
                    shift = 250;
                    break;
                case 50:
                    shift = 33;
                    break;
                case 51:
                    shift = 219;
                    break;
                case 52:
                    shift = 22;
                    break;
                case 53:
                    shift = 131;
                    break;
                case 54:
                    shift = 98;
                    break;
                case 55:
                    shift = 143;
                    break;
                case 56:
                    shift = 118;
                    break;
                case 57:
                    shift = 26;
                    break;
                case 58:
                    shift = 201;
                    break;
                case 59:
                    shift = 157;
                    break;
                case 60:
                    shift = 96;
                    break;
                case 61:
                    shift = 210;
                    break;
                case 62:
                    shift = 227;
                    break;
                case 63:
                    shift = 174;
                    break;
                case 64:
                    shift = 35;
                    break;
                case 65:
                    shift = 238;
                    break;
                case 66:
                    shift = 165;
                    break;
                case 67:
                    shift = 62;
                    break;
                case 68:
                    shift = 68;
                    break;
                case 69:
                    shift = 216;
                    break;
                case 70:
                    shift = 146;
                    break;
                case 71:
                    shift = 200;
                    break;
                case 72:
                    shift = 36;
                    break;
                case 73:
                    shift = 63;
                    break;
                case 74:
                    shift = 246;
                    break;
                case 75:
                    shift = 140;
                    break;
                case 76:
                    shift = 71;
                    break;
                case 77:
                    shift = 243;
                    break;
                case 78:
                    shift = 61;
                    break;
                case 79:
                    shift = 190;
                    break;
                case 80:
                    shift = 50;
                    break;
                case 81:
                    shift = 204;
                    break;
                case 82:
                    shift = 69;
                    break;
                case 83:
                    shift = 18;
                    break;
                case 84:
                    shift = 116;
                    break;
                case 85:
                    shift = 7;
                    break;
                case 86:
                    shift = 74;
                    break;
                case 87:
                    shift = 191;
                    break;
                case 88:
                    shift = 125;
                    break;
                case 89:
                    shift = 119;
                    break;
                case 90:
                    shift = 133;
                    break;
                case 91:
                    shift = 89;
                    break;
                case 92:
                    shift = 104;
                    break;
                case 93:
                    shift = 211;
                    break;
                case 94:
                    shift = 244;
                    break;
                case 95:
                    shift = 38;
                    break;
                case 96:
                    shift = 79;
                    break;
                case 97:
                    shift = 5;
                    break;
                case 98:
                    shift = 141;
                    break;
                case 99:
                    shift = 180;
                    break;
                case 100:
                    shift = 24;
                    break;
                case 101:
                    shift = 86;
                    break;
                case 102:
                    shift = 17;
                    break;
                case 103:
                    shift = 179;
                    break;
                case 104:
                    shift = 145;
                    break;
                case 105:
                    shift = 127;
                    break;
                case 106:
                    shift = 158;
                    break;
                case 107:
                    shift = 230;
                    break;
                case 108:
                    shift = 72;
                    break;
                case 109:
                    shift = 95;
                    break;
                case 110:
                    shift = 222;
                    break;
                case 111:
                    shift = 41;
                    break;
                case 112:
                    shift = 239;
                    break;
                case 113:
                    shift = 128;
                    break;
                case 114:
                    shift = 235;
                    break;
                case 115:
                    shift = 173;
                    break;
                case 116:
                    shift = 25;
                    break;
                case 117:
                    shift = 213;
                    break;
                case 118:
                    shift = 54;
                    break;
                case 119:
                    shift = 187;
                    break;
                case 120:
                    shift = 19;
                    break;
                case 121:
                    shift = 90;
                    break;
                case 122:
                    shift = 242;
                    break;
                case 123:
                    shift = 109;
                    break;
                case 124:
                    shift = 15;
                    break;
                case 125:
                    shift = 14;
                    break;
                case 126:
                    shift = 102;
                    break;
                case 127:
                    shift = 49;
                    break;
                case 128:
                    shift = 42;
                    break;
                case 129:
                    shift = 136;
                    break;
                case 130:
                    shift = 181;
                    break;
                case 131:
                    shift = 137;
                    break;
                case 132:
                    shift = 233;
                    break;
                case 133:
                    shift = 53;
                    break;
                case 134:
                    shift = 103;
                    break;
                case 135:
                    shift = 12;
                    break;
                case 136:
                    shift = 47;
                    break;
                case 137:
                    shift = 88;
                    break;
                case 138:
                    shift = 251;
                    break;
                case 139:
                    shift = 51;
                    break;
                case 140:
                    shift = 87;
                    break;
                case 141:
                    shift = 106;
                    break;
                case 142:
                    shift = 236;
                    break;
                case 143:
                    shift = 156;
                    break;
                case 144:
                    shift = 240;
                    break;
                case 145:
                    shift = 65;
                    break;
                case 146:
                    shift = 6;
                    break;
                case 147:
                    shift = 188;
                    break;
                case 148:
                    shift = 111;
                    break;
                case 149:
                    shift = 167;
                    break;
                case 150:
                    shift = 3;
                    break;
                case 151:
                    shift = 252;
                    break;
                case 152:
                    shift = 161;
                    break;
                case 153:
                    shift = 186;
                    break;
                case 154:
                    shift = 155;
                    break;
                case 155:
                    shift = 16;
                    break;
                case 156:
                    shift = 57;
                    break;
                case 157:
                    shift = 45;
                    break;
                case 158:
                    shift = 241;
                    break;
                case 159:
                    shift = 1;
                    break;
                case 160:
                    shift = 175;
                    break;
                case 161:
                    shift = 150;
                    break;
                case 162:
                    shift = 196;
                    break;
                case 163:
                    shift = 209;
                    break;
                case 164:
                    shift = 92;
                    break;
                case 165:
                    shift = 147;
                    break;
                case 166:
                    shift = 105;
                    break;
                case 167:
                    shift = 28;
                    break;
                case 168:
                    shift = 198;
                    break;
                case 169:
                    shift = 13;
                    break;
                case 170:
                    shift = 142;
                    break;
                case 171:
                    shift = 124;
                    break;
                case 172:
                    shift = 114;
                    break;
                case 173:
                    shift = 43;
                    break;
                case 174:
                    shift = 110;
                    break;
                case 175:
                    shift = 221;
                    break;
                case 176:
                    shift = 185;
                    break;
                case 177:
                    shift = 134;
                    break;
                case 178:
                    shift = 178;
                    break;
                case 179:
                    shift = 194;
                    break;
                case 180:
                    shift = 195;
                    break;
                case 181:
                    shift = 77;
                    break;
                case 182:
                    shift = 81;
                    break;
                case 183:
                    shift = 121;
                    break;
                case 184:
                    shift = 162;
                    break;
                case 185:
                    shift = 75;
                    break;
                case 186:
                    shift = 46;
                    break;
                case 187:
                    shift = 248;
                    break;
                case 188:
                    shift = 97;
                    break;
                case 189:
                    shift = 212;
                    break;
                case 190:
                    shift = 253;
                    break;
                case 191:
                    shift = 166;
                    break;
                case 192:
                    shift = 234;
                    break;
                case 193:
                    shift = 206;
                    break;
                case 194:
                    shift = 52;
                    break;
                case 195:
                    shift = 4;
                    break;
                case 196:
                    shift = 115;
                    break;
                case 197:
                    shift = 82;
                    break;
                case 198:
                    shift = 21;
                    break;
                case 199:
                    shift = 217;
                    break;
                case 200:
                    shift = 199;
                    break;
                case 201:
                    shift = 226;
                    break;
                case 202:
                    shift = 229;
                    break;
                case 203:
                    shift = 224;
                    break;
                case 204:
                    shift = 55;
                    break;
                case 205:
                    shift = 83;
                    break;
                case 206:
                    shift = 126;
                    break;
                case 207:
                    shift = 94;
                    break;
                case 208:
                    shift = 138;
                    break;
                case 209:
                    shift = 203;
                    break;
                case 210:
                    shift = 70;
                    break;
                case 211:
                    shift = 130;
                    break;
                case 212:
                    shift = 39;
                    break;
                case 213:
                    shift = 144;
                    break;
                case 214:
                    shift = 76;
                    break;
                case 215:
                    shift = 80;
                    break;
                case 216:
                    shift = 170;
                    break;
                case 217:
                    shift = 232;
                    break;
                case 218:
                    shift = 78;
                    break;
                case 219:
                    shift = 8;
                    break;
                case 220:
                    shift = 37;
                    break;
                case 221:
                    shift = 237;
                    break;
                case 222:
                    shift = 208;
                    break;
                case 223:
                    shift = 160;
                    break;
                case 224:
                    shift = 23;
                    break;
                case 225:
                    shift = 148;
                    break;
                case 226:
                    shift = 44;
                    break;
                case 227:
                    shift = 231;
                    break;
                case 228:
                    shift = 163;
                    break;
                case 229:
                    shift = 218;
                    break;
                case 230:
                    shift = 176;
                    break;
                case 231:
                    shift = 220;
                    break;
                case 232:
                    shift = 64;
                    break;
                case 233:
                    shift = 247;
                    break;
                case 234:
                    shift = 56;
                    break;
                case 235:
                    shift = 67;
                    break;
                case 236:
                    shift = 225;
                    break;
                case 237:
                    shift = 60;
                    break;
                case 238:
                    shift = 171;
                    break;
                case 239:
                    shift = 107;
                    break;
                case 240:
                    shift = 135;
                    break;
                case 241:
                    shift = 122;
                    break;
                case 242:
                    shift = 154;
                    break;
                case 243:
                    shift = 214;
                    break;
                case 244:
                    shift = 123;
                    break;
                case 245:
                    shift = 182;
                    break;
                case 246:
                    shift = 215;
                    break;
                case 247:
                    shift = 20;
                    break;
                case 248:
                    shift = 207;
                    break;
                case 249:
                    shift = 184;
                    break;
                case 250:
                    shift = 27;
                    break;
                case 251:
                    shift = 113;
                    break;
                case 252:
                    shift = 255;
                    break;
                case 253:
                    shift = 48;
                    break;
                case 254:
                    shift = 152;
                    break;
                default:
                    shift = 117;
                    break;
            }
            // Both key bytes come from uniqueId XOR indentWidth: the low byte seeds even positions
            // and the next byte seeds odd ones.
            int seed = uniqueId ^ indentWidth;
            int evenKey = (seed & 0xff) - shift;
            // A negative difference wraps into 0..255; for example a low byte of 20 with shift 30
            // gives -10, stored as 246.
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int pos = 0; pos < charArray.length; pos++) {
                // Even and odd positions keep separate keys that change as decoding goes on, so
                // each char's result depends on the ones decoded before it at the same parity.
                if (pos % 2 == 0) {
                    charArray[pos] = (char) (charArray[pos] ^ evenKey);
                    // The 8-bit key is rotated right by 3, then mixed with the just-decoded char;
                    // for example key 0x10 rotates to 0x02, and with char 0x41 the next key is
                    // 0x43.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ charArray[pos]) & 0xff;
                } else {
                    charArray[pos] = (char) (charArray[pos] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ charArray[pos]) & 0xff;
                }
            }
            // The decoded text is interned and cached, so later requests for the same slot return
            // the same instance without decoding again.
            decodedStrings[slot] = new String(charArray).intern();
        }
        return decodedStrings[slot];
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast to the type parameter T disappears at run time, so any throwable,
        // checked ones included, is thrown unchanged without a throws clause; the RuntimeException
        // return type lets callers write throw rethrow(x), and the method never returns.
        throw (T) th;
    }
}
