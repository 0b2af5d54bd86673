package com.intellij.platform.split.connection.o

class S(private val settings: Map<String, String>) {
  fun o(): Boolean = settings[LICENSED].toBoolean()

  fun E(): String = settings[SESSION_ID].orEmpty()

  private companion object {
    const val LICENSED = "licensed"
    const val SESSION_ID = "sessionId"
  }
}
