// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.patchEngine

import kotlin.coroutines.CoroutineContext

fun CoroutineContext.getPatchEngineSynchronizationData(): PatchEngineSynchronizationData? = this[PatchEngineSynchronizationData]
