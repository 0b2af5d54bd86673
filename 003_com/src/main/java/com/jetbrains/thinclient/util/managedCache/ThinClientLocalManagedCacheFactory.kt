package com.jetbrains.thinclient.util.managedCache

internal object ThinClientLocalManagedCacheFactory {
  @Volatile
  private var guard: Int = 0

  fun readGuard(): Int = guard

  fun writeGuard(value: Int) {
    guard = value
  }
}
