// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.impl.RdEndpoint
import com.jetbrains.rd.util.reactive.Signal

class FilterProviderModel {
  val navigate: Signal<FilterNavigationContext> = Signal()
  val applyFilter: RdEndpoint<FilterContext, List<FilterHighlighterModelBase>> = RdEndpoint()
}

val Solution.filterProviderModel: FilterProviderModel
  get() = getOrCreateExtension(FilterProviderModel::class) { FilterProviderModel() }
