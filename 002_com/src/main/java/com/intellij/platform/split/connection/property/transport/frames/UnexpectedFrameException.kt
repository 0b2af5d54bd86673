package com.intellij.platform.split.connection.property.transport.frames

class UnexpectedFrameException(expected: Class<*>, frame: ConnectionPeer) :
  Exception("Expected ${expected.simpleName} but received $frame")
