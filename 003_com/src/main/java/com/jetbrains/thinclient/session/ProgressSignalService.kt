/*
 * Holds one application-level Signal of ProgressEvent values. Callers get it through getInstance,
 * which resolves the service, then through getProgressSignal.
 */
package com.jetbrains.thinclient.session

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.Service.Level.APP
import com.intellij.openapi.components.service
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.thinclient.session.progress.ProgressEvent

@Service(APP)
public class ProgressSignalService {
  /**
   * Created once with the service, so getProgressSignal returns this same signal on every call.
   */
  private val progressSignal: Signal<ProgressEvent> = Signal()

  public fun getProgressSignal(): Signal<ProgressEvent> = progressSignal

  public companion object {
    @Suppress("NOTHING_TO_INLINE")
    public inline fun getInstance(): ProgressSignalService = service()
  }
}
