/*
 * Cancels the given job and returns at once, without awaiting its completion.
 */
package com.jetbrains.thinclient.fileEditors

import kotlinx.coroutines.Job

internal suspend fun CancelLoadingSpinnerWaiting(
  spinnerWaitingJob: Job
) {
  spinnerWaitingJob.cancel()
}
