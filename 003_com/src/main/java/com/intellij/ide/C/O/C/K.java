/*
 * Builds a session object from a descriptor, a context and a list of session users, and wires them
 * together almost entirely through reflective calls whose methods and fields are looked up by a
 * numeric id plus a key. The constructor checks its arguments, fills g and r from the list, runs a
 * linking step and then attaches listeners to itself, to every user and to the whole list. The
 * private helpers check the list, group users by type, find the first user of a type, link to the
 * context, build a combined user list and run a one-time step for a j user; the constructor
 * reaches them through ids whose argument shapes match theirs. Message text comes from a packed
 * table that the static initializer fills and a(int, int, int) decodes lazily, and every checked
 * exception passes through rethrow$ unchanged.
 */
package com.intellij.ide.C.O.C;

import com.intellij.ide.C.O.CX;
import com.intellij.ide.remote.SessionFlags;
import com.intellij.ide.remote.SessionUser;
import com.intellij.util.containers.ContainerUtil;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

/**
 * Extends the remote session base class and implements e. The final fields g and r are set once in
 * the constructor from the user list. The helpers read and write further state through field
 * handles resolved by id, not through the field names shown here.
 */
public class K extends com.intellij.ide.remote.AbstractRemoteSession implements e
{
    /**
     * Map from Cv keys to users, assigned once from the Map that the grouping call in the
     * constructor returns. When that call is C_4, the map is a LinkedHashMap with at most three
     * entries, one each for the first B, j and t user, in that order.
     */
    private final Map<com.intellij.ide.C.O.Cv, SessionUser> g;
    /**
     * The CD user taken from the list. The constructor sets it from the result of an orElse-shaped
     * call that also receives a supplier of IllegalStateException naming the descriptor.
     */
    private final CD r;

    /**
     * No shown statement reads or writes this field by name. The boolean markers that the
     * constructor and o touch are reached only through field handles resolved by id.
     */
    private boolean f;

    /**
     * Runs a fixed sequence: null checks, the super call, a marker reset, list validation,
     * grouping, the CD lookup, linking, a per-item listener on this, per-user registration, and a
     * final listener over the whole list. Each step gets its own key derived from key. Every
     * reflective call unwraps InvocationTargetException, so an exception from a called method
     * leaves the constructor as the original object.
     */
    public K(@NotNull com.intellij.ide.pluginloading.SessionHost parent, @NotNull com.intellij.ide.pluginloading.ItemKey descriptor, @NotNull long key,
            @NotNull com.intellij.ide.bootstrap.ProviderRegistry context, @NotNull List list) throws IllegalAccessException
    {
        // Each derived key is the incoming key XORed with a fixed constant, so changing a constant
        // changes the key that the matching call receives.
        long superKey = key ^ 0x6efd126f2e5L;
        long checkKey = key ^ 0x23597373671fL;
        long groupKey = key ^ 0x16f63ab955c8L;
        long findKey = key ^ 0x2d5632dceab7L;
        long linkKey = key ^ 0x6b6109605c9bL;
        // Keys that are passed as two arguments are split into the top byte and the low 56 bits.
        // For example, 0x0123456789ABCDEFL gives the prefix 0x01 and the rest 0x0023456789ABCDEFL.
        // The receiving side can rebuild the key with (long) prefix << 56 | rest << 8 >>> 8, as
        // C_3 does.
        int linkKeyPrefix = (int) (linkKey >>> 56);
        long linkKeyRest = linkKey << 8 >>> 8;
        long listenKey = key ^ 0x68653e825a5eL;
        int listenKeyPrefix = (int) (listenKey >>> 56);
        long listenKeyRest = listenKey << 8 >>> 8;
        // elementKey XORs the same constant as listenKey, so both pairs of prefix and rest hold
        // identical values.
        long elementKey = key ^ 0x68653e825a5eL;
        int elementKeyPrefix = (int) (elementKey >>> 56);
        long elementKeyRest = elementKey << 8 >>> 8;
        // Read once and reused by every branch below. Several steps, including whether the
        // per-user loop goes past the first user, depend on whether this array is null.
        int[] flags = SessionFlags.flags();
        // A null argument is reported through C(int), which builds a message and throws before
        // super runs. Indexes 0 to 3 select the argument label in that method's first flagged
        // switch; index 0 takes the default label there.
        if (parent == null)
        {
            C(0);
        }
        if (descriptor == null)
        {
            C(1);
        }
        if (context == null)
        {
            C(2);
        }
        if (list == null)
        {
            C(3);
        }
        // The component factory comes from a static field resolved by id. superKey is the only
        // derived key that the base class receives.
        super(parent, descriptor, context,
                (com.intellij.ide.bootstrap.ComponentFactory) ArgPacker.resolveField(3641176644802871630L, key).get(null), superKey);
        try
        {
            // Sets a boolean field of this object, found by id, to false before any listener is
            // attached.
            ArgPacker.resolveField(3646826520914602371L, key).setBoolean(this, false);
            // Validation call on this taking the list and checkKey, the same shape as C(List,
            // long). That helper throws IllegalStateException when the list fails its checks, so
            // construction stops here on such input.
            Object[] checkArgs = ArgPacker.packArgs(list, checkKey);
            Method checkMethod = ArgPacker.resolveMethod(3647019974394029890L, key);
            try
            {
                checkMethod.invoke(this, checkArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            // Grouping call with the shape of C_4(List, long). Its Map result is cast and becomes
            // g.
            Object[] groupArgs = ArgPacker.packArgs(list, groupKey);
            Method groupMethod = ArgPacker.resolveMethod(3646960572642066940L, key);
            Map groups;
            try
            {
                groups = (Map) groupMethod.invoke(this, groupArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            g = groups;
            // Lookup with the shape of C(long, List, Class), asking for class CD. That helper
            // returns an Optional around the first user whose class is CD or a subclass of it.
            Object[] findArgs = ArgPacker.packArgs(findKey, list, CD.class);
            Method findMethod = ArgPacker.resolveMethod(3646582402767586191L, key);
            Object found;
            try
            {
                found = findMethod.invoke(this, findArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            // Supplier handed to the next call. It builds an IllegalStateException whose message
            // is a decoded table string, then String.valueOf(descriptor), then a second table
            // string. The text is built only when the supplier is actually called.
            Object[] orElseArgs = ArgPacker.packArgs((Supplier<IllegalStateException>) () ->
            {
                // The lambda decodes with its own fixed key rather than the constructor's key, so
                // both message parts decode the same way on every construction.
                long messageKey = 64745336187008L;
                String text = String.valueOf(descriptor);
                return new IllegalStateException(a(1295758020 + 22775, 1295758020 + (char) -20532, (int) messageKey) + text
                        + a(1295758020 + 22773, 1295758020 + 22170, (int) messageKey));
            });
            // Invoked on the lookup result with the supplier, in the shape of
            // Optional.orElseThrow(Supplier). The returned object is cast to CD and stored in r.
            Method orElseMethod = ArgPacker.resolveMethod(3646543584242442402L, key);
            Object resolved;
            try
            {
                resolved = orElseMethod.invoke(found, orElseArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            r = (CD) resolved;
            // Linking call with the shape of C_3(byte, long, ItemKey, ProviderRegistry). linkKey
            // travels as a top byte and its low bits, and C_3 rebuilds it.
            Object[] linkArgs = ArgPacker.packArgs((byte) linkKeyPrefix, linkKeyRest, descriptor, context);
            Method linkMethod = ArgPacker.resolveMethod(3646743665161014772L, key);
            try
            {
                linkMethod.invoke(this, linkArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            // Registers a Consumer<SessionUser> on this under a static field value. Each item the
            // consumer receives is passed to a method on this along with a derived key, the shape
            // of o(SessionUser, long).
            Object[] listenArgs = ArgPacker.packArgs(ArgPacker.resolveField(3646660588960842522L,
                    key).get(null), (Consumer<SessionUser>) item ->
            {
                try
                {
                    // Inside the lambda, the undivided constant resolves the method and the XORed
                    // value becomes the key argument of the forwarded call.
                    long lambdaKey = 124954422439188L;
                    Object[] lambdaArgs = ArgPacker.packArgs(item, lambdaKey ^ 0xaae5cfc023fL);
                    Method lambdaMethod = ArgPacker.resolveMethod(8035547315555599799L, lambdaKey);
                    try
                    {
                        lambdaMethod.invoke(this, lambdaArgs);
                        return;
                    }
                    catch (InvocationTargetException ex)
                    {
                        throw ex.getTargetException();
                    }
                }
                catch (Throwable thrown)
                {
                    // Consumer.accept cannot declare checked exceptions, so rethrow$ lets any
                    // throwable leave the lambda without being wrapped.
                    throw rethrow$(thrown);
                }
            }, (byte) listenKeyPrefix, listenKeyRest);
            Method listenMethod = ArgPacker.resolveMethod(3622869645762391070L, key);
            try
            {
                listenMethod.invoke(this, listenArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            // Walks the list through iterator, hasNext and next calls resolved by id, so users are
            // visited in the list's own order.
            Object[] iteratorArgs = ArgPacker.emptyArgs();
            Method iteratorMethod = ArgPacker.resolveMethod(3555940169179514639L, key);
            Iterator iterator;
            try
            {
                iterator = (Iterator) iteratorMethod.invoke(list, iteratorArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            // After each user, the checks at the end of the body decide what happens. With flags
            // present the loop continues, so every user is visited. With flags absent and key
            // non-negative, the constructor returns after the first user and the final listener is
            // never registered. Otherwise the loop breaks after the first user.
            while (true)
            {
                Object[] hasNextArgs = ArgPacker.emptyArgs();
                Method hasNextMethod = ArgPacker.resolveMethod(3556377285145052626L, key);
                boolean hasNext;
                try
                {
                    hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
                }
                catch (InvocationTargetException ex)
                {
                    throw ex.getTargetException();
                }
                if (!hasNext)
                {
                    break;
                }
                Object[] nextArgs = ArgPacker.emptyArgs();
                Method nextMethod = ArgPacker.resolveMethod(3556354568951041009L, key);
                Object next;
                try
                {
                    next = nextMethod.invoke(iterator, nextArgs);
                }
                catch (InvocationTargetException ex)
                {
                    throw ex.getTargetException();
                }
                // Every element is cast to SessionUser, so a list element of any other type fails
                // here with ClassCastException.
                SessionUser element = (SessionUser) next;
                try
                {
                    // Each user receives a Consumer<D> under a static field value. The consumer
                    // hands each entry back to a method on this together with another static field
                    // and a fixed key split into byte and low bits.
                    Object[] elementArgs = ArgPacker.packArgs(ArgPacker.resolveField(3633158429409488294L,
                            key).get(null), (Consumer<com.intellij.ide.C.d.D>) entry ->
                    {
                        try
                        {
                            long lambdaKey = 61946664749865L;
                            long prefixedKey = lambdaKey ^ 0x1cefb66a7d7bL;
                            Object[] lambdaArgs = ArgPacker.packArgs(ArgPacker.resolveField(-8552927671120718208L,
                                    lambdaKey).get(null), (byte) (int) (prefixedKey >>> 56), prefixedKey << 8 >>> 8, entry);
                            Method lambdaMethod = ArgPacker.resolveMethod(-8567784409143990906L, lambdaKey);
                            try
                            {
                                lambdaMethod.invoke(this, lambdaArgs);
                                return;
                            }
                            catch (InvocationTargetException ex)
                            {
                                throw ex.getTargetException();
                            }
                        }
                        catch (Throwable thrown)
                        {
                            throw rethrow$(thrown);
                        }
                    }, (byte) elementKeyPrefix, elementKeyRest);
                    // The registration method is invoked on the user itself, not on this, with the
                    // element key halves.
                    Method elementMethod = ArgPacker.resolveMethod(3632662072351808063L, key);
                    try
                    {
                        elementMethod.invoke(element, elementArgs);
                    }
                    catch (InvocationTargetException ex)
                    {
                        throw ex.getTargetException();
                    }
                    if (key >= 0L && flags == null)
                    {
                        return;
                    }
                    if (flags != null)
                    {
                        continue;
                    }
                }
                catch (IllegalStateException ex)
                {
                    throw a(ex);
                }
                break;
            }
            // Final listener, a Consumer<CX>. For each value it receives, it walks the whole list
            // and calls a method on every member with a static field, a split fixed key and that
            // value. It is registered with the same method id and key halves as the earlier
            // listener on this.
            Object[] sessionArgs = ArgPacker.packArgs(ArgPacker.resolveField(3632780906970584008L,
                    key).get(null), (Consumer<CX>) extra -> list.forEach((Consumer<SessionUser>) member ->
            {
                try
                {
                    long lambdaKey = 97184834887618L;
                    long prefixedKey = lambdaKey ^ 0x7cdb39176990L;
                    Object[] lambdaArgs = ArgPacker.packArgs(ArgPacker.resolveField(-7086645980738208763L,
                            lambdaKey).get(null), (byte) (int) (prefixedKey >>> 56), prefixedKey << 8 >>> 8, extra);
                    Method lambdaMethod = ArgPacker.resolveMethod(-7085715343555763412L, lambdaKey);
                    try
                    {
                        lambdaMethod.invoke(member, lambdaArgs);
                        return;
                    }
                    catch (InvocationTargetException ex)
                    {
                        throw ex.getTargetException();
                    }
                }
                catch (Throwable thrown)
                {
                    throw rethrow$(thrown);
                }
            }), (byte) listenKeyPrefix, listenKeyRest);
            Method sessionMethod = ArgPacker.resolveMethod(3622869645762391070L, key);
            try
            {
                sessionMethod.invoke(this, sessionArgs);
                return;
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    /**
     * Checks the user list and throws IllegalStateException, with a message naming the descriptor,
     * when a condition fails. With flags present and key > 0, the boolean call on the list must
     * return false, the list must hold a CD, and it must hold a j. With flags present and key <=
     * 0, the first block is skipped, so the boolean call itself must return true before the j test
     * decides.
     */
    private void C(@NotNull List list, long key)
    {
        try
        {
            long lookupKey = key ^ 0x6ab01600d503L;
            int[] flags = SessionFlags.flags();
            Object owner = list;
            if (flags != null)
            {
                try
                {
                    // A null list is reported through a static method resolved by id, with index
                    // 4, the argument shape of C(int).
                    if (list == null)
                    {
                        Object[] args = ArgPacker.packArgs(4);
                        Method method = ArgPacker.resolveMethod(6162356328459538815L, key);
                        try
                        {
                            method.invoke(null, args);
                        }
                        catch (InvocationTargetException ex)
                        {
                            throw ex.getTargetException();
                        }
                    }
                }
                catch (IllegalStateException ex)
                {
                    throw a(ex);
                }
                // With flags present, the descriptor is fetched from this by a lookup that takes a
                // static field value and lookupKey. Without flags, owner keeps the list reference
                // until the cast below.
                Object[] lookupArgs = ArgPacker.packArgs(ArgPacker.resolveField(6154484998540513564L,
                        key).get(null), lookupKey);
                Method lookupMethod = ArgPacker.resolveMethod(6151580377101220242L, key);
                try
                {
                    owner = lookupMethod.invoke(this, lookupArgs);
                }
                catch (InvocationTargetException ex)
                {
                    throw ex.getTargetException();
                }
            }
            com.intellij.ide.pluginloading.ItemKey descriptor = (com.intellij.ide.pluginloading.ItemKey) owner;
            Object[] emptyArgs = ArgPacker.emptyArgs();
            // The boolean result of a no-argument call on the list seeds found. The checks below
            // then test and replace found in turn.
            Method emptyMethod = ArgPacker.resolveMethod(6236604451253236412L, key);
            boolean found;
            try
            {
                found = (Boolean) emptyMethod.invoke(list, emptyArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            try
            {
                // First check, run only when key > 0 and flags are present: a true result fails at
                // once. Otherwise found becomes whether any item is a CD, so a list with no CD
                // fails the next check.
                if (key > 0L && flags != null)
                {
                    if (found)
                    {
                        String text = String.valueOf(descriptor);
                        // Every failure message wraps String.valueOf(descriptor) between two
                        // decoded table strings, so a null descriptor shows up as the text null.
                        throw new IllegalStateException(a(820629270 - (char) -9497,
                                820498200 + (char) -19367, (int) key) + text
                                + a(820629270 - (char) -9496, -820629270 - -(char) -1008, (int) key));
                    }
                    found = ContainerUtil.exists(list, item -> item instanceof CD);
                }
                // Second check: found must be true here, and then it becomes whether any item is a
                // j. For example, a list holding a CD but no j passes this check and fails the
                // last one.
                if (flags != null)
                {
                    if (!found)
                    {
                        String text = String.valueOf(descriptor);
                        throw new IllegalStateException(a(820629270 - (char) -9495, -820498200 + -(char) -13453,
                                (int) key) + text + a(820629270 - (char) -9494, -820629270 - -(char) -7784, (int) key));
                    }
                    found = ContainerUtil.exists(list, item -> item instanceof j);
                }
                // The last check runs whatever the flags are: found must be true at this point.
                if (!found)
                {
                    String text = String.valueOf(descriptor);
                    throw new IllegalStateException(a(820629270 - (char) -9493, 820498200 + (char) -12824, (int) key) + text
                            + a(820629270 - (char) -9492, -820629270 - -(char) -3758, (int) key));
                }
            }
            catch (IllegalStateException ex)
            {
                throw a(ex);
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    /**
     * Links the session to the descriptor and context. It runs null checks, a binding call with a
     * resolver function, two registration calls and, only when the context reports this same
     * descriptor, listeners between this and each user in both directions. keyRest > 0 gates the
     * context check and the binding. keyPrefix >= 0 gates parsing the context text and switching
     * the iteration source.
     */
    private void C_3(@NotNull byte keyPrefix, @NotNull long keyRest, @NotNull com.intellij.ide.pluginloading.ItemKey descriptor,
            @NotNull com.intellij.ide.bootstrap.ProviderRegistry context)
    {
        try
        {
            // the top byte of the key is passed separately from the rest
            long key = (long) keyPrefix << 56 | keyRest << 8 >>> 8;
            // Every key below derives from the rebuilt key. For example, a prefix of 0x01 and a
            // rest of 0x05 rebuild to 0x0100000000000005L before the XORs.
            long bindKey = key ^ 0x22e37ef77671L;
            long registerKey = key ^ 0x40179c9ac6L;
            int registerKeyPrefix = (int) (registerKey >>> 56);
            long registerKeyRest = registerKey << 8 >>> 8;
            long descriptorKey = key ^ 0x56b09395cc71L;
            long textKey = key ^ 0x63bdc029f511L;
            int textKeyPrefix = (int) (textKey >>> 56);
            long textKeyRest = textKey << 8 >>> 8;
            long parseKey = key ^ 0x73ddeaa4a27cL;
            long itemsKey = key ^ 0x48181539f842L;
            // ownListenKey and itemListenKey XOR the same constant, so both listeners receive
            // equal key halves.
            long ownListenKey = key ^ 0x30437e206c5L;
            int ownListenKeyPrefix = (int) (ownListenKey >>> 56);
            long ownListenKeyRest = ownListenKey << 8 >>> 8;
            long itemListenKey = key ^ 0x30437e206c5L;
            int itemListenKeyPrefix = (int) (itemListenKey >>> 56);
            long itemListenKeyRest = itemListenKey << 8 >>> 8;
            int[] flags = SessionFlags.flags();
            try
            {
                // A null descriptor is reported with index 5 and a null context with index 6, both
                // through the same static reporter id. In C(int), index 5 shares its first label
                // with 1 and index 6 shares it with 2.
                if (descriptor == null)
                {
                    Object[] args = ArgPacker.packArgs(5);
                    Method method = ArgPacker.resolveMethod(7926720543064402683L, key);
                    try
                    {
                        method.invoke(null, args);
                    }
                    catch (InvocationTargetException ex)
                    {
                        throw ex.getTargetException();
                    }
                }
            }
            catch (IllegalStateException ex)
            {
                throw a(ex);
            }
            // Binding runs only when keyRest, as passed, is positive. A zero or negative rest
            // skips both the context null check and the binding call.
            if (keyRest > 0L)
            {
                try
                {
                    if (context == null)
                    {
                        Object[] args = ArgPacker.packArgs(6);
                        Method method = ArgPacker.resolveMethod(7926720543064402683L, key);
                        try
                        {
                            method.invoke(null, args);
                        }
                        catch (InvocationTargetException ex)
                        {
                            throw ex.getTargetException();
                        }
                    }
                }
                catch (IllegalStateException ex)
                {
                    throw a(ex);
                }
                // Binds using three static field values, bindKey and a resolver BiFunction<D, Cv,
                // SessionUser>. Whatever the resolver returns is the user the binding gets for a
                // given D and Cv.
                Object[] bindArgs = ArgPacker.packArgs(ArgPacker.resolveField(7926582859178827649L,
                        key).get(null), ArgPacker.resolveField(7997043374800621653L, key).get(null), bindKey,
                        ArgPacker.resolveField(7926820525805477412L, key).get(null),
                        (BiFunction<D, com.intellij.ide.C.O.Cv, SessionUser>) (data, slot) ->
                {
                    try
                    {
                        // Resolver: it calls a method on data with a fixed derived key. With flags
                        // present, a non-null result returns a field of this cast to CD, and a
                        // null result looks slot up by a one-argument call on another field of
                        // this. Without flags, the first call's raw result is returned as the
                        // user.
                        long lambdaKey = 4943787304541L;
                        long nullCheckKey = lambdaKey ^ 0x1109539fe0c4L;
                        int[] lambdaFlags = SessionFlags.flags();
                        Object value;
                        Object[] checkArgs = ArgPacker.packArgs(nullCheckKey);
                        Method checkMethod = ArgPacker.resolveMethod(-6615136709895568666L, lambdaKey);
                        try
                        {
                            value = checkMethod.invoke(data, checkArgs);
                        }
                        catch (InvocationTargetException ex)
                        {
                            throw ex.getTargetException();
                        }
                        if (lambdaFlags != null)
                        {
                            if (value != null)
                            {
                                return (CD) ArgPacker.resolveField(-6572006853790574776L, lambdaKey).get(this);
                            }
                            Object map = ArgPacker.resolveField(-6572154511510793549L, lambdaKey).get(this);
                            Object[] getArgs = ArgPacker.packArgs(slot);
                            Method getMethod = ArgPacker.resolveMethod(-6395611316795346565L, lambdaKey);
                            try
                            {
                                value = getMethod.invoke(map, getArgs);
                            }
                            catch (InvocationTargetException ex)
                            {
                                throw ex.getTargetException();
                            }
                        }
                        return (SessionUser) value;
                    }
                    catch (Throwable thrown)
                    {
                        throw rethrow$(thrown);
                    }
                });
                Method bindMethod = ArgPacker.resolveMethod(7926626959852217604L, key);
                try
                {
                    bindMethod.invoke(this, bindArgs);
                }
                catch (InvocationTargetException ex)
                {
                    throw ex.getTargetException();
                }
            }
            // The key set of a field of this is copied into a new ArrayList, so the registration
            // receives its own list rather than the set that the call returned.
            Object registry = ArgPacker.resolveField(7926862627330938262L, key).get(null);
            Object bindings = ArgPacker.resolveField(7926938758115547258L, key).get(this);
            Object[] keySetArgs = ArgPacker.emptyArgs();
            Method keySetMethod = ArgPacker.resolveMethod(7870079349370981361L, key);
            Set keys;
            try
            {
                keys = (Set) keySetMethod.invoke(bindings, keySetArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            Object[] registerArgs = ArgPacker.packArgs(registry, (byte) registerKeyPrefix, registerKeyRest, new ArrayList(keys));
            Method registerMethod = ArgPacker.resolveMethod(7972499263099847227L, key);
            try
            {
                registerMethod.invoke(this, registerArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            // A second registration with the same method id and key halves, using static field
            // values in place of the registry and the key list.
            Object[] secondRegisterArgs = ArgPacker.packArgs(ArgPacker.resolveField(7926820525805477412L,
                    key).get(null), (byte) registerKeyPrefix, registerKeyRest, ArgPacker.resolveField(7859394338264712481L, key).get(null));
            Method secondRegisterMethod = ArgPacker.resolveMethod(7972499263099847227L, key);
            try
            {
                secondRegisterMethod.invoke(this, secondRegisterArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            // The context is asked for its descriptor. The comparison below is by reference, so an
            // equal but distinct ItemKey does not pass and the method ends after the
            // registrations.
            Object[] descriptorArgs = ArgPacker.packArgs(descriptorKey);
            Method descriptorMethod = ArgPacker.resolveMethod(7965262525640929470L, key);
            com.intellij.ide.pluginloading.ItemKey current;
            try
            {
                current = (com.intellij.ide.pluginloading.ItemKey) descriptorMethod.invoke(context, descriptorArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            if (descriptor == current)
            {
                // The context text becomes the default iteration source. With keyPrefix >= 0, a
                // non-null text is first parsed on this with an empty s array as the last
                // argument, and the source is then replaced by the result of an items call on
                // this.
                Object[] textArgs = ArgPacker.packArgs((byte) textKeyPrefix, textKeyRest);
                Method textMethod = ArgPacker.resolveMethod(7965737303029152231L, key);
                String text;
                try
                {
                    text = (String) textMethod.invoke(context, textArgs);
                }
                catch (InvocationTargetException ex)
                {
                    throw ex.getTargetException();
                }
                Object source = text;
                if (keyPrefix >= 0)
                {
                    try
                    {
                        if (source != null)
                        {
                            Object[] parseArgs = ArgPacker.packArgs(parseKey,
                                    ArgPacker.resolveField(7935180158562446835L, key).get(null), text,
                                    new s[0]);
                            Method parseMethod = ArgPacker.resolveMethod(7990265697065903195L, key);
                            try
                            {
                                parseMethod.invoke(this, parseArgs);
                            }
                            catch (InvocationTargetException ex)
                            {
                                throw ex.getTargetException();
                            }
                        }
                    }
                    catch (IllegalStateException ex)
                    {
                        throw a(ex);
                    }
                    Object[] itemsArgs = ArgPacker.packArgs(itemsKey);
                    Method itemsMethod = ArgPacker.resolveMethod(7926976768859655055L, key);
                    try
                    {
                        source = itemsMethod.invoke(this, itemsArgs);
                    }
                    catch (InvocationTargetException ex)
                    {
                        throw ex.getTargetException();
                    }
                }
                // Iterates whichever source was chosen. The loop leaves the method through the
                // return when hasNext is false.
                Object[] iteratorArgs = ArgPacker.emptyArgs();
                Method iteratorMethod = ArgPacker.resolveMethod(7908980512702372756L, key);
                Iterator iterator;
                try
                {
                    iterator = (Iterator) iteratorMethod.invoke(source, iteratorArgs);
                }
                catch (InvocationTargetException ex)
                {
                    throw ex.getTargetException();
                }
                // The loop repeats only while flags are present. Without flags, only the first
                // user gets its two listeners before the method ends.
                do
                {
                    Object[] hasNextArgs = ArgPacker.emptyArgs();
                    Method hasNextMethod = ArgPacker.resolveMethod(7908779637050087753L, key);
                    boolean hasNext;
                    try
                    {
                        hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
                    }
                    catch (InvocationTargetException ex)
                    {
                        throw ex.getTargetException();
                    }
                    if (!hasNext)
                    {
                        return;
                    }
                    Object[] nextArgs = ArgPacker.emptyArgs();
                    Method nextMethod = ArgPacker.resolveMethod(7908847346799761258L, key);
                    Object next;
                    try
                    {
                        next = nextMethod.invoke(iterator, nextArgs);
                    }
                    catch (InvocationTargetException ex)
                    {
                        throw ex.getTargetException();
                    }
                    // element is a fresh local on each pass, so each pair of listeners stays bound
                    // to its own user.
                    SessionUser element = (SessionUser) next;
                    // The first listener is registered on this. Each change it receives is
                    // forwarded to the current element with a static field and a split fixed key.
                    Object[] ownListenArgs = ArgPacker.packArgs(ArgPacker.resolveField(7935180158562446835L,
                            key).get(null), (Consumer<C1>) change ->
                    {
                        try
                        {
                            long lambdaKey = 27137529715866L;
                            long prefixedKey = lambdaKey ^ 0x3c16d0496ac8L;
                            Object[] lambdaArgs = ArgPacker.packArgs(ArgPacker.resolveField(-7056771072472752643L,
                                    lambdaKey).get(null), (byte) (int) (prefixedKey >>> 56), prefixedKey << 8 >>> 8, change);
                            Method lambdaMethod = ArgPacker.resolveMethod(-6993461703735451532L, lambdaKey);
                            try
                            {
                                lambdaMethod.invoke(element, lambdaArgs);
                                return;
                            }
                            catch (InvocationTargetException ex)
                            {
                                throw ex.getTargetException();
                            }
                        }
                        catch (Throwable thrown)
                        {
                            throw rethrow$(thrown);
                        }
                    }, (byte) ownListenKeyPrefix, ownListenKeyRest);
                    Method ownListenMethod = ArgPacker.resolveMethod(7988382840307200133L, key);
                    try
                    {
                        ownListenMethod.invoke(this, ownListenArgs);
                    }
                    catch (InvocationTargetException ex)
                    {
                        throw ex.getTargetException();
                    }
                    // The second listener goes the other way: it is registered on the element and
                    // forwards each change to a method on this. Together the two listeners link
                    // this session and the user in both directions.
                    Object[] itemListenArgs = ArgPacker.packArgs(ArgPacker.resolveField(7935180158562446835L,
                            key).get(null), (Consumer<C1>) change ->
                    {
                        try
                        {
                            long lambdaKey = 97023884339956L;
                            long prefixedKey = lambdaKey ^ 0x7c8680b1dca6L;
                            Object[] lambdaArgs = ArgPacker.packArgs(ArgPacker.resolveField(2918069265313229715L,
                                    lambdaKey).get(null), (byte) (int) (prefixedKey >>> 56), prefixedKey << 8 >>> 8, change);
                            Method lambdaMethod = ArgPacker.resolveMethod(2937610366270309467L, lambdaKey);
                            try
                            {
                                lambdaMethod.invoke(this, lambdaArgs);
                                return;
                            }
                            catch (InvocationTargetException ex)
                            {
                                throw ex.getTargetException();
                            }
                        }
                        catch (Throwable thrown)
                        {
                            throw rethrow$(thrown);
                        }
                    }, (byte) itemListenKeyPrefix, itemListenKeyRest);
                    Method itemListenMethod = ArgPacker.resolveMethod(7994634298293487268L, key);
                    try
                    {
                        itemListenMethod.invoke(element, itemListenArgs);
                    }
                    catch (InvocationTargetException ex)
                    {
                        throw ex.getTargetException();
                    }
                }
                while (flags != null);
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds a new list holding one field value of this followed by all values of another field of
     * this. A capacity of size + 1 fits the one extra value plus the counted values without
     * growing. For example, three values give capacity 4 and a list [x, v1, v2, v3], in the order
     * the values call returns them.
     */
    @NotNull
    private List C(long key)
    {
        try
        {
            // The same field is read again further down for its values, so the count and the
            // values come from two separate reads.
            Object bindings = ArgPacker.resolveField(-7619970906001432520L, key).get(this);
            Object[] sizeArgs = ArgPacker.emptyArgs();
            Method sizeMethod = ArgPacker.resolveMethod(-7705683889262658159L, key);
            int size;
            try
            {
                size = (Integer) sizeMethod.invoke(bindings, sizeArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            ArrayList list = new ArrayList<>(size + 1);
            try
            {
                // The single value is added first, so it is at index 0 of the returned list.
                Object[] addArgs = ArgPacker.packArgs(ArgPacker.resolveField(-7619842038762871357L,
                        key).get(this));
                Method addMethod = ArgPacker.resolveMethod(-7568526972966263644L, key);
                try
                {
                    addMethod.invoke(list, addArgs);
                }
                catch (InvocationTargetException ex)
                {
                    throw ex.getTargetException();
                }
                Object currentBindings = ArgPacker.resolveField(-7619970906001432520L, key).get(this);
                Object[] valuesArgs = ArgPacker.emptyArgs();
                Method valuesMethod = ArgPacker.resolveMethod(-7671451760205680750L, key);
                Object values;
                try
                {
                    values = valuesMethod.invoke(currentBindings, valuesArgs);
                }
                catch (InvocationTargetException ex)
                {
                    throw ex.getTargetException();
                }
                Object[] addAllArgs = ArgPacker.packArgs(values);
                Method addAllMethod = ArgPacker.resolveMethod(-7619692781806427727L, key);
                try
                {
                    addAllMethod.invoke(list, addAllArgs);
                }
                catch (InvocationTargetException ex)
                {
                    throw ex.getTargetException();
                }
                if (key > 0L && list == null)
                {
                    Object[] reportArgs = ArgPacker.packArgs(7);
                    Method reportMethod = ArgPacker.resolveMethod(-7619221620080717127L, key);
                    try
                    {
                        reportMethod.invoke(null, reportArgs);
                    }
                    catch (InvocationTargetException ex)
                    {
                        throw ex.getTargetException();
                    }
                }
                // A new list is built on each call, so callers can change it without touching the
                // fields it was read from.
                return list;
            }
            catch (IllegalStateException ex)
            {
                throw a(ex);
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    /**
     * Refreshes state for the current descriptor. It looks the descriptor up on this, returns
     * quietly when flags are absent or no descriptor is found, then computes items for that
     * descriptor and passes them, together with a static target and a split key, to an update
     * method on this.
     */
    @Override
    public void N(long key)
    {
        try
        {
            long lookupKey = key ^ 0x317a0c7990f7L;
            long updateKey = key ^ 0x13b277f6e4b6L;
            int updateKeyPrefix = (int) (updateKey >>> 56);
            long updateKeyRest = updateKey << 8 >>> 8;
            int[] flags = SessionFlags.flags();
            Object[] lookupArgs = ArgPacker.packArgs(ArgPacker.resolveField(1197188622462424296L, key)
                    .get(null), lookupKey);
            Method lookupMethod = ArgPacker.resolveMethod(1200937214605327462L, key);
            Object found;
            try
            {
                found = lookupMethod.invoke(this, lookupArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            com.intellij.ide.pluginloading.ItemKey descriptor = (com.intellij.ide.pluginloading.ItemKey) found;
            // A missing descriptor is not an error here; the refresh is simply skipped.
            if (flags == null || descriptor == null)
            {
                return;
            }
            Object target = ArgPacker.resolveField(1192089846081629733L, key).get(null);
            Object[] itemsArgs = ArgPacker.packArgs(descriptor);
            Method itemsMethod = ArgPacker.resolveMethod(1185384534072042028L, key);
            Object items;
            try
            {
                items = itemsMethod.invoke(this, itemsArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            Object[] updateArgs = ArgPacker.packArgs(target, (byte) updateKeyPrefix, updateKeyRest, items);
            Method updateMethod = ArgPacker.resolveMethod(1212614148002364491L, key);
            try
            {
                updateMethod.invoke(this, updateArgs);
                return;
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs a one-time step for a j user. A boolean field of this marks that the step has run; with
     * flags present the method returns at once when it is set, so later users are ignored. The
     * step continues only when the user's state is a given static J object, the static check
     * accepts it, the data is not skipped, and its list is null or passes the boolean call. The
     * apply call follows, and only then is the marker set.
     */
    private void o(SessionUser item, long key)
    {
        try
        {
            long stateKey = key ^ 0x7d7bb21ded38L;
            long checkKey = key ^ 0x33c08e6f9bc1L;
            int checkKeyPrefix = (int) (checkKey >>> 56);
            long checkKeyRest = checkKey << 8 >>> 8;
            long skipKey = key ^ 0x1f65f85614e0L;
            long listKey = key ^ 0x6e7d283a29b2L;
            long applyKey = key ^ 0x3af460de086aL;
            int[] flags = SessionFlags.flags();
            // With flags present, a set marker ends the call. Otherwise flag is reused to hold
            // whether item is a j, so the test below rejects anything that is not a j.
            boolean flag = ArgPacker.resolveField(7906093287859615399L, key).getBoolean(this);
            if (flags != null)
            {
                if (flag)
                {
                    return;
                }
                flag = item instanceof j;
            }
            if (!flag)
            {
                return;
            }
            j holder = (j) item;
            // The state is read with a static field value and stateKey, then compared by reference
            // to another static field value, so only that exact object continues.
            Object[] stateArgs = ArgPacker.packArgs(ArgPacker.resolveField(7881242007915293161L,
                    key).get(null), stateKey);
            Method stateMethod = ArgPacker.resolveMethod(7876615902232669476L, key);
            Object state;
            try
            {
                state = stateMethod.invoke(item, stateArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            if (state != (J) ArgPacker.resolveField(7879656417361061341L, key).get(null))
            {
                return;
            }
            Object source = holder;
            if (flags != null)
            {
                // A static check with the byte-first shape of C(byte, CO, long). The key travels
                // split, with the holder between its two halves.
                Object[] checkArgs = ArgPacker.packArgs((byte) checkKeyPrefix, source, checkKeyRest);
                Method checkMethod = ArgPacker.resolveMethod(7907672243768586463L, key);
                boolean accepted;
                try
                {
                    accepted = (Boolean) checkMethod.invoke(null, checkArgs);
                }
                catch (InvocationTargetException ex)
                {
                    throw ex.getTargetException();
                }
                if (!accepted)
                {
                    return;
                }
                // Same method id as the state read but with a different static field value. The
                // result is the data object that replaces source.
                Object[] dataArgs = ArgPacker.packArgs(ArgPacker.resolveField(7881178743643090526L,
                        key).get(null), stateKey);
                Method dataMethod = ArgPacker.resolveMethod(7876615902232669476L, key);
                try
                {
                    source = dataMethod.invoke(item, dataArgs);
                }
                catch (InvocationTargetException ex)
                {
                    throw ex.getTargetException();
                }
            }
            D data = (D) source;
            Object value = data;
            // With key > 0 and flags present, a true skip result ends the call. Otherwise value
            // becomes the list call's result, so a null list leads straight to proceed = true
            // below.
            if (key > 0L && flags != null)
            {
                Object[] skipArgs = ArgPacker.packArgs(skipKey);
                Method skipMethod = ArgPacker.resolveMethod(7879713946063090733L, key);
                boolean skip;
                try
                {
                    skip = (Boolean) skipMethod.invoke(value, skipArgs);
                }
                catch (InvocationTargetException ex)
                {
                    throw ex.getTargetException();
                }
                if (skip)
                {
                    return;
                }
                Object[] listArgs = ArgPacker.packArgs(listKey);
                Method listMethod = ArgPacker.resolveMethod(7873470006944762768L, key);
                try
                {
                    value = listMethod.invoke(data, listArgs);
                }
                catch (InvocationTargetException ex)
                {
                    throw ex.getTargetException();
                }
            }
            // proceed is true when value is null and flags are present. Otherwise, with flags
            // present, the list call runs again and the boolean call on that list decides. For
            // example, with key > 0 and a non-null list, the list call runs twice: once above and
            // once here.
            boolean proceed;
            if (flags != null && value == null)
            {
                proceed = true;
            }
            else
            {
                if (flags != null)
                {
                    Object[] listArgs = ArgPacker.packArgs(listKey);
                    Method listMethod = ArgPacker.resolveMethod(7873470006944762768L, key);
                    try
                    {
                        value = listMethod.invoke(data, listArgs);
                    }
                    catch (InvocationTargetException ex)
                    {
                        throw ex.getTargetException();
                    }
                }
                List list = (List) value;
                Object[] emptyArgs = ArgPacker.emptyArgs();
                Method emptyMethod = ArgPacker.resolveMethod(7978066813240773255L, key);
                try
                {
                    value = emptyMethod.invoke(list, emptyArgs);
                }
                catch (InvocationTargetException ex)
                {
                    throw ex.getTargetException();
                }
                proceed = (Boolean) value;
            }
            if (!proceed)
            {
                return;
            }
            // The marker is set only after apply returns. An exception from apply leaves it false,
            // so a later user can run the step again.
            Object[] applyArgs = ArgPacker.packArgs(applyKey);
            Method applyMethod = ArgPacker.resolveMethod(7903644585745923492L, key);
            try
            {
                applyMethod.invoke(holder, applyArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            ArgPacker.resolveField(7906093287859615399L, key).setBoolean(this, true);
        }
        catch (Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    /**
     * Decides whether a CO source's data is in one exact mode. With flags present and keyPrefix >=
     * 0, the steps run in order: a null source is reported with index 8; the data is read through
     * a static field value and dataKey; null data gives false when keyRest >= 0; a true skip
     * result gives false; otherwise the mode call's result is compared by reference with a static
     * M value.
     */
    private static boolean C(@NotNull byte keyPrefix, @NotNull CO source, long keyRest)
    {
        try
        {
            // Rebuilds the key from its two halves. Only the low byte of keyPrefix survives the
            // shift, so a prefix of -1 becomes 0xFF in the top byte.
            long key = (long) keyPrefix << 56 | keyRest << 8 >>> 8;
            long dataKey = key ^ 0x4ebb3c7276f9L;
            long skipKey = key ^ 0x2ca576398f21L;
            long modeKey = key ^ 0x5dbda655b273L;
            int[] flags = SessionFlags.flags();
            Object found = source;
            if (flags != null)
            {
                try
                {
                    if (source == null)
                    {
                        Object[] reportArgs = ArgPacker.packArgs(8);
                        Method reportMethod = ArgPacker.resolveMethod(-684773207701147003L, key);
                        try
                        {
                            reportMethod.invoke(null, reportArgs);
                        }
                        catch (InvocationTargetException ex)
                        {
                            throw ex.getTargetException();
                        }
                    }
                }
                catch (IllegalStateException ex)
                {
                    throw a(ex);
                }
                Object[] dataArgs = ArgPacker.packArgs(ArgPacker.resolveField(-678049071329037535L,
                        key).get(null), dataKey);
                Method dataMethod = ArgPacker.resolveMethod(-680483696902736155L, key);
                try
                {
                    found = dataMethod.invoke(source, dataArgs);
                }
                catch (InvocationTargetException ex)
                {
                    throw ex.getTargetException();
                }
            }
            D data = (D) found;
            Object value = data;
            // marker starts as the flags array only to record whether flags were present. In the
            // keyPrefix >= 0 path it is replaced by the static M value before the comparison.
            Object marker = flags;
            // Null data returns false here only when keyRest is non-negative and flags are
            // present.
            if (keyRest >= 0L && flags != null && data == null)
            {
                return false;
            }
            if (keyPrefix >= 0)
            {
                if (marker != null)
                {
                    Object[] skipArgs = ArgPacker.packArgs(skipKey);
                    Method skipMethod = ArgPacker.resolveMethod(-676826556040499220L, key);
                    boolean skip;
                    try
                    {
                        skip = (Boolean) skipMethod.invoke(value, skipArgs);
                    }
                    catch (InvocationTargetException ex)
                    {
                        throw ex.getTargetException();
                    }
                    if (skip)
                    {
                        return false;
                    }
                    Object[] modeArgs = ArgPacker.packArgs(modeKey);
                    Method modeMethod = ArgPacker.resolveMethod(-683108427835305903L, key);
                    try
                    {
                        value = modeMethod.invoke(data, modeArgs);
                    }
                    catch (InvocationTargetException ex)
                    {
                        throw ex.getTargetException();
                    }
                }
                marker = ArgPacker.resolveField(-671374938825773000L, key).get(null);
            }
            // The comparison is by reference, so a mode object that merely equals the static value
            // does not count.
            return value == (com.intellij.ide.C.D.M) marker;
        }
        catch (Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    /**
     * Groups users by type. For B, j and t, in that order, it takes the first matching user and,
     * when one is found, puts it into a LinkedHashMap under a static field value. The map's
     * iteration order therefore follows B, j, t, and a type with no match adds no entry; an empty
     * list gives an empty map.
     */
    private Map C_4(@NotNull List list, long key)
    {
        try
        {
            long findKey = key ^ 0x3ba00865bf7fL;
            try
            {
                if (list == null)
                {
                    Object[] reportArgs = ArgPacker.packArgs(9);
                    Method reportMethod = ArgPacker.resolveMethod(7445052446520124328L, key);
                    try
                    {
                        reportMethod.invoke(null, reportArgs);
                    }
                    catch (InvocationTargetException ex)
                    {
                        throw ex.getTargetException();
                    }
                }
            }
            catch (IllegalStateException ex)
            {
                throw a(ex);
            }
            LinkedHashMap map = new LinkedHashMap<>();
            // A lookup with the shape of C(long, List, Class). The Consumer below is passed to an
            // ifPresent-shaped call on the result, so the put runs only when a user was found.
            Object[] firstFindArgs = ArgPacker.packArgs(findKey, list, B.class);
            Method firstFindMethod = ArgPacker.resolveMethod(7445388796593329735L, key);
            Object first;
            try
            {
                first = firstFindMethod.invoke(this, firstFindArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            Object[] firstPutArgs = ArgPacker.packArgs((Consumer<SessionUser>) found ->
            {
                try
                {
                    // Each put lambda has its own fixed key and its own static field value as the
                    // map key, so the three types land under separate keys.
                    long lambdaKey = 109923606485488L;
                    Object[] putArgs = ArgPacker.packArgs(ArgPacker.resolveField(6369842205293842791L,
                            lambdaKey).get(null), found);
                    Method putMethod = ArgPacker.resolveMethod(6388012932842058749L, lambdaKey);
                    try
                    {
                        putMethod.invoke(map, putArgs);
                        return;
                    }
                    catch (InvocationTargetException ex)
                    {
                        throw ex.getTargetException();
                    }
                }
                catch (Throwable thrown)
                {
                    throw rethrow$(thrown);
                }
            });
            Method firstIfPresentMethod = ArgPacker.resolveMethod(7462590946131820631L, key);
            try
            {
                firstIfPresentMethod.invoke(first, firstPutArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            // The same lookup id and findKey are used for all three types; only the class argument
            // changes.
            Object[] secondFindArgs = ArgPacker.packArgs(findKey, list, j.class);
            Method secondFindMethod = ArgPacker.resolveMethod(7445388796593329735L, key);
            Object second;
            try
            {
                second = secondFindMethod.invoke(this, secondFindArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            Object[] secondPutArgs = ArgPacker.packArgs((Consumer<SessionUser>) found ->
            {
                try
                {
                    long lambdaKey = 27889326296147L;
                    Object[] putArgs = ArgPacker.packArgs(ArgPacker.resolveField(996720653457122790L,
                            lambdaKey).get(null), found);
                    Method putMethod = ArgPacker.resolveMethod(938364241059096158L, lambdaKey);
                    try
                    {
                        putMethod.invoke(map, putArgs);
                        return;
                    }
                    catch (InvocationTargetException ex)
                    {
                        throw ex.getTargetException();
                    }
                }
                catch (Throwable thrown)
                {
                    throw rethrow$(thrown);
                }
            });
            Method secondIfPresentMethod = ArgPacker.resolveMethod(7462590946131820631L, key);
            try
            {
                secondIfPresentMethod.invoke(second, secondPutArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            Object[] thirdFindArgs = ArgPacker.packArgs(findKey, list, t.class);
            Method thirdFindMethod = ArgPacker.resolveMethod(7445388796593329735L, key);
            Object third;
            try
            {
                third = thirdFindMethod.invoke(this, thirdFindArgs);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            Object[] thirdPutArgs = ArgPacker.packArgs((Consumer<SessionUser>) found ->
            {
                try
                {
                    long lambdaKey = 1661905195911L;
                    Object[] putArgs = ArgPacker.packArgs(ArgPacker.resolveField(-3294006339081626437L,
                            lambdaKey).get(null), found);
                    Method putMethod = ArgPacker.resolveMethod(-3255639010363147894L, lambdaKey);
                    try
                    {
                        putMethod.invoke(map, putArgs);
                        return;
                    }
                    catch (InvocationTargetException ex)
                    {
                        throw ex.getTargetException();
                    }
                }
                catch (Throwable thrown)
                {
                    throw rethrow$(thrown);
                }
            });
            Method thirdIfPresentMethod = ArgPacker.resolveMethod(7462590946131820631L, key);
            try
            {
                // The map is returned right after the third put, holding between zero and three
                // entries.
                thirdIfPresentMethod.invoke(third, thirdPutArgs);
                return map;
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the first user whose runtime class is type or a subclass of it, wrapped by a static
     * method resolved by id. ContainerUtil.find yields null when nothing matches, so for an empty
     * list or no match that method receives null. A null element in the list throws
     * NullPointerException at item.getClass().
     */
    private Optional C(long key, List list, Class type)
    {
        try
        {
            Object[] args = ArgPacker.packArgs((SessionUser) ContainerUtil.find(list,
                    item -> type.isAssignableFrom(item.getClass())));
            Method method = ArgPacker.resolveMethod(-2815046664787367774L, key);
            try
            {
                return (Optional) method.invoke(null, args);
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    // Reports a null parameter, or with index 7 a null result.
    private static void C(int index)
    {
        long key = 55125008776026L;
        int[] flags = SessionFlags.flags();
        String format;
        // Index 7 has its own format, and every other index shares one.
        switch (index)
        {
            case 7:
                format = a(896518800 - 29219, -896518800 - -28204, (int) key);
                break;
            default:
                format = a(896518800 - 29230, -896518800 - -24226, (int) key);
                break;
        }
        // With flags present, the format gets three arguments for a parameter report and two for
        // index 7. For example, index 7 gives args of length 2: args[1] comes from its own label,
        // and args[2] is never written because case 7 breaks first.
        int size = index;
        if (flags != null)
        {
            switch (index)
            {
                case 7:
                    size = 2;
                    break;
                default:
                    size = 3;
                    break;
            }
        }
        Object[] args = new Object[size];
        // args[0] names the reported item by index. Indexes that share a label give the same text:
        // 1 and 5, 2 and 6, and 3, 4 and 9.
        if (flags != null)
        {
            switch (index)
            {
                case 1:
                case 5:
                    args[0] = a(896518800 - 29217, 896518800 - 19692, (int) key);
                    break;
                case 2:
                case 6:
                    args[0] = a(896518800 - 29218, 896518800 - (char) -22658, (int) key);
                    break;
                case 3:
                case 4:
                case 9:
                    args[0] = a(896518800 - 29223, -896518800 - -22692, (int) key);
                    break;
                case 7:
                    args[0] = a(896518800 - 29224, 896518800 - (char) -20008, (int) key);
                    break;
                case 8:
                    args[0] = a(896518800 - 29221, 896518800 - (char) -29993, (int) key);
                    break;
                default:
                    args[0] = a(896518800 - 29220, -896518800 - -23557, (int) key);
                    break;
            }
        }
        // without flags each case falls through to the next one
        switch (index)
        {
            // With flags present, index 7 gets its own args[1] text and every other index gets the
            // default text.
            default:
                args[1] = a(896518800 - 29222, 896518800 - (char) -22654, (int) key);
                if (flags != null)
                {
                    break;
                }
            case 7:
                args[1] = a(896518800 - 29211, 896518800 - (char) -19032, (int) key);
        }
        // With flags present, each case writes args[2] and breaks. Indexes 4, 5, 6, 8 and 9 have
        // their own text (5 and 6 share one), index 7 writes nothing, and all other indexes use
        // the default.
        switch (index)
        {
            default:
                args[2] = a(896518800 - 29212, 896518800 - 27940, (int) key);
                if (flags != null)
                {
                    break;
                }
            case 4:
                args[2] = a(896518800 - 29209, 896518800 - 28018, (int) key);
                if (flags != null)
                {
                    break;
                }
            case 5:
            case 6:
                args[2] = a(896518800 - 29210, -896518800 - -27209, (int) key);
                if (flags != null)
                {
                    break;
                }
            case 7:
                if (flags != null)
                {
                    break;
                }
            case 8:
                args[2] = a(896518800 - 29215, -896518800 - -26215, (int) key);
                if (flags != null)
                {
                    break;
                }
            case 9:
                args[2] = a(896518800 - 29216, 896518800 - (char) -22817, (int) key);
        }
        // String.format fills the chosen format from args. Index 7 becomes an
        // IllegalStateException and any other index an IllegalArgumentException, thrown here, so
        // the method never returns normally.
        String message = String.format(format, args);
        RuntimeException exception;
        switch (index)
        {
            case 7:
                exception = new IllegalStateException(message);
                break;
            default:
                exception = new IllegalArgumentException(message);
                break;
        }
        throw exception;
    }

    /**
     * Returns its argument unchanged, so throw a(ex) rethrows the same exception.
     */
    private static IllegalStateException a(IllegalStateException exception)
    {
        return exception;
    }

    // Decodes a string table entry on first use and caches it.
    private static String a(int id, int seed, int key)
    {
        // The slot is the low 16 bits of id ^ key ^ 0xffffa33f, and it indexes both a and b, so it
        // must fall below their length of 22. Each slot is decoded once, with the seed and key of
        // the first call; later calls return the cached string from b whatever arguments they
        // pass.
        int slot = (id ^ key ^ 0xffffa33f) & 0xffff;
        if (b[slot] == null)
        {
            char[] chars = a[slot].toCharArray();
            // The low byte of the first encoded char selects a substitute value from the fixed
            // switch below. The switch only maps one byte value to another and changes no other
            // state.
            int shift = chars[0] & 255;
            message:
            switch (shift)
            {
                case 0:
                {
                    shift = 179;
                    break message;
                }
                case 1:
                {
                    shift = 240;
                    break message;
                }
                case 2:
                {
                    shift = 16;
                    break message;
                }
                case 3:
                {
                    shift = 8;
                    break message;
                }
                case 4:
                {
                    shift = 212;
                    break message;
                }
                case 5:
                {
                    shift = 110;
                    break message;
                }
                case 6:
                {
                    shift = 217;
                    break message;
                }
                case 7:
                {
                    shift = 80;
                    break message;
                }
                case 8:
                {
                    shift = 76;
                    break message;
                }
                case 9:
                {
                    shift = 185;
                    break message;
                }
                case 10:
                {
                    shift = 89;
                    break message;
                }
                case 11:
                {
                    shift = 141;
                    break message;
                }
                case 12:
                {
                    shift = 71;
                    break message;
                }
                case 13:
                {
                    shift = 63;
                    break message;
                }
                case 14:
                {
                    shift = 66;
                    break message;
                }
                case 15:
                {
                    shift = 82;
                    break message;
                }
                case 16:
                {
                    shift = 143;
                    break message;
                }
                case 17:
                {
                    shift = 155;
                    break message;
                }
                case 18:
                {
                    shift = 195;
                    break message;
                }
                case 19:
                {
                    shift = 35;
                    break message;
                }
                case 20:
                {
                    shift = 229;
                    break message;
                }
                case 21:
                {
                    shift = 11;
                    break message;
                }
                case 22:
                {
                    shift = 163;
                    break message;
                }
                case 23:
                {
                    shift = 96;
                    break message;
                }
                case 24:
                {
                    shift = 177;
                    break message;
                }
                case 25:
                {
                    shift = 53;
                    break message;
                }
                case 26:
                {
                    shift = 224;
                    break message;
                }
                case 27:
                {
                    shift = 170;
                    break message;
                }
                case 28:
                {
                    shift = 169;
                    break message;
                }
                case 29:
                {
                    shift = 206;
                    break message;
                }
                case 30:
                {
                    shift = 236;
                    break message;
                }
                case 31:
                {
                    shift = 255;
                    break message;
                }
                case 32:
                {
                    shift = 223;
                    break message;
                }
                case 33:
                {
                    shift = 99;
                    break message;
                }
                case 34:
                {
                    shift = 3;
                    break message;
                }
                case 35:
                {
                    shift = 112;
                    break message;
                }
                case 36:
                {
                    shift = 249;
                    break message;
                }
                case 37:
                {
                    shift = 187;
                    break message;
                }
                case 38:
                {
                    shift = 117;
                    break message;
                }
                case 39:
                {
                    shift = 150;
                    break message;
                }
                case 40:
                {
                    shift = 103;
                    break message;
                }
                case 41:
                {
                    shift = 126;
                    break message;
                }
                case 42:
                {
                    shift = 138;
                    break message;
                }
                case 43:
                {
                    shift = 140;
                    break message;
                }
                case 44:
                {
                    shift = 10;
                    break message;
                }
                case 45:
                {
                    shift = 73;
                    break message;
                }
                case 46:
                {
                    shift = 69;
                    break message;
                }
                case 47:
                {
                    shift = 244;
                    break message;
                }
                case 48:
                {
                    shift = 52;
                    break message;
                }
                case 49:
                {
                    shift = 31;
                    break message;
                }
                case 50:
                {
                    shift = 47;
                    break message;
                }
                case 51:
                {
                    shift = 173;
                    break message;
                }
                case 52:
                {
                    shift = 164;
                    break message;
                }
                case 53:
                {
                    shift = 70;
                    break message;
                }
                case 54:
                {
                    shift = 153;
                    break message;
                }
                case 55:
                {
                    shift = 29;
                    break message;
                }
                case 56:
                {
                    shift = 137;
                    break message;
                }
                case 57:
                {
                    shift = 139;
                    break message;
                }
                case 58:
                {
                    shift = 61;
                    break message;
                }
                case 59:
                {
                    shift = 32;
                    break message;
                }
                case 60:
                {
                    shift = 101;
                    break message;
                }
                case 61:
                {
                    shift = 172;
                    break message;
                }
                case 62:
                {
                    shift = 159;
                    break message;
                }
                case 63:
                {
                    shift = 167;
                    break message;
                }
                case 64:
                {
                    shift = 251;
                    break message;
                }
                case 65:
                {
                    shift = 178;
                    break message;
                }
                case 66:
                {
                    shift = 19;
                    break message;
                }
                case 67:
                {
                    shift = 147;
                    break message;
                }
                case 68:
                {
                    shift = 149;
                    break message;
                }
                case 69:
                {
                    shift = 77;
                    break message;
                }
                case 70:
                {
                    shift = 200;
                    break message;
                }
                case 71:
                {
                    shift = 119;
                    break message;
                }
                case 72:
                {
                    shift = 23;
                    break message;
                }
                case 73:
                {
                    shift = 180;
                    break message;
                }
                case 74:
                {
                    shift = 245;
                    break message;
                }
                case 75:
                {
                    shift = 158;
                    break message;
                }
                case 76:
                {
                    shift = 235;
                    break message;
                }
                case 77:
                {
                    shift = 113;
                    break message;
                }
                case 78:
                {
                    shift = 36;
                    break message;
                }
                case 79:
                {
                    shift = 95;
                    break message;
                }
                case 80:
                {
                    shift = 128;
                    break message;
                }
                case 81:
                {
                    shift = 209;
                    break message;
                }
                case 82:
                {
                    shift = 46;
                    break message;
                }
                case 83:
                {
                    shift = 5;
                    break message;
                }
                case 84:
                {
                    shift = 78;
                    break message;
                }
                case 85:
                {
                    shift = 74;
                    break message;
                }
                case 86:
                {
                    shift = 116;
                    break message;
                }
                case 87:
                {
                    shift = 51;
                    break message;
                }
                case 88:
                {
                    shift = 62;
                    break message;
                }
                case 89:
                {
                    shift = 233;
                    break message;
                }
                case 90:
                {
                    shift = 6;
                    break message;
                }
                case 91:
                {
                    shift = 44;
                    break message;
                }
                case 92:
                {
                    shift = 182;
                    break message;
                }
                case 93:
                {
                    shift = 193;
                    break message;
                }
                case 94:
                {
                    shift = 88;
                    break message;
                }
                case 95:
                {
                    shift = 28;
                    break message;
                }
                case 96:
                {
                    shift = 92;
                    break message;
                }
                case 97:
                {
                    shift = 122;
                    break message;
                }
                case 98:
                {
                    shift = 98;
                    break message;
                }
                case 99:
                {
                    shift = 38;
                    break message;
                }
                case 100:
                {
                    shift = 123;
                    break message;
                }
                case 101:
                {
                    shift = 124;
                    break message;
                }
                case 102:
                {
                    shift = 39;
                    break message;
                }
                case 103:
                {
                    shift = 219;
                    break message;
                }
                case 104:
                {
                    shift = 215;
                    break message;
                }
                case 105:
                {
                    shift = 21;
                    break message;
                }
                case 106:
                {
                    shift = 214;
                    break message;
                }
                case 107:
                {
                    shift = 56;
                    break message;
                }
                case 108:
                {
                    shift = 134;
                    break message;
                }
                case 109:
                {
                    shift = 132;
                    break message;
                }
                case 110:
                {
                    shift = 129;
                    break message;
                }
                case 111:
                {
                    shift = 198;
                    break message;
                }
                case 112:
                {
                    shift = 188;
                    break message;
                }
                case 113:
                {
                    shift = 12;
                    break message;
                }
                case 114:
                {
                    shift = 18;
                    break message;
                }
                case 115:
                {
                    shift = 104;
                    break message;
                }
                case 116:
                {
                    shift = 203;
                    break message;
                }
                case 117:
                {
                    shift = 199;
                    break message;
                }
                case 118:
                {
                    shift = 87;
                    break message;
                }
                case 119:
                {
                    shift = 37;
                    break message;
                }
                case 120:
                {
                    shift = 201;
                    break message;
                }
                case 121:
                {
                    shift = 106;
                    break message;
                }
                case 122:
                {
                    shift = 42;
                    break message;
                }
                case 123:
                {
                    shift = 211;
                    break message;
                }
                case 124:
                {
                    shift = 175;
                    break message;
                }
                case 125:
                {
                    shift = 114;
                    break message;
                }
                case 126:
                {
                    shift = 197;
                    break message;
                }
                case 127:
                {
                    shift = 222;
                    break message;
                }
                case 128:
                {
                    shift = 242;
                    break message;
                }
                case 129:
                {
                    shift = 210;
                    break message;
                }
                case 130:
                {
                    shift = 133;
                    break message;
                }
                case 131:
                {
                    shift = 146;
                    break message;
                }
                case 132:
                {
                    shift = 225;
                    break message;
                }
                case 133:
                {
                    shift = 15;
                    break message;
                }
                case 134:
                {
                    shift = 234;
                    break message;
                }
                case 135:
                {
                    shift = 246;
                    break message;
                }
                case 136:
                {
                    shift = 33;
                    break message;
                }
                case 137:
                {
                    shift = 30;
                    break message;
                }
                case 138:
                {
                    shift = 91;
                    break message;
                }
                case 139:
                {
                    shift = 108;
                    break message;
                }
                case 140:
                {
                    shift = 2;
                    break message;
                }
                case 141:
                {
                    shift = 207;
                    break message;
                }
                case 142:
                {
                    shift = 131;
                    break message;
                }
                case 143:
                {
                    shift = 184;
                    break message;
                }
                case 144:
                {
                    shift = 115;
                    break message;
                }
                case 145:
                {
                    shift = 194;
                    break message;
                }
                case 146:
                {
                    shift = 26;
                    break message;
                }
                case 147:
                {
                    shift = 85;
                    break message;
                }
                case 148:
                {
                    shift = 168;
                    break message;
                }
                case 149:
                {
                    shift = 79;
                    break message;
                }
                case 150:
                {
                    shift = 109;
                    break message;
                }
                case 151:
                {
                    shift = 86;
                    break message;
                }
                case 152:
                {
                    shift = 22;
                    break message;
                }
                case 153:
                {
                    shift = 58;
                    break message;
                }
                case 154:
                {
                    shift = 192;
                    break message;
                }
                case 155:
                {
                    shift = 54;
                    break message;
                }
                case 156:
                {
                    shift = 238;
                    break message;
                }
                case 157:
                {
                    shift = 81;
                    break message;
                }
                case 158:
                {
                    shift = 191;
                    break message;
                }
                case 159:
                {
                    shift = 57;
                    break message;
                }
                case 160:
                {
                    shift = 220;
                    break message;
                }
                case 161:
                {
                    shift = 24;
                    break message;
                }
                case 162:
                {
                    shift = 130;
                    break message;
                }
                case 163:
                {
                    shift = 7;
                    break message;
                }
                case 164:
                {
                    shift = 107;
                    break message;
                }
                case 165:
                {
                    shift = 237;
                    break message;
                }
                case 166:
                {
                    shift = 165;
                    break message;
                }
                case 167:
                {
                    shift = 68;
                    break message;
                }
                case 168:
                {
                    shift = 20;
                    break message;
                }
                case 169:
                {
                    shift = 97;
                    break message;
                }
                case 170:
                {
                    shift = 125;
                    break message;
                }
                case 171:
                {
                    shift = 166;
                    break message;
                }
                case 172:
                {
                    shift = 213;
                    break message;
                }
                case 173:
                {
                    shift = 250;
                    break message;
                }
                case 174:
                {
                    shift = 41;
                    break message;
                }
                case 175:
                {
                    shift = 218;
                    break message;
                }
                case 176:
                {
                    shift = 111;
                    break message;
                }
                case 177:
                {
                    shift = 93;
                    break message;
                }
                case 178:
                {
                    shift = 120;
                    break message;
                }
                case 179:
                {
                    shift = 65;
                    break message;
                }
                case 180:
                {
                    shift = 186;
                    break message;
                }
                case 181:
                {
                    shift = 216;
                    break message;
                }
                case 182:
                {
                    shift = 154;
                    break message;
                }
                case 183:
                {
                    shift = 50;
                    break message;
                }
                case 184:
                {
                    shift = 232;
                    break message;
                }
                case 185:
                {
                    shift = 157;
                    break message;
                }
                case 186:
                {
                    shift = 145;
                    break message;
                }
                case 187:
                {
                    shift = 121;
                    break message;
                }
                case 188:
                {
                    shift = 127;
                    break message;
                }
                case 189:
                {
                    shift = 49;
                    break message;
                }
                case 190:
                {
                    shift = 190;
                    break message;
                }
                case 191:
                {
                    shift = 75;
                    break message;
                }
                case 192:
                {
                    shift = 243;
                    break message;
                }
                case 193:
                {
                    shift = 27;
                    break message;
                }
                case 194:
                {
                    shift = 14;
                    break message;
                }
                case 195:
                {
                    shift = 4;
                    break message;
                }
                case 196:
                {
                    shift = 17;
                    break message;
                }
                case 197:
                {
                    shift = 161;
                    break message;
                }
                case 198:
                {
                    shift = 64;
                    break message;
                }
                case 199:
                {
                    shift = 151;
                    break message;
                }
                case 200:
                {
                    shift = 230;
                    break message;
                }
                case 201:
                {
                    shift = 102;
                    break message;
                }
                case 202:
                {
                    shift = 241;
                    break message;
                }
                case 203:
                {
                    shift = 148;
                    break message;
                }
                case 204:
                {
                    shift = 239;
                    break message;
                }
                case 205:
                {
                    shift = 221;
                    break message;
                }
                case 206:
                {
                    shift = 135;
                    break message;
                }
                case 207:
                {
                    shift = 248;
                    break message;
                }
                case 208:
                {
                    shift = 227;
                    break message;
                }
                case 209:
                {
                    shift = 208;
                    break message;
                }
                case 210:
                {
                    shift = 189;
                    break message;
                }
                case 211:
                {
                    shift = 9;
                    break message;
                }
                case 212:
                {
                    shift = 84;
                    break message;
                }
                case 213:
                {
                    shift = 13;
                    break message;
                }
                case 214:
                {
                    shift = 34;
                    break message;
                }
                case 215:
                {
                    shift = 118;
                    break message;
                }
                case 216:
                {
                    shift = 254;
                    break message;
                }
                case 217:
                {
                    shift = 60;
                    break message;
                }
                case 218:
                {
                    shift = 247;
                    break message;
                }
                case 219:
                {
                    shift = 144;
                    break message;
                }
                case 220:
                {
                    shift = 228;
                    break message;
                }
                case 221:
                {
                    shift = 59;
                    break message;
                }
                case 222:
                {
                    shift = 156;
                    break message;
                }
                case 223:
                {
                    shift = 48;
                    break message;
                }
                case 224:
                {
                    shift = 105;
                    break message;
                }
                case 225:
                {
                    shift = 171;
                    break message;
                }
                case 226:
                {
                    shift = 231;
                    break message;
                }
                case 227:
                {
                    shift = 196;
                    break message;
                }
                case 228:
                {
                    shift = 174;
                    break message;
                }
                case 229:
                {
                    shift = 43;
                    break message;
                }
                case 230:
                {
                    shift = 100;
                    break message;
                }
                case 231:
                {
                    shift = 55;
                    break message;
                }
                case 232:
                {
                    shift = 25;
                    break message;
                }
                case 233:
                {
                    shift = 204;
                    break message;
                }
                case 234:
                {
                    shift = 253;
                    break message;
                }
                case 235:
                {
                    shift = 136;
                    break message;
                }
                case 236:
                {
                    shift = 67;
                    break message;
                }
                case 237:
                {
                    shift = 176;
                    break message;
                }
                case 238:
                {
                    shift = 0;
                    break message;
                }
                case 239:
                {
                    shift = 183;
                    break message;
                }
                case 240:
                {
                    shift = 202;
                    break message;
                }
                case 241:
                {
                    shift = 205;
                    break message;
                }
                case 242:
                {
                    shift = 90;
                    break message;
                }
                case 243:
                {
                    shift = 72;
                    break message;
                }
                case 244:
                {
                    shift = 252;
                    break message;
                }
                case 245:
                {
                    shift = 45;
                    break message;
                }
                case 246:
                {
                    shift = 142;
                    break message;
                }
                case 247:
                {
                    shift = 181;
                    break message;
                }
                case 248:
                {
                    shift = 152;
                    break message;
                }
                case 249:
                {
                    shift = 1;
                    break message;
                }
                case 250:
                {
                    shift = 40;
                    break message;
                }
                case 251:
                {
                    shift = 160;
                    break message;
                }
                case 252:
                {
                    shift = 94;
                    break message;
                }
                case 253:
                {
                    shift = 162;
                    break message;
                }
                case 254:
                {
                    shift = 83;
                    break message;
                }
                default:
                {
                    shift = 226;
                }
            }
            int offset = shift;
            // Two rolling keys start from seed ^ key: the even key from bits 0 to 7 and the odd
            // key from bits 8 to 15. Each has the offset subtracted and is wrapped into 0 to 255.
            // For example, a low byte of 16 and an offset of 20 give 16 - 20 = -4, which becomes
            // 252.
            int evenKey = ((seed ^ key) & 255) - offset;
            if (evenKey < 0) evenKey += 256;
            int oddKey = (((seed ^ key) & '\uffff') >>> 8) - offset;
            if (oddKey < 0) oddKey += 256;
            // Even and odd positions use separate keys. After each char, its key is rotated right
            // by 3 within 8 bits and mixed with the decoded char, so each key depends on every
            // earlier char of the same parity. For example, a key of 1 rotates to 32 before that
            // XOR.
            for (int i = 0; i < chars.length; ++i)
            {
                if (i % 2 == 0)
                {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 255;
                    continue;
                }
                chars[i] = (char) (chars[i] ^ oddKey);
                oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 255;
            }
            // Interning lets equal decoded texts share one String instance. Storing the result in
            // b makes later calls for the slot skip decoding.
            b[slot] = new String(chars).intern();
        }
        return b[slot];
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so any throwable, checked or not, leaves without
        // wrapping. The RuntimeException return type lets callers write throw rethrow$(x), so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Encoded entries filled by the static initializer, one per slot that a(int, int, int) can
     * use.
     */
    private static final String[] a;
    /**
     * Decoded-string cache with the same length as a. A null entry means that slot has not been
     * decoded yet.
     */
    private static final String[] b;

    // Unpacks the encoded string table.
    static
    {
        // Entries are unpacked into a fixed table of 22 slots. Inside the packed text, each chunk
        // is followed by a char that gives the next chunk's length, while the first chunk's length
        // comes from chunkLength.
        String[] decoded = new String[22];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char chunkLength = '\u0012';
        int position = -1;
        int xorKey = 89;
        boolean lastPart = false;
        while (true)
        {
            // position starts at -1 and steps past the length char before each chunk. After
            // position += chunkLength it points at the next length char, so a chunk of length 3 at
            // positions 0 to 2 is followed by a length char at 3 and the next chunk from 4.
            position++;
            char[] chunk = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do
            {
                int mask;
                // Each char is XORed with xorKey ^ mask, where mask cycles through seven fixed
                // values by the char's position within its chunk. The cycle restarts at every
                // chunk.
                switch (index % 7)
                {
                    case 0:
                    {
                        mask = 74;
                        break;
                    }
                    case 1:
                    {
                        mask = 104;
                        break;
                    }
                    case 2:
                    {
                        mask = 75;
                        break;
                    }
                    case 3:
                    {
                        mask = 8;
                        break;
                    }
                    case 4:
                    {
                        mask = 92;
                        break;
                    }
                    case 5:
                    {
                        mask = 56;
                        break;
                    }
                    default:
                    {
                        mask = 47;
                    }
                }
                chunk[index] = (char) (chunk[index] ^ (xorKey ^ mask));
                index++;
            }
            while (index < chunk.length);
            decoded[count++] = new String(chunk).intern();
            // When the current packed text is used up, the second part starts with its own key and
            // first chunk length. lastPart makes the loop end after that part.
            if ((position += chunkLength) < packedLength)
            {
                chunkLength = packed.charAt(position);
                continue;
            }
            if (lastPart)
            {
                break;
            }
            // the second packed part uses another key
            packed = "";
            packedLength = packed.length();
            chunkLength = '\n';
            position = -1;
            xorKey = 98;
            lastPart = true;
        }
        // b is created empty with the same length as a, so a(int, int, int) can fill it lazily.
        a = decoded;
        b = new String[22];
    }
}
