package com.intellij.platform.split.connection

enum class WireDecision {
  ACCEPTED,
  DECLINED,
  USER_DECLINED,
  GUEST_LIMIT_REACHED,
  PASSWORD_REQUIRED,
}
