package com.intellij.platform.split.connection.state

import com.intellij.platform.split.connection.ConnectionDeclineReason
import com.intellij.platform.split.connection.property.ActiveState
import com.intellij.platform.split.connection.property.ClosedState
import com.intellij.platform.split.connection.property.ConnectedState
import com.intellij.platform.split.connection.property.ConnectingState
import com.intellij.platform.split.connection.property.DeclinedState
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.io.IOException

class WireStateMapperTest {
  @Test
  fun `every wire state maps to its connection state kind`() {
    val cause = IOException("socket dropped")

    assertEquals(ConnectionStateKind.NotConnected, toConnectionStateKind(ConnectingState))
    assertEquals(ConnectionStateKind.Declined(ConnectionDeclineReason.GuestLimitReached),
                 toConnectionStateKind(DeclinedState(ConnectionDeclineReason.GuestLimitReached)))
    assertEquals(ConnectionStateKind.Connected, toConnectionStateKind(ConnectedState))
    assertEquals(ConnectionStateKind.Faulted(cause), toConnectionStateKind(ActiveState(cause)))
    assertEquals(ConnectionStateKind.Closed, toConnectionStateKind(ClosedState))
  }
}
