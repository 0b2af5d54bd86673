package com.jetbrains.thinclient.projectView

import com.intellij.openapi.diagnostic.Logger

internal val LOG: Logger = Logger.getInstance(ThinClientProjectViewPane::class.java)
