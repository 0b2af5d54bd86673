package com.intellij.ide.remote;

import com.intellij.account.model.Asset;
import com.intellij.ide.license.AssetEntry;
import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.ide.pluginloading.SessionHost;
import com.intellij.ide.bootstrap.ProviderRegistry;
import com.intellij.ide.bootstrap.ComponentFactory;
import com.intellij.ide.C.statistics.DataEvent;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractRemoteSession extends RemoteBindingProxy {
    @NotNull
    protected final SessionHost context;
    protected final ProviderRegistry client;
    private boolean busy;

    // Fills the encoded string table read by decodeString.
    static {
        String[] decoded = new String[14];
        int count = 0;
        String source = "";
        int sourceLength = "".length();
        int chunkLength = '>';
        int position = -1;
        int passKey = 92;
        boolean lastSource = false;
        while (true) {
            position++;
            char[] chars = source.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 114;
                        break;
                    case 1:
                        key = 108;
                        break;
                    case 2:
                        key = 80;
                        break;
                    case 3:
                        key = 25;
                        break;
                    case 4:
                        key = 110;
                        break;
                    case 5:
                        key = 76;
                        break;
                    default:
                        key = 112;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (passKey ^ key));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < sourceLength) {
                chunkLength = source.charAt(position);
                continue;
            }
            if (lastSource) {
                break;
            }
            source = "";
            sourceLength = "".length();
            chunkLength = '\u0007';
            position = -1;
            passKey = 2;
            lastSource = true;
        }
        encodedStrings2 = decoded;
        decodedStrings2 = new String[14];
    }

    protected AbstractRemoteSession(
        @NotNull SessionHost context,
        @NotNull ItemKey selector,
        @NotNull ProviderRegistry client,
        @NotNull ComponentFactory factory,
        long seed
    ) {
        super(requireArguments(context, selector, client, factory, seed ^ 0x66b387f7a51cL), factory);

        try {
            long stamp = seed ^ 0x7f84915e5e11L;
            int stampHi = (int) (stamp >>> 56);
            long stampLo = stamp << 8 >>> 8;
            long snap = seed ^ 0x6dcecfda34b8L;
            int snapHi = (int) (snap >>> 56);
            long snapLo = snap << 8 >>> 8;
            long mergeKey = seed ^ 0x4f6da6b1d80fL;
            long tag = seed ^ 0x6e8aefa4a8bbL;
            int tagHi = (int) (tag >>> 56);
            long tagLo = tag << 8 >>> 8;
            long mapKey = seed ^ 0x686a3e3510e2L;

            this.context = context;
            this.client = client;

            Object[] arguments = ArgPacker.packArgs(ArgPacker.resolveField(-4567773524491246876L, seed).get(null),
                null,
                (byte) stampHi,
                stampLo);
            Method target = ArgPacker.resolveMethod(-4571117496042740806L, seed);
            try {
                target.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            arguments = ArgPacker.packArgs(ArgPacker.resolveField(-4584381017052085363L, seed).get(null),
                null,
                (byte) stampHi,
                stampLo);
            target = ArgPacker.resolveMethod(-4571117496042740806L, seed);
            try {
                target.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            arguments = ArgPacker.packArgs(ArgPacker.resolveField(-4574051200433427468L, seed).get(null),
                (byte) snapHi,
                snapLo,
                null);
            target = ArgPacker.resolveMethod(-4550205347529757627L, seed);
            try {
                target.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            arguments = ArgPacker.packArgs(ArgPacker.resolveField(-4569657864505015541L, seed).get(null),
                ArgPacker.resolveField(-4584381017052085363L, seed).get(null),
                mergeKey,
                ArgPacker.resolveField(-4567773524491246876L, seed).get(null),
                (BiFunction<SessionValue, SessionValue, SessionValue>) (current, incoming) -> {
                    try {
                        long key = 33551944018330L;
                        int[] flags = SessionFlags.flags();
                        if (flags == null) {
                            return incoming;
                        }
                        if (incoming != null) {
                            ArgPacker.resolveField(7903493897464407536L, key).setBoolean(this, true);
                            return incoming;
                        }
                        ArgPacker.resolveField(7903493897464407536L, key).setBoolean(this, false);
                        return current;
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                });
            target = ArgPacker.resolveMethod(-4575827955866924166L, seed);
            try {
                target.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            arguments = ArgPacker.packArgs(ArgPacker.resolveField(-4569657864505015541L, seed).get(null),
                (Consumer<SessionValue>) value -> {
                    try {
                        long key = 51079859287141L;
                        long notice = key ^ 0x188608c2a89eL;
                        int noticeHi = (int) (notice >>> 56);
                        long noticeLo = notice << 8 >>> 8;
                        if (value != null) {
                            return;
                        }
                        SessionFlags handler;
                        if (ArgPacker.resolveField(3481820329335011343L, key).getBoolean(this)) {
                            handler = (SessionFlags) ArgPacker.resolveField(3896569345007883371L, key).get(null);
                        } else {
                            handler = (SessionFlags) ArgPacker.resolveField(3958214112660288770L, key).get(null);
                        }
                        Object[] callArguments = ArgPacker.packArgs(handler, null, (byte) noticeHi, noticeLo);
                        Method callTarget = ArgPacker.resolveMethod(3899914802684777781L, key);
                        try {
                            callTarget.invoke(this, callArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                },
                (byte) tagHi,
                tagLo);
            target = ArgPacker.resolveMethod(-4566084526659297541L, seed);
            try {
                target.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            arguments = ArgPacker.packArgs(ArgPacker.resolveField(-4574151875902341589L, seed).get(null),
                mapKey,
                ArgPacker.resolveField(-4570244561029315354L, seed).get(null),
                (Function<ItemKey, SessionResult>) this::wrap);
            target = ArgPacker.resolveMethod(-4577512497975301301L, seed);
            try {
                target.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            arguments = ArgPacker.packArgs(ArgPacker.resolveField(-4570027838049723953L, seed).get(null),
                (byte) snapHi,
                snapLo,
                null);
            target = ArgPacker.resolveMethod(-4550205347529757627L, seed);
            try {
                target.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            arguments = ArgPacker.packArgs(ArgPacker.resolveField(-4574151875902341589L, seed).get(null),
                (Consumer<SessionResult>) result -> {
                    try {
                        long key = 85415958091685L;
                        long checkKey = key ^ 0x29c1e08b6c6eL;
                        long valueKey = key ^ 0x58d930e7513cL;
                        long notice = key ^ 0x6917d14fe1f7L;
                        int noticeHi = (int) (notice >>> 56);
                        long noticeLo = notice << 8 >>> 8;
                        int[] flags = SessionFlags.flags();
                        Object value = result;
                        if (flags != null) {
                            Object[] callArguments = ArgPacker.packArgs(checkKey);
                            Method callTarget = ArgPacker.resolveMethod(1572997282600930467L, key);
                            boolean done;
                            try {
                                done = (Boolean) callTarget.invoke(value, callArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            if (done) {
                                return;
                            }
                            callArguments = ArgPacker.packArgs(valueKey);
                            callTarget = ArgPacker.resolveMethod(1570095894005543710L, key);
                            try {
                                value = callTarget.invoke(result, callArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        }
                        if (value != null) {
                            Object[] callArguments = ArgPacker.packArgs(
                                ArgPacker.resolveField(1575410213076569216L, key).get(null),
                                (byte) noticeHi,
                                noticeLo,
                                null);
                            Method callTarget = ArgPacker.resolveMethod(1555264150457956618L, key);
                            try {
                                callTarget.invoke(this, callArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                },
                (byte) tagHi,
                tagLo);
            target = ArgPacker.resolveMethod(-4566084526659297541L, seed);
            try {
                target.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            arguments = ArgPacker.packArgs(ArgPacker.resolveField(-4530861926149651195L, seed).get(null),
                mapKey,
                ArgPacker.resolveField(-4570027838049723953L, seed).get(null),
                (Function<Asset, Runnable>) asset -> {
                    long key = 88231520176453L;
                    return asset == null ?
                        null :
                        (Runnable) (() -> {
                            try {
                                long runKey = 93964280113078L;
                                Object[] callArguments = ArgPacker.packArgs(runKey ^ 0x2031666ea0fbL);
                                Method callTarget = ArgPacker.resolveMethod(-6664454541078613670L, runKey);
                                try {
                                    callTarget.invoke(this, callArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            } catch (Throwable t) {
                                throw rethrow(t);
                            }
                        });
                });
            target = ArgPacker.resolveMethod(-4577512497975301301L, seed);
            try {
                target.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            arguments = ArgPacker.packArgs(ArgPacker.resolveField(-4570244561029315354L, seed).get(null),
                (byte) snapHi,
                snapLo,
                selector);
            target = ArgPacker.resolveMethod(-4550205347529757627L, seed);
            try {
                target.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            arguments = ArgPacker.packArgs(ArgPacker.resolveField(-4579215072713368595L, seed).get(null),
                mapKey,
                ArgPacker.resolveField(-4570244561029315354L, seed).get(null),
                (Function<ItemKey, String>) item -> {
                    try {
                        long key = 129275569520438L;
                        Object[] callArguments = ArgPacker.packArgs(item, client, key ^ 0x3e4845d48ae5L);
                        Method callTarget = ArgPacker.resolveMethod(4252356638139101593L, key);
                        try {
                            return (String) callTarget.invoke(null, callArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                });
            target = ArgPacker.resolveMethod(-4577512497975301301L, seed);
            try {
                target.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Runs the argument checks before the superclass constructor and passes its key through.
    private static long requireArguments(SessionHost context, ItemKey selector, ProviderRegistry client,
        ComponentFactory factory, long key) {
        if (context == null) {
            fail2(0);
        }

        if (selector == null) {
            fail2(1);
        }

        if (client == null) {
            fail2(2);
        }

        if (factory == null) {
            fail2(3);
        }

        return key;
    }

    protected final SessionResult<Asset> wrap(@NotNull ItemKey item) {
        try {
            long key = 1012260817810L;
            long mark = key ^ 0x770032c2147bL;
            int markHi = (int) (mark >>> 56);
            long markLo = mark << 8 >>> 8;
            int[] flags = SessionFlags.flags();
            if (flags != null && item == null) {
                Object[] checkArguments = ArgPacker.packArgs(4);
                Method check = ArgPacker.resolveMethod(5739446032905700475L, key);
                try {
                    check.invoke(null, checkArguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            ProviderRegistry target = (ProviderRegistry) ArgPacker.resolveField(5323840044774385030L, key).get(this);
            Object[] arguments = ArgPacker.packArgs((byte) markHi, markLo, item, target);
            Method method = ArgPacker.resolveMethod(5200969009521007482L, key);
            Object created;
            try {
                created = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            arguments = ArgPacker.packArgs(created);
            method = ArgPacker.resolveMethod(5323924148807873672L, key);
            try {
                return (SessionResult) method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Nullable
    public static Asset createHandle(@NotNull byte keyHigh,
        @NotNull long keyLow,
        @NotNull ItemKey item,
        @NotNull ProviderRegistry target) {
        try {
            long key = (long) keyHigh << 56 | keyLow << 8 >>> 8;
            long lookup = key ^ 0x71f1c923a732L;
            int lookupHi = (int) (lookup >>> 56);
            long lookupLo = lookup << 8 >>> 8;
            int[] flags = SessionFlags.flags();
            if (item == null) {
                Object[] checkArguments = ArgPacker.packArgs(5);
                Method check = ArgPacker.resolveMethod(6619707346280812544L, key);
                try {
                    check.invoke(null, checkArguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            Object result = target;
            if (flags != null) {
                if (result == null) {
                    Object[] checkArguments = ArgPacker.packArgs(6);
                    Method check = ArgPacker.resolveMethod(6619707346280812544L, key);
                    try {
                        check.invoke(null, checkArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                Object[] arguments = ArgPacker.packArgs((byte) lookupHi, item, lookupLo);
                Method method = ArgPacker.resolveMethod(6769076935000003479L, key);
                Object entries;
                try {
                    entries = method.invoke(target, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                arguments = ArgPacker.packArgs(entries);
                method = ArgPacker.resolveMethod(6755369604123192819L, key);
                Object stream;
                try {
                    stream = method.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                arguments = ArgPacker.packArgs((Function<AssetEntry, Asset>) source -> {
                    try {
                        long sourceKey = 45241427880458L;
                        Object[] sourceArguments = ArgPacker.packArgs(sourceKey ^ 0x41114d8c3179L);
                        Method sourceMethod = ArgPacker.resolveMethod(-1480597496767932645L, sourceKey);
                        try {
                            return (Asset) sourceMethod.invoke(source, sourceArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                });
                method = ArgPacker.resolveMethod(6755304392358014143L, key);
                Object mapped;
                try {
                    mapped = method.invoke(stream, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                arguments = ArgPacker.packArgs(null);
                method = ArgPacker.resolveMethod(6699695644936557942L, key);
                try {
                    result = method.invoke(mapped, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            return (Asset) result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    protected static String describe(ItemKey item, @NotNull ProviderRegistry target, long key) {
        try {
            int[] flags = SessionFlags.flags();
            Object result = target;
            if (key > 0L) {
                if (flags != null && result == null) {
                    Object[] checkArguments = ArgPacker.packArgs(7);
                    Method check = ArgPacker.resolveMethod(-5627299468553586118L, key);
                    try {
                        check.invoke(null, checkArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                Object[] arguments = ArgPacker.packArgs(item);
                Method method = ArgPacker.resolveMethod(-5196437306333251364L, key);
                try {
                    result = method.invoke(target, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            return (String) result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void bindCallbacks(long key) {
        try {
            long selectKey = key ^ 0x73347cf0855eL;
            long store = key ^ 0x51fc077ff11fL;
            int storeHi = (int) (store >>> 56);
            long storeLo = store << 8 >>> 8;
            Object slot = ArgPacker.resolveField(369969343355861900L, key).get(null);
            Object[] arguments = ArgPacker.packArgs(ArgPacker.resolveField(375139993871686760L, key).get(null),
                selectKey);
            Method method = ArgPacker.resolveMethod(361365795899566543L, key);
            Object current;
            try {
                current = method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            arguments = ArgPacker.packArgs((Asset) current);
            method = ArgPacker.resolveMethod(377481451706546263L, key);
            Object converted;
            try {
                converted = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            arguments = ArgPacker.packArgs(slot, (byte) storeHi, storeLo, converted);
            method = ArgPacker.resolveMethod(395560762329934306L, key);
            try {
                method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            arguments = ArgPacker.packArgs(ArgPacker.resolveField(375139993871686760L, key).get(null),
                (byte) storeHi,
                storeLo,
                null);
            method = ArgPacker.resolveMethod(395560762329934306L, key);
            try {
                method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    boolean matchesPeer(long key) {
        try {
            long selectKey = key ^ 0x403d858776acL;
            long peerKey = key ^ 0x19fbd79434b2L;
            Object[] arguments = ArgPacker.packArgs(ArgPacker.resolveField(-664784581442014541L, key).get(null),
                selectKey);
            Method method = ArgPacker.resolveMethod(-652486143901296067L, key);
            Object selected;
            try {
                selected = method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            ItemKey own = (ItemKey) selected;
            Object holder = ArgPacker.resolveField(-662219400897340757L, key).get(this);
            arguments = ArgPacker.packArgs(peerKey);
            method = ArgPacker.resolveMethod(-673343220333894239L, key);
            ItemKey peer;
            try {
                peer = (ItemKey) method.invoke(holder, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return own.equals(peer);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public boolean isReady(long key) {
        try {
            long checkKey = key ^ 0x2e61f551c11L;
            int[] flags = SessionFlags.flags();
            Object[] arguments = ArgPacker.packArgs(checkKey);
            Method method = ArgPacker.resolveMethod(-1522538519177586144L, key);
            boolean ready;
            try {
                ready = (Boolean) method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (key >= 0L && flags != null) {
                if (!ready) {
                    return false;
                }
                Object state = ArgPacker.resolveField(-1522583718998547562L, key).get(this);
                arguments = ArgPacker.emptyArgs();
                method = ArgPacker.resolveMethod(-1526774927993643788L, key);
                try {
                    ready = (Boolean) method.invoke(state, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            return ready;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    void dispatch(@NotNull DataEvent event, long key) {
        try {
            long checkKey = key ^ 0x78c041490788L;
            long post = key ^ 0x1a35bf410565L;
            int postHi = (int) (post >>> 56);
            long postLo = post << 8 >>> 8;
            int[] flags = SessionFlags.flags();
            if (event == null) {
                Object[] checkArguments = ArgPacker.packArgs(8);
                Method check = ArgPacker.resolveMethod(-647491794456199970L, key);
                try {
                    check.invoke(null, checkArguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            Object handler = flags;
            if (key >= 0L) {
                if (flags != null) {
                    Object[] arguments = ArgPacker.packArgs(checkKey);
                    Method method = ArgPacker.resolveMethod(-1060701690022460999L, key);
                    boolean accepted;
                    try {
                        accepted = (Boolean) method.invoke(this, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (!accepted) {
                        return;
                    }
                }
                handler = ArgPacker.resolveField(-1057251609591484770L, key).get(null);
            }
            Object[] arguments = ArgPacker.packArgs(handler, (byte) postHi, postLo, event);
            Method method = ArgPacker.resolveMethod(-1078863197261472360L, key);
            try {
                method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void fail2(int index) {
        long key = 129978675428073L;
        int[] flags = SessionFlags.flags();
        String format = decodeString(80083770 + (char) -5369,
            80083770 + (char) -27049,
            (int) key);
        Object[] details = new Object[3];
        if (flags != null) {
            switch (index) {
                case 1:
                    details[0] = decodeString(80083770 + (char) -5367,
                        80083770 + (char) -14964,
                        (int) key);
                    break;
                case 2:
                    details[0] = decodeString(80083770 + (char) -5368,
                        80083770 + (char) -31339,
                        (int) key);
                    break;
                case 3:
                    details[0] = decodeString(80083770 + (char) -5365,
                        80083770 + (char) -1611,
                        (int) key);
                    break;
                case 4:
                case 5:
                    details[0] = decodeString(80083770 + (char) -5366,
                        80083770 + (char) -21707,
                        (int) key);
                    break;
                case 6:
                case 7:
                    details[0] = decodeString(80083770 + (char) -5363,
                        -80083770 + -(char) -7630,
                        (int) key);
                    break;
                case 8:
                    details[0] = decodeString(80083770 + (char) -5364,
                        80083770 + (char) -24072,
                        (int) key);
                    break;
                default:
                    details[0] = decodeString(80083770 + (char) -5370,
                        80083770 + (char) -10369,
                        (int) key);
                    break;
            }
        }

        details[1] = decodeString(80083770 + (char) -5361,
            80083770 + (char) -16134,
            (int) key);
        if (flags != null) {
            switch (index) {
                case 4:
                    details[2] = decodeString(80083770 + (char) -5359,
                        80083770 + (char) -12457,
                        (int) key);
                    break;
                case 5:
                case 6:
                    details[2] = decodeString(80083770 + (char) -5360,
                        -80083770 + -(char) -18501,
                        (int) key);
                    break;
                case 7:
                    details[2] = decodeString(80083770 + (char) -5357,
                        80083770 + (char) -14806,
                        (int) key);
                    break;
                case 8:
                    details[2] = decodeString(80083770 + (char) -5358,
                        80083770 + (char) -17098,
                        (int) key);
                    break;
                default:
                    details[2] = decodeString(80083770 + (char) -5362,
                        -80083770 + -(char) -7169,
                        (int) key);
                    break;
            }
        }

        String message = String.format(format, details);
        throw new IllegalArgumentException(message);
    }

    private static IllegalArgumentException unwrap2(IllegalArgumentException exception) {
        return exception;
    }

    private static String decodeString(int index, int salt, int key) {
        int slot = (index ^ key ^ 0x1ca8) & 0xffff;
        if (decodedStrings2[slot] == null) {
            char[] chars = encodedStrings2[slot].toCharArray();
            int offset;
            switch (chars[0] & 255) {
                case 0:
                    offset = 77;
                    break;
                case 1:
                    offset = 8;
                    break;
                case 2:
                    offset = 251;
                    break;
                case 3:
                    offset = 248;
                    break;
                case 4:
                    offset = 93;
                    break;
                case 5:
                    offset = 193;
                    break;
                case 6:
                    offset = 225;
                    break;
                case 7:
                    offset = 104;
                    break;
                case 8:
                    offset = 12;
                    break;
                case 9:
                    offset = 28;
                    break;
                case 10:
                    offset = 79;
                    break;
                case 11:
                    offset = 117;
                    break;
                case 12:
                    offset = 233;
                    break;
                case 13:
                    offset = 212;
                    break;
                case 14:
                    offset = 164;
                    break;
                case 15:
                    offset = 145;
                    break;
                case 16:
                    offset = 106;
                    break;
                case 17:
                    offset = 57;
                    break;
                case 18:
                    offset = 155;
                    break;
                case 19:
                    offset = 120;
                    break;
                case 20:
                    offset = 221;
                    break;
                case 21:
                    offset = 49;
                    break;
                case 22:
                    offset = 125;
                    break;
                case 23:
                    offset = 171;
                    break;
                case 24:
                    offset = 83;
                    break;
                case 25:
                    offset = 84;
                    break;
                case 26:
                    offset = 222;
                    break;
                case 27:
                    offset = 56;
                    break;
                case 28:
                    offset = 243;
                    break;
                case 29:
                    offset = 129;
                    break;
                case 30:
                    offset = 115;
                    break;
                case 31:
                    offset = 237;
                    break;
                case 32:
                    offset = 175;
                    break;
                case 33:
                    offset = 250;
                    break;
                case 34:
                    offset = 95;
                    break;
                case 35:
                    offset = 135;
                    break;
                case 36:
                    offset = 186;
                    break;
                case 37:
                    offset = 46;
                    break;
                case 38:
                    offset = 207;
                    break;
                case 39:
                    offset = 105;
                    break;
                case 40:
                    offset = 153;
                    break;
                case 41:
                    offset = 78;
                    break;
                case 42:
                    offset = 75;
                    break;
                case 43:
                    offset = 59;
                    break;
                case 44:
                    offset = 184;
                    break;
                case 45:
                    offset = 178;
                    break;
                case 46:
                    offset = 147;
                    break;
                case 47:
                    offset = 30;
                    break;
                case 48:
                    offset = 7;
                    break;
                case 49:
                    offset = 254;
                    break;
                case 50:
                    offset = 127;
                    break;
                case 51:
                    offset = 73;
                    break;
                case 52:
                    offset = 137;
                    break;
                case 53:
                    offset = 215;
                    break;
                case 54:
                    offset = 111;
                    break;
                case 55:
                    offset = 181;
                    break;
                case 56:
                    offset = 131;
                    break;
                case 57:
                    offset = 208;
                    break;
                case 58:
                    offset = 189;
                    break;
                case 59:
                    offset = 217;
                    break;
                case 60:
                    offset = 37;
                    break;
                case 61:
                    offset = 97;
                    break;
                case 62:
                    offset = 102;
                    break;
                case 63:
                    offset = 128;
                    break;
                case 64:
                    offset = 92;
                    break;
                case 65:
                    offset = 232;
                    break;
                case 66:
                    offset = 183;
                    break;
                case 67:
                    offset = 33;
                    break;
                case 68:
                    offset = 122;
                    break;
                case 69:
                    offset = 235;
                    break;
                case 70:
                    offset = 1;
                    break;
                case 71:
                    offset = 234;
                    break;
                case 72:
                    offset = 179;
                    break;
                case 73:
                    offset = 191;
                    break;
                case 74:
                    offset = 161;
                    break;
                case 75:
                    offset = 176;
                    break;
                case 76:
                    offset = 121;
                    break;
                case 77:
                    offset = 112;
                    break;
                case 78:
                    offset = 5;
                    break;
                case 79:
                    offset = 172;
                    break;
                case 80:
                    offset = 108;
                    break;
                case 81:
                    offset = 162;
                    break;
                case 82:
                    offset = 151;
                    break;
                case 83:
                    offset = 32;
                    break;
                case 84:
                    offset = 192;
                    break;
                case 85:
                    offset = 90;
                    break;
                case 86:
                    offset = 67;
                    break;
                case 87:
                    offset = 18;
                    break;
                case 88:
                    offset = 195;
                    break;
                case 89:
                    offset = 123;
                    break;
                case 90:
                    offset = 70;
                    break;
                case 91:
                    offset = 124;
                    break;
                case 92:
                    offset = 253;
                    break;
                case 93:
                    offset = 245;
                    break;
                case 94:
                    offset = 156;
                    break;
                case 95:
                    offset = 25;
                    break;
                case 96:
                    offset = 177;
                    break;
                case 97:
                    offset = 160;
                    break;
                case 98:
                    offset = 24;
                    break;
                case 99:
                    offset = 224;
                    break;
                case 100:
                    offset = 94;
                    break;
                case 101:
                    offset = 76;
                    break;
                case 102:
                    offset = 157;
                    break;
                case 103:
                    offset = 152;
                    break;
                case 104:
                    offset = 144;
                    break;
                case 105:
                    offset = 229;
                    break;
                case 106:
                    offset = 142;
                    break;
                case 107:
                    offset = 23;
                    break;
                case 108:
                    offset = 130;
                    break;
                case 109:
                    offset = 63;
                    break;
                case 110:
                    offset = 220;
                    break;
                case 111:
                    offset = 194;
                    break;
                case 112:
                    offset = 64;
                    break;
                case 113:
                    offset = 34;
                    break;
                case 114:
                    offset = 169;
                    break;
                case 115:
                    offset = 241;
                    break;
                case 116:
                    offset = 72;
                    break;
                case 117:
                    offset = 143;
                    break;
                case 118:
                    offset = 242;
                    break;
                case 119:
                    offset = 199;
                    break;
                case 120:
                    offset = 99;
                    break;
                case 121:
                    offset = 0;
                    break;
                case 122:
                    offset = 86;
                    break;
                case 123:
                    offset = 36;
                    break;
                case 124:
                    offset = 81;
                    break;
                case 125:
                    offset = 91;
                    break;
                case 126:
                    offset = 19;
                    break;
                case 127:
                    offset = 6;
                    break;
                case 128:
                    offset = 126;
                    break;
                case 129:
                    offset = 226;
                    break;
                case 130:
                    offset = 3;
                    break;
                case 131:
                    offset = 238;
                    break;
                case 132:
                    offset = 14;
                    break;
                case 133:
                    offset = 35;
                    break;
                case 134:
                    offset = 185;
                    break;
                case 135:
                    offset = 116;
                    break;
                case 136:
                    offset = 216;
                    break;
                case 137:
                    offset = 101;
                    break;
                case 138:
                    offset = 60;
                    break;
                case 139:
                    offset = 113;
                    break;
                case 140:
                    offset = 139;
                    break;
                case 141:
                    offset = 204;
                    break;
                case 142:
                    offset = 196;
                    break;
                case 143:
                    offset = 206;
                    break;
                case 144:
                    offset = 100;
                    break;
                case 145:
                    offset = 21;
                    break;
                case 146:
                    offset = 62;
                    break;
                case 147:
                    offset = 52;
                    break;
                case 148:
                    offset = 159;
                    break;
                case 149:
                    offset = 17;
                    break;
                case 150:
                    offset = 87;
                    break;
                case 151:
                    offset = 88;
                    break;
                case 152:
                    offset = 190;
                    break;
                case 153:
                    offset = 42;
                    break;
                case 154:
                    offset = 119;
                    break;
                case 155:
                    offset = 80;
                    break;
                case 156:
                    offset = 31;
                    break;
                case 157:
                    offset = 85;
                    break;
                case 158:
                    offset = 166;
                    break;
                case 159:
                    offset = 252;
                    break;
                case 160:
                    offset = 249;
                    break;
                case 161:
                    offset = 180;
                    break;
                case 162:
                    offset = 255;
                    break;
                case 163:
                    offset = 244;
                    break;
                case 164:
                    offset = 41;
                    break;
                case 165:
                    offset = 2;
                    break;
                case 166:
                    offset = 15;
                    break;
                case 167:
                    offset = 11;
                    break;
                case 168:
                    offset = 66;
                    break;
                case 169:
                    offset = 167;
                    break;
                case 170:
                    offset = 146;
                    break;
                case 171:
                    offset = 213;
                    break;
                case 172:
                    offset = 10;
                    break;
                case 173:
                    offset = 228;
                    break;
                case 174:
                    offset = 138;
                    break;
                case 175:
                    offset = 136;
                    break;
                case 176:
                    offset = 96;
                    break;
                case 177:
                    offset = 148;
                    break;
                case 178:
                    offset = 55;
                    break;
                case 179:
                    offset = 132;
                    break;
                case 180:
                    offset = 50;
                    break;
                case 181:
                    offset = 133;
                    break;
                case 182:
                    offset = 165;
                    break;
                case 183:
                    offset = 39;
                    break;
                case 184:
                    offset = 48;
                    break;
                case 185:
                    offset = 209;
                    break;
                case 186:
                    offset = 118;
                    break;
                case 187:
                    offset = 141;
                    break;
                case 188:
                    offset = 68;
                    break;
                case 189:
                    offset = 231;
                    break;
                case 190:
                    offset = 210;
                    break;
                case 191:
                    offset = 205;
                    break;
                case 192:
                    offset = 223;
                    break;
                case 193:
                    offset = 114;
                    break;
                case 194:
                    offset = 134;
                    break;
                case 195:
                    offset = 214;
                    break;
                case 196:
                    offset = 22;
                    break;
                case 197:
                    offset = 154;
                    break;
                case 198:
                    offset = 53;
                    break;
                case 199:
                    offset = 201;
                    break;
                case 200:
                    offset = 182;
                    break;
                case 201:
                    offset = 71;
                    break;
                case 202:
                    offset = 58;
                    break;
                case 203:
                    offset = 197;
                    break;
                case 204:
                    offset = 40;
                    break;
                case 205:
                    offset = 247;
                    break;
                case 206:
                    offset = 27;
                    break;
                case 207:
                    offset = 61;
                    break;
                case 208:
                    offset = 218;
                    break;
                case 209:
                    offset = 227;
                    break;
                case 210:
                    offset = 47;
                    break;
                case 211:
                    offset = 150;
                    break;
                case 212:
                    offset = 45;
                    break;
                case 213:
                    offset = 246;
                    break;
                case 214:
                    offset = 13;
                    break;
                case 215:
                    offset = 26;
                    break;
                case 216:
                    offset = 198;
                    break;
                case 217:
                    offset = 158;
                    break;
                case 218:
                    offset = 200;
                    break;
                case 219:
                    offset = 174;
                    break;
                case 220:
                    offset = 110;
                    break;
                case 221:
                    offset = 43;
                    break;
                case 222:
                    offset = 4;
                    break;
                case 223:
                    offset = 74;
                    break;
                case 224:
                    offset = 20;
                    break;
                case 225:
                    offset = 89;
                    break;
                case 226:
                    offset = 109;
                    break;
                case 227:
                    offset = 107;
                    break;
                case 228:
                    offset = 211;
                    break;
                case 229:
                    offset = 203;
                    break;
                case 230:
                    offset = 98;
                    break;
                case 231:
                    offset = 44;
                    break;
                case 232:
                    offset = 16;
                    break;
                case 233:
                    offset = 82;
                    break;
                case 234:
                    offset = 239;
                    break;
                case 235:
                    offset = 219;
                    break;
                case 236:
                    offset = 149;
                    break;
                case 237:
                    offset = 65;
                    break;
                case 238:
                    offset = 170;
                    break;
                case 239:
                    offset = 240;
                    break;
                case 240:
                    offset = 54;
                    break;
                case 241:
                    offset = 29;
                    break;
                case 242:
                    offset = 173;
                    break;
                case 243:
                    offset = 9;
                    break;
                case 244:
                    offset = 188;
                    break;
                case 245:
                    offset = 103;
                    break;
                case 246:
                    offset = 38;
                    break;
                case 247:
                    offset = 236;
                    break;
                case 248:
                    offset = 163;
                    break;
                case 249:
                    offset = 69;
                    break;
                case 250:
                    offset = 202;
                    break;
                case 251:
                    offset = 140;
                    break;
                case 252:
                    offset = 187;
                    break;
                case 253:
                    offset = 230;
                    break;
                case 254:
                    offset = 168;
                    break;
                default:
                    offset = 51;
            }

            int mixed = salt ^ key;
            int evenKey = (mixed & 0xff) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }

            int oddKey = ((mixed & 0xffff) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }

            for (int i = 0; i < chars.length; ++i) {
                if (i % 2 == 0) {
                    chars[i] ^= evenKey;
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 255;
                } else {
                    chars[i] ^= oddKey;
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 255;
                }
            }

            decodedStrings2[slot] = new String(chars).intern();
        }

        return decodedStrings2[slot];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final String[] encodedStrings2;
    private static final String[] decodedStrings2;
}
