package com.intellij.ide.C

object j {
  @Volatile
  private var counter: Int = 0

  @JvmStatic
  fun d(): Int = counter

  @JvmStatic
  fun o(value: Int) {
    counter = value
  }
}
