// Stand-in for the host IDE platform.
package com.intellij.openapi.application.ex;

import com.intellij.openapi.application.ApplicationInfo;
import java.util.Calendar;

public abstract class ApplicationInfoEx extends ApplicationInfo {
  public String getSubscriptionFormId() {
    return null;
  }

  public boolean areSubscriptionTipsAvailable() {
    return false;
  }

  public Calendar getMajorReleaseBuildDate() {
    return Calendar.getInstance();
  }

  public boolean isEAP() {
    return false;
  }
}
