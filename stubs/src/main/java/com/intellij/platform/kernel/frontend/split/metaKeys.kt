// Stand-in for the host IDE platform.
package com.intellij.platform.kernel.frontend.split

const val CAUSALITY_META_KEY: String = "causality.clock"
const val META_KEY_PATCH_ENGINE_SYNC_DATA: String = "patchEngine.syncData"
