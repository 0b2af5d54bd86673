// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.reactive.ViewableMap

data class LxPoint(val x: Int, val y: Int)

data class LxSize(val width: Int, val height: Int)

data class LxRectangle(val x: Int, val y: Int, val width: Int, val height: Int)

data class LxCursor(val type: Int)

data class LxGraphicsConfiguration(val scale: Double, val bounds: LxRectangle)

enum class LuxLayoutSource { Frontend, Backend }

class LxGraphics {
  val operations: Signal<LxDrawOperation> = Signal()
}

open class LxLocalComponent(val location: String) {
  val bounds: OptProperty<LxRectangle> = OptProperty()
  val visible: OptProperty<Boolean> = OptProperty()
}

open class LxPanel(val rdid: RdId, val layoutSource: LuxLayoutSource) {
  val graphics: LxGraphics = LxGraphics()
  val visible: OptProperty<Boolean> = OptProperty()
  val position: OptProperty<LxPoint> = OptProperty()
  val location: OptProperty<LxPoint> = OptProperty()
  val size: OptProperty<LxSize> = OptProperty()
  val minimumSize: OptProperty<LxSize> = OptProperty()
  val maximumSize: OptProperty<LxSize> = OptProperty()
  val preferredSize: OptProperty<LxSize> = OptProperty()
  val cursor: OptProperty<LxCursor> = OptProperty()
  val graphicsConfiguration: OptProperty<LxGraphicsConfiguration> = OptProperty()
  val localComponents: ViewableMap<LxLocalComponentId, LxLocalComponent> = ViewableMap()
  val events: Signal<LxEvent> = Signal()
  val unprocessedKeyEvents: Signal<LxKeyEvent> = Signal()
  val requestRepaint: RdCall<Unit, Unit> = RdCall()
}

class LxWindow(rdid: RdId, layoutSource: LuxLayoutSource) : LxPanel(rdid, layoutSource)
