package com.intellij.ide.license;

import com.intellij.ide.license2.LicenseInfo;
import com.intellij.ide.license2.PluginInfo;

public class LicenseEntryTask extends SessionHandler {
  public LicenseEntryTask(long key, LicensingTask task, PluginInfo plugin, LicenseInfo info) {
    super(key, null, task.getSettings(key));
  }
}
