// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem;

public final class DataKey<T> {
  private static final java.util.Map<String, DataKey<?>> KEYS = new java.util.concurrent.ConcurrentHashMap<>();
  private final String myName;

  private DataKey(String name) {
    myName = name;
  }

  @SuppressWarnings("unchecked")
  public static <T> DataKey<T> create(String name) {
    return (DataKey<T>)KEYS.computeIfAbsent(name, DataKey::new);
  }

  public String getName() {
    return myName;
  }

  public boolean is(String dataId) {
    return myName.equals(dataId);
  }

  @SuppressWarnings("unchecked")
  public T getData(DataContext dataContext) {
    return (T)dataContext.getData(myName);
  }
}
