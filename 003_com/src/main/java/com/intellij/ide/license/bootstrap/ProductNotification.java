package com.intellij.ide.license.bootstrap;

import com.intellij.notification.Notification;
import com.intellij.notification.NotificationType;

public class ProductNotification extends Notification {
  public ProductNotification(String title, String content, NotificationType type, long key) {
    super(null, title, content, type);
  }
}
