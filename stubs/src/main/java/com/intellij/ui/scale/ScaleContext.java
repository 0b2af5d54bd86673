// Stand-in for the host IDE platform.
package com.intellij.ui.scale;

public class ScaleContext {
  public static ScaleContext create(java.awt.Component component) {
    return new ScaleContext();
  }

  public static ScaleContext create() {
    return new ScaleContext();
  }
}
