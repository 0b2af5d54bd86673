// Stand-in for the host IDE platform.
package com.intellij.util.containers;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ContainerUtil {
  private ContainerUtil() {
  }

  public static <T> ConcurrentList<T> createConcurrentList() {
    return new LockFreeCopyOnWriteArrayList<>();
  }

  private static final class LockFreeCopyOnWriteArrayList<T> extends CopyOnWriteArrayList<T> implements ConcurrentList<T> {
  }
}
