package com.jetbrains.thinclient.unattendedHost

import com.jetbrains.rd.ide.model.LxGraphicsConfiguration
import com.jetbrains.rd.ide.model.LxRectangle
import java.awt.GraphicsConfiguration

fun GraphicsConfiguration.toModel(): LxGraphicsConfiguration =
  LxGraphicsConfiguration(defaultTransform.scaleX, bounds.let { LxRectangle(it.x, it.y, it.width, it.height) })
