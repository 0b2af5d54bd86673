package com.intellij.ide.license.bootstrap;

import com.intellij.ide.license.NotificationConfig;
import com.intellij.ide.license.NotificationService;
import java.util.List;

public class ParsedNotification implements NotificationService {
  public ParsedNotification(NotificationConfig notificationConfig, String text1, String text2, String text3, List<ActionEntry> actions) {
  }
}
