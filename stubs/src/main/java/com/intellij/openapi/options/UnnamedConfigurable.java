// Stand-in for the host IDE platform.
package com.intellij.openapi.options;

public interface UnnamedConfigurable {
  default boolean isModified() {
    return false;
  }

  default void apply() throws ConfigurationException {
  }

  default void reset() {
  }

  default void disposeUIResources() {
  }
}
