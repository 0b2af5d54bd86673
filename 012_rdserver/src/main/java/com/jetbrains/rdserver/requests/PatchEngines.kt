package com.jetbrains.rdserver.requests

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.requests.PatchEngine

fun ClientAppSession.getEngine(): PatchEngine = getService(PatchEngine::class.java)
