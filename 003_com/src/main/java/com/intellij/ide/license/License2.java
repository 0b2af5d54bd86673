package com.intellij.ide.license;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Random;
import java.util.function.Function;

import com.intellij.account.license.AbstractLicense;
import com.intellij.ide.pluginloading.LicenseException;
import com.jetbrains.codeWithMe.model.ArgPacker;
import org.jetbrains.annotations.NotNull;

public final class License2 extends AbstractLicense implements ExtendedLicense {
    @NotNull
    private final String licenseKey;
    @NotNull
    private final String name;
    @NotNull
    private final Date issued;
    @NotNull
    private final Date expires;
    private final Token token;
    private static final String[] encryptedStrings;
    private static final String[] decryptedStrings;

    // Decodes the encrypted string table used by decryptString.
    static {
        String[] decoded = new String[14];
        int count = 0;
        String source = "";
        int sourceLength = ""
                .length();
        char chunkLength = '\u0006';
        int position = -1;
        decode: while (true) {
            int key = 87;
            position++;
            String chunk = source.substring(position, position + chunkLength);
            int phase = -1;
            while (true) {
                int currentPhase = phase;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int index = 0;
                int limit = charCount;
                char[] target = chars;
                int chunkKey = key;
                int decoding;
                if (charCount <= 1) {
                    decoding = 0;
                } else {
                    decoding = 1;
                }
                while (true) {
                    if (decoding != 0) {
                        if (limit <= index) {
                            String value = new String(target).intern();
                            switch (currentPhase) {
                                case 0:
                                    decoded[count++] = value;
                                    if ((position += chunkLength) < sourceLength) {
                                        chunkLength = source.charAt(position);
                                        break;
                                    }
                                    encryptedStrings = decoded;
                                    decryptedStrings = new String[14];
                                    break decode;
                                default:
                                    decoded[count++] = value;
                                    if ((position += chunkLength) < sourceLength) {
                                        chunkLength = source.charAt(position);
                                        continue decode;
                                    }
                                    source = "";
                                    sourceLength = ""
                                            .length();
                                    chunkLength = '\u0015';
                                    position = -1;
                                    break;
                            }
                            key = 43;
                            position++;
                            chunk = source.substring(position, position + chunkLength);
                            phase = 0;
                            break;
                        }
                        decoding = 0;
                        continue;
                    }
                    int mixKey = chunkKey;
                    char[] buffer = target;
                    int at = index;
                    while (true) {
                        char current = buffer[at];
                        int salt;
                        switch (index % 7) {
                            case 0:
                                salt = 1;
                                break;
                            case 1:
                                salt = 122;
                                break;
                            case 2:
                                salt = 2;
                                break;
                            case 3:
                                salt = 107;
                                break;
                            case 4:
                                salt = 89;
                                break;
                            case 5:
                                salt = 107;
                                break;
                            default:
                                salt = 1;
                                break;
                        }
                        buffer[at] = (char) (current ^ (mixKey ^ salt));
                        index++;
                        if (chunkKey != 0) {
                            decoding = 1;
                            break;
                        }
                        mixKey = chunkKey;
                        buffer = target;
                        at = chunkKey;
                    }
                }
            }
        }
    }

    public License2(@NotNull byte keyByte, @NotNull String licenseKey, @NotNull String name, @NotNull Date expires,
            long key, Date issued) throws LicenseException {
        long fullKey = (long) keyByte << 56 | key << 8 >>> 8;
        long tokenKey = fullKey ^ 0x11c4bbeb3f62L;
        int tokenKeyByte = (int) (tokenKey >>> 56);
        long tokenKeyLow = tokenKey << 8 >>> 8;
        long queryKey = fullKey ^ 0x7e6d431ca0d9L;
        int queryKeyByte = (int) (queryKey >>> 56);
        long queryKeyLow = queryKey << 8 >>> 8;
        long errorKey = fullKey ^ 0x6328928ee781L;
        long parseKey = fullKey ^ 0x7bd74c37c3e9L;
        long charKey = fullKey ^ 0x1d2270e77f0eL;
        long payloadKey = fullKey ^ 0x5c6a94082792L;
        long verifyKey = fullKey ^ 0xd50b4742b99L;
        int verifyKeyByte = (int) (verifyKey >>> 56);
        long verifyKeyLow = verifyKey << 8 >>> 8;
        String[] flags = StringTable.getStrings();
        if (licenseKey == null) {
            throwError(0);
        }
        if (name == null) {
            throwError(1);
        }
        if (expires == null) {
            throwError(2);
        }
        super();
        try {
            this.licenseKey = licenseKey;
            this.name = name;
            this.expires = expires;
            this.issued = issued;
            Object[] seedArgs = ArgPacker.emptyArgs();
            Method seedMethod = ArgPacker.resolveMethod(8867525939620062200L, fullKey);
            long seed;
            try {
                seed = (Long) seedMethod.invoke(null, seedArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getTargetException();
            }
            Random random = new Random(seed);
            Object[] randomArgs = ArgPacker.emptyArgs();
            Method randomMethod = ArgPacker.resolveMethod(8725279769432674870L, fullKey);
            int randomFlag;
            try {
                randomFlag = ((Boolean) randomMethod.invoke(random, randomArgs)).booleanValue() ? 1 : 0;
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getTargetException();
            }
            randomCheck: {
                int rejected;
                randomEvaluated: {
                    try {
                        if (false) {
                            throw (LicenseException) null;
                        }
                        rejected = randomFlag;
                        if (keyByte < 0 || flags != null) {
                            break randomEvaluated;
                        }
                        if (rejected == 0) {
                            break randomCheck;
                        }
                    } catch (LicenseException fault) {
                        throw passThrough(fault);
                    }
                    Boolean expected = Boolean.TRUE;
                    Class functionClass = Function.class;
                    Object[] factoryArgs = ArgPacker.packArgs(null, new Class[]{},
                            ArgPacker.resolveField(8725339612640085436L, fullKey).get(null));
                    Method factoryMethod = ArgPacker.resolveMethod(8683326665078918777L, fullKey);
                    Object created;
                    try {
                        created = factoryMethod.invoke(null, factoryArgs);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getTargetException();
                    }
                    Function function = (Function) functionClass.cast(created);
                    Object[] applyArgs = ArgPacker.packArgs(licenseKey);
                    Method applyMethod = ArgPacker.resolveMethod(8926519077975321764L, fullKey);
                    Object transformed;
                    try {
                        transformed = applyMethod.invoke(function, applyArgs);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getTargetException();
                    }
                    Token transformedToken = new Token((byte) tokenKeyByte, tokenKeyLow, transformed);
                    Object[] transformedQueryArgs = ArgPacker.packArgs((byte) queryKeyByte, queryKeyLow, new Callback());
                    Method transformedQueryMethod = ArgPacker.resolveMethod(8874454186291568082L, fullKey);
                    Object transformedResult;
                    try {
                        transformedResult = transformedQueryMethod.invoke(transformedToken, transformedQueryArgs);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getTargetException();
                    }
                    rejected = expected.equals(transformedResult) ? 1 : 0;
                }
                try {
                    if (rejected != 0) {
                        throw new LicenseException("", errorKey);
                    }
                } catch (LicenseException fault) {
                    throw passThrough(fault);
                }
            }
            Token token = new Token((byte) tokenKeyByte, tokenKeyLow, licenseKey);
            Callback callback = new Callback();
            Object tokenResult;
            queried: {
                queryAccepted: {
                    LicenseException fault;
                    try {
                        Object[] firstQueryArgs = ArgPacker.packArgs((byte) queryKeyByte, queryKeyLow, callback);
                        Method firstQueryMethod = ArgPacker.resolveMethod(8874454186291568082L, fullKey);
                        try {
                            tokenResult = firstQueryMethod.invoke(token, firstQueryArgs);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getTargetException();
                        }
                        if (flags != null) {
                            break queried;
                        }
                        if (tokenResult == Boolean.TRUE) {
                            break queryAccepted;
                        }
                    } catch (LicenseException secondFault) {
                        try {
                            throw passThrough(secondFault);
                        } catch (LicenseException thirdFault) {
                            fault = thirdFault;
                            throw passThrough(fault);
                        }
                    }
                    try {
                        throw new LicenseException("", errorKey);
                    } catch (LicenseException secondFault) {
                        fault = secondFault;
                    }
                    throw passThrough(fault);
                }
                Object[] handlerArgs = ArgPacker.packArgs((byte) queryKeyByte, queryKeyLow, new Handler());
                Method handlerMethod = ArgPacker.resolveMethod(8874454186291568082L, fullKey);
                try {
                    tokenResult = handlerMethod.invoke(token, handlerArgs);
                } catch (InvocationTargetException invocationError) {
                    throw invocationError.getTargetException();
                }
            }
            Object[] parseArgs = ArgPacker.packArgs(String.valueOf(tokenResult), parseKey);
            Method parseMethod = ArgPacker.resolveMethod(8725440169406359703L, fullKey);
            Object parsed;
            try {
                parsed = parseMethod.invoke(null, parseArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getTargetException();
            }
            Object[] charArgs = ArgPacker.packArgs(charKey, parsed);
            Method charMethod = ArgPacker.resolveMethod(8725502978251704493L, fullKey);
            char licenseChar;
            try {
                licenseChar = (Character) charMethod.invoke(null, charArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getTargetException();
            }
            verified: {
                int marker;
                finalCheck: {
                    String[] flagsCopy;
                    LicenseException fault;
                    flagCheck: {
                        skipTypeCheck: {
                            typeMatched: {
                                LicenseException secondFault;
                                LicenseException thirdFault;
                                secondFailure: {
                                    LicenseException firstFault;
                                    firstFailure: {
                                        try {
                                            if (false) {
                                                throw (LicenseException) null;
                                            }
                                            marker = "".charAt(0);
                                            flagsCopy = flags;
                                            if (keyByte < 0) {
                                                break flagCheck;
                                            }
                                            if (flagsCopy != null) {
                                                break skipTypeCheck;
                                            }
                                            if (marker == licenseChar) {
                                                break typeMatched;
                                            }
                                        } catch (LicenseException checkFault) {
                                            try {
                                                throw passThrough(checkFault);
                                            } catch (LicenseException caught) {
                                                firstFault = caught;
                                                break firstFailure;
                                            }
                                        }
                                        LicenseException checkFault;
                                        probeRejected: {
                                            Object prefixSource;
                                            probeResolved: {
                                                int probeMarker;
                                                probeEvaluated: {
                                                    try {
                                                        if (false) {
                                                            throw (LicenseException) null;
                                                        }
                                                        try {
                                                            if (false) {
                                                                throw (LicenseException) null;
                                                            }
                                                            probeMarker = "".charAt(0);
                                                            if (flags != null) {
                                                                break probeEvaluated;
                                                            }
                                                        } catch (LicenseException caught) {
                                                            firstFault = caught;
                                                            break firstFailure;
                                                        }
                                                        if (probeMarker != licenseChar) {
                                                            break probeRejected;
                                                        }
                                                    } catch (LicenseException caught) {
                                                        secondFault = caught;
                                                        break secondFailure;
                                                    }
                                                    try {
                                                        if (false) {
                                                            throw (LicenseException) null;
                                                        }
                                                        prefixSource = Boolean.TRUE;
                                                        if (flags != null) {
                                                            break probeResolved;
                                                        }
                                                    } catch (LicenseException caught) {
                                                        thirdFault = caught;
                                                        throw passThrough(thirdFault);
                                                    }
                                                    Object[] probeArgs = ArgPacker.packArgs((byte) queryKeyByte, queryKeyLow,
                                                            new ProbeCallback());
                                                    Method probeMethod = ArgPacker.resolveMethod(8874454186291568082L,
                                                            fullKey);
                                                    Object probeResult;
                                                    try {
                                                        probeResult = probeMethod.invoke(token, probeArgs);
                                                    } catch (InvocationTargetException invocationError) {
                                                        throw invocationError.getTargetException();
                                                    }
                                                    probeMarker = ((Boolean) prefixSource).equals(probeResult) ? 1 : 0;
                                                }
                                                if (probeMarker == 0) {
                                                    break probeRejected;
                                                }
                                                Object[] valueArgs = ArgPacker.packArgs((byte) queryKeyByte, queryKeyLow,
                                                        new ValueHandler());
                                                Method valueMethod = ArgPacker.resolveMethod(8874454186291568082L,
                                                        fullKey);
                                                try {
                                                    prefixSource = valueMethod.invoke(token, valueArgs);
                                                } catch (InvocationTargetException invocationError) {
                                                    throw invocationError.getTargetException();
                                                }
                                            }
                                            String encoded = String.valueOf(prefixSource);
                                            int separator;
                                            separatorFound: {
                                                prefixMatched: {
                                                    LicenseException caught;
                                                    try {
                                                        if (false) {
                                                            throw (LicenseException) null;
                                                        }
                                                        separator = encoded.startsWith(decryptString(-768594480 + -(char) -31800,
                                                                -768594480 - 16929, (int) fullKey)) ? 1 : 0;
                                                        if (flags != null) {
                                                            break separatorFound;
                                                        }
                                                        if (separator != 0) {
                                                            break prefixMatched;
                                                        }
                                                    } catch (LicenseException inner) {
                                                        try {
                                                            throw passThrough(inner);
                                                        } catch (LicenseException rethrown) {
                                                            caught = rethrown;
                                                            throw passThrough(caught);
                                                        }
                                                    }
                                                    try {
                                                        throw new LicenseException("", errorKey);
                                                    } catch (LicenseException inner) {
                                                        caught = inner;
                                                    }
                                                    throw passThrough(caught);
                                                }
                                                separator = encoded.indexOf(58,
                                                        decryptString(-768594480 + -(char) -31801, 768594480 + 29432, (int) fullKey)
                                                        .length());
                                            }
                                            int separatorIndex = separator;
                                            try {
                                                if (separatorIndex <= decryptString(-768594480 + -(char) -31801, 768594480 + 29432, (int) fullKey)
                                                        .length()) {
                                                    throw new LicenseException("", errorKey);
                                                }
                                            } catch (LicenseException caught) {
                                                throw passThrough(caught);
                                            }
                                            Object[] decoderArgs = ArgPacker.emptyArgs();
                                            Method decoderMethod = ArgPacker.resolveMethod(8725516528654957009L,
                                                    fullKey);
                                            Object decoder;
                                            try {
                                                decoder = decoderMethod.invoke(null, decoderArgs);
                                            } catch (InvocationTargetException invocationError) {
                                                throw invocationError.getTargetException();
                                            }
                                            Object[] decodeArgs = ArgPacker.packArgs(encoded.substring(decryptString(-768594480
                                                    + -(char) -31801, 768594480 + 29432, (int) fullKey).length(), separatorIndex)
                                                    .getBytes(StandardCharsets.UTF_8));
                                            Method decodeMethod = ArgPacker.resolveMethod(8880412782568539463L,
                                                    fullKey);
                                            byte[] decoded;
                                            try {
                                                decoded = (byte[]) decodeMethod.invoke(decoder, decodeArgs);
                                            } catch (InvocationTargetException invocationError) {
                                                throw invocationError.getTargetException();
                                            }
                                            Payload payload = new Payload(payloadKey, this, decoded);
                                            Object[] textArgs = ArgPacker.emptyArgs();
                                            Method textMethod = ArgPacker.resolveMethod(8725584306485686951L,
                                                    fullKey);
                                            String payloadText;
                                            try {
                                                payloadText = (String) textMethod.invoke(null, textArgs);
                                            } catch (InvocationTargetException invocationError) {
                                                throw invocationError.getTargetException();
                                            }
                                            Object[] verifyArgs = ArgPacker.packArgs(payload, (byte) verifyKeyByte, verifyKeyLow,
                                                    payloadText.getBytes(StandardCharsets.UTF_8));
                                            Method verifyMethod = ArgPacker.resolveMethod(8725659467246528229L,
                                                    fullKey);
                                            boolean signatureValid;
                                            try {
                                                signatureValid = (Boolean) verifyMethod.invoke(null, verifyArgs);
                                            } catch (InvocationTargetException invocationError) {
                                                throw invocationError.getTargetException();
                                            }
                                            try {
                                                if (key >= 0L && !signatureValid) {
                                                    throw new LicenseException("", errorKey);
                                                }
                                            } catch (LicenseException caught) {
                                                throw passThrough(caught);
                                            }
                                            try {
                                                if (false) {
                                                    throw (LicenseException) null;
                                                }
                                                if (flags == null) {
                                                    break typeMatched;
                                                }
                                            } catch (LicenseException caught) {
                                                checkFault = caught;
                                                throw passThrough(checkFault);
                                            }
                                        }
                                        try {
                                            throw new LicenseException("", errorKey);
                                        } catch (LicenseException caught) {
                                            checkFault = caught;
                                        }
                                        throw passThrough(checkFault);
                                    }
                                    try {
                                        throw passThrough(firstFault);
                                    } catch (LicenseException checkFault) {
                                        secondFault = checkFault;
                                    }
                                }
                                try {
                                    throw passThrough(secondFault);
                                } catch (LicenseException firstFault) {
                                    thirdFault = firstFault;
                                }
                                throw passThrough(thirdFault);
                            }
                            marker = randomFlag;
                        }
                        try {
                            if (false) {
                                throw (LicenseException) null;
                            }
                            if (key <= 0L) {
                                break finalCheck;
                            }
                            flagsCopy = flags;
                        } catch (LicenseException secondFault) {
                            fault = secondFault;
                            throw passThrough(fault);
                        }
                    }
                    try {
                        if (false) {
                            throw (LicenseException) null;
                        }
                        if (flagsCopy != null) {
                            break finalCheck;
                        }
                        if (marker != 0) {
                            break verified;
                        }
                    } catch (LicenseException secondFault) {
                        fault = secondFault;
                        throw passThrough(fault);
                    }
                    Boolean recheckExpected = Boolean.TRUE;
                    Class recheckFunctionClass = Function.class;
                    Object[] recheckFactoryArgs = ArgPacker.packArgs(null, new Class[]{},
                            ArgPacker.resolveField(8725339612640085436L, fullKey).get(null));
                    Method recheckFactoryMethod = ArgPacker.resolveMethod(8683326665078918777L, fullKey);
                    Object recheckCreated;
                    try {
                        recheckCreated = recheckFactoryMethod.invoke(null, recheckFactoryArgs);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getTargetException();
                    }
                    Function recheckFunction = (Function) recheckFunctionClass.cast(recheckCreated);
                    Object[] recheckApplyArgs = ArgPacker.packArgs(licenseKey);
                    Method recheckApplyMethod = ArgPacker.resolveMethod(8926519077975321764L, fullKey);
                    Object recheckTransformed;
                    try {
                        recheckTransformed = recheckApplyMethod.invoke(recheckFunction, recheckApplyArgs);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getTargetException();
                    }
                    Token recheckToken = new Token((byte) tokenKeyByte, tokenKeyLow, recheckTransformed);
                    Object[] recheckQueryArgs = ArgPacker.packArgs((byte) queryKeyByte, queryKeyLow, new Callback());
                    Method recheckQueryMethod = ArgPacker.resolveMethod(8874454186291568082L, fullKey);
                    Object recheckResult;
                    try {
                        recheckResult = recheckQueryMethod.invoke(recheckToken, recheckQueryArgs);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getTargetException();
                    }
                    marker = recheckExpected.equals(recheckResult) ? 1 : 0;
                }
                try {
                    if (marker != 0) {
                        throw new LicenseException("", errorKey);
                    }
                } catch (LicenseException fault) {
                    throw passThrough(fault);
                }
            }
            this.token = token;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @NotNull
    public String getProductName(byte keyByte, long key) {
        try {
            long fullKey = (long) keyByte << 56 | key << 8 >>> 8;
            try {
                String value = (String) ArgPacker.resolveField(-1223869415786832473L, fullKey).get(this);
                if (value == null) {
                    Object[] errorArgs = ArgPacker.packArgs(3);
                    Method errorMethod = ArgPacker.resolveMethod(-1223933268501170185L, fullKey);
                    try {
                        errorMethod.invoke(null, errorArgs);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getTargetException();
                    }
                }
                return value;
            } catch (IllegalArgumentException argumentError) {
                throw passThrough(argumentError);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @NotNull
    public Token getToken(long key) {
        try {
            try {
                Token value = (Token) ArgPacker.resolveField(-7626464211718946335L, key).get(this);
                if (key >= 0L && value == null) {
                    Object[] errorArgs = ArgPacker.packArgs(4);
                    Method errorMethod = ArgPacker.resolveMethod(-7626665201285525796L, key);
                    try {
                        errorMethod.invoke(null, errorArgs);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getTargetException();
                    }
                }
                return value;
            } catch (IllegalArgumentException argumentError) {
                throw passThrough(argumentError);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @NotNull
    public String getLicenseId(byte keyByte, long key) {
        try {
            long fullKey = (long) keyByte << 56 | key << 8 >>> 8;
            try {
                String value = (String) ArgPacker.resolveField(8710278157845121892L, fullKey).get(this);
                if (value == null) {
                    Object[] errorArgs = ArgPacker.packArgs(5);
                    Method errorMethod = ArgPacker.resolveMethod(8714124085728501786L, fullKey);
                    try {
                        errorMethod.invoke(null, errorArgs);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getTargetException();
                    }
                }
                return value;
            } catch (IllegalArgumentException argumentError) {
                throw passThrough(argumentError);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @NotNull
    public Date getExpiryDate(long key) {
        try {
            try {
                Date value = (Date) ArgPacker.resolveField(-4495055732948793602L, key).get(this);
                if (key >= 0L && value == null) {
                    Object[] errorArgs = ArgPacker.packArgs(6);
                    Method errorMethod = ArgPacker.resolveMethod(-4494657926778168981L, key);
                    try {
                        errorMethod.invoke(null, errorArgs);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getTargetException();
                    }
                }
                return value;
            } catch (IllegalArgumentException argumentError) {
                throw passThrough(argumentError);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean isEnabled(byte keyByte, long key) {
        try {
            long fullKey = (long) keyByte << 56 | key << 8 >>> 8;
            Object[] validArgs = ArgPacker.packArgs(true, fullKey ^ 0xb8ddc91138fL);
            Method validMethod = ArgPacker.resolveMethod(6651064389422337933L, fullKey);
            try {
                return (Boolean) validMethod.invoke(this, validArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getTargetException();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean isValid(boolean requestFlag, long key) {
        try {
            long nameKey = key ^ 0x25a3c8e3723L;
            int nameKeyByte = (int) (nameKey >>> 56);
            long nameKeyLow = nameKey << 8 >>> 8;
            long requestKey = key ^ 0x226e3940a69aL;
            long checkKey = key ^ 0x4e89665e9601L;
            int checkKeyByte = (int) (checkKey >>> 56);
            long checkKeyLow = checkKey << 8 >>> 8;
            String[] flags = StringTable.getStrings();
            Boolean expected = Boolean.TRUE;
            Object validator = ArgPacker.resolveField(5750028726691928068L, key).get(this);
            Object[] nameArgs = ArgPacker.packArgs((byte) nameKeyByte, nameKeyLow);
            Method nameMethod = ArgPacker.resolveMethod(5750157541467889524L, key);
            String value;
            try {
                value = (String) nameMethod.invoke(this, nameArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getTargetException();
            }
            LicenseRequest request = new LicenseRequest(value, (Date) ArgPacker.resolveField(5750064525021055148L, key).get(this), requestKey,
                    (Date) ArgPacker.resolveField(5750209470925394845L, key).get(this), requestFlag);
            try {
                Object[] checkArgs = ArgPacker.packArgs((byte) checkKeyByte, checkKeyLow, request);
                Method checkMethod = ArgPacker.resolveMethod(5616083243404176138L, key);
                Object checkResult;
                try {
                    checkResult = checkMethod.invoke(validator, checkArgs);
                } catch (InvocationTargetException invocationError) {
                    throw invocationError.getTargetException();
                }
                boolean valid = expected.equals(checkResult);
                if (flags == null) {
                    valid = !valid;
                }
                return valid;
            } catch (IllegalArgumentException argumentError) {
                throw passThrough(argumentError);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Date getLastUpdate(byte keyByte, long key) {
        try {
            long fullKey = (long) keyByte << 56 | key << 8 >>> 8;
            long nameKey = fullKey ^ 0x474637ebd93aL;
            int nameKeyByte = (int) (nameKey >>> 56);
            long nameKeyLow = nameKey << 8 >>> 8;
            long requestKey = fullKey ^ 0x2081219a1a32L;
            long queryKey = fullKey ^ 0xb956d3b7818L;
            int queryKeyByte = (int) (queryKey >>> 56);
            long queryKeyLow = queryKey << 8 >>> 8;
            Object token = ArgPacker.resolveField(-6785392239252703715L, fullKey).get(this);
            Object[] nameArgs = ArgPacker.packArgs((byte) nameKeyByte, nameKeyLow);
            Method nameMethod = ArgPacker.resolveMethod(-6785256896356945555L, fullKey);
            String value;
            try {
                value = (String) nameMethod.invoke(this, nameArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getTargetException();
            }
            Object[] queryArgs = ArgPacker.packArgs((byte) queryKeyByte, queryKeyLow, new DateRequest(requestKey, value));
            Method queryMethod = ArgPacker.resolveMethod(-6635753985535589101L, fullKey);
            Object result;
            try {
                result = queryMethod.invoke(token, queryArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getTargetException();
            }
            return (Date) result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String getProductCode(long key) {
        try {
            Object[] codeArgs = ArgPacker.packArgs(key ^ 0x2bdf56998f7bL);
            Method codeMethod = ArgPacker.resolveMethod(-2334091690765531790L, key);
            try {
                return (String) codeMethod.invoke(this, codeArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getTargetException();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private char deriveChar(byte keyByte, long key) {
        try {
            long fullKey = (long) keyByte << 56 | key << 8 >>> 8;
            long tokenKey = fullKey ^ 0x76f664d1b258L;
            long queryKey = fullKey ^ 0x57e2bc0ffdbcL;
            int queryKeyByte = (int) (queryKey >>> 56);
            long queryKeyLow = queryKey << 8 >>> 8;
            long parseKey = fullKey ^ 0x5258b3249e8cL;
            long charKey = fullKey ^ 0xa9b22019a57L;
            Object[] tokenArgs = ArgPacker.packArgs(tokenKey);
            Method tokenMethod = ArgPacker.resolveMethod(2609218300524943920L, fullKey);
            Object token;
            try {
                token = tokenMethod.invoke(this, tokenArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getTargetException();
            }
            Object[] queryArgs = ArgPacker.packArgs((byte) queryKeyByte, queryKeyLow, new Handler());
            Method queryMethod = ArgPacker.resolveMethod(2759946395559411895L, fullKey);
            Object queryResult;
            try {
                queryResult = queryMethod.invoke(token, queryArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getTargetException();
            }
            Object[] parseArgs = ArgPacker.packArgs(String.valueOf(queryResult), parseKey);
            Method parseMethod = ArgPacker.resolveMethod(2626676195176003058L, fullKey);
            Object parsed;
            try {
                parsed = parseMethod.invoke(null, parseArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getTargetException();
            }
            Object[] charArgs = ArgPacker.packArgs(parsed, charKey);
            Method charMethod = ArgPacker.resolveMethod(2625616650282983020L, fullKey);
            try {
                return (Character) charMethod.invoke(null, charArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getTargetException();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean isPerpetual(long key) {
        try {
            long charKey = key ^ 0x7ae3e1cb6da3L;
            int charKeyByte = (int) (charKey >>> 56);
            long charKeyLow = charKey << 8 >>> 8;
            String[] flags = StringTable.getStrings();
            try {
                Object[] charArgs = ArgPacker.packArgs((byte) charKeyByte, charKeyLow);
                Method charMethod = ArgPacker.resolveMethod(5322324024928551818L, key);
                char licenseChar;
                try {
                    licenseChar = (Character) charMethod.invoke(this, charArgs);
                } catch (InvocationTargetException invocationError) {
                    throw invocationError.getTargetException();
                }
                if (flags == null) {
                    licenseChar = licenseChar == 'E' ? '\u0001' : '\0';
                }
                return (licenseChar & 1) != 0;
            } catch (IllegalArgumentException argumentError) {
                try {
                    throw passThrough(argumentError);
                } catch (IllegalArgumentException rethrown) {
                    throw passThrough(rethrown);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean isEvaluation(long key) {
        try {
            long charKey = key ^ 0x1f1e7e528d2L;
            int charKeyByte = (int) (charKey >>> 56);
            long charKeyLow = charKey << 8 >>> 8;
            String[] flags = StringTable.getStrings();
            try {
                Object[] charArgs = ArgPacker.packArgs((byte) charKeyByte, charKeyLow);
                Method charMethod = ArgPacker.resolveMethod(913609029774378747L, key);
                char licenseChar;
                try {
                    licenseChar = (Character) charMethod.invoke(this, charArgs);
                } catch (InvocationTargetException invocationError) {
                    throw invocationError.getTargetException();
                }
                if (flags == null) {
                    licenseChar = licenseChar == 'F' ? '\u0001' : '\0';
                }
                return (licenseChar & 1) != 0;
            } catch (IllegalArgumentException argumentError) {
                try {
                    throw passThrough(argumentError);
                } catch (IllegalArgumentException rethrown) {
                    throw passThrough(rethrown);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean isAllowed(long key) {
        try {
            long queryKey = key ^ 0x23b73ad7177cL;
            int queryKeyByte = (int) (queryKey >>> 56);
            long queryKeyLow = queryKey << 8 >>> 8;
            Boolean expected = Boolean.TRUE;
            Object token = ArgPacker.resolveField(-3552960125234177671L, key).get(this);
            Object[] queryArgs = ArgPacker.packArgs((byte) queryKeyByte, queryKeyLow, new Checker());
            Method queryMethod = ArgPacker.resolveMethod(-3707244477003814281L, key);
            Object result;
            try {
                result = queryMethod.invoke(token, queryArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getTargetException();
            }
            return expected.equals(result);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean isSubscription(byte keyByte, long key) {
        try {
            long fullKey = (long) keyByte << 56 | key << 8 >>> 8;
            long charKey = fullKey ^ 0x4a09e459dac4L;
            int charKeyByte = (int) (charKey >>> 56);
            long charKeyLow = charKey << 8 >>> 8;
            String[] flags = StringTable.getStrings();
            try {
                Object[] charArgs = ArgPacker.packArgs((byte) charKeyByte, charKeyLow);
                Method charMethod = ArgPacker.resolveMethod(-91337073269246739L, fullKey);
                char licenseChar;
                try {
                    licenseChar = (Character) charMethod.invoke(this, charArgs);
                } catch (InvocationTargetException invocationError) {
                    throw invocationError.getTargetException();
                }
                if (flags == null) {
                    licenseChar = licenseChar == 'P' ? '\u0001' : '\0';
                }
                return (licenseChar & 1) != 0;
            } catch (IllegalArgumentException argumentError) {
                try {
                    throw passThrough(argumentError);
                } catch (IllegalArgumentException rethrown) {
                    throw passThrough(rethrown);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean isRenewable(long key) {
        try {
            long charKey = key ^ 0x1a384f8321d1L;
            int charKeyByte = (int) (charKey >>> 56);
            long charKeyLow = charKey << 8 >>> 8;
            String[] flags = StringTable.getStrings();
            try {
                Object[] charArgs = ArgPacker.packArgs((byte) charKeyByte, charKeyLow);
                Method charMethod = ArgPacker.resolveMethod(409494808586653688L, key);
                char licenseChar;
                try {
                    licenseChar = (Character) charMethod.invoke(this, charArgs);
                } catch (InvocationTargetException invocationError) {
                    throw invocationError.getTargetException();
                }
                if (flags == null) {
                    licenseChar = licenseChar == 'L' ? '\u0001' : '\0';
                }
                return (licenseChar & 1) != 0;
            } catch (IllegalArgumentException argumentError) {
                try {
                    throw passThrough(argumentError);
                } catch (IllegalArgumentException rethrown) {
                    throw passThrough(rethrown);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean isOffline(byte keyByte, long key) {
        try {
            long fullKey = (long) keyByte << 56 | key << 8 >>> 8;
            long charKey = fullKey ^ 0x5b41c7ab1928L;
            int charKeyByte = (int) (charKey >>> 56);
            long charKeyLow = charKey << 8 >>> 8;
            String[] flags = StringTable.getStrings();
            try {
                Object[] charArgs = ArgPacker.packArgs((byte) charKeyByte, charKeyLow);
                Method charMethod = ArgPacker.resolveMethod(4420160036383536897L, fullKey);
                char licenseChar;
                try {
                    licenseChar = (Character) charMethod.invoke(this, charArgs);
                } catch (InvocationTargetException invocationError) {
                    throw invocationError.getTargetException();
                }
                if (flags == null) {
                    licenseChar = licenseChar == 'O' ? '\u0001' : '\0';
                }
                return (licenseChar & 1) != 0;
            } catch (IllegalArgumentException argumentError) {
                try {
                    throw passThrough(argumentError);
                } catch (IllegalArgumentException rethrown) {
                    throw passThrough(rethrown);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getGracePeriod(long key) {
        return 0;
    }

    @Override
    public Date getIssueDate(byte keyByte, long key) {
        try {
            long fullKey = (long) keyByte << 56 | key << 8 >>> 8;
            long queryKey = fullKey ^ 0x2f043aea277aL;
            int queryKeyByte = (int) (queryKey >>> 56);
            long queryKeyLow = queryKey << 8 >>> 8;
            long parseKey = fullKey ^ 0x29c109d1e827L;
            int parseKeyByte = (int) (parseKey >>> 56);
            long parseKeyLow = parseKey << 8 >>> 8;
            String[] flags = StringTable.getStrings();
            Object token = ArgPacker.resolveField(-92511653518169729L, fullKey).get(this);
            Object[] queryArgs = ArgPacker.packArgs((byte) queryKeyByte, queryKeyLow, new Handler());
            Method queryMethod = ArgPacker.resolveMethod(-249047659076806031L, fullKey);
            Object queryResult;
            try {
                queryResult = queryMethod.invoke(token, queryArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getTargetException();
            }
            Object[] parseArgs = ArgPacker.packArgs((byte) parseKeyByte, String.valueOf(queryResult), parseKeyLow);
            Method parseMethod = ArgPacker.resolveMethod(-92862734979574517L, fullKey);
            Date parsed;
            String[] flagsCopy;
            try {
                parsed = (Date) parseMethod.invoke(null, parseArgs);
                flagsCopy = flags;
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getTargetException();
            }
            Date result;
            try {
                result = parsed;
                if (flagsCopy != null) {
                    return result;
                }
            } catch (IllegalArgumentException argumentError) {
                throw passThrough(argumentError);
            }
            result = result != null ? parsed : new Date();
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Builds the message for the given check code and throws it as an IllegalArgumentException or IllegalStateException.
    private static void throwError(int code) {
        try {
            long key = 103496390632558L;
            String[] flags = StringTable.getStrings();
            String format;
            formatChosen: {
                try {
                    switch (code) {
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            break;
                        default:
                            format = decryptString(-563732070 - -(char) -28004, -563732070 - -24556, (int) key);
                            break formatChosen;
                    }
                } catch (IllegalArgumentException fault) {
                    throw passThrough(fault);
                }
                format = decryptString(-563732070 - -(char) -28003, 563732070 - (char) -23703, (int) key);
            }
            int argCount;
            countChosen: {
                IllegalArgumentException fault;
                try {
                    argCount = code;
                    if (flags != null) {
                        break countChosen;
                    }
                    switch (argCount) {
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            argCount = 2;
                            break countChosen;
                        default:
                            break;
                    }
                } catch (IllegalArgumentException secondFault) {
                    try {
                        throw passThrough(secondFault);
                    } catch (IllegalArgumentException thirdFault) {
                        fault = thirdFault;
                        throw passThrough(fault);
                    }
                }
                try {
                    argCount = 3;
                    break countChosen;
                } catch (IllegalArgumentException secondFault) {
                    fault = secondFault;
                }
                throw passThrough(fault);
            }
            Object[] formatArgs;
            firstArgSet: {
                IllegalArgumentException fault;
                stateCase: {
                    IllegalArgumentException secondFault;
                    rethrowSecond: {
                        caseTwo: {
                            IllegalArgumentException thirdFault;
                            rethrowThird: {
                                caseOne: {
                                    IllegalArgumentException fourthFault;
                                    rethrowFourth: {
                                        try {
                                            formatArgs = new Object[argCount];
                                            if (flags != null) {
                                                break firstArgSet;
                                            }
                                            switch (code) {
                                                case 1:
                                                    break caseOne;
                                                case 2:
                                                    break caseTwo;
                                                case 3:
                                                case 4:
                                                case 5:
                                                case 6:
                                                    break stateCase;
                                                default:
                                                    break;
                                            }
                                        } catch (IllegalArgumentException caught) {
                                            try {
                                                throw passThrough(caught);
                                            } catch (IllegalArgumentException rethrown) {
                                                fourthFault = rethrown;
                                                break rethrowFourth;
                                            }
                                        }
                                        try {
                                            try {
                                                formatArgs[0] = decryptString(-563732070 - -(char) -28010, 563732070 - 31393, (int) key);
                                                if (flags != null) {
                                                    break caseOne;
                                                }
                                                break firstArgSet;
                                            } catch (IllegalArgumentException caught) {
                                                fourthFault = caught;
                                            }
                                        } catch (IllegalArgumentException caught) {
                                            thirdFault = caught;
                                            break rethrowThird;
                                        }
                                    }
                                    try {
                                        throw passThrough(fourthFault);
                                    } catch (IllegalArgumentException caught) {
                                        thirdFault = caught;
                                        break rethrowThird;
                                    }
                                }
                                try {
                                    try {
                                        formatArgs[0] = decryptString(-563732070 - -(char) -28009, -563732070 - -(char) -26497, (int) key);
                                        if (flags != null) {
                                            break caseTwo;
                                        }
                                        break firstArgSet;
                                    } catch (IllegalArgumentException fourthFault) {
                                        thirdFault = fourthFault;
                                    }
                                } catch (IllegalArgumentException fourthFault) {
                                    secondFault = fourthFault;
                                    break rethrowSecond;
                                }
                            }
                            try {
                                throw passThrough(thirdFault);
                            } catch (IllegalArgumentException fourthFault) {
                                secondFault = fourthFault;
                                break rethrowSecond;
                            }
                        }
                        try {
                            try {
                                formatArgs[0] = decryptString(-563732070 - -(char) -28008, 563732070 - 29084, (int) key);
                                if (flags != null) {
                                    break stateCase;
                                }
                                break firstArgSet;
                            } catch (IllegalArgumentException thirdFault) {
                                secondFault = thirdFault;
                            }
                        } catch (IllegalArgumentException thirdFault) {
                            fault = thirdFault;
                            throw passThrough(fault);
                        }
                    }
                    try {
                        throw passThrough(secondFault);
                    } catch (IllegalArgumentException thirdFault) {
                        fault = thirdFault;
                        throw passThrough(fault);
                    }
                }
                try {
                    formatArgs[0] = decryptString(-563732070 - -(char) -28007, -563732070 - -(char) -30481, (int) key);
                    break firstArgSet;
                } catch (IllegalArgumentException secondFault) {
                    fault = secondFault;
                }
                throw passThrough(fault);
            }
            secondArgSet: {
                IllegalArgumentException fault;
                caseSix: {
                    IllegalArgumentException secondFault;
                    rethrowSecondArg: {
                        caseFive: {
                            IllegalArgumentException thirdFault;
                            rethrowThirdArg: {
                                caseFour: {
                                    IllegalArgumentException fourthFault;
                                    rethrowFourthArg: {
                                        try {
                                            switch (code) {
                                                case 3:
                                                    break;
                                                case 4:
                                                    break caseFour;
                                                case 5:
                                                    break caseFive;
                                                case 6:
                                                    break caseSix;
                                                default:
                                                    formatArgs[1] = decryptString(-563732070 - -(char) -27998, -563732070 - -26214, (int) key);
                                                    if (flags != null) {
                                                        break;
                                                    }
                                                    break secondArgSet;
                                            }
                                        } catch (IllegalArgumentException caught) {
                                            try {
                                                throw passThrough(caught);
                                            } catch (IllegalArgumentException rethrown) {
                                                fourthFault = rethrown;
                                                break rethrowFourthArg;
                                            }
                                        }
                                        try {
                                            try {
                                                formatArgs[1] = decryptString(-563732070 - -(char) -27997, -563732070 - -(char) -26872,
                                                        (int) key);
                                                if (flags != null) {
                                                    break caseFour;
                                                }
                                                break secondArgSet;
                                            } catch (IllegalArgumentException caught) {
                                                fourthFault = caught;
                                            }
                                        } catch (IllegalArgumentException caught) {
                                            thirdFault = caught;
                                            break rethrowThirdArg;
                                        }
                                    }
                                    try {
                                        throw passThrough(fourthFault);
                                    } catch (IllegalArgumentException caught) {
                                        thirdFault = caught;
                                        break rethrowThirdArg;
                                    }
                                }
                                try {
                                    try {
                                        formatArgs[1] = decryptString(-563732070 - -(char) -27996, 563732070 - (char) -28572, (int) key);
                                        if (flags != null) {
                                            break caseFive;
                                        }
                                        break secondArgSet;
                                    } catch (IllegalArgumentException fourthFault) {
                                        thirdFault = fourthFault;
                                    }
                                } catch (IllegalArgumentException fourthFault) {
                                    secondFault = fourthFault;
                                    break rethrowSecondArg;
                                }
                            }
                            try {
                                throw passThrough(thirdFault);
                            } catch (IllegalArgumentException fourthFault) {
                                secondFault = fourthFault;
                                break rethrowSecondArg;
                            }
                        }
                        try {
                            try {
                                formatArgs[1] = decryptString(-563732070 - -(char) -27995, -563732070 - -(char) -30867, (int) key);
                                if (flags != null) {
                                    break caseSix;
                                }
                                break secondArgSet;
                            } catch (IllegalArgumentException thirdFault) {
                                secondFault = thirdFault;
                            }
                        } catch (IllegalArgumentException thirdFault) {
                            fault = thirdFault;
                            throw passThrough(fault);
                        }
                    }
                    try {
                        throw passThrough(secondFault);
                    } catch (IllegalArgumentException thirdFault) {
                        fault = thirdFault;
                        throw passThrough(fault);
                    }
                }
                try {
                    formatArgs[1] = decryptString(-563732070 - -(char) -28002, 563732070 - (char) -14249, (int) key);
                    break secondArgSet;
                } catch (IllegalArgumentException secondFault) {
                    fault = secondFault;
                }
                throw passThrough(fault);
            }
            try {
                switch (code) {
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        break;
                    default:
                        formatArgs[2] = decryptString(-563732070 - -(char) -28001, 563732070 - (char) -8682, (int) key);
                        break;
                }
            } catch (IllegalArgumentException fault) {
                try {
                    throw passThrough(fault);
                } catch (IllegalArgumentException secondFault) {
                    throw passThrough(secondFault);
                }
            }
            RuntimeException exception;
            exceptionChosen: {
                String message;
                try {
                    message = String.format(format, formatArgs);
                    switch (code) {
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            break;
                        default:
                            exception = new IllegalArgumentException(message);
                            break exceptionChosen;
                    }
                } catch (IllegalArgumentException secondFault) {
                    throw passThrough(secondFault);
                }
                exception = new IllegalStateException(message);
            }
            throw exception;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static Exception passThrough(Exception exception) {
        return exception;
    }

    // Decodes one entry of the encrypted string table and caches the result.
    private static String decryptString(int index, int seed, int key) {
        int slot = (index ^ key ^ 0xffffd05a) & 0xffff;
        if (decryptedStrings[slot] == null) {
            char[] chars = encryptedStrings[slot].toCharArray();
            int shift;
            switch (chars[0] & 0xff) {
                case 0: shift = 50; break;
                case 1: shift = 133; break;
                case 2: shift = 54; break;
                case 3: shift = 17; break;
                case 4: shift = 7; break;
                case 5: shift = 2; break;
                case 6: shift = 1; break;
                case 7: shift = 147; break;
                case 8: shift = 3; break;
                case 9: shift = 154; break;
                case 10: shift = 20; break;
                case 11: shift = 208; break;
                case 12: shift = 143; break;
                case 13: shift = 117; break;
                case 14: shift = 130; break;
                case 15: shift = 231; break;
                case 16: shift = 202; break;
                case 17: shift = 163; break;
                case 18: shift = 124; break;
                case 19: shift = 119; break;
                case 20: shift = 63; break;
                case 21: shift = 205; break;
                case 22: shift = 214; break;
                case 23: shift = 197; break;
                case 24: shift = 21; break;
                case 25: shift = 189; break;
                case 26: shift = 141; break;
                case 27: shift = 239; break;
                case 28: shift = 110; break;
                case 29: shift = 165; break;
                case 30: shift = 180; break;
                case 31: shift = 139; break;
                case 32: shift = 43; break;
                case 33: shift = 39; break;
                case 34: shift = 150; break;
                case 35: shift = 206; break;
                case 36: shift = 96; break;
                case 37: shift = 31; break;
                case 38: shift = 195; break;
                case 39: shift = 210; break;
                case 40: shift = 27; break;
                case 41: shift = 103; break;
                case 42: shift = 93; break;
                case 43: shift = 62; break;
                case 44: shift = 253; break;
                case 45: shift = 207; break;
                case 46: shift = 116; break;
                case 47: shift = 19; break;
                case 48: shift = 161; break;
                case 49: shift = 101; break;
                case 50: shift = 99; break;
                case 51: shift = 178; break;
                case 52: shift = 91; break;
                case 53: shift = 104; break;
                case 54: shift = 111; break;
                case 55: shift = 215; break;
                case 56: shift = 64; break;
                case 57: shift = 243; break;
                case 58: shift = 51; break;
                case 59: shift = 13; break;
                case 60: shift = 86; break;
                case 61: shift = 55; break;
                case 62: shift = 34; break;
                case 63: shift = 70; break;
                case 64: shift = 41; break;
                case 65: shift = 57; break;
                case 66: shift = 228; break;
                case 67: shift = 194; break;
                case 68: shift = 131; break;
                case 69: shift = 236; break;
                case 70: shift = 137; break;
                case 71: shift = 74; break;
                case 72: shift = 56; break;
                case 73: shift = 5; break;
                case 74: shift = 16; break;
                case 75: shift = 138; break;
                case 76: shift = 227; break;
                case 77: shift = 109; break;
                case 78: shift = 204; break;
                case 79: shift = 246; break;
                case 80: shift = 211; break;
                case 81: shift = 223; break;
                case 82: shift = 84; break;
                case 83: shift = 167; break;
                case 84: shift = 177; break;
                case 85: shift = 38; break;
                case 86: shift = 30; break;
                case 87: shift = 212; break;
                case 88: shift = 40; break;
                case 89: shift = 196; break;
                case 90: shift = 170; break;
                case 91: shift = 29; break;
                case 92: shift = 120; break;
                case 93: shift = 251; break;
                case 94: shift = 188; break;
                case 95: shift = 72; break;
                case 96: shift = 185; break;
                case 97: shift = 28; break;
                case 98: shift = 125; break;
                case 99: shift = 44; break;
                case 100: shift = 52; break;
                case 101: shift = 218; break;
                case 102: shift = 140; break;
                case 103: shift = 168; break;
                case 104: shift = 9; break;
                case 105: shift = 220; break;
                case 106: shift = 95; break;
                case 107: shift = 100; break;
                case 108: shift = 66; break;
                case 109: shift = 77; break;
                case 110: shift = 179; break;
                case 111: shift = 233; break;
                case 112: shift = 88; break;
                case 113: shift = 102; break;
                case 114: shift = 98; break;
                case 115: shift = 164; break;
                case 116: shift = 105; break;
                case 117: shift = 192; break;
                case 118: shift = 191; break;
                case 119: shift = 68; break;
                case 120: shift = 90; break;
                case 121: shift = 249; break;
                case 122: shift = 113; break;
                case 123: shift = 209; break;
                case 124: shift = 71; break;
                case 125: shift = 255; break;
                case 126: shift = 114; break;
                case 127: shift = 193; break;
                case 128: shift = 85; break;
                case 129: shift = 225; break;
                case 130: shift = 122; break;
                case 131: shift = 46; break;
                case 132: shift = 42; break;
                case 133: shift = 69; break;
                case 134: shift = 250; break;
                case 135: shift = 81; break;
                case 136: shift = 11; break;
                case 137: shift = 217; break;
                case 138: shift = 25; break;
                case 139: shift = 158; break;
                case 140: shift = 252; break;
                case 141: shift = 182; break;
                case 142: shift = 162; break;
                case 143: shift = 241; break;
                case 144: shift = 224; break;
                case 145: shift = 157; break;
                case 146: shift = 187; break;
                case 147: shift = 60; break;
                case 148: shift = 0; break;
                case 149: shift = 129; break;
                case 150: shift = 221; break;
                case 151: shift = 201; break;
                case 152: shift = 152; break;
                case 153: shift = 4; break;
                case 154: shift = 14; break;
                case 155: shift = 151; break;
                case 156: shift = 49; break;
                case 157: shift = 83; break;
                case 158: shift = 112; break;
                case 159: shift = 136; break;
                case 160: shift = 230; break;
                case 161: shift = 35; break;
                case 162: shift = 181; break;
                case 163: shift = 213; break;
                case 164: shift = 254; break;
                case 165: shift = 232; break;
                case 166: shift = 47; break;
                case 167: shift = 45; break;
                case 168: shift = 78; break;
                case 169: shift = 24; break;
                case 170: shift = 80; break;
                case 171: shift = 8; break;
                case 172: shift = 240; break;
                case 173: shift = 107; break;
                case 174: shift = 159; break;
                case 175: shift = 118; break;
                case 176: shift = 183; break;
                case 177: shift = 222; break;
                case 178: shift = 37; break;
                case 179: shift = 123; break;
                case 180: shift = 126; break;
                case 181: shift = 132; break;
                case 182: shift = 219; break;
                case 183: shift = 75; break;
                case 184: shift = 237; break;
                case 185: shift = 155; break;
                case 186: shift = 32; break;
                case 187: shift = 94; break;
                case 188: shift = 76; break;
                case 189: shift = 18; break;
                case 190: shift = 61; break;
                case 191: shift = 242; break;
                case 192: shift = 53; break;
                case 193: shift = 22; break;
                case 194: shift = 248; break;
                case 195: shift = 6; break;
                case 196: shift = 97; break;
                case 197: shift = 82; break;
                case 198: shift = 135; break;
                case 199: shift = 142; break;
                case 200: shift = 10; break;
                case 201: shift = 184; break;
                case 202: shift = 127; break;
                case 203: shift = 145; break;
                case 204: shift = 148; break;
                case 205: shift = 186; break;
                case 206: shift = 238; break;
                case 207: shift = 199; break;
                case 208: shift = 79; break;
                case 209: shift = 234; break;
                case 210: shift = 160; break;
                case 211: shift = 149; break;
                case 212: shift = 174; break;
                case 213: shift = 153; break;
                case 214: shift = 33; break;
                case 215: shift = 121; break;
                case 216: shift = 169; break;
                case 217: shift = 245; break;
                case 218: shift = 67; break;
                case 219: shift = 36; break;
                case 220: shift = 203; break;
                case 221: shift = 108; break;
                case 222: shift = 200; break;
                case 223: shift = 128; break;
                case 224: shift = 134; break;
                case 225: shift = 216; break;
                case 226: shift = 198; break;
                case 227: shift = 65; break;
                case 228: shift = 59; break;
                case 229: shift = 48; break;
                case 230: shift = 166; break;
                case 231: shift = 144; break;
                case 232: shift = 226; break;
                case 233: shift = 235; break;
                case 234: shift = 247; break;
                case 235: shift = 190; break;
                case 236: shift = 229; break;
                case 237: shift = 171; break;
                case 238: shift = 73; break;
                case 239: shift = 176; break;
                case 240: shift = 12; break;
                case 241: shift = 156; break;
                case 242: shift = 23; break;
                case 243: shift = 87; break;
                case 244: shift = 106; break;
                case 245: shift = 58; break;
                case 246: shift = 115; break;
                case 247: shift = 15; break;
                case 248: shift = 92; break;
                case 249: shift = 244; break;
                case 250: shift = 26; break;
                case 251: shift = 172; break;
                case 252: shift = 175; break;
                case 253: shift = 173; break;
                case 254: shift = 89; break;
                default: shift = 146; break;
            }
            int offset = shift;
            int mixed;
            int evenKey = ((mixed = seed ^ key) & 0xff) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int position = 0; position < chars.length; position++) {
                int parity = position % 2;
                int at = position;
                char current = chars[at];
                if (parity == 0) {
                    chars[at] = (char) (current ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[at] = (char) (current ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
                }
            }
            decryptedStrings[slot] = new String(chars).intern();
        }
        return decryptedStrings[slot];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
