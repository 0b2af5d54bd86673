// Stand-in for the host IDE platform.
package com.intellij.openapi.wm.impl.status.widget;

import com.intellij.openapi.wm.StatusBarWidgetFactory;

public class StatusBarWidgetsManager {
  public void updateWidget(Class<? extends StatusBarWidgetFactory> factoryExtension) {
  }
}
