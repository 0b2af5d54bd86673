// Stand-in for the host IDE platform.
package com.intellij.openapi.options;

public interface ConfigurableGroup {
  default String getDisplayName() {
    return "";
  }

  default Configurable[] getConfigurables() {
    return new Configurable[0];
  }
}
