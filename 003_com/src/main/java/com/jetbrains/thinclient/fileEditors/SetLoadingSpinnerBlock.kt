/*
 * Delegates to the holder's setLoadingSpinner; adds no suspension of its own.
 */
package com.jetbrains.thinclient.fileEditors

internal suspend fun setLoadingSpinnerBlock(
  tabIconHolder: ThinClientTabIconHolder
) {
  tabIconHolder.setLoadingSpinner()
}
