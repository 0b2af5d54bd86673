package com.jetbrains.thinclient.connection.reasons

import com.intellij.platform.split.connection.ConnectionDeclineReason
import com.jetbrains.thinclient.PlatformFrontendSplitBundle

class DeclineReasonMessage(private val reason: ConnectionDeclineReason) {
  fun text(): String = PlatformFrontendSplitBundle.message("connection.decline.reason." + reason.name)
}
