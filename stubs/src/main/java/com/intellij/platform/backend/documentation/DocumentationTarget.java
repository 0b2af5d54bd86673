// Stand-in for the host IDE platform.
package com.intellij.platform.backend.documentation;

import com.intellij.model.Pointer;
import com.intellij.platform.backend.presentation.TargetPresentation;

public interface DocumentationTarget {
  Pointer<? extends DocumentationTarget> createPointer();

  TargetPresentation computePresentation();

  default DocumentationResult computeDocumentation() {
    return null;
  }
}
