package com.jetbrains.rdserver.ports

sealed class Port

data class NumberedPort(val port: Int) : Port() {
  override fun toString(): String = port.toString()
}

object PortDefaults {
  @JvmField
  val PORT: Port = NumberedPort(5990)
}
