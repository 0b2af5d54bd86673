package com.jetbrains.rdserver.lux.adapter

import com.jetbrains.rd.ide.model.LxDrawImageCommand
import com.jetbrains.rd.ide.model.LxDrawOperation
import com.jetbrains.rd.ide.model.LxPanel
import com.jetbrains.rdserver.lux.services.LuxHostConnection
import java.awt.Color
import java.awt.Font
import java.awt.FontMetrics
import java.awt.Graphics2D
import java.awt.GraphicsConfiguration
import java.awt.image.BufferedImage

class LuxGraphicsAdapter(val connection: LuxHostConnection, private val model: LxPanel) {
  var backBuffer: BufferedImage? = null
    private set

  private var graphicsConfiguration: GraphicsConfiguration? = null
  private var color: Color? = null
  private var background: Color? = null
  private var font: Font? = null
  private var drawOperations = 0

  fun createGraphics(): Graphics2D {
    val size = model.size.valueOrNull
    val buffer = backBuffer?.takeIf { size == null || (it.width == size.width && it.height == size.height) }
                 ?: BufferedImage(maxOf(size?.width ?: 1, 1), maxOf(size?.height ?: 1, 1), BufferedImage.TYPE_INT_ARGB)
    backBuffer = buffer
    drawOperations++
    return buffer.createGraphics().also { g ->
      color?.let { g.color = it }
      background?.let { g.background = it }
      font?.let { g.font = it }
    }
  }

  fun getFontMetrics(font: Font): FontMetrics? {
    val g = (backBuffer ?: BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB)).createGraphics()
    try {
      return g.getFontMetrics(font)
    }
    finally {
      g.dispose()
    }
  }

  fun setColor(c: Color) {
    color = c
  }

  fun setBackground(c: Color) {
    background = c
  }

  fun setFont(f: Font) {
    font = f
  }

  fun setGraphicsConfiguration(gc: GraphicsConfiguration) {
    graphicsConfiguration = gc
  }

  fun drawOperationsCollected(): Int = drawOperations

  fun clear() {
    drawOperations = 0
  }

  fun flush() {
    val buffer = backBuffer
    if (drawOperations > 0 && buffer != null) {
      val pixels = buffer.getRGB(0, 0, buffer.width, buffer.height, null, 0, buffer.width)
      model.graphics.operations.fire(LxDrawOperation(LxDrawImageCommand(buffer.width, buffer.height, pixels)))
    }
    clear()
  }

  fun dispose() {
    backBuffer = null
    clear()
  }
}
