/*
 * Lets a connection owner suspend until the shared connected value reaches a state other than
 * ConnectingState, and returns that state.
 */
package com.intellij.platform.split.connection.reconnect

import com.intellij.platform.split.connection.property.ConnectingState
import com.intellij.platform.split.connection.property.ConnectionCounter
import com.jetbrains.rd.util.threading.coroutines.nextValue

internal suspend fun ConnectionOwner.awaitState() =
  connectionContext.connected.nextValue(::isNotDisconnected)

/**
 * A null state also passes, because ConnectingState is the only value rejected.
 */
private fun isNotDisconnected(state: ConnectionCounter?) = state != ConnectingState
