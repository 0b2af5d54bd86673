// Stand-in for the host IDE platform.
package com.intellij.ide;

import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.application.ApplicationManager;
import java.awt.Component;

public class DataManager {
  public static DataManager getInstance() {
    return ApplicationManager.getApplication().getService(DataManager.class);
  }

  public DataContext getDataContext(Component component) {
    return DataContext.EMPTY_CONTEXT;
  }

  public static void registerDataProvider(javax.swing.JComponent component, com.intellij.openapi.actionSystem.DataProvider provider) {
    component.putClientProperty(com.intellij.openapi.actionSystem.DataProvider.class, provider);
  }

  public static void removeDataProvider(javax.swing.JComponent component) {
    component.putClientProperty(com.intellij.openapi.actionSystem.DataProvider.class, null);
  }
}
