package com.jetbrains.thinclient.lux.holders

import com.jetbrains.thinclient.lux.adapter.LuxFrontendPanelAdapter

class LuxFrontendComponentHolder(val panel: LuxFrontendPanelAdapter)
