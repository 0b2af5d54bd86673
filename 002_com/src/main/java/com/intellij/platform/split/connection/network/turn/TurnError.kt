package com.intellij.platform.split.connection.network.turn

class TurnError(message: String) : Exception(message)
