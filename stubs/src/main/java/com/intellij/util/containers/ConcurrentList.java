// Stand-in for the host IDE platform.
package com.intellij.util.containers;

import java.util.List;

public interface ConcurrentList<E> extends List<E> {
}
