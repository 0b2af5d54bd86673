// Stand-in for the host IDE platform.
package com.intellij.openapi.ui;

public interface GenericListComponentUpdater<T> {
}
