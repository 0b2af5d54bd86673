// Stand-in for the host IDE platform.
package com.intellij.notification;

import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.project.Project;

public class Notification {
  private final String groupId;
  private final String title;
  private final String content;
  private final NotificationType type;

  public Notification(String groupId, String title, String content, NotificationType type) {
    this.groupId = groupId;
    this.title = title;
    this.content = content;
    this.type = type;
  }

  public void notify(Project project) {
    Logger.getInstance(Notification.class).info("[" + groupId + "] " + type + ": " + title + ": " + content);
  }
}
