package com.intellij.platform.split.connection.network.turn.message.request

import com.intellij.openapi.diagnostic.logger
import org.ice4j.message.Message
import org.ice4j.stack.TransactionID

object TurnRequestCreator {
  private val logger = logger<TurnRequestCreator>()

  fun create(name: String, factory: (transactionId: ByteArray) -> Message): Message {
    val transactionId = TransactionID.createNewTransactionID().bytes
    val message = factory(transactionId)
    message.transactionID = transactionId
    logger.debug("$name request created")
    return message
  }
}
