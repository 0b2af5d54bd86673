package com.intellij.platform.split.connection.network.turn.attribute

import com.intellij.platform.split.connection.network.turn.TurnError
import org.ice4j.attribute.Attribute
import org.ice4j.attribute.XorMappedAddressAttribute
import org.ice4j.message.Message
import java.net.InetSocketAddress

object TurnAttributeCollector {
  fun getMappedAddress(message: Message): InetSocketAddress {
    val attribute = message.getAttribute(Attribute.XOR_MAPPED_ADDRESS) as? XorMappedAddressAttribute
                    ?: throw TurnError("No mapped address in $message")
    return attribute.getAddress(message.transactionID)
  }
}
