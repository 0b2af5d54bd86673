package com.jetbrains.thinclient.session

import com.jetbrains.thinclient.connection.Connectable
import com.jetbrains.thinclient.connection.ThinClientConnector
import com.jetbrains.thinclient.link.ConnectionFlowArguments

object ConnectionFactory {
  fun createConnectable(arguments: ConnectionFlowArguments): Connectable = ThinClientConnector(arguments)
}
