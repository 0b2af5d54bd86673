package com.intellij.cwm.plugin.common

object CodeWithMeAvailabilityService {
  val isAvailable: Boolean = true
}
