package com.intellij.platform.split.connection.reconnect

class ReconnectionPolicy
