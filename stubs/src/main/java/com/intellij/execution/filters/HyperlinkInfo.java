// Stand-in for the host IDE platform.
package com.intellij.execution.filters;

import com.intellij.openapi.project.Project;

public interface HyperlinkInfo {
  void navigate(Project project);

  default boolean includeInOccurenceNavigation() {
    return true;
  }
}
