/*
 * Suspends the caller for the delay value supplied by the tab icon holder.
 */
package com.jetbrains.thinclient.fileEditors

import kotlinx.coroutines.delay

internal suspend fun loadingSpinnerWaiting(tabIconHolder: ThinClientTabIconHolder) {
  val delayFromRegistry = with(tabIconHolder){
    getDelayFromRegistry()
  }
  // A zero or negative delay returns immediately without suspending.
  delay(delayFromRegistry)
}
