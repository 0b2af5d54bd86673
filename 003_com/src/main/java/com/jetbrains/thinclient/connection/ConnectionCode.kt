package com.jetbrains.thinclient.connection

enum class ConnectionCode {
  CONNECTED,
  CONNECTION_REQUESTED,
  OTHER_CONTROLLER_LAUNCHED,
  CLIENT_CLOSED,
  GUEST_LIMIT_REACHED,
  FAILED,
  NO_RETRIES,
  HOST_NOT_FOUND,
  CONNECTION_DECLINED,
  FREE_GUEST_REJECTED,
  KICKED_BY_HOST,
  SESSION_ENDED_BY_HOST,
  HOST_EXIT,
  FAILED_TO_ESTABLISH,
  VERSION_MISMATCH_CLIENT_HOST;

  fun toExitCode(): Int = ordinal

  companion object {
    fun fromExitCode(exitCode: Int): ConnectionCode = entries.getOrElse(exitCode) { FAILED }
  }
}
