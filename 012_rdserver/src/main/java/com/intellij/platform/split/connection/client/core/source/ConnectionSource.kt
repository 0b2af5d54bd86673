package com.intellij.platform.split.connection.client.core.source

import com.intellij.platform.split.connection.client.data.model.Connection

interface ConnectionSource {
  interface Provider {
    suspend fun connect(): Connection
  }

  fun provider(): Provider
}
