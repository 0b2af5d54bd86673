package com.intellij.cwm.http

import com.jetbrains.codeWithMe.model.CommandMessage
import com.jetbrains.codeWithMe.model.CommandResult
import com.jetbrains.codeWithMe.model.RequestMessage
import com.jetbrains.codeWithMe.model.ResponseMessage
import com.jetbrains.codeWithMe.model.TokenResponse
import com.jetbrains.codeWithMe.model.Transport

interface ClientSession {
  fun connect(transport: Transport, connectionClientId: String, connectedClientMoniker: String?, connectedUserSubject: String?)

  fun disconnect(transport: Transport, connectionTimeMs: Long, disconnectReason: String, connectionClientId: String,
                 disconnectedClientMoniker: String?, disconnectedUserSubject: String?)

  fun sendRequest(request: RequestMessage): ResponseMessage

  fun sendCommand(request: CommandMessage): CommandResult

  fun reconnect()

  fun exchangeToken(oneTimeToken: String): TokenResponse
}
