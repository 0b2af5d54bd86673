// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.protocol

import com.jetbrains.rd.util.reactive.IScheduler
import java.awt.EventQueue

object EdtScheduler : IScheduler {
  override fun queue(action: () -> Unit) {
    EventQueue.invokeLater(action)
  }
}
