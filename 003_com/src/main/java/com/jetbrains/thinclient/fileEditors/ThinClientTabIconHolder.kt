package com.jetbrains.thinclient.fileEditors

internal class ThinClientTabIconHolder(private val delayMs: Long) {
  @Volatile
  var loadingSpinner: Boolean = false
    private set

  fun getDelayFromRegistry(): Long = delayMs

  fun setLoadingSpinner() {
    loadingSpinner = true
  }
}
