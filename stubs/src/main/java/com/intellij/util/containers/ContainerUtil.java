// Stand-in for the host IDE platform.
package com.intellij.util.containers;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ContainerUtil {
  private ContainerUtil() {
  }

  public static <T> boolean exists(Iterable<? extends T> iterable, java.util.function.Predicate<? super T> condition) {
    for (T item : iterable) {
      if (condition.test(item)) return true;
    }
    return false;
  }

  public static <T> T find(Iterable<? extends T> iterable, java.util.function.Predicate<? super T> condition) {
    for (T item : iterable) {
      if (condition.test(item)) return item;
    }
    return null;
  }

  public static <T> java.util.List<T> filter(Iterable<? extends T> iterable, java.util.function.Predicate<? super T> condition) {
    java.util.List<T> result = new java.util.ArrayList<>();
    for (T item : iterable) {
      if (condition.test(item)) result.add(item);
    }
    return result;
  }

  public static <T> java.util.List<T> filter(T[] array, java.util.function.Predicate<? super T> condition) {
    return filter(java.util.Arrays.asList(array), condition);
  }

  public static <T> ConcurrentList<T> createConcurrentList() {
    return new LockFreeCopyOnWriteArrayList<>();
  }

  private static final class LockFreeCopyOnWriteArrayList<T> extends CopyOnWriteArrayList<T> implements ConcurrentList<T> {
  }
}
