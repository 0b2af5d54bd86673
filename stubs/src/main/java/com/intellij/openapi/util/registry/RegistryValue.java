// Stand-in for the host IDE platform.
package com.intellij.openapi.util.registry;

import com.intellij.openapi.Disposable;
import java.awt.Color;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RegistryValue {
  private final String key;
  private final CopyOnWriteArrayList<RegistryValueListener> listeners = new CopyOnWriteArrayList<>();
  private volatile String value;

  RegistryValue(String key) {
    this.key = key;
    this.value = System.getProperty(key);
  }

  public String getKey() {
    return key;
  }

  public String asString() {
    return value == null ? "" : value;
  }

  public boolean asBoolean() {
    return Boolean.parseBoolean(value);
  }

  public int asInteger() {
    return asInteger(0);
  }

  int asInteger(int defaultValue) {
    try {
      return value == null ? defaultValue : Integer.parseInt(value.trim());
    }
    catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  public Color asColor(Color defaultValue) {
    try {
      return value == null ? defaultValue : Color.decode(value.trim());
    }
    catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  public void setValue(String newValue) {
    value = newValue;
    for (RegistryValueListener listener : listeners) listener.afterValueChanged(this);
  }

  public void addListener(RegistryValueListener listener, Disposable parentDisposable) {
    listeners.add(listener);
  }
}
