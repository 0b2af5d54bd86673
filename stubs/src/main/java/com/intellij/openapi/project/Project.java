// Stand-in for the host IDE platform.
package com.intellij.openapi.project;

import com.intellij.openapi.components.ComponentManager;

public interface Project extends ComponentManager {
  String getName();

  default boolean isDisposed() {
    return false;
  }
}
