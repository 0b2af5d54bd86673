// Stand-in for the host IDE platform.
package com.intellij.openapi.util.registry;

import java.util.concurrent.ConcurrentHashMap;

public final class Registry {
  private static final ConcurrentHashMap<String, RegistryValue> VALUES = new ConcurrentHashMap<>();

  public static RegistryValue get(String key) {
    return VALUES.computeIfAbsent(key, RegistryValue::new);
  }

  public static boolean is(String key) {
    return get(key).asBoolean();
  }

  public static String stringValue(String key) {
    return get(key).asString();
  }

  public static final class Companion {
    private Companion() {
    }

    public static boolean is(String key) {
      return Registry.is(key);
    }
  }

  public static int intValue(String key, int defaultValue, int minValue, int maxValue) {
    int value = get(key).asInteger(defaultValue);
    return Math.max(minValue, Math.min(maxValue, value));
  }
}
