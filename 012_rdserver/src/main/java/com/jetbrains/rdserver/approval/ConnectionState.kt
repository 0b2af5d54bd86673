package com.jetbrains.rdserver.approval

enum class ConnectionState {
  UserAccepted,
  UserDeclined,
  GuestLimitReached,
  PasswordRequired,
}
