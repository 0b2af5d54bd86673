// Stand-in for the host IDE platform.
package com.intellij.openapi.util;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public interface UserDataHolder {
  Map<UserDataHolder, Map<Key<?>, Object>> USER_DATA = new WeakHashMap<>();

  @SuppressWarnings("unchecked")
  default <T> T getUserData(Key<T> key) {
    synchronized (USER_DATA) {
      Map<Key<?>, Object> data = USER_DATA.get(this);
      return data == null ? null : (T)data.get(key);
    }
  }

  default <T> void putUserData(Key<T> key, T value) {
    synchronized (USER_DATA) {
      Map<Key<?>, Object> data = USER_DATA.computeIfAbsent(this, h -> new ConcurrentHashMap<>());
      if (value == null) data.remove(key);
      else data.put(key, value);
    }
  }
}
