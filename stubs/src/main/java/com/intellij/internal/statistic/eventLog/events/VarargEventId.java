// Stand-in for the host IDE platform.
package com.intellij.internal.statistic.eventLog.events;

import java.util.List;
import java.util.logging.Logger;

public class VarargEventId {
  private static final Logger LOG = Logger.getLogger(VarargEventId.class.getName());

  public void log(List<?> pairs) {
    LOG.fine(() -> "event " + pairs);
  }
}
