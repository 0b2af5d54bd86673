package com.intellij.platform.split.connection.core.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ConnectionScopes {
  val scope: CoroutineScope = CoroutineScope(SupervisorJob() + connectionDispatcher)

  companion object {
    val connectionDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val scopes by lazy { ConnectionScopes() }

    fun getInstance(): ConnectionScopes = scopes
  }
}
