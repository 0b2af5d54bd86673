/*
 * Handshake step that carries a ConnectionSession as its delegate.
 */
package com.intellij.platform.split.connection.handshake

import com.intellij.platform.split.connection.session.lifecycle.ConnectionSession

class StateWrapper(val delegate: ConnectionSession) : HandshakeStep
