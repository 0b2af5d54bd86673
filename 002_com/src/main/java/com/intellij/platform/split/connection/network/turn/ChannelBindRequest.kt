/*
 * Once a channel-bind response arrives, marks the client's channel for this number and peer as
 * active, so the channel can be treated as usable.
 */
package com.intellij.platform.split.connection.network.turn

import com.intellij.platform.split.connection.network.turn.data.ChannelState
import org.ice4j.TransportAddress
import org.ice4j.message.Message

internal class ChannelBindRequest(
  private val turnClient: TurnClient,
  private val channelNumber: Char,
  private val peerAddress: TransportAddress,
) : suspend (Message) -> Message {
  override suspend fun invoke(message: Message): Message {
    // Gets the existing entry or creates one, so a first bind and a repeat bind both end active.
    turnClient.getOrPutChannelInfo(channelNumber, peerAddress).apply {
      state.set(ChannelState.ACTIVE)
      // Refreshes the expiry to count from now.
      updateChannelLifetimeFromNow()
    }

    return message
  }

}
