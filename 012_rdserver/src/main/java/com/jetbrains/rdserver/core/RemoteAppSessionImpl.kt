package com.jetbrains.rdserver.core

import com.intellij.openapi.client.ClientAppSession

abstract class RemoteAppSessionImpl : ClientAppSession
