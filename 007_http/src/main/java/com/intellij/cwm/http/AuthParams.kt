package com.intellij.cwm.http

class AuthParams(override val serverUrl: String, val accessToken: String, val sessionId: String) : ConnectionSettings
