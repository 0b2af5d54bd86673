package com.jetbrains.rdserver.ui.converters

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.util.lifetime.Lifetime
import java.awt.Component

fun Component.toBeModel(trackOptions: TrackOptions, lifetime: Lifetime): BeControl = BeControl()
