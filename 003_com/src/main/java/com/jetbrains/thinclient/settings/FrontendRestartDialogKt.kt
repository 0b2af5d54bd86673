package com.jetbrains.thinclient.settings

import com.intellij.openapi.diagnostic.Logger

internal val logger: Logger = Logger.getInstance(FrontendRestartDialog::class.java)
