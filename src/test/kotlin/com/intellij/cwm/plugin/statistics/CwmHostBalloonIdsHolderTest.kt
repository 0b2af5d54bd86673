package com.intellij.cwm.plugin.statistics

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class CwmHostBalloonIdsHolderTest {
  @Test
  fun `every host notification id is reported once`() {
    val ids = CwmHostBalloonIdsHolder().getBalloonIds()

    assertTrue("toolwindow.unsupported.notification" in ids)
    assertEquals(ids.size, ids.toSet().size)
  }
}
