// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.impl.RdEndpoint
import java.util.WeakHashMap

class QuickDocHostModel {
  val startQuickDocSession: RdEndpoint<SessionRequest, QuickDocSession?> = RdEndpoint()
  val calcHoverTooltip: RdEndpoint<SessionRequest, HoverTooltip?> = RdEndpoint()
}

private val quickDocModels = WeakHashMap<Solution, QuickDocHostModel>()

val Solution.quickDocHostModel: QuickDocHostModel
  get() = synchronized(quickDocModels) { quickDocModels.getOrPut(this) { QuickDocHostModel() } }
