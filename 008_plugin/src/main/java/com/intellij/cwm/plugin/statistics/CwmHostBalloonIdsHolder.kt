/*
 * Supplies the string value of every host notification display id as a balloon id for usage
 * statistics.
 */
package com.intellij.cwm.plugin.statistics

import com.intellij.cwm.plugin.ui.CWMHostNotifications
import com.intellij.internal.statistic.collectors.fus.ui.BalloonIdsHolder

class CwmHostBalloonIdsHolder : BalloonIdsHolder {
  override fun getBalloonIds(): List<String> {
    // Builds a new list on each call, in enum declaration order, so added constants are included
    // automatically.
    return CWMHostNotifications.DisplayId.values().map { it.value }
  }
}
