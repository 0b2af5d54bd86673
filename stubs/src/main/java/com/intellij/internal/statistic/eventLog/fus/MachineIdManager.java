// Stand-in for the host IDE platform.
package com.intellij.internal.statistic.eventLog.fus;

public final class MachineIdManager {
  public static final MachineIdManager INSTANCE = new MachineIdManager();

  public String getAnonymizedMachineId(String purpose) {
    return null;
  }
}
