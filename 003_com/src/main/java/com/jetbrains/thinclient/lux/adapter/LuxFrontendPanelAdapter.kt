/*
 * Connects a Swing LuxFrontendPanel to its LxPanel rd model in both directions. In init, model
 * properties (minimum, maximum and preferred size, cursor, local components, graphics
 * configuration) are advised and applied to the panel. Panel state (visibility, screen position,
 * size, graphics configuration) is pushed into the model. Every value that crosses in either
 * direction is also reported to signalListeners under a name. Size pushes after the first go
 * through a MergingUpdateQueue, and painting is delegated to a LuxRenderer that is refreshed when
 * the panel shows, becomes visible or changes graphics configuration.
 */
package com.jetbrains.thinclient.lux.adapter

import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.trace
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.util.registry.RegistryValue
import com.intellij.openapi.util.registry.RegistryValueListener
import com.intellij.platform.split.connection.impl.statistics.entity.EntityStatistics
import com.intellij.platform.split.connection.impl.wire.WireStatsMode
import com.intellij.ui.ScreenUtil
import com.intellij.util.ui.UIUtil
import com.intellij.util.ui.update.MergingUpdateQueue
import com.intellij.util.ui.update.Update
import com.jetbrains.rd.framework.impl.startAndAdviseSuccess
import com.jetbrains.rd.ide.model.LuxLayoutSource
import com.jetbrains.rd.ide.model.LxLocalComponent
import com.jetbrains.rd.ide.model.LxPanel
import com.jetbrains.rd.ide.model.LxWindow
import com.jetbrains.rd.platform.codeWithMe.lux.fromLx
import com.jetbrains.rd.platform.codeWithMe.lux.toLx
import com.jetbrains.rd.util.addUnique
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.valueOrDefault
import com.jetbrains.thinclient.lux.LuxClientService
import com.jetbrains.thinclient.lux.local.LuxFrontendLocalComponentBinder
import com.jetbrains.thinclient.lux.rendering.LuxRenderer
import com.jetbrains.thinclient.lux.rendering.LuxRendererListener
import com.jetbrains.thinclient.lux.swing.LuxFrontendPanel
import com.jetbrains.thinclient.ui.addDisplayChangeListener
import com.jetbrains.thinclient.unattendedHost.toModel
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.GraphicsConfiguration
import java.awt.event.HierarchyEvent
import javax.swing.SwingUtilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Everything this adapter subscribes to is scoped to lifetime: property advises, the registry
 * listener via a nested disposable, the queued EDT coroutines and the local components added to
 * the panel.
 */
class LuxFrontendPanelAdapter(
  private val lifetime: Lifetime,
  private val panel: LuxFrontendPanel,
  private val model: LxPanel,
) {
  private val logger = Logger.getInstance(javaClass)
  /**
   * Its category is the string decryptString returns followed by the class name. When its trace
   * level is on, setVisible, updatePositionForModel, doUpdateSizeForModel and forceHostToRepaint
   * log a fresh Throwable, which records the call stack of each push to the model.
   */
  private val paranoidLogger = Logger.getInstance(
    decryptString(977520060 - (-15616).toChar().code, -977520060 - -(-25221).toChar().code, 107078807141341L.toInt()) + javaClass.name)

  /**
   * Resolved on every access rather than stored, so each use asks LuxClientService.getInstance()
   * again.
   */
  private val clientService: LuxClientService
    get() = LuxClientService.getInstance()

  /**
   * Read live in updateSizeForModel, where a value of 0 bypasses the queue. Its changes are copied
   * into resizingQueue by the listener registered in init.
   */
  private val resizingTimespan = Registry.get(
    decryptString(977520060 - (-15618).toChar().code, 977520060 - (-20676).toChar().code, 107078807141341L.toInt()))
  /**
   * The merging span starts from the registry value at construction time; later changes arrive
   * through the listener in init.
   */
  private val resizingQueue = MergingUpdateQueue(
    decryptString(977520060 - (-15619).toChar().code, -977520060 - -(-23070).toChar().code, 107078807141341L.toInt()),
    resizingTimespan.asInteger(), true, MergingUpdateQueue.ANY_COMPONENT)

  /**
   * Draws model.graphics onto panel and is torn down with the same lifetime as the adapter.
   */
  private val renderer = LuxRenderer(lifetime, panel, model.graphics)

  /**
   * Plain list iterated directly by the two notify methods, so listeners are called in the order
   * they were added, on whatever thread delivered the signal.
   */
  val signalListeners: MutableList<LuxFrontendPanel.LuxComponentSignalListener> = ArrayList()

  /**
   * Statistics of transferred data. Collected only if enabled.
   */
  var statisticsData: EntityStatistics? = null
    private set

  /**
   * Used for values flowing from the model into the panel, such as sizes, cursor, local
   * components, their bounds and their visibility.
   */
  private fun notifyListenersReceived(name: String, value: Any?) {
    for (listener in signalListeners) {
      listener.signalReceived(name, value)
    }
  }

  /**
   * Used for values this adapter writes to the model, such as visibility, position, size and
   * repaint requests.
   */
  private fun notifyListenersSent(name: String, value: Any?) {
    for (listener in signalListeners) {
      listener.signalSent(name, value)
    }
  }

  /**
   * The listener stays registered only until the given lifetime terminates.
   */
  fun addRendererListener(lifetime: Lifetime, listener: LuxRendererListener) {
    renderer.listeners.addUnique(lifetime, listener)
  }

  /**
   * The trace and the received notification happen before any binder is looked up. If no
   * LuxFrontendLocalComponentBinder extension accepts lcModel, the method returns early and the
   * model element is left unbound. Otherwise the bound Swing component follows the model's bounds
   * and visibility for as long as lifetime lasts.
   */
  private fun bindLocalComponent(lifetime: Lifetime, lcModel: LxLocalComponent) {
    val seed = 41071775850081L.toInt()
    logger.trace {
      decryptString(-996394140 - 5205, -996394140 - 8043, seed) + lcModel::class.simpleName +
      decryptString(-996394140 - 5212, 996394140 + 5058, seed) + model.location
    }

    notifyListenersReceived(decryptString(-996394140 - 5211, 996394140 + 11130, seed), lcModel)

    // When several extensions accept the model, extension-list order decides, because firstOrNull
    // takes the earliest match.
    val binder = LuxFrontendLocalComponentBinder.EP_NAME.extensionList.firstOrNull { binder -> binder.accept(lcModel) } ?: return
    val localComponent = binder.bind(lifetime, lcModel, panel)
    lcModel.bounds.advise(lifetime) { bounds ->
      val boundsSeed = 78232119257582L.toInt()
      logger.trace {
        decryptString(-710006190 + -(-26194).toChar().code, 710006190 + 28047, boundsSeed) + bounds +
        decryptString(-710006190 + -(-26185).toChar().code, -710006190 - 19906, boundsSeed) + lcModel.location
      }
      notifyListenersReceived(
        decryptString(-710006190 + -(-26217).toChar().code, 710006190 + 31683, boundsSeed) + lcModel.location +
        decryptString(-710006190 + -(-26216).toChar().code, -710006190 - 16038, boundsSeed), bounds)
      // The bounds are converted from the rd type and then revalidated, so the panel lays out
      // again with the new rectangle.
      localComponent.bounds = bounds.fromLx()
      localComponent.revalidate()
    }
    lcModel.visible.advise(lifetime) { v ->
      val visibleSeed = 109217612914611L.toInt()
      logger.trace {
        decryptString(889572090 - 25622, 889572090 - (-28334).toChar().code, visibleSeed) + v +
        decryptString(889572090 - 25652, 889572090 - (-24531).toChar().code, visibleSeed) + lcModel.location
      }
      notifyListenersReceived(
        decryptString(889572090 - 25621, 889572090 - (-30203).toChar().code, visibleSeed) + lcModel.location +
        decryptString(889572090 - 25624, -889572090 - -31193, visibleSeed), v)
      localComponent.isVisible = v
    }

    // The component is added only if lifetime is still alive. The removal is registered to run
    // when that lifetime ends, which for elements of localComponents happens when the element is
    // removed or the adapter's lifetime ends.
    lifetime.bracketIfAlive({
                              panel.add(localComponent)
                            }, {
                              panel.remove(localComponent)
                            })
  }

  /**
   * Returns false while the model's visible property has no value yet, so an unset model counts as
   * hidden.
   */
  val isVisible: Boolean get() = model.visible.valueOrDefault(false)

  /**
   * Writes the value to the model without comparing it to the current value, so repeated calls
   * send repeated updates. Only becoming visible refreshes the renderer, and that happens before
   * model.visible is set; hiding leaves the renderer as it is.
   */
  fun setVisible(v: Boolean) {
    val seed = 71432657935811L.toInt()
    logger.trace {
      decryptString(-1238087220 + -(-23260).toChar().code, -1238087220 + -(-18016).toChar().code, seed) + model.visible.valueOrNull +
      decryptString(-1238087220 + -(-23261).toChar().code, 1238087220 + 31683, seed) + v +
      decryptString(-1238087220 + -(-23274).toChar().code, -1238087220 - 24847, seed) + model.location
    }
    if (paranoidLogger.isTraceEnabled) paranoidLogger.trace(Throwable())
    notifyListenersSent(decryptString(-1238087220 + -(-23275).toChar().code, 1238087220 + (-20722).toChar().code, seed), v)
    if (v) updateRenderer()
    model.visible.set(v)
  }

  /**
   * The require fails with IllegalArgumentException when wireStats is null, because mode is then
   * null, or when the mode is not PerEntity. The later !! is reached only after that check passed.
   */
  fun enableStatisticsGathering() {
    val mode = clientService.wireStats?.statisticsMode()
    require(mode == WireStatsMode.PerEntity) {
      decryptString(-1236252240 + -(-14720).toChar().code, -1236252240 + -(-18192).toChar().code, 125965859535431L.toInt())
    }
    statisticsData = clientService.wireStats!!.entityStatistics(model.rdid)
  }

  /**
   * Component.locationOnScreen needs the panel to be showing on screen, so call this only for a
   * displayed panel. The position is sent every time, even when it equals the value already in the
   * model.
   */
  fun updatePositionForModel() {
    val seed = 34810147871169L.toInt()
    val position = panel.locationOnScreen
    notifyListenersSent(decryptString(-562028160 + -(-32567).toChar().code, -562028160 - 17954, seed), position.toLx())
    logger.trace {
      decryptString(-562028160 + -(-32560).toChar().code, 562028160 + (-24227).toChar().code, seed) + model.position.valueOrNull +
      decryptString(-562028160 + -(-32561).toChar().code, 562028160 + 10347, seed) + position.toLx() +
      decryptString(-562028160 + -(-32564).toChar().code, -562028160 - 13505, seed) + model.location
    }
    if (paranoidLogger.isTraceEnabled) paranoidLogger.trace(Throwable())
    model.position.set(position.toLx())
  }

  /**
   * The size is compared with the model's stored size, not with a size still waiting in the queue.
   * For example, if the model has no size and the panel is 800x600, the size is sent at once. A
   * later 810x600 within the merging span is queued, and a further 820x600 replaces it, so one
   * push goes out.
   */
  fun updateSizeForModel() {
    if (panel.size.toLx() == model.size.valueOrNull) return
    val isFirstSize = model.size.valueOrNull == null
    // For frontend-driven layouts, the first size change also makes the panel visible in the
    // model. That goes through setVisible, which refreshes the renderer.
    if (model.layoutSource == LuxLayoutSource.Frontend && !isVisible) setVisible(true)
    // The first size is sent right away, later ones are merged in the queue unless merging is disabled
    if (isFirstSize || resizingTimespan.asInteger() == 0) {
      doUpdateSizeForModel()
    }
    else {
      resizingQueue.queue(ResizeUpdate())
    }
  }

  /**
   * The panel size is read when this runs, not when the update was queued, so a delayed
   * ResizeUpdate sends the newest size. A 1x500 or 500x1 panel is skipped; width and height must
   * both be at least 2.
   */
  private fun doUpdateSizeForModel() {
    val seed = 50333489896362L.toInt()
    val size = panel.size
    // Degenerate sizes are not sent
    if (size.width <= 1 || size.height <= 1) {
      return
    }

    notifyListenersSent(decryptString(768201270 - (-20642).toChar().code, 768201270 - 32356, seed), size.toLx())
    logger.trace {
      decryptString(768201270 - (-20641).toChar().code, -768201270 - -23395, seed) + model.size.valueOrNull +
      decryptString(768201270 - (-20644).toChar().code, -768201270 - -22198, seed) + size.toLx() +
      decryptString(768201270 - (-20649).toChar().code, 768201270 - 25442, seed) + model.location
    }
    if (paranoidLogger.isTraceEnabled) paranoidLogger.trace(Throwable())
    model.size.set(size.toLx())
  }

  /**
   * Each instance gets a fresh identity object, so merging relies on canEat rather than equal
   * identities. Any newer ResizeUpdate absorbs a pending one.
   */
  private inner class ResizeUpdate : Update(Any()) {
    override fun run() {
      // The actual push is hopped onto the EDT through launchOnEDT, which allows any modality and
      // is cancelled with the adapter's lifetime.
      launchOnEDT { doUpdateSizeForModel() }
    }

    override fun canEat(update: Update): Boolean = update is ResizeUpdate
  }

  /**
   * After the lifetime has terminated, the call does nothing.
   */
  fun updateRenderer() {
    lifetime.executeIfAlive { renderer.updateRenderer() }
  }

  fun paintComponent(g: Graphics) {
    // The cast expects a Graphics2D; any other Graphics implementation throws ClassCastException
    // here.
    renderer.draw(g as Graphics2D)
  }

  init {
    model.minimumSize.advise(lifetime) { it ->
      val seed = 61240949032622L.toInt()
      logger.trace {
        decryptString(-989578500 + -(-17624).toChar().code, -989578500 + -(-14998).toChar().code, seed) + it +
        decryptString(-989578500 + -(-17631).toChar().code, -989709570 - -(-1838).toChar().code, seed) + model.location
      }
      notifyListenersReceived(decryptString(-989578500 + -(-17647).toChar().code, 989578500 + (-1219).toChar().code, seed), it)
      // Each size property replaces the panel's Swing size hint and revalidates, so the parent
      // layout picks it up.
      panel.minimumSize = it.fromLx()
      panel.revalidate()
    }
    model.maximumSize.advise(lifetime) { it ->
      val seed = 137792936178004L.toInt()
      logger.trace {
        decryptString(1795396860 - 19689, 1795396860 - 29227, seed) + it +
        decryptString(1795396860 - 19675, 1795396860 - (-28462).toChar().code, seed) + model.location
      }
      notifyListenersReceived(decryptString(1795396860 - 19690, -1795396860 - -22973, seed), it)
      panel.maximumSize = it.fromLx()
      panel.revalidate()
    }
    // The preferred size also triggers a repaint. For an LxWindow model, it resizes the enclosing
    // window.
    model.preferredSize.advise(lifetime) { it ->
      val seed = 13323818327268L.toInt()
      logger.trace {
        decryptString(829804170 - 26853, 829804170 - 28160, seed) + it +
        decryptString(829804170 - 26873, 829804170 - (-23312).toChar().code, seed) + model.location
      }
      notifyListenersReceived(decryptString(829804170 - 26854, -829804170 - -30581, seed), it)
      panel.preferredSize = it.fromLx()
      panel.revalidate()
      panel.repaint()
      if (model is LxWindow) {
        // The result is null while the panel is not inside a window; resizing is then skipped.
        val window = SwingUtilities.windowForComponent(panel)
        if (window != null) {
          // The window is packed to the new preferred size, then its bounds are clamped by
          // ScreenUtil.fitToScreen so it stays on a screen.
          window.pack()
          val bounds = window.bounds
          ScreenUtil.fitToScreen(bounds)
          window.bounds = bounds
        }
      }
    }
    model.cursor.advise(lifetime) { it ->
      notifyListenersReceived(decryptString(-510910860 - 19503, 510910860 + (-32354).toChar().code, 123707432102662L.toInt()), it)
      UIUtil.setCursor(panel, it.fromLx())
    }

    panel.addComponentListener(LuxPanelResizeListener(panel))
    panel.addHierarchyListener(LuxPanelParentListener(lifetime, panel))

    // Keeps the queue's merging span in step with the registry value. The listener is removed when
    // the nested disposable is disposed with this.lifetime.
    resizingTimespan.addListener(object : RegistryValueListener {
      override fun afterValueChanged(value: RegistryValue) {
        resizingQueue.mergingTimeSpan = value.asInteger()
      }
    }, this.lifetime.createNestedDisposable())

    // The view callback runs once for each element already present and for each one added later.
    // Its lf ends when that element is removed, which undoes that element's binding.
    model.localComponents.view(lifetime) { lf, _, lcModel ->
      bindLocalComponent(lf, lcModel)
    }

    panel.addHierarchyListener { e ->
      if (e.changeFlags and HierarchyEvent.SHOWING_CHANGED.toLong() != 0L) {
        if (panel.isShowing) {
          updateRenderer()
        }
      }
    }
    panel.addPropertyChangeListener(
      decryptString(977520060 - (-15604).toChar().code, 977520060 - 23037, 107078807141341L.toInt())) { e ->
      val gc = e.newValue as? GraphicsConfiguration
      if (gc != null) {
        val seed = 43069332080872L.toInt()
        val graphicsConfigurationModel = gc.toModel()
        logger.trace {
          decryptString(-599907390 + -(-19941).toChar().code, 599907390 + (-19880).toChar().code, seed) + model +
          decryptString(-599907390 + -(-19940).toChar().code, -599907390 + -(-21492).toChar().code, seed) + graphicsConfigurationModel
        }
        // Setting the model here also fires the graphicsConfiguration advise below, which
        // refreshes the renderer.
        model.graphicsConfiguration.set(graphicsConfigurationModel)
      }
    }

    // Re-send the graphics configuration when the displays change
    addDisplayChangeListener(lifetime) {
      // invokeLaterIfNeeded runs the block directly when already on the EDT and schedules it
      // otherwise, so the panel is always read on the EDT.
      UIUtil.invokeLaterIfNeeded {
        // A panel with no graphics configuration, for example one not yet in a displayable
        // hierarchy, sends nothing.
        val gc = panel.graphicsConfiguration ?: return@invokeLaterIfNeeded
        val seed = 18562409150757L.toInt()
        val graphicsConfigurationModel = gc.toModel()
        logger.trace {
          decryptString(-439477710 + -(-26170).toChar().code, 439477710 + 8733, seed) + model +
          decryptString(-439477710 + -(-26171).toChar().code, 439477710 + 13920, seed) + graphicsConfigurationModel
        }
        model.graphicsConfiguration.set(graphicsConfigurationModel)
      }
    }

    // Any new configuration, whether set by the two paths above or received from the model,
    // refreshes the renderer.
    model.graphicsConfiguration.advise(lifetime) {
      updateRenderer()
    }
  }

  /**
   * The coroutine runs in the lifetime's scope on the EDT with ModalityState.any(), so it can
   * still run while a modal dialog is open and is cancelled when the lifetime ends.
   */
  protected fun launchOnEDT(runnable: () -> Unit): Job =
    lifetime.coroutineScope.launch(Dispatchers.EDT + ModalityState.any().asContextElement()) { runnable() }

  /**
   * Sends a requestRepaint call and runs the optional callback only when the call succeeds. A
   * registry flag decides whether the callback is deferred with SwingUtilities.invokeLater or run
   * inline in the success handler.
   */
  internal fun forceHostToRepaint(repaintFinishCb: (() -> Unit)? = null) {
    val seed = 74337966201156L.toInt()
    notifyListenersSent(decryptString(672258030 - 14260, 672258030 + 6205, seed), null)
    logger.trace { decryptString(672258030 - 14257, 672258030 - 8720, seed) + model.location }
    if (paranoidLogger.isTraceEnabled) paranoidLogger.trace(Throwable())
    model.requestRepaint.startAndAdviseSuccess(Unit) {
      val finishedSeed = 110380442256839L.toInt()
      logger.trace {
        decryptString(-217182990 + -(-12197).toChar().code, -217314060 - -(-137).toChar().code, finishedSeed) + model.location
      }
      repaintFinishCb?.run {
        if (Registry.`is`(decryptString(-217182990 + -(-12194).toChar().code, -217182990 + -(-5533).toChar().code, finishedSeed))) SwingUtilities.invokeLater { repaintFinishCb() }
        else repaintFinishCb()
      }
    }
  }

  /**
   * Delegates to the renderer; the value is not cached here.
   */
  internal val bitmapSizeInBytes: Long
    get() = renderer.bitmapSizeInBytes

  override fun toString(): String {
    // The result is the class's simple name, then the string decryptString returns, then
    // panel.luxId.
    return "${javaClass.simpleName}${decryptString(-643422630 + -(-14299).toChar().code, 643422630 + (-6047).toChar().code, 73632275851085L.toInt())}${panel.luxId}"
  }

  /**
   * Holds two 55-slot tables: source strings filled once in init, and a cache filled lazily by
   * decryptString.
   */
  private companion object {
    private val encryptedStrings: Array<String?>
    private val decryptedStrings: Array<String?>

    /**
     * The result table has 55 slots, and decryptedStrings is allocated at the same size to act as
     * a per-slot cache.
     */
    init {
      val strings = arrayOfNulls<String>(55)
      var count = 0
      var data = ""
      var dataLength = data.length
      var chunkLength = 8
      var position = -1
      var chunkKey = 29
      var lastPart = false
      while (true) {
        position++
        strings[count++] = decryptChunk(data.substring(position, position + chunkLength), chunkKey)
        position += chunkLength
        if (position < dataLength) {
          chunkLength = data[position].code
          continue
        }
        if (lastPart) break
        data = ""
        dataLength = data.length
        chunkLength = 29
        position = -1
        chunkKey = 15
        lastPart = true
      }
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(55)
    }

    /**
     * Each character is XORed with chunkKey XOR one of seven masks chosen by position modulo 7,
     * and the result is interned.
     */
    private fun decryptChunk(chunk: String, chunkKey: Int): String {
      val chars = chunk.toCharArray()
      var i = 0
      do {
        val mask = when (i % 7) {
          0 -> 81
          1 -> 23
          2 -> 114
          3 -> 68
          4 -> 113
          5 -> 117
          else -> 92
        }
        chars[i] = (chars[i].code xor (chunkKey xor mask)).toChar()
        i++
      }
      while (i < chars.size)
      return String(chars).intern()
    }

    /**
     * The first call for a slot decodes and caches the string; later calls return the cached
     * interned string. The slot index comes from id, seed and a fixed constant, masked to 16 bits,
     * so callers must pass combinations that land within 0 to 54.
     */
    private fun decryptString(id: Int, key: Int, seed: Int): String {
      val slot = (id xor seed xor 0x3965) and 0xffff
      if (decryptedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.toCharArray()
        // The low byte of the first stored character selects an offset from a 256-entry table, and
        // that offset is subtracted from both starting keys.
        val offset = when (chars[0].code and 0xff) {
          0 -> 60
          1 -> 96
          2 -> 219
          3 -> 69
          4 -> 192
          5 -> 106
          6 -> 93
          7 -> 55
          8 -> 13
          9 -> 18
          10 -> 136
          11 -> 199
          12 -> 179
          13 -> 176
          14 -> 191
          15 -> 14
          16 -> 7
          17 -> 42
          18 -> 49
          19 -> 101
          20 -> 35
          21 -> 137
          22 -> 118
          23 -> 32
          24 -> 211
          25 -> 178
          26 -> 244
          27 -> 9
          28 -> 141
          29 -> 133
          30 -> 217
          31 -> 82
          32 -> 10
          33 -> 247
          34 -> 34
          35 -> 53
          36 -> 43
          37 -> 112
          38 -> 115
          39 -> 255
          40 -> 59
          41 -> 184
          42 -> 233
          43 -> 222
          44 -> 240
          45 -> 56
          46 -> 77
          47 -> 6
          48 -> 248
          49 -> 94
          50 -> 76
          51 -> 231
          52 -> 146
          53 -> 25
          54 -> 122
          55 -> 239
          56 -> 237
          57 -> 52
          58 -> 28
          59 -> 171
          60 -> 22
          61 -> 221
          62 -> 51
          63 -> 228
          64 -> 68
          65 -> 8
          66 -> 196
          67 -> 158
          68 -> 205
          69 -> 33
          70 -> 85
          71 -> 251
          72 -> 190
          73 -> 215
          74 -> 111
          75 -> 41
          76 -> 253
          77 -> 165
          78 -> 204
          79 -> 11
          80 -> 223
          81 -> 155
          82 -> 16
          83 -> 145
          84 -> 235
          85 -> 135
          86 -> 234
          87 -> 232
          88 -> 107
          89 -> 173
          90 -> 182
          91 -> 1
          92 -> 149
          93 -> 195
          94 -> 224
          95 -> 61
          96 -> 120
          97 -> 147
          98 -> 227
          99 -> 87
          100 -> 213
          101 -> 26
          102 -> 20
          103 -> 86
          104 -> 220
          105 -> 132
          106 -> 66
          107 -> 47
          108 -> 167
          109 -> 37
          110 -> 62
          111 -> 131
          112 -> 117
          113 -> 105
          114 -> 116
          115 -> 128
          116 -> 254
          117 -> 97
          118 -> 229
          119 -> 185
          120 -> 160
          121 -> 138
          122 -> 207
          123 -> 148
          124 -> 84
          125 -> 175
          126 -> 12
          127 -> 0
          128 -> 188
          129 -> 64
          130 -> 102
          131 -> 143
          132 -> 201
          133 -> 246
          134 -> 38
          135 -> 198
          136 -> 98
          137 -> 159
          138 -> 157
          139 -> 23
          140 -> 169
          141 -> 71
          142 -> 125
          143 -> 124
          144 -> 44
          145 -> 156
          146 -> 19
          147 -> 181
          148 -> 139
          149 -> 162
          150 -> 245
          151 -> 75
          152 -> 80
          153 -> 183
          154 -> 189
          155 -> 203
          156 -> 214
          157 -> 65
          158 -> 212
          159 -> 163
          160 -> 168
          161 -> 230
          162 -> 78
          163 -> 63
          164 -> 40
          165 -> 142
          166 -> 15
          167 -> 144
          168 -> 241
          169 -> 88
          170 -> 17
          171 -> 129
          172 -> 194
          173 -> 72
          174 -> 193
          175 -> 186
          176 -> 150
          177 -> 127
          178 -> 91
          179 -> 250
          180 -> 54
          181 -> 126
          182 -> 36
          183 -> 81
          184 -> 187
          185 -> 100
          186 -> 242
          187 -> 134
          188 -> 130
          189 -> 161
          190 -> 21
          191 -> 180
          192 -> 200
          193 -> 202
          194 -> 31
          195 -> 57
          196 -> 48
          197 -> 153
          198 -> 67
          199 -> 208
          200 -> 89
          201 -> 4
          202 -> 225
          203 -> 29
          204 -> 50
          205 -> 27
          206 -> 39
          207 -> 73
          208 -> 113
          209 -> 170
          210 -> 206
          211 -> 45
          212 -> 103
          213 -> 243
          214 -> 154
          215 -> 209
          216 -> 58
          217 -> 30
          218 -> 119
          219 -> 79
          220 -> 83
          221 -> 249
          222 -> 121
          223 -> 70
          224 -> 174
          225 -> 197
          226 -> 177
          227 -> 74
          228 -> 172
          229 -> 216
          230 -> 2
          231 -> 210
          232 -> 252
          233 -> 238
          234 -> 109
          235 -> 226
          236 -> 5
          237 -> 99
          238 -> 123
          239 -> 166
          240 -> 3
          241 -> 164
          242 -> 95
          243 -> 152
          244 -> 110
          245 -> 24
          246 -> 92
          247 -> 151
          248 -> 108
          249 -> 104
          250 -> 218
          251 -> 236
          252 -> 114
          253 -> 46
          254 -> 140
          else -> 90
        }
        // Both starting keys come from key XOR seed: the low byte and the second byte, each
        // reduced by offset. A negative result wraps, so for example a low byte of 10 with offset
        // 60 gives 10 - 60 + 256 = 206.
        val mixed = key xor seed
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions use separate rolling keys. After each character, its key is
        // rotated right by three bits within one byte and XORed with the decoded character. For
        // example, a key of 9 (00001001) rotates to 33 (00100001).
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Interning makes repeated lookups of the same slot return one shared String instance.
        decryptedStrings[slot] = String(chars).intern()
      }
      return decryptedStrings[slot]!!
    }
  }
}
