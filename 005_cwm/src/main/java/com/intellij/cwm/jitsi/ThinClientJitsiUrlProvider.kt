/*
 * Gives the Jitsi URL from thin-client settings and holds a companion-level flags array that
 * callers set and read.
 */
package com.intellij.cwm.jitsi

import com.intellij.cwm.frontend.telephony.JitsiUrlProvider
import com.jetbrains.thinclient.settings.ThinClientSettings

class ThinClientJitsiUrlProvider : JitsiUrlProvider {
  /**
   * Reads the settings on every call.
   */
  override fun getJitsiUrl(): String? = ThinClientSettings.Companion.getInstance().findJitsiUrl()

  companion object {
    private var flags: IntArray? = null

    init {
      // Only replaces the flags when they have already been set.
      if (currentFlags() != null) {
        updateFlags(IntArray(4))
      }
    }

    @JvmStatic
    fun updateFlags(values: IntArray?) {
      // Keeps the caller's array itself, not a copy.
      flags = values
    }

    @JvmStatic
    fun currentFlags(): IntArray? = flags
  }
}
