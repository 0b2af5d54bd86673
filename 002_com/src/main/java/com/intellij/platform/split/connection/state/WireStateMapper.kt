@file:JvmName("WireStateMapper")

package com.intellij.platform.split.connection.state

import com.intellij.platform.split.connection.property.ActiveState
import com.intellij.platform.split.connection.property.ClosedState
import com.intellij.platform.split.connection.property.ConnectedState
import com.intellij.platform.split.connection.property.ConnectionCounter
import com.intellij.platform.split.connection.property.ConnectingState
import com.intellij.platform.split.connection.property.DeclinedState
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind

import org.jetbrains.annotations.ApiStatus

/** Maps a wire-level connection state to its [ConnectionStateKind]. */
@ApiStatus.Internal
fun toConnectionStateKind(wireState: ConnectionCounter): ConnectionStateKind = when (wireState) {
  is ConnectingState -> ConnectionStateKind.NotConnected
  is DeclinedState -> ConnectionStateKind.Declined(wireState.reason)
  is ConnectedState -> ConnectionStateKind.Connected
  is ActiveState -> ConnectionStateKind.Faulted(wireState.cause)
  is ClosedState -> ConnectionStateKind.Closed
}
