package com.intellij.cwm.http

interface ConnectionSettings {
  val serverUrl: String
}
