package com.intellij.platform.split.connection

enum class ConnectionDeclineReason {
  UserDeclined,
  GuestLimitReached,
  OtherControllerLaunched,
  HostExit,
}
