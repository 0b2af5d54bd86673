package com.intellij.platform.split.connection.session.lifecycle.errors

class TransportCreationException(message: String) : Exception(message)
