/*
 * Holds an app-wide, one-shot ready flag as a CompletableDeferred. Both markReady and signalReady
 * complete it, and callers await it through a read-only Deferred view.
 */
package com.jetbrains.thinclient.session

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.Service.Level.APP
import com.intellij.openapi.components.service
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

@Service(APP)
public class ReadyStatusService {
  private val readyDeferred: CompletableDeferred<Unit> = CompletableDeferred()

  /**
   * Typed as Deferred so that callers can await it but cannot complete it.
   */
  private val readyView: Deferred<Unit> = readyDeferred

  public fun getReadyDeferred(): Deferred<Unit> = readyView

  /**
   * Only the first completion from either method counts. Later calls return false inside complete
   * and change nothing.
   */
  public fun markReady() {
    readyDeferred.complete(Unit)
  }

  public fun signalReady() {
    readyDeferred.complete(Unit)
  }

  public companion object {
    @Suppress("NOTHING_TO_INLINE")
    public inline fun getInstance(): ReadyStatusService = service()
  }
}
