package com.intellij.platform.split.connection.shutdown

import com.intellij.openapi.diagnostic.Logger

internal val logger: Logger = Logger.getInstance(BufferedWriteChannel::class.java)
