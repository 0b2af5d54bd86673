// Stand-in for the host IDE platform.
package com.intellij.openapi.options.ex;

import com.intellij.openapi.options.Configurable;

public interface HierarchicalConfigurable extends Configurable {
  String getParentId();

  HierarchicalConfigurable addChild(Configurable configurable);
}
