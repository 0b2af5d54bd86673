package com.jetbrains.account.api;

import java.lang.reflect.Method;

public final class PropertyInfo {
  private final String name;
  private final Class type;
  private final Method readMethod;
  private final Method writeMethod;

  public PropertyInfo(String name, byte keyByte, Class type, Method readMethod, Method writeMethod, long key) {
    this.name = name;
    this.type = type;
    this.readMethod = readMethod;
    this.writeMethod = writeMethod;
  }
}
