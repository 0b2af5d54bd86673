// Stand-in for the host IDE platform.
package com.intellij.notification;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.project.Project;
import java.util.ArrayList;
import java.util.List;

public class Notification {
  private final String groupId;
  private final String title;
  private final String content;
  private final NotificationType type;
  private final List<AnAction> actions = new ArrayList<>();
  private boolean expired;

  public Notification(String groupId, String title, String content, NotificationType type) {
    this.groupId = groupId;
    this.title = title;
    this.content = content;
    this.type = type;
  }

  public void notify(Project project) {
    Logger.getInstance(Notification.class).info("[" + groupId + "] " + type + ": " + title + ": " + content);
  }

  public String getTitle() {
    return title;
  }

  public String getContent() {
    return content;
  }

  public NotificationType getType() {
    return type;
  }

  public Notification addAction(AnAction action) {
    actions.add(action);
    return this;
  }

  public void expire() {
    expired = true;
  }
}
