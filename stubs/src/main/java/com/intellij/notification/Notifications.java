// Stand-in for the host IDE platform.
package com.intellij.notification;

public interface Notifications {
  final class Bus {
    public static void notify(Notification notification) {
      notification.notify(null);
    }
  }
}
