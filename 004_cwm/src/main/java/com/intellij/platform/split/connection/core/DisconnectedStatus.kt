package com.intellij.platform.split.connection.core

class DisconnectedStatus
