// Stand-in for the host IDE platform.
package com.intellij.openapi.wm;

public interface StatusBarWidgetFactory {
  String getId();
}
