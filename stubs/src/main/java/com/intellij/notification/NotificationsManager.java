// Stand-in for the host IDE platform.
package com.intellij.notification;

import com.intellij.openapi.project.Project;
import java.lang.reflect.Array;

public class NotificationsManager {
  private static final NotificationsManager INSTANCE = new NotificationsManager();

  public static NotificationsManager getNotificationsManager() {
    return INSTANCE;
  }

  @SuppressWarnings("unchecked")
  public <T extends Notification> T[] getNotificationsOfType(Class<T> type, Project project) {
    return (T[]) Array.newInstance(type, 0);
  }
}
