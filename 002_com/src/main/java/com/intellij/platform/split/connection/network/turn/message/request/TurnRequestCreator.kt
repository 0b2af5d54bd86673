package com.intellij.platform.split.connection.network.turn.message.request

import com.intellij.openapi.diagnostic.logger
import org.ice4j.message.Message
import org.ice4j.stack.TransactionID

object TurnRequestCreator {
  private val logger = logger<TurnRequestCreator>()

  fun create(name: String, factory: () -> Message): Message {
    val message = factory()
    message.transactionID = TransactionID.createNewTransactionID().bytes
    logger.debug("$name request created")
    return message
  }
}
