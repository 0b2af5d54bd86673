// Stand-in for the host IDE platform.
package com.intellij.openapi.util;

import com.intellij.openapi.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class Disposer {
  private static final Map<Disposable, List<Disposable>> CHILDREN = new WeakHashMap<>();
  private static final Set<Disposable> DISPOSED = Collections.newSetFromMap(new WeakHashMap<>());

  private Disposer() {
  }

  public static Disposable newDisposable() {
    return new Disposable() {
      @Override
      public void dispose() {
      }
    };
  }

  public static Disposable newDisposable(String debugName) {
    return newDisposable();
  }

  public static void register(Disposable parent, Disposable child) {
    synchronized (CHILDREN) {
      if (DISPOSED.contains(parent)) {
        dispose(child);
        return;
      }
      CHILDREN.computeIfAbsent(parent, p -> new ArrayList<>()).add(child);
    }
  }

  public static boolean isDisposed(Disposable disposable) {
    synchronized (CHILDREN) {
      return DISPOSED.contains(disposable);
    }
  }

  public static void dispose(Disposable disposable) {
    List<Disposable> children;
    synchronized (CHILDREN) {
      if (!DISPOSED.add(disposable)) return;
      children = CHILDREN.remove(disposable);
    }
    if (children != null) {
      for (int i = children.size() - 1; i >= 0; i--) {
        dispose(children.get(i));
      }
    }
    disposable.dispose();
  }
}
