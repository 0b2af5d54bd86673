package com.intellij.platform.split.connection.session.lifecycle

import com.intellij.platform.split.connection.property.transport.frames.ConnectionPeer

internal suspend fun awaitTransportReady(session: ConnectionSession): ConnectionPeer = session.requireSender().receiveFrame()
