package com.jetbrains.rdserver.lux.awt.graphics

import java.awt.GraphicsConfiguration

abstract class LuxGraphicsConfiguration : GraphicsConfiguration()
