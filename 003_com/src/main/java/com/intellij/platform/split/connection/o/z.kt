package com.intellij.platform.split.connection.o

class z {
  class Switch {
    @Volatile
    var enabled: Boolean = true
      private set

    fun o(value: Boolean) {
      enabled = value
    }
  }

  private val switch = Switch()

  fun C(): Switch = switch

  companion object {
    @JvmField
    val d: z = z()
  }
}
