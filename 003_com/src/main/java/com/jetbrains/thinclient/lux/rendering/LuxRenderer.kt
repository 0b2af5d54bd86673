package com.jetbrains.thinclient.lux.rendering

import com.jetbrains.rd.ide.model.LxGraphics
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.thinclient.lux.swing.LuxFrontendPanel
import java.awt.Graphics2D
import java.awt.image.BufferedImage
import java.util.concurrent.CopyOnWriteArrayList

class LuxRenderer(private val lifetime: Lifetime, private val panel: LuxFrontendPanel, private val graphics: LxGraphics) {
  val listeners: MutableList<LuxRendererListener> = CopyOnWriteArrayList()

  @Volatile
  private var buffer: BufferedImage? = null

  val bitmapSizeInBytes: Long
    get() = buffer?.let { it.width.toLong() * it.height * 4 } ?: 0L

  fun updateRenderer() {
    if (!lifetime.isAlive || panel.width <= 0 || panel.height <= 0) return
    val current = buffer
    if (current == null || current.width != panel.width || current.height != panel.height) {
      buffer = BufferedImage(panel.width, panel.height, BufferedImage.TYPE_INT_ARGB)
    }
  }

  fun draw(g: Graphics2D) {
    buffer?.let { g.drawImage(it, 0, 0, null) }
  }
}
