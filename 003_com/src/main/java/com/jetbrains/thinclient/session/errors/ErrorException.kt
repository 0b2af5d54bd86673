package com.jetbrains.thinclient.session.errors

import com.intellij.platform.split.connection.ConnectionDeclineReason

class ErrorException(val reason: ConnectionDeclineReason) : Exception(reason.toString())
