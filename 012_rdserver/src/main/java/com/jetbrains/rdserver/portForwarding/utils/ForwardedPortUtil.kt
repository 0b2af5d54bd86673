package com.jetbrains.rdserver.portForwarding.utils

import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort

object ForwardedPortUtil {
  fun isNonUserTcpPort(port: ForwardedPort): Boolean = false
}
