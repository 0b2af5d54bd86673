// Stand-in for the host IDE platform.
package com.intellij.internal.statistic.persistence;

import com.intellij.openapi.application.ApplicationManager;

public class UsageStatisticsPersistenceComponent {
  private volatile boolean allowed;

  public static UsageStatisticsPersistenceComponent getInstance() {
    return ApplicationManager.getApplication().getService(UsageStatisticsPersistenceComponent.class);
  }

  public boolean isAllowed() {
    return allowed;
  }

  public void setAllowed(boolean allowed) {
    this.allowed = allowed;
  }
}
