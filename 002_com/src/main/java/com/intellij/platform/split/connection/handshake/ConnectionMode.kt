package com.intellij.platform.split.connection.handshake

interface ConnectionMode
