package com.intellij.platform.split.connection.o

enum class H {
  H;

  fun o(): String = name
}
