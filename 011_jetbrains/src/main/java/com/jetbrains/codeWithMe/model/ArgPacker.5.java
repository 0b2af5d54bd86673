package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Resolves cached reflective handles (classes, fields, methods) and packs
 * arguments into Object arrays.
 * Each overload corresponds to a specific argument signature.
 */
public class ArgPacker {
  private static final Object[] encodedStrings;
  private static final String[] classNames;
  private static final String[] stringTable;
  private static final String[] extraStringTable;

  /**
   * Turns the two-part key into a slot index and returns the Class for that slot. A slot holds a
   * String until its first lookup, when the resolved Class replaces it, so later calls skip
   * Class.forName. Every failure is rethrown as a RuntimeException carrying only the message text,
   * not the original exception.
   */
  private static Class resolveClass(long encLo, long encHi) {
    int index = decodeCachedString(encLo, encHi);
    Object cached = encodedStrings[index];
    try {
      if (cached instanceof String) {
        Class result = Class.forName(classNames[index]);
        // Replaces the cached String with the resolved Class. The String check above relies on
        // this: once a slot holds a Class, the slot is never resolved again.
        encodedStrings[index] = result;
        return result;
      }
    } catch (Exception e) {
      throw new RuntimeException(e.toString());
    }
    // When the slot has already been resolved, this cast returns the cached Class. If the slot
    // holds any other non-String object, the cast throws ClassCastException.
    return (Class) cached;
  }

  /**
   * Finds a field declared directly on clazz, and only there. The name and the exact type must
   * both match. Inherited fields and fields whose type is only assignable do not count.
   */
  private static Field findDeclaredField(Class clazz, String fieldName, Class fieldType) {
    Field field = null;
    Field[] fields = clazz.getDeclaredFields();
    for (int i = 0; i < fields.length; ++i) {
      field = fields[i];
      if (field.getName().equals(fieldName) && field.getType() == fieldType) return field;
    }
    return null;
  }

  /**
   * Checks clazz first, then each of its superinterfaces depth first. Interfaces can only declare
   * static fields, so this walk is how a constant inherited through an interface gets found.
   */
  private static Field findField(Class clazz, String fieldName, Class fieldType) {
    Field field = findDeclaredField(clazz, fieldName, fieldType);
    if (field != null) return field;
    Class[] ifaces = clazz.getInterfaces();
    if (ifaces != null) {
      for (int i = 0; i < ifaces.length; i++) {
        field = findField(ifaces[i], fieldName, fieldType);
        if (field != null) return field;
      }
    }
    return null;
  }

  /**
   * Resolves a Field once and caches it in the same slot table that resolveClass uses. The
   * descriptor has three '\b'-separated parts: the owner class key in base 36, the field name, and
   * the field type key in base 36. The last part runs to the end of the string and needs no
   * trailing separator.
   */
  public static Field resolveField(long cacheLo, long cacheHi) {
    int index = decodeCachedString(cacheLo, cacheHi);
    Object cached = encodedStrings[index];
    if (cached instanceof String) {
      String descriptor = classNames[index];
      int start = 0;
      int end = descriptor.indexOf('\b', start);
      // Each class key is parsed in base 36 and passed as the low half, with the high half set to
      // zero. A key that is not valid base 36 throws NumberFormatException, which is not wrapped.
      Class declaringClass = resolveClass(Long.parseLong(descriptor.substring(start, end), 36), 0L);
      start = end + 1;
      end = descriptor.indexOf('\b', start);
      String fieldName = descriptor.substring(start, end);
      start = end + 1;
      Class declaringClass2 = resolveClass(Long.parseLong(descriptor.substring(start), 36), 0L);
      Class clazz = declaringClass;
      // The lookup order for each class in the hierarchy is: the class's own declared fields, then
      // its interfaces, then its superclass. So a field declared in a subclass hides a field with
      // the same name and type declared higher up.
      while (true) {
        Field field2 = findDeclaredField(clazz, fieldName, declaringClass2);
        if (field2 != null) {
          cached = field2;
          encodedStrings[index] = cached;
          return field2;
        }
        Class[] interfaces = clazz.getInterfaces();
        if (interfaces != null) {
          for (int ii = 0; ii < interfaces.length; ++ii) {
            Field field2b = findField(interfaces[ii], fieldName, declaringClass2);
            if (field2b != null) {
              cached = field2b;
              encodedStrings[index] = cached;
              return field2b;
            }
          }
        }
        // The walk stops after java.lang.Object has been checked. If nothing matched, it falls
        // through to the exception below.
        if (clazz.getName().equals("java.lang.Object")) {
          break;
        }
        clazz = clazz.getSuperclass();
        // getSuperclass returns null for interfaces and primitive types. In that case the walk
        // continues from a fixed class key instead of stopping.
        if (clazz == null) {
          clazz = resolveClass(136060116588211L, 0L);
        }
      }
      // The message gives the owner class, the field type and the field name, so a failed lookup
      // can be traced back to its descriptor.
      StringBuffer stringbuffer = new StringBuffer();
      stringbuffer.append("NoSuchFieldException in ").append(declaringClass.getName()).append(' ')
          .append(declaringClass2.getName()).append(' ').append(fieldName);
      throw new RuntimeException(stringbuffer.toString());
    }
    return (Field) cached;
  }

  /**
   * Matches a declared method on the name, the exact return type, the parameter count and each
   * parameter type, all by identity. Overloads that differ only in parameter types are therefore
   * told apart, and bridge methods with a different return type are skipped.
   */
  private static Method findDeclaredMethod(Class clazz, String methodName,
                                           Class returnType, int paramCount, Class[] paramTypes) {
    Method method = null;
    Method[] methods = clazz.getDeclaredMethods();
    for (int mi = 0; mi < methods.length; ++mi) {
      method = methods[mi];
      if (!method.getName().equals(methodName)) continue;
      if (method.getReturnType() != returnType) continue;
      Class[] pTypes = method.getParameterTypes();
      if (pTypes.length != paramCount) continue;
      boolean all = true;
      for (int i = 0; i < paramCount; ++i) {
        if (pTypes[i] != paramTypes[i]) {
          all = false;
          break;
        }
      }
      if (all) return method;
    }
    return null;
  }

  /**
   * Checks clazz, then recurses depth first through its superinterfaces. This finds methods that
   * are declared only on an interface, including default methods.
   */
  private static Method findMethod(Class clazz, String methodName,
                                   Class returnType, int paramCount, Class[] paramTypes) {
    Method method = findDeclaredMethod(clazz, methodName, returnType, paramCount, paramTypes);
    if (method != null) return method;
    Class[] ifaces = clazz.getInterfaces();
    if (ifaces != null) {
      for (int i = 0; i < ifaces.length; i++) {
        method = findMethod(ifaces[i], methodName, returnType, paramCount, paramTypes);
        if (method != null) return method;
      }
    }
    return null;
  }

  /**
   * Resolves a Method once and caches it in the slot, the same way resolveField does. After the
   * method name, every type key must be followed by a '\b', including the last one. Without that
   * trailing separator, the final substring call receives an end index of -1 and throws.
   */
  public static Method resolveMethod(long cacheLo, long cacheHi) {
    int index = decodeCachedString(cacheLo, cacheHi);
    Object cached = encodedStrings[index];
    if (cached instanceof String) {
      // '\b'-separated: owner class, method name, parameter types, return type (classes base-36 encoded)
      String descriptor = classNames[index];
      int start = 0;
      int end = descriptor.indexOf('\b', start);
      Class declaringClass = resolveClass(Long.parseLong(descriptor.substring(start, end), 36), 0L);
      start = end + 1;
      end = descriptor.indexOf('\b', start);
      String methodName = descriptor.substring(start, end);
      Class returnType = null;
      int paramCount = -1;
      int scan = end;
      // Counts the type keys that follow the name. For example, in "A\bm\bP\bR\b" the loop finds
      // the separators after P and after R, so paramCount ends at 2.
      do {
        ++paramCount;
        ++scan;
      } while ((scan = descriptor.indexOf('\b', scan)) > -1);
      // The last type key is the return type, so there is one fewer parameter than keys. With the
      // example above, paramTypes has one entry, P, and R is the return type.
      Class[] paramTypes = new Class[paramCount - 1];
      start = end + 1;
      for (int i = 0; i < paramCount; ++i) {
        end = descriptor.indexOf('\b', start);
        Class resolvedType = resolveClass(Long.parseLong(descriptor.substring(start, end), 36), 0L);
        // Every key is written to returnType, so after the loop returnType holds the last key.
        // Only the earlier keys are stored as parameter types.
        if (i < paramCount - 1) paramTypes[i] = resolvedType;
        returnType = resolvedType;
        start = end + 1;
      }
      Class clazz = declaringClass;
      // The first pass searches declared methods up the superclass chain. This makes a class's own
      // method win over a method that an interface provides.
      while (true) {
        Method method = findDeclaredMethod(clazz, methodName, returnType, paramCount - 1, paramTypes);
        if (method != null) {
          cached = method;
          encodedStrings[index] = cached;
          return method;
        }
        if (clazz.getName().equals("java.lang.Object")) break;
        clazz = clazz.getSuperclass();
        // An owner with no superclass, such as an interface, switches to the fixed class key and
        // ends this pass. The interface pass below then does the search.
        if (clazz == null) {
          clazz = resolveClass(136060116588211L, 0L);
          break;
        }
      }
      // The second pass starts again from the owner and, for each class in the chain, searches
      // that class's interfaces.
      clazz = declaringClass;
      while (true) {
        Class[] ifaces = clazz.getInterfaces();
        if (ifaces != null) {
          for (int ii = 0; ii < ifaces.length; ++ii) {
            Method method2 = findMethod(ifaces[ii], methodName, returnType, paramCount - 1, paramTypes);
            if (method2 != null) {
              cached = method2;
              encodedStrings[index] = cached;
              return method2;
            }
          }
        }
        if (clazz.getName().equals("java.lang.Object")) break;
        clazz = clazz.getSuperclass();
        if (clazz == null) {
          clazz = resolveClass(136060116588211L, 0L);
        }
      }
      // The message lists the owner, the return type, the name and the parameter types in
      // declaration order, comma separated.
      StringBuffer stringbuffer = new StringBuffer();
      stringbuffer.append("NoSuchMethodException in ").append(declaringClass.getName()).append(' ')
          .append(returnType.getName()).append(' ').append(methodName).append('(');
      for (int i = 0; i < paramCount - 1; ++i) {
        stringbuffer.append(paramTypes[i].getName());
        if (i + 1 < paramCount - 1) stringbuffer.append(", ");
      }
      stringbuffer.append(')');
      throw new RuntimeException(stringbuffer.toString());
    }
    // When the slot has already been resolved, this returns the cached Method without parsing the
    // descriptor again.
    return (Method) cached;
  }

  // --- packArgs overloads ---

  public static Object[] packArgs(Object a0) {
    return new Object[]{a0};
  }

  public static Object[] packArgs(Object a0, long a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(byte a0, long a1) {
    return new Object[]{a0, a1};
  }

  /**
   * Returns a new empty array on every call, so two callers never share the same array.
   */
  public static Object[] emptyArgs() {
    return new Object[0];
  }

  public static Object[] packArgs(Object a0, Object a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(int a0) {
    return new Object[]{a0};
  }

  public static Object[] packArgs(boolean a0) {
    return new Object[]{a0};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, Object a3, Object a4, Object a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(Object a0, Object a1, byte a2, long a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(long a0) {
    return new Object[]{a0};
  }

  public static Object[] packArgs(byte a0, long a1, Object a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, Object a1, long a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(long a0, long a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(long a0, Object a1, Object a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(long a0, Object a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(Object a0, Object a1, long a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(byte a0, Object a1, long a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, byte a1, long a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(long a0, boolean a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(Object a0, boolean a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(byte a0, Object a1, long a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, int a1, Object a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, byte a1, long a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(long a0, Object a1, Object a2, Object a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(long a0, Object a1, long a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(boolean a0, long a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, Object a3, long a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(long a0, Object a1, boolean a2, boolean a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, Object a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(long a0, Object a1, boolean a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, boolean a1, boolean a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, boolean a1, long a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, Object a1, byte a2, Object a3, Object a4, long a5, Object a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(long a0, boolean a1, Object a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, byte a1, boolean a2, long a3, boolean a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, long a1, boolean a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(byte a0, long a1, Object a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, Object a1, byte a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  /**
   * Both ints are boxed as Integer. A caller that passes two long values reaches the long, long
   * overload instead and gets Long elements.
   */
  public static Object[] packArgs(int a0, int a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(long a0, Object a1, Object a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, long a1, int a2, Object a3, long a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, long a6, boolean a7, long a8) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8};
  }

  public static Object[] packArgs(long a0, Object a1, Object a2, int a3, Object a4, long a5, Object a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(Object a0, Object a1, int a2, long a3, Object a4, long a5, Object a6, Object a7) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6, a7};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, long a3, int a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, boolean a2, long a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, Object a3, long a4, Object a5, Object a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(Object a0, byte a1, Object a2, int a3, long a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(long a0, Object a1, Object a2, Object a3, Object a4, int a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(long a0, Object a1, int a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, Object a1, byte a2, long a3, Object a4, Object a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(long a0, Object a1, Object a2, int a3, Object a4, long a5, int a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(Object a0, Object a1, int a2, long a3, Object a4, long a5, Object a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, Object a3, byte a4, long a5, Object a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(boolean a0, boolean a1, boolean a2, int a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, byte a1, long a2, boolean a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, byte a1, boolean a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, Object a1, long a2, Object a3, long a4, Object a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(Object a0, Object a1, long a2, long a3, Object a4, Object a5, long a6, Object a7) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6, a7};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, Object a3, int a4, Object a5, Object a6, long a7, Object a8) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8};
  }

  public static Object[] packArgs(byte a0, Object a1, Object a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, int a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(Object a0, long a1, long a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, byte a1, Object a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(long a0, Object a1, Object a2, boolean a3, Object a4, Object a5, Object a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(Object a0, boolean a1, long a2, Object a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(byte a0, Object a1, long a2, Object a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(int a0, long a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(Object a0, Object a1, byte a2, Object a3, long a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, int a3, boolean a4, boolean a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(long a0, long a1, Object a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(int a0, Object a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(Object a0, Object a1, long a2, boolean a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(boolean a0, boolean a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(byte a0, long a1, boolean a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(byte a0, Object a1, Object a2, long a3, Object a4, Object a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, long a3, long a4, boolean a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(byte a0, Object a1, Object a2, long a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, byte a3, long a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(byte a0, Object a1, Object a2, Object a3, long a4, Object a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(byte a0, long a1, boolean a2, boolean a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(boolean a0, long a1, boolean a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, boolean a1, Object a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(long a0, int a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, boolean a3, long a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, Object a1, long a2, Object a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, boolean a3, Object a4, boolean a5, Object a6, long a7, boolean a8) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8};
  }

  public static Object[] packArgs(byte a0, long a1, Object a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  /**
   * The mixed order is kept on purpose: element 1 is a Byte, while elements 0, 2 and 3 are Longs.
   */
  public static Object[] packArgs(long a0, byte a1, long a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(long a0, long a1, long a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, byte a1, long a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6, a7};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, byte a3, Object a4, int a5, long a6, Object a7, long a8) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8};
  }

  public static Object[] packArgs(Object a0, boolean a1, boolean a2, byte a3, long a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, boolean a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(long a0, Object a1, Object a2, boolean a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, Object a3, boolean a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, long a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, boolean a3, Object a4, Object a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(Object a0, boolean a1, Object a2, boolean a3, long a4, Object a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(byte a0, Object a1, boolean a2, long a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, boolean a1, Object a2, Object a3, boolean a4, long a5, Object a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(boolean a0, boolean a1, Object a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(boolean a0, long a1, boolean a2, boolean a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(byte a0, long a1, boolean a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(boolean a0, byte a1, Object a2, Object a3, Object a4, long a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, Object a3, long a4, boolean a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, Object a3, int a4, Object a5, long a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(Object a0, boolean a1, Object a2) {
    return new Object[]{a0, a1, a2};
  }

  /**
   * This is the widest overload and produces an eleven-element array. Element 4 is a Boolean and
   * element 9 is a Long; every other element is passed through unchanged.
   */
  public static Object[] packArgs(Object a0, Object a1, Object a2, Object a3, boolean a4, Object a5, Object a6, Object a7, Object a8, long a9, Object a10) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10};
  }

  public static Object[] packArgs(byte a0, long a1, Object a2, Object a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, byte a2, long a3, boolean a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(long a0, Object a1, Object a2, boolean a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, int a1, long a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, int a1, int a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, boolean a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(long a0, boolean a1, Object a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(byte a0, boolean a1, long a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, boolean a1, byte a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, Object a1, long a2, boolean a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, boolean a3) {
    return new Object[]{a0, a1, a2, a3};
  }
}
