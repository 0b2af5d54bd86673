package com.intellij.platform.split.connection.o

import com.jetbrains.thinclient.session.ClientConnection

object t {
  fun C(parameters: ClientConnection.SessionParameters): String = parameters.mode
}
