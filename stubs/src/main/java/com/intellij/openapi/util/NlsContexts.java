// Stand-in for the host IDE platform.
package com.intellij.openapi.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface NlsContexts {
  @Retention(RetentionPolicy.CLASS)
  @interface NotificationContent {
  }

  @Retention(RetentionPolicy.CLASS)
  @interface NotificationTitle {
  }

  @Retention(RetentionPolicy.CLASS)
  @interface ConfigurableName {
  }

  @Retention(RetentionPolicy.CLASS)
  @interface DetailedDescription {
  }

  @Retention(RetentionPolicy.CLASS)
  @interface Label {
  }

  @Retention(RetentionPolicy.CLASS)
  @interface LinkLabel {
  }
}
