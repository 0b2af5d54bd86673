// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem.remoting;

public interface ActionWithMergeId {
  default String getMergeId() {
    return getClass().getName();
  }
}
