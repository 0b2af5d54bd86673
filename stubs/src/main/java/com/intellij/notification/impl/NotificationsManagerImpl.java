// Stand-in for the host IDE platform.
package com.intellij.notification.impl;

import com.intellij.openapi.util.Key;

public final class NotificationsManagerImpl {
  public static final Key<Boolean> NOTIFICATION_BALLOON_FLAG = Key.create("NotificationsManagerImpl.BalloonFlag");

  private NotificationsManagerImpl() {
  }
}
