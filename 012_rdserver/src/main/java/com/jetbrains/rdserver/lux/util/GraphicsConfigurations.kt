package com.jetbrains.rdserver.lux.util

import com.jetbrains.rd.ide.model.LxGraphicsConfiguration
import java.awt.GraphicsConfiguration

fun fromModel(model: LxGraphicsConfiguration): GraphicsConfiguration? = null
