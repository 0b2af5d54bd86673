/*
 * Looks up runtime info for one slot, asks the session manager to release it under the given tag,
 * and frees the slot from the release callback.
 */
package com.jetbrains.thinclient.session2

import com.jetbrains.thinclient.session.RuntimeInfo
import kotlinx.coroutines.CoroutineScope

class SlotReleaseJob(private val manager: SessionManager, private val slot: Int, private val tag: String) {
    suspend fun run(scope: CoroutineScope) {
        val info: RuntimeInfo = manager.runtimeInfo(slot)
        manager.release(info, tag) {
            manager.freeSlot(slot)
        }
    }
}
