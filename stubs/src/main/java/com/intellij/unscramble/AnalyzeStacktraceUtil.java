// Stand-in for the host IDE platform.
package com.intellij.unscramble;

import com.intellij.execution.filters.Filter;
import com.intellij.openapi.extensions.ProjectExtensionPointName;

public final class AnalyzeStacktraceUtil {
  public static final ProjectExtensionPointName<Filter> EP_NAME = new ProjectExtensionPointName<>("com.intellij.analyzeStacktraceFilter");

  private AnalyzeStacktraceUtil() {
  }
}
