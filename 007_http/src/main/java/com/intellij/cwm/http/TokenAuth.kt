package com.intellij.cwm.http

class TokenAuth(override val serverUrl: String) : ConnectionSettings
