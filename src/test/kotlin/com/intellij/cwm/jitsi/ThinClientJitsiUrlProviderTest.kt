package com.intellij.cwm.jitsi

import com.jetbrains.thinclient.settings.ThinClientSettings
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class ThinClientJitsiUrlProviderTest {
  @AfterEach
  fun clearUrl() {
    ThinClientSettings.getInstance().jitsiUrl = null
  }

  @Test
  fun `the meeting url is read from the current settings`() {
    val provider = ThinClientJitsiUrlProvider()
    assertNull(provider.getJitsiUrl())

    ThinClientSettings.getInstance().jitsiUrl = "https://meet.example.test/room"

    assertEquals("https://meet.example.test/room", provider.getJitsiUrl())
  }
}
