// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.impl.RdEndpoint

class QuickDocHostModel {
  val startQuickDocSession: RdEndpoint<SessionRequest, QuickDocSession?> = RdEndpoint()
  val calcHoverTooltip: RdEndpoint<SessionRequest, HoverTooltip?> = RdEndpoint()
}

val Solution.quickDocHostModel: QuickDocHostModel
  get() = getOrCreateExtension(QuickDocHostModel::class) { QuickDocHostModel() }
