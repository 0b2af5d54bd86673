// Stand-in for the host IDE platform.
package com.intellij.openapi.options;

public interface Configurable extends UnnamedConfigurable {
  default String getDisplayName() {
    return "";
  }

  default javax.swing.JComponent createComponent() {
    return null;
  }

  interface NoScroll {
  }

  interface NoMargin {
  }

  interface VariableProjectAppLevel {
    boolean isProjectLevel();
  }

  interface ClassCastChecker {
    <T> boolean tryToCast(Class<T> type);
  }

  interface TopComponentController {
    void setLeftComponent(java.awt.Component component);

    void showProgress(boolean start);

    default void showProject(boolean hasProject) {
    }
  }

  interface TopComponentProvider {
    default boolean isAvailable() {
      return true;
    }

    java.awt.Component getCenterComponent(TopComponentController controller);
  }
}
