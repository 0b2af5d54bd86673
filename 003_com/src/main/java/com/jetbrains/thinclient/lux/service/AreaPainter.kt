package com.jetbrains.thinclient.lux.service

import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.util.registry.RegistryValue
import com.intellij.ui.JBColor
import com.intellij.util.containers.JBIterable
import com.intellij.util.ui.UIUtil
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.ui.bindable.views.utils.BeControlsAccessibleJPanel
import com.jetbrains.thinclient.lux.swing.LuxFrontendPanel
import java.awt.Color
import java.awt.Component
import java.awt.Graphics2D
import java.awt.Rectangle
import java.awt.geom.Area
import java.awt.geom.GeneralPath
import javax.swing.JComponent
import javax.swing.JList
import javax.swing.JTable
import javax.swing.JTree
import javax.swing.ListCellRenderer
import javax.swing.SwingUtilities

/**
 * Collects the areas covered by BE controls and Lux controls on [drawComponent] and paints them with [g].
 * Components that paint their content with cell renderers (trees, tables, lists) are inspected row by row.
 */
internal class AreaPainter(val drawComponent: Component, val g: Graphics2D) {
  // area covered by BE controls
  private val beControlShape = Area()

  // area covered by Lux controls
  private val luxControlShape = Area()

  // outlines of Lux controls nested in BE controls, drawn on top of the filled areas
  private val beControlLine = GeneralPath()

  /**
   * Adds the visible bounds of [component] to the area of its kind, taking into account
   * the first BE or Lux control found in [parents] after the first element.
   */
  fun handleComponent(component: JComponent, parents: JBIterable<Component>) {
    val nestedVisibleParent = parents.skip(1)
      .find { isLuxControl(it) || isBeControl(it) }
    val prevIsBeControl = isBeControl(component)
    val prevIsLuxControl = isLuxControl(component)
    val curIsBeControl = isBeControl(nestedVisibleParent)
    val curIsLuxControl = isLuxControl(nestedVisibleParent)

    // a control nested in a control of the same kind adds nothing
    if (prevIsBeControl && curIsBeControl) return
    if (prevIsLuxControl && curIsLuxControl) return

    if (prevIsBeControl) {
      val bounds = visibleBounds(component, drawComponent)
      beControlShape.add(Area(bounds))
      if (curIsLuxControl) luxControlShape.subtract(Area(bounds))
      return
    }

    if (prevIsLuxControl) {
      val bounds = visibleBounds(component, drawComponent)
      luxControlShape.add(Area(bounds))
      if (curIsBeControl) {
        beControlLine.append(bounds, false)
        beControlShape.subtract(Area(bounds))
      }
      return
    }

    // a plain component inside a Lux control is cut out of both areas
    if (curIsLuxControl) {
      val bounds = visibleBounds(component, drawComponent)
      luxControlShape.subtract(Area(bounds))
      beControlShape.subtract(Area(bounds))
      return
    }

    if (!curIsBeControl) handleRenderersIfNeeded(component)
  }

  /**
   * For a [JTree], [JTable] or [JList], passes the renderer of each row (or cell) to [handleRenderer].
   * Unless precise highlighting is switched on in the registry, only the first row is handled.
   */
  fun handleRenderersIfNeeded(component: JComponent) {
    val preciseHighlighting = Registry.get(decodeString(-2064958954, 2064959458, 63129494260167L.toInt())).asBoolean()

    when {
      component is JTree -> {
        for (row in 0 until component.rowCount) {
          val nodeValue = component.getPathForRow(row).lastPathComponent
          val renderer = component.cellRenderer.getTreeCellRendererComponent(
            component, nodeValue, false, false, true, row, false
          )

          renderer.bounds = component.getRowBounds(row)
          handleRenderer(component, renderer, nodeValue, preciseHighlighting)

          if (!preciseHighlighting) return
        }
      }

      component is JTable -> {
        for (row in 0 until component.rowCount) {
          for (col in 0 until component.columnCount) {
            val nodeValue = component.getValueAt(row, col)
            val renderer = component.getCellRenderer(row, col)
              .getTableCellRendererComponent(component, nodeValue, false, false, row, col)

            renderer.bounds = component.getCellRect(row, col, false)
            handleRenderer(component, renderer, nodeValue, preciseHighlighting)
          }

          if (!preciseHighlighting) return
        }
      }

      component is JList<*> -> {
        for (i in 0 until component.model.size) {
          val nodeValue = component.model.getElementAt(i)
          @Suppress("UNCHECKED_CAST")
          val renderer = (component.cellRenderer as ListCellRenderer<Any?>).getListCellRendererComponent(
            component as JList<Any?>, nodeValue, i, false, false
          )

          renderer.bounds = component.getCellBounds(i, i)
          handleRenderer(component, renderer, nodeValue, preciseHighlighting)

          if (!preciseHighlighting) break
        }
      }

    }

  }

  /**
   * [rendererComponent] is a cell renderer component that is not part of the hierarchy; its bounds are set to the cell.
   *
   * With [preciseHighlighting], and unless [nodeValue] is a [BeControl], every visible BE or Lux control inside
   * [rendererComponent] is marked on its own. Otherwise the whole visible [component] is marked by the kind
   * of the first such control or of [nodeValue].
   */
  fun handleRenderer(component: JComponent, rendererComponent: Component, nodeValue: Any?, preciseHighlighting: Boolean) {
    val componentsToMark = UIUtil.uiTraverser(rendererComponent)
      .preOrderDfsTraversal()
      .filter { it.isVisible }
      .filter { isLuxControl(it) || isBeControl(it) }

    if (preciseHighlighting && !isBeControlData(nodeValue)) {
      UIUtil.layoutRecursively(rendererComponent)
      val renderArea = rendererComponent.bounds.intersection(component.visibleRect)
      if (renderArea.isEmpty) return

      for (cc in componentsToMark) {
        val isBE = isBeControl(cc)
        val destArea = when {
          isBE -> beControlShape
          isLuxControl(cc) -> luxControlShape
          else -> continue
        }

        // bounds inside the cell, then moved to the cell position and into drawComponent coordinates
        var ccConverted = SwingUtilities.getLocalBounds(cc)
        ccConverted = SwingUtilities.convertRectangle(cc, ccConverted, rendererComponent)
        ccConverted = ccConverted.intersection(Rectangle(0, 0, rendererComponent.width, rendererComponent.height))
        if (ccConverted.isEmpty) continue
        ccConverted.x += rendererComponent.x
        ccConverted.y += rendererComponent.y
        ccConverted = SwingUtilities.convertRectangle(component, ccConverted, drawComponent)

        destArea.add(Area(ccConverted))
      }
      return
    }

    val componentInItem = visibleBounds(component, drawComponent)
    val searchNestedNotRendered = componentsToMark.first()
    when {
      isBeControl(searchNestedNotRendered) || isBeControlData(nodeValue) -> beControlShape.add(Area(componentInItem))
      isLuxControl(searchNestedNotRendered) -> luxControlShape.add(Area(componentInItem))
    }
  }

  /**
   * Visible part of [component] in [drawComponent] coordinates.
   */
  private fun visibleBounds(component: JComponent, drawComponent: Component): Rectangle =
    component.visibleRect.let { SwingUtilities.convertRectangle(component, it, drawComponent) }

  /**
   * Fills the collected areas and draws the outlines on top of them.
   */
  fun paint() {
    val luxControlColor = getColor(
      Registry.get(decodeString(220626024, 220604164, 68083600969652L.toInt())),
      Registry.get(decodeString(220626027, -220615697, 68083600969652L.toInt()))
    )

    val beControlColor = getColor(
      Registry.get(decodeString(220626026, 220613002, 68083600969652L.toInt())),
      Registry.get(decodeString(220626029, 220601454, 68083600969652L.toInt()))
    )
    if (!luxControlShape.isEmpty) {
      g.color = luxControlColor
      g.fill(luxControlShape)
    }
    if (!beControlShape.isEmpty) {
      g.color = beControlColor
      g.fill(beControlShape)
    }
    // we want line to be painted in higher opacity
    g.color = UIUtil.toAlpha(beControlColor, 255)
    g.draw(beControlLine)
  }

  private fun isBeControl(component: Component?): Boolean {
    return when {
      component is JComponent && component.getClientProperty(decodeString(-646170650, -646164985, 5764492264510L.toInt())) != null -> true
      component is BeControlsAccessibleJPanel -> true
      else -> false
    }
  }

  private fun isLuxControl(component: Component?): Boolean {
    return component is LuxFrontendPanel
  }

  private fun isBeControlData(data: Any?): Boolean {
    return data is BeControl
  }

  private fun getColor(color: RegistryValue, alpha: RegistryValue): Color {
    return UIUtil.toAlpha(color.asColor(JBColor.MAGENTA)!!, alpha.asInteger())
  }

  companion object {
    // per-character masks of the packed string table
    private val SEGMENT_MASKS = intArrayOf(35, 104, 116, 53, 17, 108, 84)

    // key offsets chosen by the first character of an encoded string
    private val DECODE_OFFSETS = intArrayOf(
      14, 110, 131, 130, 27, 47, 62, 164, 201, 209,
      112, 0, 229, 145, 240, 19, 123, 57, 49, 3,
      244, 58, 34, 85, 83, 206, 39, 122, 249, 155,
      160, 245, 106, 1, 98, 50, 70, 147, 96, 89,
      238, 82, 99, 81, 168, 52, 217, 170, 219, 235,
      77, 11, 117, 73, 6, 108, 224, 154, 148, 48,
      33, 10, 198, 232, 28, 165, 194, 36, 192, 68,
      227, 86, 162, 66, 4, 126, 183, 21, 139, 51,
      143, 132, 193, 188, 214, 186, 242, 18, 37, 243,
      15, 120, 223, 146, 179, 104, 189, 100, 138, 142,
      56, 216, 167, 233, 43, 234, 84, 40, 149, 141,
      93, 237, 184, 250, 254, 30, 161, 144, 175, 127,
      46, 45, 185, 251, 59, 172, 116, 230, 29, 225,
      195, 78, 157, 150, 174, 202, 79, 212, 23, 246,
      207, 69, 248, 253, 182, 113, 215, 94, 61, 64,
      241, 200, 221, 118, 13, 44, 87, 228, 97, 213,
      203, 5, 63, 115, 204, 140, 31, 88, 35, 226,
      76, 171, 176, 91, 252, 152, 65, 121, 38, 92,
      173, 239, 190, 7, 128, 90, 20, 135, 109, 103,
      151, 114, 156, 111, 95, 129, 72, 137, 75, 8,
      166, 178, 210, 169, 197, 74, 196, 24, 9, 17,
      105, 205, 25, 158, 107, 181, 199, 247, 12, 60,
      187, 41, 16, 180, 32, 222, 159, 255, 101, 191,
      42, 211, 53, 134, 80, 71, 208, 231, 119, 67,
      153, 133, 2, 136, 163, 102, 124, 125, 177, 218,
      236, 54, 22, 220, 26, 55
    )

    private val encodedStrings: Array<String?> = arrayOfNulls<String>(15).also {
      val count = unpackSegment("", 13, 8, it, 0)
      unpackSegment("", 17, 50, it, count)
    }

    // strings decoded so far, filled on first use
    private val decodedStrings = arrayOfNulls<String>(15)

    /**
     * Splits [data] into length-prefixed chunks (the first chunk has [firstLength] characters),
     * unmasks each one with [key] and stores it into [into] starting at [start]. Returns the next free index.
     */
    private fun unpackSegment(data: String, firstLength: Int, key: Int, into: Array<String?>, start: Int): Int {
      var count = start
      var length = firstLength
      var pos = -1
      do {
        pos++
        val chars = data.substring(pos, pos + length).toCharArray()
        var idx = 0
        do {
          chars[idx] = (chars[idx].code xor (key xor SEGMENT_MASKS[idx % 7])).toChar()
          idx++
        } while (idx < chars.size)
        into[count++] = String(chars).intern()
        pos += length
        if (pos < data.length) length = data[pos].code
      } while (pos < data.length)
      return count
    }

    private fun decodeString(index: Int, salt: Int, seed: Int): String {
      val slot = (index xor seed xor 0xffffb3d5.toInt()) and 0xffff
      decodedStrings[slot]?.let { return it }

      val chars = encodedStrings[slot]!!.toCharArray()
      val offset = DECODE_OFFSETS[chars[0].code and 0xff]
      val mixed = salt xor seed
      var evenKey = (mixed and 0xff) - offset
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - offset
      if (oddKey < 0) oddKey += 256
      for (idx in chars.indices) {
        if (idx % 2 == 0) {
          chars[idx] = (chars[idx].code xor evenKey).toChar()
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[idx].code) and 0xff
        } else {
          chars[idx] = (chars[idx].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[idx].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      decodedStrings[slot] = decoded
      return decoded
    }
  }
}
