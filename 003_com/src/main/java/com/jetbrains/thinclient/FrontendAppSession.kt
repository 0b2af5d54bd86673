package com.jetbrains.thinclient

import com.intellij.openapi.client.ClientAppSession

@Volatile
var frontendAppSessionOrNull: ClientAppSession? = null
