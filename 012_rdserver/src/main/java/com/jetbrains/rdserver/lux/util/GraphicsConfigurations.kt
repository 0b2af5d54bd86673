package com.jetbrains.rdserver.lux.util

import com.jetbrains.rd.ide.model.LxGraphicsConfiguration
import com.jetbrains.rdserver.lux.awt.graphics.LuxModelGraphicsConfiguration
import java.awt.GraphicsConfiguration

fun fromModel(model: LxGraphicsConfiguration): GraphicsConfiguration? = LuxModelGraphicsConfiguration(model)
