/*
 * Builds a one-line text description of a bean object from its JavaBeans properties, keeping
 * per-class caches of property lists and method handles. describe obtains the property list
 * through a method resolved with getProperties' argument shape; on a cache miss that one calls a
 * method with collectProperties' argument shape, which asks an exclusion check with isExcluded's
 * shape for each introspected property. Cache access and calls between these methods go through
 * ArgPacker, resolved by a numeric id plus a 64-bit key. Each method derives its callees' keys by
 * XORing its own key with a constant and splitting the result into a top byte and a 56-bit seed.
 * Strings come from decode, which needs the static block to have filled encodedStrings first.
 */
package com.jetbrains.account.api;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.annotation.Annotation;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.jetbrains.codeWithMe.model.ArgPacker;
import org.jetbrains.annotations.Nullable;

/**
 * Holds only static members; a non-null result from ReflectionGuard.flags() switches every method
 * except decode and sneakyThrow onto a shortened path.
 */
public class BeanPropertyHelper {
    /**
     * Maps a bean class to the PropertyInfo list built for it, so introspection runs once per
     * class on the normal path.
     */
    private static final ConcurrentHashMap<Class, List<PropertyInfo>> propertyCache;
    /**
     * Maps a bean class to the MethodHandle looked up for it; a failed lookup is never stored, so
     * it is retried on the next call.
     */
    private static final ConcurrentHashMap<Class, MethodHandle> handleCache;
    /**
     * No statement here assigns this field directly; the static block writes its name set through
     * a field that ArgPacker resolves.
     */
    private static Set<String> excludedNames;

    // 先解密字符串表，再初始化缓存和排除名单
    static {
        try {
            // Its truncation to int is the seed for the six decode calls that build the name set
            // below.
            long initKey = 95613456457510L;
            String[] decoded = new String[10];
            int count = 0;
            String packed = "";
            int packedLength = packed.length();
            // The first chunk length and the XOR key are fixed here; every later chunk length is
            // read from the packed text itself.
            int chunkLength = 22;
            int xorKey = 34;
            boolean lastPass = false;
            int position = -1;
            while (true) {
                position++;
                // position was just advanced past the length character, so the slice starts at the
                // first character of the chunk.
                char[] chars = packed.substring(position, position + chunkLength).toCharArray();
                int index = 0;
                do {
                    int mask;
                    // The mask cycles with period 7, so characters 0 and 7 share a mask; for
                    // example, index 0 in the first pass uses 34 ^ 73 = 107.
                    switch (index % 7) {
                        case 0:
                            mask = 73;
                            break;
                        case 1:
                            mask = 78;
                            break;
                        case 2:
                            mask = 120;
                            break;
                        case 3:
                            mask = 57;
                            break;
                        case 4:
                            mask = 17;
                            break;
                        case 5:
                            mask = 105;
                            break;
                        default:
                            mask = 88;
                            break;
                    }
                    // XOR only flips the low bits that xorKey ^ mask covers, so running the same
                    // step again restores the input.
                    chars[index] = (char) (chars[index] ^ (xorKey ^ mask));
                    index++;
                } while (index < chars.length);
                // count is never bounds-checked, so both passes together must yield at most 10
                // chunks to fit decoded.
                decoded[count++] = new String(chars).intern();
                // 每段之后的一个字符是下一段的长度
                if ((position += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(position);
                    continue;
                }
                // Stops only after the second packed text is exhausted; the first time the text
                // runs out, it switches to the second text instead.
                if (lastPass) {
                    break;
                }
                // The second pass uses its own text, a first chunk length of 7 and XOR key 123,
                // and restarts position at -1.
                lastPass = true;
                packed = "";
                packedLength = packed.length();
                chunkLength = 7;
                xorKey = 123;
                position = -1;
            }
            // This must happen before the decode calls below, because decode reads encodedStrings
            // and writes decodedStrings.
            encodedStrings = decoded;
            // Sized like encodedStrings, so an index that decode accepts is in range for both
            // arrays.
            decodedStrings = new String[10];
            propertyCache = new ConcurrentHashMap<>();
            handleCache = new ConcurrentHashMap<>();
            // The raw HashSet keeps the six decoded names; a duplicate name would simply collapse
            // into one entry.
            HashSet names = new HashSet<>(Arrays.asList(new String[]{
                    decode(1105444380 + (char) -30690, -1105444380 - 22416, (int) initKey),
                    decode(1105444380 + (char) -30689, 1105444380 + 18377, (int) initKey),
                    decode(1105444380 + (char) -30692, -1105444380 + -(char) -25845, (int) initKey),
                    decode(1105444380 + (char) -30691, 1105444380 + (char) -30464, (int) initKey),
                    decode(1105444380 + (char) -30694, -1105444380 + -(char) -22793, (int) initKey),
                    decode(1105444380 + (char) -30693, 1105444380 + 26091, (int) initKey)}));
            // A null receiver in set means a static field; the value is the name set built above.
            ArgPacker.resolveField(-7142338496385662196L, initKey).set(null, names);
        } catch (Throwable t) {
            // sneakyThrow rethrows the original Throwable unchanged; an exception leaving a static
            // initializer reaches the class's first user as an ExceptionInInitializerError.
            throw sneakyThrow(t);
        }
    }

    /**
     * Takes its Set through a resolved field rather than reading excludedNames directly; the byte
     * and long form the key, as in the other methods.
     */
    public static boolean isExcluded(String name, byte b, long l) {
        try {
            // Puts b in the top 8 bits and keeps the low 56 bits of l; for example, b = 0x12 and l
            // = 0xFF000000000000AB give 0x12000000000000AB.
            return ((Set) ArgPacker.resolveField(-6593466033847338094L, (long) b << 56 | l << 8 >>> 8)
                    .get(null)).contains(name);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the cached list for clazz, or builds and caches it; with non-null flags a cache miss
     * returns null and nothing is stored.
     */
    public static List getProperties(byte b, Class clazz, long l) {
        try {
            // Casting a negative byte sign-extends, but the shift pushes the extra bits out; b =
            // -128 gives a top byte of 0x80.
            long key = (long) b << 56 | l << 8 >>> 8;
            // The XOR constant fixes the key passed to the collecting method; the top byte becomes
            // the byte argument and the low 56 bits become the seed.
            long collectKey = key ^ 0x60f6452fecbL;
            int collectByte = (int) (collectKey >>> 56);
            long collectSeed = collectKey << 8 >>> 8;
            // Read once per call, so one call follows a single path even if later reads would
            // differ.
            int[] flags = ReflectionGuard.flags();
            // The map comes from a resolved static field, and the lookup is keyed by the Class
            // object itself.
            List result = (List) ((ConcurrentHashMap) ArgPacker.resolveField(7070144794273583925L, key)
                    .get(null)).get(clazz);
            if (result == null && flags == null) {
                // Argument order (byte, Class, long) matches collectProperties' parameters.
                Object[] arguments = ArgPacker.packArgs((byte) collectByte, clazz, collectSeed);
                Method method1 = ArgPacker.resolveMethod(7070301759956272132L, key);
                try {
                    // Reflection wraps an exception from the called method in
                    // InvocationTargetException; unwrapping it passes the original exception to
                    // the outer catch.
                    result = (List) method1.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                ((ConcurrentHashMap) ArgPacker.resolveField(7070144794273583925L, key).get(null)).put(clazz, result);
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Introspects clazz and returns one PropertyInfo per property that the exclusion check rejects
     * as not excluded, in the order the descriptors are returned.
     */
    private static List collectProperties(byte typeByte, Class clazz, long seed) {
        try {
            // Rebuilds the same packed key that getProperties split into typeByte and seed.
            long key = (long) typeByte << 56 | seed << 8 >>> 8;
            // The key for the exclusion check; its top byte and low 56 bits are passed separately.
            long excludeKey = key ^ 0x132110f538aaL;
            int excludeByte = (int) (excludeKey >>> 56);
            long excludeSeed = excludeKey << 8 >>> 8;
            // The key handed to each PropertyInfo constructor, split into a byte and a seed in the
            // same way.
            long infoKey = key ^ 0x67634e8f501cL;
            int infoByte = (int) (infoKey >>> 56);
            long infoSeed = infoKey << 8 >>> 8;
            // With non-null flags, the loop checks the first descriptor, adds nothing and returns
            // an empty list.
            int[] flags = ReflectionGuard.flags();
            try {
                List<PropertyInfo> result = new ArrayList<>();
                // Bean introspection includes properties inherited from superclasses, so a plain
                // bean also gets the class property that comes from getClass.
                BeanInfo beanInfo = Introspector.getBeanInfo(clazz);
                // A class with no properties yields an empty array, and the loop below returns the
                // empty list at once.
                PropertyDescriptor[] descriptors = beanInfo.getPropertyDescriptors();
                int index = 0;
                do {
                    // This is the normal exit; the return after the loop is reached only on the
                    // flags path.
                    if (index >= descriptors.length) {
                        return result;
                    }
                    PropertyDescriptor pd = descriptors[index];
                    String name = pd.getName();
                    // Argument order (String, byte, long) matches isExcluded's parameters, so each
                    // property name is tested against the name set.
                    Object[] arguments = ArgPacker.packArgs(name, (byte) excludeByte, excludeSeed);
                    Method method2 = ArgPacker.resolveMethod(-7145594437103060683L, key);
                    boolean isExclud = false;
                    try {
                        // Unboxing throws NullPointerException if the resolved method returns
                        // null; the catch below wraps it in RuntimeException.
                        isExclud = (Boolean) method2.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // Properties are kept only when flags is null; otherwise the descriptor is
                    // skipped.
                    if (flags == null) {
                        if (isExclud) {
                            // seed 非正时不前进，循环不会结束
                            if (seed <= 0L) {
                                continue;
                            }
                        } else {
                            // Read and write methods may be null for write-only or read-only
                            // properties; they are stored as the descriptor reports them.
                            result.add(new PropertyInfo(
                                    name,
                                    (byte) infoByte,
                                    pd.getPropertyType(),
                                    pd.getReadMethod(),
                                    pd.getWriteMethod(),
                                    infoSeed
                            ));
                        }
                    }
                    // Advancing here covers both the kept and the skipped-but-not-excluded cases.
                    index++;
                } while (flags == null);
                return result;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Returns a cached or newly found MethodHandle on clazz, or null when the lookup throws a
     * ReflectiveOperationException.
     */
    @Nullable
    private static MethodHandle findHandle(byte namespace, long methodHash, Class clazz) throws NoSuchMethodException, IllegalAccessException {
        try {
            // Packs namespace and the low 56 bits of methodHash exactly as the other methods pack
            // their byte and long.
            long key = (long) namespace << 56 | methodHash << 8 >>> 8;
            int[] flags = ReflectionGuard.flags();
            // The handle map is read through a resolved static field and reread from the same
            // field after a miss.
            ConcurrentHashMap hashMap = (ConcurrentHashMap) ArgPacker.resolveField(448462256307845460L, key).get(null);
            // With non-null flags the miss path is skipped, and the method returns whatever the
            // map already holds, possibly null.
            if (flags == null) {
                if (!hashMap.containsKey(clazz)) {
                    // The lookup object is produced by a resolved static method called with no
                    // arguments.
                    Object[] noArgs = ArgPacker.emptyArgs();
                    Method method2 = ArgPacker.resolveMethod(451766748951353767L, key);
                    MethodHandles.Lookup lookup;
                    try {
                        // A failure here lies outside the inner try, so it is not turned into null
                        // but rethrown through sneakyThrow.
                        lookup = (MethodHandles.Lookup) method2.invoke(null, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    try {
                        // The name of the method to look up comes from decode, seeded with the low
                        // 32 bits of the packed key.
                        String methodName = decode(-387967200 - 14908, 387967200 + 31123, (int) key);
                        // The arguments are String.class, String.class and an array holding
                        // Object.class; their result describes the signature used in the lookup.
                        Object[] typeArgs = ArgPacker.packArgs(String.class, String.class, new Class[]{Object.class});
                        Method method3 = ArgPacker.resolveMethod(448585875901135937L, key);
                        Object methodType;
                        try {
                            methodType = method3.invoke(null, typeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        // The lookup receives the target class, the decoded name and the signature
                        // object, in that order.
                        Object[] findArgs = ArgPacker.packArgs(clazz, methodName, methodType);
                        Method method4 = ArgPacker.resolveMethod(448642806750596623L, key);
                        MethodHandle handle;
                        try {
                            // Invoked with lookup as the receiver, so the search runs with that
                            // lookup's access rights.
                            handle = (MethodHandle) method4.invoke(lookup, findArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        ((ConcurrentHashMap) ArgPacker.resolveField(448462256307845460L, key).get(null)).put(clazz, handle);
                        return handle;
                    } catch (ReflectiveOperationException ex) {
                        return null;
                    }
                }
                // The map is reread only on the hit path; the value is then taken from it below.
                hashMap = (ConcurrentHashMap) ArgPacker.resolveField(448462256307845460L, key).get(null);
            }
            return (MethodHandle) hashMap.get(clazz);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Produces the class's simple name followed by name, separator and value text for each
     * property; the sign of methodHash selects separators, annotation checks and value formatting.
     */
    public static String describe(Object object, long methodHash) {
        try {
            // Each XOR constant derives the key for one callee: the property list, the name
            // accessor, the getter accessor and the handle lookup.
            long listKey = methodHash ^ 0x686f15445e3eL;
            int listByte = (int) (listKey >>> 56);
            long listSeed = listKey << 8 >>> 8;
            long nameSeed = methodHash ^ 0x4b617ab1cf6eL;
            long getterSeed = methodHash ^ 0x4c446f60efebL;
            long handleKey = methodHash ^ 0x156314613a1bL;
            int handleByte = (int) (handleKey >>> 56);
            long handleSeed = handleKey << 8 >>> 8;
            // Non-null flags end the method at the first property when methodHash is positive,
            // returning just the class name.
            int[] flags = ReflectionGuard.flags();
            // Separators go only between fields, never before the first one.
            boolean firstField = true;
            StringBuilder sb = new StringBuilder();

            // Uses the runtime class, so a subclass instance is described by its own properties
            // and simple name.
            Class clazz = object.getClass();
            sb.append(clazz.getSimpleName()).append("");
            List<PropertyInfo> props;
            // Argument order (byte, Class, long) matches getProperties' parameters, so the list
            // comes from the per-class cache.
            Object[] listArgs = ArgPacker.packArgs((byte) listByte, clazz, listSeed);
            Method listMethod = ArgPacker.resolveMethod(4411709884473636924L, methodHash);
            try {
                props = (List<PropertyInfo>) listMethod.invoke(null, listArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Iterates in the order the list was built, which follows the introspector's
            // descriptor order.
            for (PropertyInfo info : props) {
                try {
                    String name;
                    // The name and the getter are read from each PropertyInfo by resolved instance
                    // methods, each given its own seed.
                    Object[] nameArgs = ArgPacker.packArgs(nameSeed);
                    Method nameMethod = ArgPacker.resolveMethod(4411786416427637215L, methodHash);
                    try {
                        name = (String) nameMethod.invoke(info, nameArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // The getter may be null for a write-only property; the invocation below then
                    // fails, and the catch turns it into a RuntimeException.
                    Object[] getterArgs = ArgPacker.packArgs(getterSeed);
                    Method getterMethod = ArgPacker.resolveMethod(4411330816221624417L, methodHash);
                    Method getter;
                    try {
                        getter = (Method) getterMethod.invoke(info, getterArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // Passes the described object and an empty argument array, so the getter is
                    // called with no parameters on object.
                    Object[] invokeArgs = ArgPacker.packArgs(object, new Object[]{});
                    Method invokeMethod = ArgPacker.resolveMethod(4461921093557261297L, methodHash);
                    Object value;
                    try {
                        value = (Object) invokeMethod.invoke(getter, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // Starts with flags so that, when methodHash is zero or negative, no
                    // annotation is looked up and the value is null on the normal path.
                    Object annotationSource = flags;
                    // Only a positive methodHash looks up the ClientSet annotation on the getter.
                    if (methodHash > 0L) {
                        if (flags != null) {
                            return sb.toString();
                        }
                        // The annotation type is the sole argument, so the result is the getter's
                        // ClientSet annotation or null.
                        Object[] annotationArgs = ArgPacker.packArgs(ClientSet.class);
                        Method annotationMethod = ArgPacker.resolveMethod(4332773219815429508L, methodHash);
                        try {
                            annotationSource = annotationMethod.invoke(getter, annotationArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    Annotation annotation = (Annotation) annotationSource;
                    String valueStr;
                    // For example, an annotated getter returning "abc" is shown as the decoded
                    // replacement, while null or "" is shown as an empty value.
                    if (annotation != null) {
                        // 带注解的非空属性值被替换
                        valueStr = value == null ? "" : value.toString();
                        if (!valueStr.isEmpty()) {
                            valueStr = decode(-54656190 - -(char) -7236, -54656190 - -(char) -13351, (int) methodHash);
                        }
                    } else if (methodHash < 0L) {
                        valueStr = "";
                    } else {
                        // Argument order (byte, long, Class) matches findHandle's parameters, so a
                        // handle is looked up once per class.
                        Object[] handleArgs = ArgPacker.packArgs((byte) handleByte, handleSeed, clazz);
                        Method handleMethod = ArgPacker.resolveMethod(4332837919645294267L, methodHash);
                        MethodHandle handle;
                        try {
                            handle = (MethodHandle) handleMethod.invoke(null, handleArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        // When a handle exists it formats the value; otherwise String.valueOf is
                        // used, which prints "null" for a null value.
                        if (handle != null) {
                            // The handle is first bound to the described object, and the bound
                            // result is then called below.
                            Object[] bindArgs = ArgPacker.packArgs(object);
                            Method bindMethod = ArgPacker.resolveMethod(4332892869980476997L, methodHash);
                            Object fixValue;
                            try {
                                fixValue = bindMethod.invoke(handle, bindArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            // The bound handle receives one argument: a two-element list holding
                            // the property name and its raw value.
                            Object[] callArgs = ArgPacker.packArgs(Arrays.asList(name, value));
                            Method callMethod = ArgPacker.resolveMethod(4332999674578117489L, methodHash);
                            Object invoked;
                            try {
                                invoked = callMethod.invoke(fixValue, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            // The cast throws ClassCastException if the handle returns a
                            // non-String, and that is wrapped in RuntimeException below.
                            valueStr = (String) invoked;
                        } else {
                            valueStr = String.valueOf(value);
                        }
                    }

                    // With methodHash zero or negative, firstField stays true, so fields are
                    // appended with no separator between them.
                    if (methodHash > 0L) {
                        if (!firstField) {
                            sb.append(decode(-54656190 - -(char) -7237, -54656190 - -(char) -25727, (int) methodHash));
                        }
                        firstField = false;
                    }
                    // The text between name and value is decoded with the same seed as the
                    // separator, so both follow from methodHash.
                    sb.append(name)
                            .append(decode(-54656190 - -(char) -7238, -54656190 - -(char) -28072, (int) methodHash))
                            .append(valueStr)
                            .append("");
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                } catch (Throwable throwable) {
                    throw new RuntimeException(throwable);
                }
                // With non-null flags, at most one property is described.
                if (flags != null) {
                    break;
                }
            }
            sb.append("");
            // Failures outside the per-property try, such as a failed list lookup, leave through
            // sneakyThrow with their original type.
            return sb.toString();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    // 加密的字符串
    private static final String[] encodedStrings;

    // 已解码字符串的缓存
    private static final String[] decodedStrings;

    // 解码方法
    private static String decode(int indexKey, int cipherKey, int seed) {
        // Only the low 16 bits are kept, and the result must fall in 0 to 9 to index the 10-entry
        // arrays; anything else throws ArrayIndexOutOfBoundsException.
        int index = (indexKey ^ seed ^ 0xffffd918) & '\uffff';
        // Each entry is decrypted on first use and reused afterwards; the cache is keyed by index
        // alone, so later cipherKey or seed values for that index are ignored.
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int offset;
            // The low 8 bits of the entry's first character choose one of 256 offsets; this needs
            // a non-empty entry, or chars[0] throws.
            switch (chars[0] & 0xFF) {
                case 0:
                    offset = 163;
                    break;
                case 1:
                    offset = 19;
                    break;
                case 2:
                    offset = 148;
                    break;
                case 3:
                    offset = 176;
                    break;
                case 4:
                    offset = 59;
                    break;
                case 5:
                    offset = 90;
                    break;
                case 6:
                    offset = 219;
                    break;
                case 7:
                    offset = 205;
                    break;
                case 8:
                    offset = 232;
                    break;
                case 9:
                    offset = 149;
                    break;
                case 10:
                    offset = 25;
                    break;
                case 11:
                    offset = 84;
                    break;
                case 12:
                    offset = 212;
                    break;
                case 13:
                    offset = 3;
                    break;
                case 14:
                    offset = 122;
                    break;
                case 15:
                    offset = 152;
                    break;
                case 16:
                    offset = 249;
                    break;
                case 17:
                    offset = 34;
                    break;
                case 18:
                    offset = 61;
                    break;
                case 19:
                    offset = 236;
                    break;
                case 20:
                    offset = 87;
                    break;
                case 21:
                    offset = 107;
                    break;
                case 22:
                    offset = 191;
                    break;
                case 23:
                    offset = 200;
                    break;
                case 24:
                    offset = 43;
                    break;
                case 25:
                    offset = 242;
                    break;
                case 26:
                    offset = 239;
                    break;
                case 27:
                    offset = 12;
                    break;
                case 28:
                    offset = 51;
                    break;
                case 29:
                    offset = 128;
                    break;
                case 30:
                    offset = 187;
                    break;
                case 31:
                    offset = 40;
                    break;
                case 32:
                    offset = 224;
                    break;
                case 33:
                    offset = 247;
                    break;
                case 34:
                    offset = 74;
                    break;
                case 35:
                    offset = 68;
                    break;
                case 36:
                    offset = 121;
                    break;
                case 37:
                    offset = 153;
                    break;
                case 38:
                    offset = 181;
                    break;
                case 39:
                    offset = 37;
                    break;
                case 40:
                    offset = 29;
                    break;
                case 41:
                    offset = 240;
                    break;
                case 42:
                    offset = 95;
                    break;
                case 43:
                    offset = 102;
                    break;
                case 44:
                    offset = 105;
                    break;
                case 45:
                    offset = 97;
                    break;
                case 46:
                    offset = 92;
                    break;
                case 47:
                    offset = 250;
                    break;
                case 48:
                    offset = 165;
                    break;
                case 49:
                    offset = 99;
                    break;
                case 50:
                    offset = 171;
                    break;
                case 51:
                    offset = 27;
                    break;
                case 52:
                    offset = 216;
                    break;
                case 53:
                    offset = 106;
                    break;
                case 54:
                    offset = 166;
                    break;
                case 55:
                    offset = 1;
                    break;
                case 56:
                    offset = 80;
                    break;
                case 57:
                    offset = 49;
                    break;
                case 58:
                    offset = 213;
                    break;
                case 59:
                    offset = 50;
                    break;
                case 60:
                    offset = 147;
                    break;
                case 61:
                    offset = 197;
                    break;
                case 62:
                    offset = 96;
                    break;
                case 63:
                    offset = 114;
                    break;
                case 64:
                    offset = 127;
                    break;
                case 65:
                    offset = 190;
                    break;
                case 66:
                    offset = 58;
                    break;
                case 67:
                    offset = 120;
                    break;
                case 68:
                    offset = 60;
                    break;
                case 69:
                    offset = 231;
                    break;
                case 70:
                    offset = 238;
                    break;
                case 71:
                    offset = 134;
                    break;
                case 72:
                    offset = 112;
                    break;
                case 73:
                    offset = 14;
                    break;
                case 74:
                    offset = 101;
                    break;
                case 75:
                    offset = 233;
                    break;
                case 76:
                    offset = 7;
                    break;
                case 77:
                    offset = 36;
                    break;
                case 78:
                    offset = 110;
                    break;
                case 79:
                    offset = 94;
                    break;
                case 80:
                    offset = 136;
                    break;
                case 81:
                    offset = 76;
                    break;
                case 82:
                    offset = 255;
                    break;
                case 83:
                    offset = 227;
                    break;
                case 84:
                    offset = 223;
                    break;
                case 85:
                    offset = 142;
                    break;
                case 86:
                    offset = 155;
                    break;
                case 87:
                    offset = 56;
                    break;
                case 88:
                    offset = 109;
                    break;
                case 89:
                    offset = 228;
                    break;
                case 90:
                    offset = 11;
                    break;
                case 91:
                    offset = 162;
                    break;
                case 92:
                    offset = 229;
                    break;
                case 93:
                    offset = 88;
                    break;
                case 94:
                    offset = 207;
                    break;
                case 95:
                    offset = 230;
                    break;
                case 96:
                    offset = 244;
                    break;
                case 97:
                    offset = 214;
                    break;
                case 98:
                    offset = 130;
                    break;
                case 99:
                    offset = 235;
                    break;
                case 100:
                    offset = 140;
                    break;
                case 101:
                    offset = 172;
                    break;
                case 102:
                    offset = 4;
                    break;
                case 103:
                    offset = 66;
                    break;
                case 104:
                    offset = 32;
                    break;
                case 105:
                    offset = 28;
                    break;
                case 106:
                    offset = 52;
                    break;
                case 107:
                    offset = 161;
                    break;
                case 108:
                    offset = 220;
                    break;
                case 109:
                    offset = 71;
                    break;
                case 110:
                    offset = 234;
                    break;
                case 111:
                    offset = 83;
                    break;
                case 112:
                    offset = 131;
                    break;
                case 113:
                    offset = 203;
                    break;
                case 114:
                    offset = 154;
                    break;
                case 115:
                    offset = 31;
                    break;
                case 116:
                    offset = 252;
                    break;
                case 117:
                    offset = 183;
                    break;
                case 118:
                    offset = 42;
                    break;
                case 119:
                    offset = 143;
                    break;
                case 120:
                    offset = 39;
                    break;
                case 121:
                    offset = 185;
                    break;
                case 122:
                    offset = 189;
                    break;
                case 123:
                    offset = 103;
                    break;
                case 124:
                    offset = 108;
                    break;
                case 125:
                    offset = 169;
                    break;
                case 126:
                    offset = 111;
                    break;
                case 127:
                    offset = 248;
                    break;
                case 128:
                    offset = 86;
                    break;
                case 129:
                    offset = 117;
                    break;
                case 130:
                    offset = 16;
                    break;
                case 131:
                    offset = 201;
                    break;
                case 132:
                    offset = 146;
                    break;
                case 133:
                    offset = 20;
                    break;
                case 134:
                    offset = 93;
                    break;
                case 135:
                    offset = 222;
                    break;
                case 136:
                    offset = 129;
                    break;
                case 137:
                    offset = 211;
                    break;
                case 138:
                    offset = 30;
                    break;
                case 139:
                    offset = 9;
                    break;
                case 140:
                    offset = 123;
                    break;
                case 141:
                    offset = 48;
                    break;
                case 142:
                    offset = 158;
                    break;
                case 143:
                    offset = 78;
                    break;
                case 144:
                    offset = 160;
                    break;
                case 145:
                    offset = 196;
                    break;
                case 146:
                    offset = 45;
                    break;
                case 147:
                    offset = 6;
                    break;
                case 148:
                    offset = 156;
                    break;
                case 149:
                    offset = 10;
                    break;
                case 150:
                    offset = 137;
                    break;
                case 151:
                    offset = 23;
                    break;
                case 152:
                    offset = 118;
                    break;
                case 153:
                    offset = 194;
                    break;
                case 154:
                    offset = 22;
                    break;
                case 155:
                    offset = 150;
                    break;
                case 156:
                    offset = 251;
                    break;
                case 157:
                    offset = 54;
                    break;
                case 158:
                    offset = 198;
                    break;
                case 159:
                    offset = 116;
                    break;
                case 160:
                    offset = 0;
                    break;
                case 161:
                    offset = 243;
                    break;
                case 162:
                    offset = 170;
                    break;
                case 163:
                    offset = 38;
                    break;
                case 164:
                    offset = 133;
                    break;
                case 165:
                    offset = 195;
                    break;
                case 166:
                    offset = 151;
                    break;
                case 167:
                    offset = 44;
                    break;
                case 168:
                    offset = 192;
                    break;
                case 169:
                    offset = 173;
                    break;
                case 170:
                    offset = 184;
                    break;
                case 171:
                    offset = 245;
                    break;
                case 172:
                    offset = 206;
                    break;
                case 173:
                    offset = 72;
                    break;
                case 174:
                    offset = 175;
                    break;
                case 175:
                    offset = 41;
                    break;
                case 176:
                    offset = 254;
                    break;
                case 177:
                    offset = 180;
                    break;
                case 178:
                    offset = 199;
                    break;
                case 179:
                    offset = 65;
                    break;
                case 180:
                    offset = 226;
                    break;
                case 181:
                    offset = 202;
                    break;
                case 182:
                    offset = 204;
                    break;
                case 183:
                    offset = 168;
                    break;
                case 184:
                    offset = 79;
                    break;
                case 185:
                    offset = 221;
                    break;
                case 186:
                    offset = 174;
                    break;
                case 187:
                    offset = 179;
                    break;
                case 188:
                    offset = 157;
                    break;
                case 189:
                    offset = 141;
                    break;
                case 190:
                    offset = 46;
                    break;
                case 191:
                    offset = 182;
                    break;
                case 192:
                    offset = 81;
                    break;
                case 193:
                    offset = 104;
                    break;
                case 194:
                    offset = 215;
                    break;
                case 195:
                    offset = 70;
                    break;
                case 196:
                    offset = 63;
                    break;
                case 197:
                    offset = 18;
                    break;
                case 198:
                    offset = 138;
                    break;
                case 199:
                    offset = 246;
                    break;
                case 200:
                    offset = 13;
                    break;
                case 201:
                    offset = 208;
                    break;
                case 202:
                    offset = 144;
                    break;
                case 203:
                    offset = 2;
                    break;
                case 204:
                    offset = 73;
                    break;
                case 205:
                    offset = 21;
                    break;
                case 206:
                    offset = 62;
                    break;
                case 207:
                    offset = 241;
                    break;
                case 208:
                    offset = 125;
                    break;
                case 209:
                    offset = 188;
                    break;
                case 210:
                    offset = 126;
                    break;
                case 211:
                    offset = 24;
                    break;
                case 212:
                    offset = 237;
                    break;
                case 213:
                    offset = 98;
                    break;
                case 214:
                    offset = 64;
                    break;
                case 215:
                    offset = 132;
                    break;
                case 216:
                    offset = 145;
                    break;
                case 217:
                    offset = 193;
                    break;
                case 218:
                    offset = 209;
                    break;
                case 219:
                    offset = 139;
                    break;
                case 220:
                    offset = 15;
                    break;
                case 221:
                    offset = 164;
                    break;
                case 222:
                    offset = 82;
                    break;
                case 223:
                    offset = 178;
                    break;
                case 224:
                    offset = 89;
                    break;
                case 225:
                    offset = 210;
                    break;
                case 226:
                    offset = 135;
                    break;
                case 227:
                    offset = 55;
                    break;
                case 228:
                    offset = 100;
                    break;
                case 229:
                    offset = 91;
                    break;
                case 230:
                    offset = 124;
                    break;
                case 231:
                    offset = 115;
                    break;
                case 232:
                    offset = 217;
                    break;
                case 233:
                    offset = 119;
                    break;
                case 234:
                    offset = 218;
                    break;
                case 235:
                    offset = 69;
                    break;
                case 236:
                    offset = 57;
                    break;
                case 237:
                    offset = 26;
                    break;
                case 238:
                    offset = 253;
                    break;
                case 239:
                    offset = 17;
                    break;
                case 240:
                    offset = 77;
                    break;
                case 241:
                    offset = 177;
                    break;
                case 242:
                    offset = 225;
                    break;
                case 243:
                    offset = 159;
                    break;
                case 244:
                    offset = 67;
                    break;
                case 245:
                    offset = 5;
                    break;
                case 246:
                    offset = 35;
                    break;
                case 247:
                    offset = 47;
                    break;
                case 248:
                    offset = 75;
                    break;
                case 249:
                    offset = 113;
                    break;
                case 250:
                    offset = 85;
                    break;
                case 251:
                    offset = 186;
                    break;
                case 252:
                    offset = 53;
                    break;
                case 253:
                    offset = 33;
                    break;
                case 254:
                    offset = 8;
                    break;
                default:
                    offset = 167;
                    break;
            }
            // The low byte of cipherKey ^ seed feeds the key for even positions and the next byte
            // feeds the key for odd positions.
            int mixed = cipherKey ^ seed;
            // The subtraction wraps into 0 to 255; for example, a low byte of 0x34 with offset 19
            // gives 52 - 19 = 33.
            int evenKey = (mixed & 0xff) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }
            // For example, a second byte of 0x12 with offset 19 gives 18 - 19 = -1, which wraps to
            // 255.
            int oddKey = ((mixed & 0xffff) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions decrypt with two independent rolling keys, so each key
            // depends only on the characters at its own parity.
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] ^=
                            evenKey;
                    // Rotates the 8-bit key right by 3 and mixes in the just-decrypted character;
                    // for example, key 0x01 becomes 0x20 before the XOR, so an error in one
                    // character carries into every later character of the same parity.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                    continue;
                }
                chars[i] ^=
                        oddKey;
                oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
            }

            // Interning makes repeated decodes of the same text share one String instance.
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave without a throws clause;
     * returning RuntimeException lets callers write throw sneakyThrow(t) so the compiler sees the
     * branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable itself propagates with its type
        // and stack trace unchanged.
        throw (T) thrown;
    }
}
