package com.intellij.ide.remote;

import com.intellij.account.model.Asset;
import com.intellij.ide.BrowserUtil;
import com.intellij.ide.pluginloading.LicenseException;
import com.intellij.ide.license.LicenseCommand;
import com.intellij.ide.pluginloading.LicenseState;
import com.intellij.ide.pluginloading.ProductInfo;
import com.intellij.ide.pluginloading.UrlBuilder;
import com.intellij.ide.bootstrap.AccountService;
import com.intellij.ide.bootstrap.ActionKind;
import com.intellij.ide.bootstrap.ProviderRegistry;
import com.intellij.ide.consent.ConfigStore;
import com.intellij.ide.consent.ItemType;
import com.intellij.ide.consent.RemoteSessionImpl;
import com.intellij.ide.license.BrowserProvider;
import com.intellij.ide.license.ConsentContext;
import com.intellij.ide.license.ConsentSource;
import com.intellij.ide.license.EntryRequest;
import com.intellij.ide.license.LicensedAsset;
import com.intellij.ide.license.EntryKind;
import com.intellij.ide.license.PrefsCacheManager;
import com.intellij.ide.pluginloading.statistics.MessageKind;
import com.intellij.ide.C.statistics.StatisticsLogger;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.util.net.HttpConfigurable;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Members of this and other classes are resolved at run time from numeric keys through ArgPacker.
public class ErrorReporter {
    private static final Logger LOG;
    private final List<Consumer<String>> listeners;
    @NotNull
    private final ProviderRegistry provider;
    @NotNull
    private final ConfigStore dataModel;
    @NotNull
    private final StatisticsLogger owner;
    @NotNull
    private final Runnable callback;
    @Nullable
    private ActionKind view;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // Unpacks the two packed string tables into encodedStrings.
    static {
        long seed = 119800471770692L;
        String[] decoded = new String[20];
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        char chunkLength = '\u0018';
        int position = -1;
        int xorBase = 59;
        boolean lastPart = false;
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 76;
                        break;
                    case 1:
                        mask = 35;
                        break;
                    case 2:
                        mask = 110;
                        break;
                    case 3:
                        mask = 102;
                        break;
                    case 4:
                        mask = 19;
                        break;
                    case 5:
                        mask = 62;
                        break;
                    default:
                        mask = 109;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (xorBase ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            if (lastPart) {
                break;
            }
            // The second table uses another xor base.
            packed = "";
            packedLength = ""
                    .length();
            chunkLength = '\u000f';
            position = -1;
            xorBase = 38;
            lastPart = true;
        }
        encodedStrings = decoded;
        decodedStrings = new String[20];
        LOG = Logger.getInstance(decodeString(-948946800 - 32001, 948946800 + (char) -18442, (int) seed));
    }

    public ErrorReporter(@NotNull byte b, @NotNull ProviderRegistry actionTarget, @NotNull StatisticsLogger statisticsLogger,
            @NotNull Runnable runnable, long j) {
        try {
            long key = (long) b << 56 | j << 8 >>> 8;
            long sourceKey = key ^ 0x27fbc5f613f4L;
            this.listeners = new ArrayList<>();
            this.provider = actionTarget;
            Object[] sourceArgs = ArgPacker.packArgs(sourceKey);
            Method sourceGetter = ArgPacker.resolveMethod(8583728338737022466L, key);
            ConsentSource consentSource;
            try {
                consentSource = (ConsentSource) sourceGetter.invoke(actionTarget, sourceArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            this.dataModel = new RemoteSessionImpl(consentSource,
                    (ConsentContext) ArgPacker.resolveField(8583390839743612349L, key).get(null));
            this.callback = runnable;
            this.owner = statisticsLogger;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Nullable
    public ActionKind getView(byte b, long j) {
        try {
            return (ActionKind) ArgPacker.resolveField(7748940087050463574L, (long) b << 56 | j << 8 >>> 8).get(this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @NlsSafe
    @NotNull
    public String getFullName(byte b, long j) {
        return ApplicationInfoImpl.getShadowInstance().getFullApplicationName();
    }

    @NotNull
    public String getVersion(long j) {
        return ApplicationInfoImpl.getShadowInstance().getVersionName();
    }

    public List createActions(long j) {
        try {
            long messageKey = j ^ 0x22d0ec536fa9L;
            int messageByte = (int) (messageKey >>> 56);
            long messageLong = messageKey << 8 >>> 8;
            long versionKey = j ^ 0x7b36e355eedL;
            long stateKey = j ^ 0x13830732f5c8L;
            long checkKey = j ^ 0x116599c60e68L;
            int checkByte = (int) (checkKey >>> 56);
            long checkLong = checkKey << 8 >>> 8;
            Object[] submitArgs = ArgPacker.packArgs((byte) messageByte,
                    decodeString(1942588470 + 19409, 1942588470 + 17073, (int) j), messageLong, new Object[0]);
            Method submitMessage = ArgPacker.resolveMethod(3792402778706897577L, j);
            String submitText;
            try {
                submitText = (String) submitMessage.invoke(null, submitArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            AbstractAction submitAction = new SubmitAction(this, submitText);
            Object[] browseArgs = ArgPacker.packArgs((byte) messageByte,
                    decodeString(1942588470 + 19408, 1942588470 + 22587, (int) j), messageLong, new Object[0]);
            Method browseMessage = ArgPacker.resolveMethod(3792402778706897577L, j);
            String browseText;
            try {
                browseText = (String) browseMessage.invoke(null, browseArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            BrowseAction browseAction = new BrowseAction(this, browseText);
            int[] flags = SessionFlags.flags();
            String contactKey = decodeString(1942588470 + 19407, -1942588470 - 24659, (int) j);
            Object[] contactParams = new Object[1];
            Object[] versionArgs = ArgPacker.packArgs(versionKey);
            Method versionGetter = ArgPacker.resolveMethod(3916344734894605076L, j);
            String version;
            try {
                version = (String) versionGetter.invoke(this, versionArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            contactParams[0] = version;
            Object[] contactArgs = ArgPacker.packArgs((byte) messageByte, contactKey, messageLong, contactParams);
            Method contactMessage = ArgPacker.resolveMethod(3792402778706897577L, j);
            String contactText;
            try {
                contactText = (String) contactMessage.invoke(null, contactArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            AbstractAction contactAction = new ContactAction(this, contactText);
            Object stateOwner = ArgPacker.resolveField(3916014065646736811L, j).get(this);
            Object[] stateArgs = ArgPacker.packArgs(stateKey);
            Method stateGetter = ArgPacker.resolveMethod(4025593064515069147L, j);
            LicenseState state;
            try {
                state = (LicenseState) stateGetter.invoke(stateOwner, stateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (flags != null) {
                if (state != null) {
                    Object[] checkArgs = ArgPacker.packArgs((byte) checkByte, checkLong);
                    Method check = ArgPacker.resolveMethod(3968488126820186310L, j);
                    boolean enabled;
                    try {
                        enabled = ((Boolean) check.invoke(state, checkArgs)).booleanValue();
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (enabled) {
                        contactAction.putValue(decodeString(1942588470 + 19406, 1942588470 + 17574, (int) j), true);
                        Object[] listArgs = ArgPacker.packArgs(new Action[]{contactAction});
                        Method listOf = ArgPacker.resolveMethod(4019593612688863107L, j);
                        try {
                            return (List) listOf.invoke(null, listArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                }
                submitAction.putValue(decodeString(1942588470 + 19405, 1942588470 + 18176, (int) j), true);
            }
            Action[] actions = new Action[2];
            actions[0] = submitAction;
            actions[1] = browseAction;
            Object[] listArgs = ArgPacker.packArgs(actions);
            Method listOf = ArgPacker.resolveMethod(4019593612688863107L, j);
            try {
                return (List) listOf.invoke(null, listArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void openWebsite(long j) {
        try {
            long eventKey = j ^ 0x5dc0c5454236L;
            long sourceKey = j ^ 0x4b6c53b62afL;
            int sourceByte = (int) (sourceKey >>> 56);
            long sourceLong = sourceKey << 8 >>> 8;
            long builderKey = j ^ 0x2ce4d9ef9cfaL;
            int builderByte = (int) (builderKey >>> 56);
            long builderLong = builderKey << 8 >>> 8;
            long valueKey = j ^ 0x348820719e4cL;
            long urlKey = j ^ 0x661bdbcfeb6bL;
            Object logger = ArgPacker.resolveField(6764855718485260788L, j).get(this);
            Object[] eventArgs = ArgPacker.packArgs(ArgPacker.resolveField(6764740715312551818L, j).get(null), eventKey,
                    ArgPacker.resolveField(6764775355156061850L, j).get(null));
            Method logEvent = ArgPacker.resolveMethod(6764935352104846050L, j);
            try {
                logEvent.invoke(logger, eventArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] sourceArgs = ArgPacker.packArgs((byte) sourceByte, sourceLong);
            Method sourceGetter = ArgPacker.resolveMethod(6860535419140447087L, j);
            Object source;
            try {
                source = sourceGetter.invoke(null, sourceArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] builderArgs = ArgPacker.packArgs((byte) builderByte, builderLong);
            Method builderGetter = ArgPacker.resolveMethod(6901058098915956302L, j);
            UrlBuilder urlBuilder;
            try {
                urlBuilder = (UrlBuilder) builderGetter.invoke(source, builderArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object valueOwner = ArgPacker.resolveField(6763382996344897071L, j).get(this);
            Object[] valueArgs = ArgPacker.packArgs(valueKey);
            Method valueGetter = ArgPacker.resolveMethod(6654596882552131423L, j);
            Object value;
            try {
                value = valueGetter.invoke(valueOwner, valueArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] urlArgs = ArgPacker.packArgs(urlKey, value, false);
            Method buildUrl = ArgPacker.resolveMethod(6901678624188433353L, j);
            String url;
            try {
                url = (String) buildUrl.invoke(urlBuilder, urlArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            BrowserUtil.browse(url);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void submitReport(byte b, long j, Runnable runnable, Runnable runnable2) {
        try {
            long key = (long) b << 56 | j << 8 >>> 8;
            long eventKey = key ^ 0x61a75759d96dL;
            long asyncKey = key ^ 0x4e4ee9e23a07L;
            int asyncByte = (int) (asyncKey >>> 56);
            long asyncLong = asyncKey << 8 >>> 8;
            Object logger = ArgPacker.resolveField(4441368798164621751L, key).get(this);
            Object[] eventArgs = ArgPacker.packArgs(eventKey);
            Method logEvent = ArgPacker.resolveMethod(4440619204930297935L, key);
            try {
                logEvent.invoke(logger, eventArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            runnable.run();
            Object[] asyncArgs = ArgPacker.packArgs((Callable<SubmitResult>) () -> {
                try {
                    long lambdaKey = 36423814775420L;
                    long prepareKey = lambdaKey ^ 0x303da22515c0L;
                    Object[] prepareArgs = ArgPacker.packArgs((byte) (int) (prepareKey >>> 56), prepareKey << 8 >>> 8);
                    Method prepare = ArgPacker.resolveMethod(-9088537012363859564L, lambdaKey);
                    try {
                        return (SubmitResult) prepare.invoke(this, prepareArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }, (Consumer<SubmitResult>) result -> {
                try {
                    long lambdaKey = 69973545770006L;
                    long messageKey = lambdaKey ^ 0x51469c33867aL;
                    int messageByte = (int) (messageKey >>> 56);
                    long messageLong = messageKey << 8 >>> 8;
                    long notifyKey = lambdaKey ^ 0x5ae783701b47L;
                    int notifyByte = (int) (notifyKey >>> 56);
                    long notifyLong = notifyKey << 8 >>> 8;
                    long storeKey = lambdaKey ^ 0x601577521c1bL;
                    long applyKey = lambdaKey ^ 0x6c4adb284b99L;
                    long refreshKey = lambdaKey ^ 0x9c2972c714dL;
                    long finishKey = lambdaKey ^ 0x7384b861635bL;
                    int[] flags = SessionFlags.flags();
                    if (flags == null) {
                        return;
                    }
                    if ((Asset) ArgPacker.resolveField(-2339310978289484146L, lambdaKey).get(result) == null) {
                        ((Logger) ArgPacker.resolveField(-2339458308436997229L, lambdaKey).get(null))
                                .error(decodeString(61471830 - (char) -13693, -61471830 - -(char) -28428, (int) lambdaKey));
                        Object[] messageArgs = ArgPacker.packArgs((byte) messageByte,
                                decodeString(61471830 - (char) -13702, 61471830 - (char) -22313, (int) lambdaKey), messageLong,
                                new Object[0]);
                        Method messageGetter = ArgPacker.resolveMethod(-2489890614814473350L, lambdaKey);
                        Object message;
                        try {
                            message = messageGetter.invoke(null, messageArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] notifyArgs = ArgPacker.packArgs(message,
                                ArgPacker.resolveField(-2339590253918341704L, lambdaKey).get(null), (byte) notifyByte, notifyLong);
                        Method notify = ArgPacker.resolveMethod(-2339342934042331379L, lambdaKey);
                        try {
                            notify.invoke(this, notifyArgs);
                            return;
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    try {
                        Object store = ArgPacker.resolveField(-2338765011470615432L, lambdaKey).get(this);
                        Object storeOwner = ArgPacker.resolveField(-2338765011470615432L, lambdaKey).get(this);
                        Object[] storeArgs = ArgPacker.packArgs(storeKey);
                        Method storeGetter = ArgPacker.resolveMethod(-2445819608732365560L, lambdaKey);
                        Object storeValue;
                        try {
                            storeValue = storeGetter.invoke(storeOwner, storeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] applyArgs = ArgPacker.packArgs(storeValue, applyKey,
                                ArgPacker.resolveField(-2339224340298818369L, lambdaKey).get(result));
                        Method apply = ArgPacker.resolveMethod(-2461151844763169154L, lambdaKey);
                        try {
                            apply.invoke(store, applyArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        ((Runnable) ArgPacker.resolveField(-2339186874552929586L, lambdaKey).get(this)).run();
                        Object[] refreshArgs = ArgPacker.packArgs(refreshKey);
                        Method refresh = ArgPacker.resolveMethod(-2339078640577091983L, lambdaKey);
                        try {
                            refresh.invoke(this, refreshArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object finishTarget = ArgPacker.resolveField(-2338765011470615432L, lambdaKey).get(this);
                        Object[] finishArgs = ArgPacker.packArgs(false, finishKey);
                        Method finish = ArgPacker.resolveMethod(-2339502958341819427L, lambdaKey);
                        try {
                            finish.invoke(finishTarget, finishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    } catch (Exception e) {
                        ((Logger) ArgPacker.resolveField(-2339458308436997229L, lambdaKey).get(null)).error(e);
                        Object[] notifyArgs = ArgPacker.packArgs(e.getMessage(),
                                ArgPacker.resolveField(-2339590253918341704L, lambdaKey).get(null), (byte) notifyByte, notifyLong);
                        Method notify = ArgPacker.resolveMethod(-2339342934042331379L, lambdaKey);
                        try {
                            notify.invoke(this, notifyArgs);
                        } catch (InvocationTargetException e1) {
                            throw e1.getTargetException();
                        }
                    } finally {
                        runnable2.run();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }, (Consumer<Exception>) error -> {
                try {
                    long lambdaKey = 16904209261075L;
                    long detailsKey = lambdaKey ^ 0x408ac3225c4bL;
                    int detailsByte = (int) (detailsKey >>> 56);
                    long detailsLong = detailsKey << 8 >>> 8;
                    long notifyKey = lambdaKey ^ 0x6a1bae45a542L;
                    int notifyByte = (int) (notifyKey >>> 56);
                    long notifyLong = notifyKey << 8 >>> 8;
                    int[] flags = SessionFlags.flags();
                    ((Logger) ArgPacker.resolveField(7029454827737544086L, lambdaKey).get(null)).error(error);
                    String message = error.getMessage();
                    boolean reportError;
                    if (flags == null) {
                        reportError = error instanceof LicenseException;
                    } else {
                        if (error instanceof LicenseException) {
                            LicenseException licenseError = (LicenseException) error;
                            Object[] detailsArgs = ArgPacker.packArgs((byte) detailsByte, detailsLong);
                            Method detailsGetter = ArgPacker.resolveMethod(7181671436607124597L, lambdaKey);
                            String details;
                            try {
                                details = (String) detailsGetter.invoke(licenseError, detailsArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            if (!StringUtil.isEmpty(details)) {
                                Object[] messageArgs = ArgPacker.packArgs((byte) detailsByte, detailsLong);
                                Method messageGetter = ArgPacker.resolveMethod(7181671436607124597L, lambdaKey);
                                try {
                                    message = (String) messageGetter.invoke(licenseError, messageArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            }
                        }
                        reportError = error instanceof ReportException;
                    }
                    MessageKind kind;
                    if (reportError) {
                        kind = (MessageKind) ArgPacker.resolveField(7039705791616725935L, lambdaKey).get(null);
                    } else {
                        kind = (MessageKind) ArgPacker.resolveField(7029322917784488893L, lambdaKey).get(null);
                    }
                    Object[] notifyArgs = ArgPacker.packArgs(message, kind, (byte) notifyByte, notifyLong);
                    Method notify = ArgPacker.resolveMethod(7029497806564067592L, lambdaKey);
                    try {
                        notify.invoke(this, notifyArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    runnable2.run();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }, (byte) asyncByte, asyncLong);
            Method runAsync = ArgPacker.resolveMethod(4440625234535461617L, key);
            try {
                runAsync.invoke(null, asyncArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void openReportUrl(long j) {
        try {
            long productKey = j ^ 0x59e9053491b5L;
            int productByte = (int) (productKey >>> 56);
            long productLong = productKey << 8 >>> 8;
            long buildKey = j ^ 0x56b15e45b011L;
            long numberKey = j ^ 0x6d558dfff9adL;
            long stateKey = j ^ 0x69d7e07e6d56L;
            long nameKey = j ^ 0x2182e9ed1a83L;
            int nameByte = (int) (nameKey >>> 56);
            long nameLong = nameKey << 8 >>> 8;
            long valueKey = j ^ 0x23d73c0f4c1cL;
            long textKey = j ^ 0x53b46c7bb3c1L;
            int textByte = (int) (textKey >>> 56);
            long textLong = textKey << 8 >>> 8;
            long sourceKey = j ^ 0x71bb19e06fe0L;
            int sourceByte = (int) (sourceKey >>> 56);
            long sourceLong = sourceKey << 8 >>> 8;
            long builderKey = j ^ 0x3ad77176873L;
            long urlKey = j ^ 0x2b3e1a29e658L;
            int urlByte = (int) (urlKey >>> 56);
            long urlLong = urlKey << 8 >>> 8;
            Object[] productArgs = ArgPacker.packArgs((byte) productByte, productLong);
            Method productGetter = ArgPacker.resolveMethod(-6039369145033299851L, j);
            ProductInfo product;
            try {
                product = (ProductInfo) productGetter.invoke(null, productArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            int[] flags = SessionFlags.flags();
            Object[] buildArgs = ArgPacker.packArgs(buildKey);
            Method buildGetter = ArgPacker.resolveMethod(-6039428879071882164L, j);
            Object build;
            try {
                build = buildGetter.invoke(product, buildArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] numberArgs = ArgPacker.packArgs(numberKey);
            Method numberGetter = ArgPacker.resolveMethod(-5980871213138273521L, j);
            int number;
            try {
                number = (Integer) numberGetter.invoke(build, numberArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            String numberText = Integer.toString(number);
            Object stateOwner = ArgPacker.resolveField(-5852990255266656971L, j).get(this);
            Object[] stateArgs = ArgPacker.packArgs(stateKey);
            Method stateGetter = ArgPacker.resolveMethod(-5817597641235694523L, j);
            LicenseState state;
            try {
                state = (LicenseState) stateGetter.invoke(stateOwner, stateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object value = state;
            String name;
            if (j > 0L && flags != null && value == null) {
                name = null;
            } else {
                if (j > 0L) {
                    Object[] nameArgs = ArgPacker.packArgs((byte) nameByte, nameLong);
                    Method nameGetter = ArgPacker.resolveMethod(-6039520409759993312L, j);
                    try {
                        value = nameGetter.invoke(value, nameArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                name = (String) value;
            }
            Object valueOwner = ArgPacker.resolveField(-5852868297996513758L, j).get(this);
            Object[] valueArgs = ArgPacker.packArgs(valueKey);
            Method valueGetter = ArgPacker.resolveMethod(-5803883202441693079L, j);
            Object textOwner;
            try {
                textOwner = valueGetter.invoke(valueOwner, valueArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] textArgs = ArgPacker.packArgs((byte) textByte, textLong);
            Method textGetter = ArgPacker.resolveMethod(-5812275714008361672L, j);
            String text;
            try {
                text = (String) textGetter.invoke(textOwner, textArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] sourceArgs = ArgPacker.packArgs((byte) sourceByte, sourceLong);
            Method sourceGetter = ArgPacker.resolveMethod(-5990026541609245356L, j);
            Object source;
            try {
                source = sourceGetter.invoke(product, sourceArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] builderArgs = ArgPacker.packArgs(builderKey);
            Method builderGetter = ArgPacker.resolveMethod(-5809360479884514843L, j);
            Object builder;
            try {
                builder = builderGetter.invoke(source, builderArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] urlArgs = ArgPacker.packArgs((byte) urlByte, name, numberText, urlLong, text);
            Method buildUrl = ArgPacker.resolveMethod(-5833546509426479614L, j);
            String url;
            try {
                url = (String) buildUrl.invoke(builder, urlArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (flags != null && url == null) {
                return;
            }
            BrowserUtil.browse(url);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void editProxySettings(JComponent component, long j) {
        try {
            long eventKey = j ^ 0x3075ec997d89L;
            Object logger = ArgPacker.resolveField(4806692950799705761L, j).get(this);
            Object[] eventArgs = ArgPacker.packArgs(eventKey, ArgPacker.resolveField(4806601376782911711L, j).get(null));
            Method logEvent = ArgPacker.resolveMethod(4806843566486712834L, j);
            try {
                logEvent.invoke(logger, eventArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            HttpConfigurable.editConfigurable(component);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void addListener(long j, Consumer consumer) {
        try {
            Object listenerList = ArgPacker.resolveField(-4809825116733677555L, j).get(this);
            Object[] addArgs = ArgPacker.packArgs(consumer);
            Method add = ArgPacker.resolveMethod(-4651365181764880321L, j);
            try {
                add.invoke(listenerList, addArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private SubmitResult prepareSubmission(byte b, long j) throws LicenseException {
        try {
            long key = (long) b << 56 | j << 8 >>> 8;
            long typeKey = key ^ 0xa8c8897443bL;
            long descriptorKey = key ^ 0x490c7cc059bbL;
            long messageKey = key ^ 0x7ff856cacdd0L;
            int messageByte = (int) (messageKey >>> 56);
            long messageLong = messageKey << 8 >>> 8;
            long errorKey = key ^ 0x4444e4ce0a18L;
            long accountKey = key ^ 0x4ab61da76fbL;
            long requestKey = key ^ 0x75dc42f4998L;
            long submitKey = key ^ 0x515af9986eeL;
            int submitByte = (int) (submitKey >>> 56);
            long submitLong = submitKey << 8 >>> 8;
            long licensedAssetKey = key ^ 0x17889445838fL;
            long configKey = key ^ 0x4ac42cf41789L;
            long readKey = key ^ 0x555b59f01badL;
            int readByte = (int) (readKey >>> 56);
            long readLong = readKey << 8 >>> 8;
            long writeKey = key ^ 0x2c58c2b7bca7L;
            int[] flags = SessionFlags.flags();
            if (flags != null) {
                Object store = ArgPacker.resolveField(-7772852082262870843L, key).get(this);
                Object[] typeArgs = ArgPacker.packArgs(typeKey);
                Method typeGetter = ArgPacker.resolveMethod(-7641735878454816305L, key);
                ItemType type;
                try {
                    type = (ItemType) typeGetter.invoke(store, typeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (type == (ItemType) ArgPacker.resolveField(-7640192004030540946L, key).get(null)) {
                    Object[] descriptorArgs = ArgPacker.packArgs(
                            ArgPacker.resolveField(-7772888447150770222L, key).get(this), descriptorKey);
                    Method findDescriptor = ArgPacker.resolveMethod(-7772744765254990828L, key);
                    PrefsCacheManager descriptor;
                    try {
                        descriptor = (PrefsCacheManager) findDescriptor.invoke(null, descriptorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (descriptor == null) {
                        Object[] messageArgs = ArgPacker.packArgs((byte) messageByte,
                                decodeString(-917490000 - -17355, -917490000 - 5042, (int) key), messageLong, new Object[0]);
                        Method messageGetter = ArgPacker.resolveMethod(-7577289797486589744L, key);
                        String message;
                        try {
                            message = (String) messageGetter.invoke(null, messageArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        throw new ReportException(errorKey, message);
                    }
                    Object accountStore = ArgPacker.resolveField(-7772852082262870843L, key).get(this);
                    Object[] accountArgs = ArgPacker.packArgs(accountKey);
                    Method accountGetter = ArgPacker.resolveMethod(-7668696104156921202L, key);
                    AccountService accountService;
                    try {
                        accountService = (AccountService) accountGetter.invoke(accountStore, accountArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    EntryKind requestSource = (EntryKind) ArgPacker.resolveField(-7625533923068855753L, key).get(null);
                    Object[] listArgs = ArgPacker.emptyArgs();
                    Method listGetter = ArgPacker.resolveMethod(-7629254038932064644L, key);
                    List list;
                    try {
                        list = (List) listGetter.invoke(null, listArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] submitArgs = ArgPacker.packArgs((byte) submitByte,
                            new EntryRequest(accountService, requestKey, requestSource, list), submitLong);
                    Method submit = ArgPacker.resolveMethod(-7625416789971180695L, key);
                    try {
                        submit.invoke(descriptor, submitArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] assetArgs = ArgPacker.packArgs(licensedAssetKey);
                    Method assetGetter = ArgPacker.resolveMethod(-7625307483439434587L, key);
                    LicensedAsset licensedAsset;
                    try {
                        licensedAsset = (LicensedAsset) assetGetter.invoke(descriptor, assetArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    return new SubmitResult(descriptor, licensedAsset);
                }
            }
            Object[] configArgs = ArgPacker.packArgs(ArgPacker.resolveField(-7772888447150770222L, key).get(this), configKey);
            Method findConfig = ArgPacker.resolveMethod(-7772708411432748542L, key);
            BrowserProvider config;
            try {
                config = (BrowserProvider) findConfig.invoke(null, configArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object value = config;
            if (j > 0L) {
                if (flags != null) {
                    if (value == null) {
                        Object[] messageArgs = ArgPacker.packArgs((byte) messageByte,
                                decodeString(-917490000 - -17352, -917490000 - -10361, (int) key), messageLong, new Object[0]);
                        Method messageGetter = ArgPacker.resolveMethod(-7577289797486589744L, key);
                        String message;
                        try {
                            message = (String) messageGetter.invoke(null, messageArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        throw new ReportException(errorKey, message);
                    }
                    Object[] readArgs = ArgPacker.packArgs((byte) readByte, readLong);
                    Method read = ArgPacker.resolveMethod(-7624452985158387423L, key);
                    Object current;
                    try {
                        current = read.invoke(config, readArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] writeArgs = ArgPacker.packArgs(writeKey, current);
                    Method write = ArgPacker.resolveMethod(-7624353570813493942L, key);
                    try {
                        write.invoke(config, writeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    value = config;
                }
                Object[] assetArgs = ArgPacker.emptyArgs();
                Method assetGetter = ArgPacker.resolveMethod(-7624477998106264213L, key);
                try {
                    value = assetGetter.invoke(value, assetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            Asset asset = (Asset) value;
            return new SubmitResult(config, asset);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void notifyListeners(String message, MessageKind kind, byte b, long j) {
        try {
            long key = (long) b << 56 | j << 8 >>> 8;
            long eventKey = key ^ 0x5174f114a4L;
            Object logger = ArgPacker.resolveField(-4255455151700647708L, key).get(this);
            Object[] eventArgs = ArgPacker.packArgs(eventKey, kind);
            Method logEvent = ArgPacker.resolveMethod(-4254788035870112562L, key);
            try {
                logEvent.invoke(logger, eventArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            ((List) ArgPacker.resolveField(-4265706130587575936L, key).get(this))
                    .forEach((Consumer<Consumer>) listener -> {
                try {
                    long lambdaKey = 96604578504806L;
                    Object[] acceptArgs = ArgPacker.packArgs(message);
                    Method accept = ArgPacker.resolveMethod(-2228604571647363542L, lambdaKey);
                    try {
                        accept.invoke(listener, acceptArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static PrefsCacheManager findFirstDescriptor(ProviderRegistry actionTarget, long j) {
        try {
            long sourceKey = j ^ 0x7a7c16b0e0aL;
            long itemsKey = j ^ 0x40f9e8f48e64L;
            Object[] sourceArgs = ArgPacker.packArgs(sourceKey);
            Method sourceGetter = ArgPacker.resolveMethod(-3738036393315950823L, j);
            Object source;
            try {
                source = sourceGetter.invoke(actionTarget, sourceArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] itemsArgs = ArgPacker.packArgs(itemsKey, source);
            Method itemsGetter = ArgPacker.resolveMethod(-3733969773479034398L, j);
            Object items;
            try {
                items = itemsGetter.invoke(actionTarget, itemsArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] streamArgs = ArgPacker.emptyArgs();
            Method stream = ArgPacker.resolveMethod(-3471978470518102949L, j);
            Object itemStream;
            try {
                itemStream = stream.invoke(items, streamArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] filterArgs = ArgPacker.packArgs((Predicate<LicenseCommand>) item -> item instanceof PrefsCacheManager);
            Method filter = ArgPacker.resolveMethod(-3471562854666346665L, j);
            Object filtered;
            try {
                filtered = filter.invoke(itemStream, filterArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] mapArgs = ArgPacker.packArgs((Function<LicenseCommand, PrefsCacheManager>) item -> (PrefsCacheManager) item);
            Method map = ArgPacker.resolveMethod(-3476499891770547666L, j);
            Object mapped;
            try {
                mapped = map.invoke(filtered, mapArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] findArgs = ArgPacker.emptyArgs();
            Method findFirst = ArgPacker.resolveMethod(-3631077652981875851L, j);
            Object first;
            try {
                first = findFirst.invoke(mapped, findArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] orElseArgs = ArgPacker.packArgs(null);
            Method orElse = ArgPacker.resolveMethod(-3669248098024864616L, j);
            Object descriptor;
            try {
                descriptor = orElse.invoke(first, orElseArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return (PrefsCacheManager) descriptor;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static BrowserProvider findFirstConfig(ProviderRegistry actionTarget, long j) {
        try {
            long sourceKey = j ^ 0x46f915f4038L;
            long itemsKey = j ^ 0x4331b8c0c056L;
            Object[] sourceArgs = ArgPacker.packArgs(sourceKey);
            Method sourceGetter = ArgPacker.resolveMethod(-9066361240160317141L, j);
            Object source;
            try {
                source = sourceGetter.invoke(actionTarget, sourceArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] itemsArgs = ArgPacker.packArgs(itemsKey, source);
            Method itemsGetter = ArgPacker.resolveMethod(-9071299072949170224L, j);
            Object items;
            try {
                items = itemsGetter.invoke(actionTarget, itemsArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] streamArgs = ArgPacker.emptyArgs();
            Method stream = ArgPacker.resolveMethod(-9087404016723121559L, j);
            Object itemStream;
            try {
                itemStream = stream.invoke(items, streamArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] filterArgs = ArgPacker.packArgs((Predicate<LicenseCommand>) item -> item instanceof BrowserProvider);
            Method filter = ArgPacker.resolveMethod(-9088118696674619035L, j);
            Object filtered;
            try {
                filtered = filter.invoke(itemStream, filterArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] mapArgs = ArgPacker.packArgs((Function<LicenseCommand, BrowserProvider>) item -> (BrowserProvider) item);
            Method map = ArgPacker.resolveMethod(-9082918167312765924L, j);
            Object mapped;
            try {
                mapped = map.invoke(filtered, mapArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] findArgs = ArgPacker.emptyArgs();
            Method findFirst = ArgPacker.resolveMethod(-8959399272158874297L, j);
            Object first;
            try {
                first = findFirst.invoke(mapped, findArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] orElseArgs = ArgPacker.packArgs(null);
            Method orElse = ArgPacker.resolveMethod(-8996444365441791318L, j);
            Object config;
            try {
                config = orElse.invoke(first, orElseArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return (BrowserProvider) config;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void runAsyncThenUi(Callable callable, Consumer consumer, Consumer consumer2, byte b, long j) {
        try {
            long key = (long) b << 56 | j << 8 >>> 8;
            Application application = ApplicationManager.getApplication();
            Object[] taskArgs = ArgPacker.packArgs((Runnable) () -> {
                try {
                    long lambdaKey = 27923277790847L;
                    try {
                        Object[] callArgs = ArgPacker.emptyArgs();
                        Method call = ArgPacker.resolveMethod(-4765418978697212424L, lambdaKey);
                        Object result;
                        try {
                            result = call.invoke(callable, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        SwingUtilities.invokeLater(() -> {
                            try {
                                long uiKey = 94194545059779L;
                                Object[] acceptArgs = ArgPacker.packArgs(result);
                                Method accept = ArgPacker.resolveMethod(-1821875903352426097L, uiKey);
                                try {
                                    accept.invoke(consumer, acceptArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        });
                    } catch (Exception failure) {
                        SwingUtilities.invokeLater(() -> {
                            try {
                                long uiKey = 59533642268578L;
                                Object[] acceptArgs = ArgPacker.packArgs(failure);
                                Method accept = ArgPacker.resolveMethod(9139499137608788462L, uiKey);
                                try {
                                    accept.invoke(consumer2, acceptArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        });
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            });
            Method execute = ArgPacker.resolveMethod(484423739192621021L, key);
            try {
                execute.invoke(application, taskArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static String decodeString(int id, int mask, int seed) {
        int index = (id ^ seed ^ 0xffffedc2) & 0xffff;
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int shift;
            switch (chars[0] & 0xff) {
                case 0:
                    shift = 152;
                    break;
                case 1:
                    shift = 254;
                    break;
                case 2:
                    shift = 204;
                    break;
                case 3:
                    shift = 182;
                    break;
                case 4:
                    shift = 5;
                    break;
                case 5:
                    shift = 127;
                    break;
                case 6:
                    shift = 212;
                    break;
                case 7:
                    shift = 18;
                    break;
                case 8:
                    shift = 57;
                    break;
                case 9:
                    shift = 73;
                    break;
                case 10:
                    shift = 82;
                    break;
                case 11:
                    shift = 0;
                    break;
                case 12:
                    shift = 19;
                    break;
                case 13:
                    shift = 14;
                    break;
                case 14:
                    shift = 95;
                    break;
                case 15:
                    shift = 30;
                    break;
                case 16:
                    shift = 206;
                    break;
                case 17:
                    shift = 229;
                    break;
                case 18:
                    shift = 181;
                    break;
                case 19:
                    shift = 132;
                    break;
                case 20:
                    shift = 134;
                    break;
                case 21:
                    shift = 119;
                    break;
                case 22:
                    shift = 185;
                    break;
                case 23:
                    shift = 222;
                    break;
                case 24:
                    shift = 251;
                    break;
                case 25:
                    shift = 9;
                    break;
                case 26:
                    shift = 143;
                    break;
                case 27:
                    shift = 130;
                    break;
                case 28:
                    shift = 140;
                    break;
                case 29:
                    shift = 43;
                    break;
                case 30:
                    shift = 173;
                    break;
                case 31:
                    shift = 243;
                    break;
                case 32:
                    shift = 248;
                    break;
                case 33:
                    shift = 138;
                    break;
                case 34:
                    shift = 167;
                    break;
                case 35:
                    shift = 66;
                    break;
                case 36:
                    shift = 172;
                    break;
                case 37:
                    shift = 255;
                    break;
                case 38:
                    shift = 88;
                    break;
                case 39:
                    shift = 250;
                    break;
                case 40:
                    shift = 24;
                    break;
                case 41:
                    shift = 33;
                    break;
                case 42:
                    shift = 68;
                    break;
                case 43:
                    shift = 179;
                    break;
                case 44:
                    shift = 205;
                    break;
                case 45:
                    shift = 42;
                    break;
                case 46:
                    shift = 168;
                    break;
                case 47:
                    shift = 136;
                    break;
                case 48:
                    shift = 48;
                    break;
                case 49:
                    shift = 158;
                    break;
                case 50:
                    shift = 195;
                    break;
                case 51:
                    shift = 97;
                    break;
                case 52:
                    shift = 221;
                    break;
                case 53:
                    shift = 1;
                    break;
                case 54:
                    shift = 83;
                    break;
                case 55:
                    shift = 162;
                    break;
                case 56:
                    shift = 224;
                    break;
                case 57:
                    shift = 201;
                    break;
                case 58:
                    shift = 85;
                    break;
                case 59:
                    shift = 174;
                    break;
                case 60:
                    shift = 78;
                    break;
                case 61:
                    shift = 121;
                    break;
                case 62:
                    shift = 144;
                    break;
                case 63:
                    shift = 223;
                    break;
                case 64:
                    shift = 233;
                    break;
                case 65:
                    shift = 129;
                    break;
                case 66:
                    shift = 52;
                    break;
                case 67:
                    shift = 246;
                    break;
                case 68:
                    shift = 112;
                    break;
                case 69:
                    shift = 226;
                    break;
                case 70:
                    shift = 65;
                    break;
                case 71:
                    shift = 76;
                    break;
                case 72:
                    shift = 189;
                    break;
                case 73:
                    shift = 37;
                    break;
                case 74:
                    shift = 137;
                    break;
                case 75:
                    shift = 23;
                    break;
                case 76:
                    shift = 227;
                    break;
                case 77:
                    shift = 109;
                    break;
                case 78:
                    shift = 164;
                    break;
                case 79:
                    shift = 154;
                    break;
                case 80:
                    shift = 27;
                    break;
                case 81:
                    shift = 148;
                    break;
                case 82:
                    shift = 249;
                    break;
                case 83:
                    shift = 126;
                    break;
                case 84:
                    shift = 110;
                    break;
                case 85:
                    shift = 103;
                    break;
                case 86:
                    shift = 81;
                    break;
                case 87:
                    shift = 40;
                    break;
                case 88:
                    shift = 237;
                    break;
                case 89:
                    shift = 87;
                    break;
                case 90:
                    shift = 139;
                    break;
                case 91:
                    shift = 153;
                    break;
                case 92:
                    shift = 123;
                    break;
                case 93:
                    shift = 16;
                    break;
                case 94:
                    shift = 151;
                    break;
                case 95:
                    shift = 238;
                    break;
                case 96:
                    shift = 86;
                    break;
                case 97:
                    shift = 239;
                    break;
                case 98:
                    shift = 92;
                    break;
                case 99:
                    shift = 116;
                    break;
                case 100:
                    shift = 35;
                    break;
                case 101:
                    shift = 234;
                    break;
                case 102:
                    shift = 190;
                    break;
                case 103:
                    shift = 108;
                    break;
                case 104:
                    shift = 62;
                    break;
                case 105:
                    shift = 55;
                    break;
                case 106:
                    shift = 72;
                    break;
                case 107:
                    shift = 6;
                    break;
                case 108:
                    shift = 71;
                    break;
                case 109:
                    shift = 117;
                    break;
                case 110:
                    shift = 202;
                    break;
                case 111:
                    shift = 133;
                    break;
                case 112:
                    shift = 135;
                    break;
                case 113:
                    shift = 47;
                    break;
                case 114:
                    shift = 200;
                    break;
                case 115:
                    shift = 225;
                    break;
                case 116:
                    shift = 89;
                    break;
                case 117:
                    shift = 20;
                    break;
                case 118:
                    shift = 203;
                    break;
                case 119:
                    shift = 145;
                    break;
                case 120:
                    shift = 50;
                    break;
                case 121:
                    shift = 69;
                    break;
                case 122:
                    shift = 120;
                    break;
                case 123:
                    shift = 104;
                    break;
                case 124:
                    shift = 13;
                    break;
                case 125:
                    shift = 84;
                    break;
                case 126:
                    shift = 141;
                    break;
                case 127:
                    shift = 244;
                    break;
                case 128:
                    shift = 165;
                    break;
                case 129:
                    shift = 219;
                    break;
                case 130:
                    shift = 218;
                    break;
                case 131:
                    shift = 8;
                    break;
                case 132:
                    shift = 253;
                    break;
                case 133:
                    shift = 149;
                    break;
                case 134:
                    shift = 240;
                    break;
                case 135:
                    shift = 186;
                    break;
                case 136:
                    shift = 41;
                    break;
                case 137:
                    shift = 7;
                    break;
                case 138:
                    shift = 122;
                    break;
                case 139:
                    shift = 187;
                    break;
                case 140:
                    shift = 91;
                    break;
                case 141:
                    shift = 209;
                    break;
                case 142:
                    shift = 184;
                    break;
                case 143:
                    shift = 98;
                    break;
                case 144:
                    shift = 211;
                    break;
                case 145:
                    shift = 176;
                    break;
                case 146:
                    shift = 32;
                    break;
                case 147:
                    shift = 102;
                    break;
                case 148:
                    shift = 45;
                    break;
                case 149:
                    shift = 175;
                    break;
                case 150:
                    shift = 236;
                    break;
                case 151:
                    shift = 64;
                    break;
                case 152:
                    shift = 215;
                    break;
                case 153:
                    shift = 160;
                    break;
                case 154:
                    shift = 199;
                    break;
                case 155:
                    shift = 178;
                    break;
                case 156:
                    shift = 232;
                    break;
                case 157:
                    shift = 163;
                    break;
                case 158:
                    shift = 12;
                    break;
                case 159:
                    shift = 157;
                    break;
                case 160:
                    shift = 36;
                    break;
                case 161:
                    shift = 113;
                    break;
                case 162:
                    shift = 210;
                    break;
                case 163:
                    shift = 125;
                    break;
                case 164:
                    shift = 25;
                    break;
                case 165:
                    shift = 39;
                    break;
                case 166:
                    shift = 241;
                    break;
                case 167:
                    shift = 4;
                    break;
                case 168:
                    shift = 161;
                    break;
                case 169:
                    shift = 21;
                    break;
                case 170:
                    shift = 74;
                    break;
                case 171:
                    shift = 3;
                    break;
                case 172:
                    shift = 26;
                    break;
                case 173:
                    shift = 2;
                    break;
                case 174:
                    shift = 150;
                    break;
                case 175:
                    shift = 183;
                    break;
                case 176:
                    shift = 242;
                    break;
                case 177:
                    shift = 198;
                    break;
                case 178:
                    shift = 63;
                    break;
                case 179:
                    shift = 216;
                    break;
                case 180:
                    shift = 94;
                    break;
                case 181:
                    shift = 245;
                    break;
                case 182:
                    shift = 194;
                    break;
                case 183:
                    shift = 111;
                    break;
                case 184:
                    shift = 80;
                    break;
                case 185:
                    shift = 58;
                    break;
                case 186:
                    shift = 118;
                    break;
                case 187:
                    shift = 156;
                    break;
                case 188:
                    shift = 131;
                    break;
                case 189:
                    shift = 247;
                    break;
                case 190:
                    shift = 235;
                    break;
                case 191:
                    shift = 15;
                    break;
                case 192:
                    shift = 17;
                    break;
                case 193:
                    shift = 170;
                    break;
                case 194:
                    shift = 191;
                    break;
                case 195:
                    shift = 59;
                    break;
                case 196:
                    shift = 53;
                    break;
                case 197:
                    shift = 188;
                    break;
                case 198:
                    shift = 105;
                    break;
                case 199:
                    shift = 230;
                    break;
                case 200:
                    shift = 60;
                    break;
                case 201:
                    shift = 220;
                    break;
                case 202:
                    shift = 146;
                    break;
                case 203:
                    shift = 77;
                    break;
                case 204:
                    shift = 213;
                    break;
                case 205:
                    shift = 61;
                    break;
                case 206:
                    shift = 231;
                    break;
                case 207:
                    shift = 217;
                    break;
                case 208:
                    shift = 106;
                    break;
                case 209:
                    shift = 107;
                    break;
                case 210:
                    shift = 67;
                    break;
                case 211:
                    shift = 22;
                    break;
                case 212:
                    shift = 96;
                    break;
                case 213:
                    shift = 124;
                    break;
                case 214:
                    shift = 54;
                    break;
                case 215:
                    shift = 207;
                    break;
                case 216:
                    shift = 46;
                    break;
                case 217:
                    shift = 99;
                    break;
                case 218:
                    shift = 159;
                    break;
                case 219:
                    shift = 197;
                    break;
                case 220:
                    shift = 166;
                    break;
                case 221:
                    shift = 101;
                    break;
                case 222:
                    shift = 252;
                    break;
                case 223:
                    shift = 79;
                    break;
                case 224:
                    shift = 114;
                    break;
                case 225:
                    shift = 193;
                    break;
                case 226:
                    shift = 56;
                    break;
                case 227:
                    shift = 171;
                    break;
                case 228:
                    shift = 75;
                    break;
                case 229:
                    shift = 28;
                    break;
                case 230:
                    shift = 142;
                    break;
                case 231:
                    shift = 31;
                    break;
                case 232:
                    shift = 147;
                    break;
                case 233:
                    shift = 228;
                    break;
                case 234:
                    shift = 214;
                    break;
                case 235:
                    shift = 155;
                    break;
                case 236:
                    shift = 34;
                    break;
                case 237:
                    shift = 192;
                    break;
                case 238:
                    shift = 44;
                    break;
                case 239:
                    shift = 169;
                    break;
                case 240:
                    shift = 38;
                    break;
                case 241:
                    shift = 49;
                    break;
                case 242:
                    shift = 128;
                    break;
                case 243:
                    shift = 10;
                    break;
                case 244:
                    shift = 70;
                    break;
                case 245:
                    shift = 208;
                    break;
                case 246:
                    shift = 29;
                    break;
                case 247:
                    shift = 100;
                    break;
                case 248:
                    shift = 177;
                    break;
                case 249:
                    shift = 11;
                    break;
                case 250:
                    shift = 115;
                    break;
                case 251:
                    shift = 93;
                    break;
                case 252:
                    shift = 90;
                    break;
                case 253:
                    shift = 196;
                    break;
                case 254:
                    shift = 180;
                    break;
                default:
                    shift = 51;
                    break;
            }
            int mixed = mask ^ seed;
            int evenKey = (mixed & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int position = 0; position < chars.length; position++) {
                if (position % 2 == 0) {
                    chars[position] = (char) (chars[position] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[position] = (char) (chars[position] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
                }
            }
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
