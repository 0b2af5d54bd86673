// Stand-in for the host IDE platform.
package com.intellij.util.containers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public final class JBIterable<E> implements Iterable<E> {
  private final List<E> items;

  private JBIterable(List<E> items) {
    this.items = items;
  }

  public static <E> JBIterable<E> from(Iterable<? extends E> iterable) {
    List<E> items = new ArrayList<>();
    if (iterable != null) for (E e : iterable) items.add(e);
    return new JBIterable<>(items);
  }

  public JBIterable<E> skip(int count) {
    return new JBIterable<>(new ArrayList<>(items.subList(Math.min(count, items.size()), items.size())));
  }

  public JBIterable<E> filter(Predicate<? super E> condition) {
    List<E> result = new ArrayList<>();
    for (E e : items) if (condition.test(e)) result.add(e);
    return new JBIterable<>(result);
  }

  public E find(Predicate<? super E> condition) {
    for (E e : items) if (condition.test(e)) return e;
    return null;
  }

  public E first() {
    return items.isEmpty() ? null : items.get(0);
  }

  @Override
  public Iterator<E> iterator() {
    return items.iterator();
  }
}
