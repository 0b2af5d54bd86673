/*
 * Mirrors an AWT Window onto a remote panel model (LxPanel), in both directions. Position, size,
 * visibility, input events and graphics configuration arrive through model advisers and are
 * applied to the window. The window's own location, size and visibility are written back into the
 * model. A shared flag, reenterLock, stops an update applied in one direction from echoing back in
 * the other. Painting goes through a LuxGraphicsAdapter obtained in bindTo, living on a lifetime
 * that is the intersection of this adapter's and the connection's, and repaint is suppressed
 * between notifyLayoutStarts and notifyLayoutFinish.
 */
@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")

package com.jetbrains.rdserver.lux.adapter

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.IdeEventQueue
import com.intellij.openapi.Disposable
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.wm.IdeFocusManager
import com.intellij.platform.impl.toolkit.IdeGraphicsEnvironment
import com.intellij.platform.impl.toolkit.IdeKeyboardFocusManagerPeer
import com.intellij.platform.impl.toolkit.IdeMouseInfoPeer
import com.intellij.util.ui.ImageUtil
import com.jetbrains.rd.ide.model.LxEvent
import com.jetbrains.rd.ide.model.LxKeyEvent
import com.jetbrains.rd.ide.model.LxLocalComponent
import com.jetbrains.rd.ide.model.LxLocalComponentId
import com.jetbrains.rd.ide.model.LxMouseEvent
import com.jetbrains.rd.ide.model.LxMouseEventType
import com.jetbrains.rd.ide.model.LxPanel
import com.jetbrains.rd.platform.codeWithMe.lux.fromLxInt
import com.jetbrains.rd.platform.codeWithMe.lux.toLx
import com.jetbrains.rd.ui.bindable.views.listControl.utils.pathToRoot
import com.jetbrains.rd.util.addUnique
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.intersect
import com.jetbrains.rd.util.reactive.valueOrDefault
import com.jetbrains.rdserver.lux.awt.graphics.LuxGraphicsConfiguration
import com.jetbrains.rdserver.lux.local.LuxBackendLocalBindingManager
import com.jetbrains.rdserver.lux.services.LuxHostConnection
import com.jetbrains.rdserver.lux.services.LuxHostService
import com.jetbrains.rdserver.lux.util.UnattendedHostEventHelper
import com.jetbrains.rdserver.lux.util.fromModel
import java.awt.Color
import java.awt.Component
import java.awt.Container
import java.awt.Cursor
import java.awt.Dimension
import java.awt.Font
import java.awt.FontMetrics
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.GraphicsConfiguration
import java.awt.Image
import java.awt.KeyboardFocusManager
import java.awt.Point
import java.awt.Window
import java.awt.event.ComponentEvent
import java.awt.event.FocusEvent
import java.awt.event.MouseEvent
import java.awt.image.BufferedImage
import java.awt.image.ColorModel
import java.util.function.Consumer
import javax.swing.RootPaneContainer
import kotlin.reflect.KMutableProperty0
import sun.awt.AWTAccessor

/**
 * Subclasses supply the outer lifetime, the model and the window; everything this adapter
 * registers is scoped to a lifetime nested inside outerLifetime.
 */
abstract class LuxComponentAdapter protected constructor(outerLifetime: Lifetime, protected val model: LxPanel, val window: Window) {
  protected val logger = Logger.getInstance(LuxComponentAdapter::class.java)
  /**
   * A second logger with its own category name; when its trace level is on, the code logs a fresh
   * Throwable so the trace shows the call stack that created, bound, moved, resized or showed the
   * adapter.
   */
  protected val paranoidLogger = Logger.getInstance(decodeString(933873750 + 63021, -934004820 + 61311, 50114612336122L) + LuxComponentAdapter::class.java.name)

  /**
   * True between notifyLayoutStarts and notifyLayoutFinish; while set, repaint returns at once and
   * runOrQueueAfterLayout defers work to afterLayoutActions.
   */
  private var isInLayout: Boolean = false
  private val afterLayoutActions = ArrayList<() -> Unit>()

  /**
   * Held through runUnlessLocked while a model change is applied to the window or a window change
   * is written to the model, so listener reactions fired during that work skip the opposite
   * direction instead of echoing the value back.
   */
  internal var reenterLock = false

  /**
   * Nested in outerLifetime, so ending the outer one ends this; model advisers, focus tracking,
   * the host registration and the binding lifetime all hang off it.
   */
  val lifetime: LifetimeDefinition = outerLifetime.createNested()
  @Suppress("LeakingThis")
  private var bindingLifetime: LifetimeDefinition? = null

  val disposable: Disposable = this.lifetime.createNestedDisposable()

  /**
   * Registration with the host service, kept for this adapter's lifetime; the id also appears in
   * toString.
   */
  val luxId = LuxHostService.getInstance().register(this.lifetime, this)

  /**
   * Non-null exactly while bound, which is what isBound tests; painting, font and colour calls go
   * through it and do nothing when it is null.
   */
  private var graphicsAdapter: LuxGraphicsAdapter? = null

  /**
   * Most recent converted press event, handed to the dispatcher with each drag so the drag can be
   * related to the press that began it.
   */
  private var lastMousePressedEvent: MouseEvent? = null

  init {
    if (logger.isTraceEnabled) {
      logger.trace(decodeString(933873750 + 63019, -933873750 - 64997, 50114612336122L) + this)
    }
    if (paranoidLogger.isTraceEnabled) {
      paranoidLogger.trace(Throwable())
    }

    // Runs dispose on termination so focus is also restored when the lifetime ends from outside
    // rather than through an explicit dispose call.
    this.lifetime.onTermination {
      dispose()
    }

    // Client positions arrive in Lx form and are converted to an AWT Point before being applied.
    model.position.advise(this.lifetime) { position ->
      if (logger.isTraceEnabled) {
        logger.trace(decodeString(855231750 - 21599, 855231750 - 20480, 82356853101558L) + position + decodeString(855231750 - 21611, 855231750 - 37875, 82356853101558L) + model.location)
      }
      receivePosition(fromLxInt(position))
    }
    model.size.advise(this.lifetime) { size ->
      if (logger.isTraceEnabled) {
        logger.trace(decodeString(1750701990 - 33154, -1750701990 + 17647, 125337486310775L) + size + decodeString(1750701990 - 33164, 1750701990 - 16404, 125337486310775L) + model.location)
      }
      // Non-positive or unchanged sizes are filtered in receiveSize, not here.
      receiveSize(size.width, size.height)
    }
    model.events.advise(this.lifetime) { event ->
      if (logger.isTraceEnabled) {
        logger.trace(decodeString(120191190 + 281, 120191190 - 25128, 95034861540029L) + event + decodeString(120191190 + 250, 120191190 - 16510, 95034861540029L) + model.location)
      }
      receiveEvent(event)
    }
    model.visible.advise(this.lifetime) { visible ->
      if (logger.isTraceEnabled) {
        logger.trace(decodeString(944621490 + 32488, 944621490 + 35522, 28644081561047L) + visible + decodeString(944621490 + 32520, 944621490 + 16256, 28644081561047L) + model.location)
      }
      receiveVisibilityChange(visible)
    }
    // Converted configurations are applied only when bound, of the Lux type and different from the
    // window's current one; see setGraphicsConfiguration.
    model.graphicsConfiguration.advise(this.lifetime) { configuration ->
      setGraphicsConfiguration(fromModel(configuration))
    }
    // The client can ask for a full repaint; the handler paints the whole window into the graphics
    // adapter and flushes it.
    model.requestRepaint.set {
      if (logger.isTraceEnabled) {
        logger.trace(decodeString(1948879830 + 34390, 1948879830 + 53273, 115377655396704L))
      }
      repaint()
    }

    // Started last so that tracking is tied to the already created lifetime.
    trackInputLocation()
  }

  /**
   * Null while unbound, which makes receiveEvent drop incoming events.
   */
  val session: ClientAppSession?
    get() = graphicsAdapter?.connection?.session

  // Runs the action only when the lock is free, holding the lock while it runs
  private inline fun KMutableProperty0<Boolean>.runUnlessLocked(action: () -> Unit) {
    // If the flag is already set the action is skipped, not deferred. Because the function and its
    // lambda are inline, a return inside the action leaves the calling method, and the finally
    // block still clears the flag.
    if (get()) return
    set(true)
    try {
      action()
    }
    finally {
      set(false)
    }
  }

  /**
   * Applied under the lock, so a setVisible call triggered by the window change updates nothing in
   * the model; repaint happens only when shown and bound, since there is nothing to paint into
   * otherwise.
   */
  private fun receiveVisibilityChange(v: Boolean) {
    this::reenterLock.runUnlessLocked {
      window.isVisible = v
      if (v && isBound) window.repaint()
    }
  }

  /**
   * The base version only runs the action and reports false, so receiveEvent stops after dispatch;
   * an override that returns true makes key events be fired back to the client on
   * unprocessedKeyEvents.
   */
  protected open fun runWithKeyEventCatching(action: () -> Unit): Boolean {
    action()
    return false
  }

  private fun receiveEvent(event: LxEvent) {
    // Without a session, meaning the adapter is unbound, the event is logged as an error and
    // dropped.
    val session = this.session ?: return run {
      logger.error(decodeString(874630110 - 9470, 874630110 - 15746, 127209215987093L) + event + decodeString(874630110 - 9469, -874630110 - 13195, 127209215987093L) + this)
    }

    val handled = runWithKeyEventCatching {
      val dragged = (event is LxMouseEvent && event.type == LxMouseEventType.Dragged)
      // Conversion and dispatch run under the session's client id; only drag events receive the
      // remembered press, and a null result leaves lastMousePressedEvent untouched.
      val e = ClientId.withClientId(session.clientId) { UnattendedHostEventHelper.convertAndDispatchLxEvent(session, event, window, if (dragged) lastMousePressedEvent else null) }
      if (e?.id == MouseEvent.MOUSE_PRESSED) lastMousePressedEvent = e as MouseEvent
    }

    if (!handled) return

    if (event is LxKeyEvent) {
      model.unprocessedKeyEvents.fire(event)
    }
  }

  /**
   * Skips the work when the shown window is already at p; a hidden window is always moved, but
   * gets no COMPONENT_MOVED event or repaint until it is showing.
   */
  private fun receivePosition(p: Point) {
    if (window.isShowing && window.location == p) return
    this::reenterLock.runUnlessLocked {
      window.setLocation(p)
      if (window.isShowing) {
        // The move event is dispatched under the lock, so moved listeners that call
        // sendPositionToClientIfNeeded do not echo the client's own position back.
        IdeEventQueue.getInstance().dispatchEvent(ComponentEvent(window, ComponentEvent.COMPONENT_MOVED))
        window.repaint()
      }
    }
  }

  /**
   * Sizes with a zero or negative side are ignored, e.g. 800x0, as is a size equal to the content
   * pane's current size. Preferred sizes are set as well as the size so later layout passes keep
   * the client's dimensions.
   */
  protected open fun receiveSize(width: Int, height: Int) {
    val newSize = Dimension(width, height)
    if (width <= 0 || height <= 0 || contentPane.size == newSize) return

    this::reenterLock.runUnlessLocked {
      contentPane.preferredSize = newSize
      window.preferredSize = newSize
      window.size = newSize
      window.validate()
      window.repaint()
    }
  }

  /**
   * For root-pane windows this is their content pane, otherwise the window itself; receiveSize and
   * sendSizeToClientIfNeeded compare against it.
   */
  protected val contentPane: Container
    get() {
      val rootPane = window as? RootPaneContainer
      return rootPane?.contentPane ?: window
    }

  /**
   * Does nothing while the lock is held (for example during receivePosition) or while the window
   * is not showing; otherwise writes the window's current location into model.position.
   */
  fun sendPositionToClientIfNeeded() {
    this::reenterLock.runUnlessLocked {
      if (!window.isShowing) return

      val p = window.location.toLx()
      if (logger.isTraceEnabled) {
        logger.trace(decodeString(11534160 - 23257, -11534160 + 26513, 60894057828097L) + model.position.valueOrNull + decodeString(11534160 - 23264, -11534160 + 12156, 60894057828097L) + p + decodeString(11534160 - 23263, 11534160 - 10176, 60894057828097L) + model.location)
      }
      if (paranoidLogger.isTraceEnabled) {
        paranoidLogger.trace(Throwable())
      }

      model.position.set(p)
    }
  }

  /**
   * The new size is compared with the client-reported model.size, but the result is written to
   * model.preferredSize. With model.size 800x600 and a content pane of 800x600 nothing is sent;
   * with 1024x600 the preferred size becomes 1024x600. A non-null initialSize replaces the
   * content-pane size.
   */
  open fun sendSizeToClientIfNeeded(initialSize: Dimension?) {
    this::reenterLock.runUnlessLocked {
      val oldSize = model.size.valueOrNull
      val newSize = initialSize ?: contentPane.size
      val sizeChanged = oldSize == null || oldSize.width != newSize.width || oldSize.height != newSize.height
      if (!sizeChanged) return
      if (window.isShowing) {
        window.revalidate()
      }
      if (logger.isTraceEnabled) {
        logger.trace(decodeString(1595384040 - 37215, -1595384040 + 24252, 120161895392506L) + model.preferredSize.valueOrNull + decodeString(1595384040 - 37216, 1595384040 - 38267, 120161895392506L) + newSize.toLx() + decodeString(1595384040 - 37201, 1595384040 - 21193, 120161895392506L) + model.location)
      }
      if (paranoidLogger.isTraceEnabled) {
        paranoidLogger.trace(Throwable())
      }

      model.preferredSize.set(newSize.toLx())
    }
  }

  val isBound: Boolean
    get() = graphicsAdapter != null

  /**
   * A second bind only logs a warning. A shown window first sends its position and size so the
   * client has geometry before the first paint.
   */
  fun bindTo(connection: LuxHostConnection) {
    if (logger.isTraceEnabled) {
      logger.trace(decodeString(1541383200 - 57903, -1541383200 + 65522, 66517699848862L) + this + decodeString(1541383200 - 57904, -1541252130 - 64266, 66517699848862L) + connection)
    }
    if (paranoidLogger.isTraceEnabled) {
      paranoidLogger.trace(Throwable())
    }

    if (isBound) {
      logger.warn(decodeString(1541383200 - 57897, 1541383200 - 56006, 66517699848862L))
      return
    }

    if (window.isShowing) {
      sendPositionToClientIfNeeded()
      sendSizeToClientIfNeeded(window.size)
    }

    // Intersecting the lifetimes ends the binding when either this adapter or the connection ends.
    val localBindingLifetime = LifetimeDefinition(lifetime.intersect(connection.lifetime))

    // The opening half runs only if the lifetime is still alive; the closing half runs on
    // termination and returns the adapter to the unbound state.
    localBindingLifetime.bracketIfAlive({
      graphicsAdapter = connection.bindAdapter(localBindingLifetime, this, model)
      LuxBackendLocalBindingManager.bindLocalComponentsIfNeeded(localBindingLifetime, this)
    }, {
      graphicsAdapter?.dispose()
      graphicsAdapter = null
      bindingLifetime = null
    })

    bindingLifetime = localBindingLifetime

    // Must follow the adapter assignment, since setGraphicsConfiguration returns early while
    // unbound.
    guessInitialGraphicsConfiguration()

    repaint()
  }

  /**
   * Unbinding terminates the binding lifetime, whose closing handler disposes the adapter; calling
   * it while unbound only logs a warning.
   */
  fun unbind() {
    if (logger.isTraceEnabled) {
      logger.trace(decodeString(-515236170 - 32710, -515236170 - 36620, 19713384625560L) + this)
    }

    if (!isBound) {
      logger.warn(decodeString(-515236170 - 32707, 515236170 + 39775, 19713384625560L))
    }
    else {
      bindingLifetime?.terminate()
    }
  }

  /**
   * The adapter's back buffer while bound; otherwise a fresh 1x1 RGB image is created on each
   * call.
   */
  val imageProxy: Image
    get() = graphicsAdapter?.backBuffer ?: createMockBuffer()

  val graphicsConfiguration
    get() = window.graphicsConfiguration

  val colorModel: ColorModel
    get() = window.graphicsConfiguration.colorModel

  /**
   * Unbound callers get graphics on a throwaway 1x1 image, so drawing goes nowhere.
   */
  val graphics: Graphics2D
    get() = graphicsAdapter?.createGraphics() ?: createMockBuffer().createGraphics()

  /**
   * Null while unbound, as there is no adapter to measure with.
   */
  fun getFontMetrics(font: Font): FontMetrics? {
    return graphicsAdapter?.getFontMetrics(font)
  }

  fun setForeground(c: Color) {
    graphicsAdapter?.setColor(c)
  }

  fun setBackground(c: Color) {
    graphicsAdapter?.setBackground(c)
  }

  fun setFont(f: Font) {
    graphicsAdapter?.setFont(f)
  }

  /**
   * Terminating the lifetime ends the binding, advisers, focus tracking and registration before
   * focus is moved away from this window.
   */
  fun dispose() {
    if (logger.isTraceEnabled) {
      logger.trace(decodeString(-770036250 + 54480, -769905180 - 62804, 77708073314769L) + this)
    }

    lifetime.terminate()

    restoreFocus()
  }

  /**
   * When the window or any of its descendants owns focus, focus is moved to the default target so
   * it does not stay inside a window that is going away.
   */
  private fun restoreFocus() {
    val focusManager = IdeFocusManager.getGlobalInstance()
    if (window.isFocusOwner) {
      focusManager.requestDefaultFocus(false)
    }
    else {
      val focusOwner = focusManager.focusOwner ?: return
      if (!focusOwner.pathToRoot().any { it == window }) return

      focusManager.requestDefaultFocus(false)
    }
  }

  /**
   * Copies the window bounds, replaces the location with getLocationOnScreen (the window's own
   * location), and picks the IDE graphics configuration covering that rectangle.
   */
  private fun guessInitialGraphicsConfiguration() {
    val bounds = window.bounds.apply {
      location = getLocationOnScreen()
    }
    val gc = IdeGraphicsEnvironment.getInstance().findGraphicsConfigurationFor(bounds)
    setGraphicsConfiguration(gc)
  }

  /**
   * Returns early when unbound, when gc is null or not a LuxGraphicsConfiguration, or when it
   * equals the window's current one.
   */
  fun setGraphicsConfiguration(gc: GraphicsConfiguration?): Boolean {
    if (graphicsAdapter == null) return false
    if (gc == null) return false
    if (gc !is LuxGraphicsConfiguration) return false
    if (gc == graphicsConfiguration) return false

    if (logger.isTraceEnabled) {
      logger.trace(decodeString(-2088731520 - 46129, 2088731520 + 41400, 43102203011886L) + this + decodeString(-2088731520 - 46130, -2088731520 - 38177, 43102203011886L) + gc)
    }

    if (paranoidLogger.isTraceEnabled) {
      paranoidLogger.trace(Throwable())
    }
    // The configuration is set on the window through the AWT accessor, then passed to the adapter,
    // and both the window and the adapter's copy are repainted.
    AWTAccessor.getComponentAccessor().setGraphicsConfiguration(window, gc)
    graphicsAdapter?.setGraphicsConfiguration(gc)
    if (window.isVisible) {
      window.repaint()
    }
    repaint()
    return false
  }

  /**
   * Showing an unbound adapter first asks the host service to bind it. The call returns early only
   * when both the window and the model already hold v.
   */
  fun setVisible(v: Boolean) {
    if (v && !isBound) LuxHostService.getInstance().bindIfPossible(this)

    if (v == window.isVisible && v == model.visible.valueOrDefault(false)) return

    if (logger.isTraceEnabled) {
      logger.trace(decodeString(1986627990 - 59570, -1986627990 + 40390, 103059726830471L) + model.visible.valueOrNull + decodeString(1986627990 - 59553, 1986627990 - 58758, 103059726830471L) + v.toString() + decodeString(1986627990 - 59564, 1986627990 - 43060, 103059726830471L) + model.location)
    }

    if (paranoidLogger.isTraceEnabled) {
      paranoidLogger.trace(Throwable())
    }

    // The window is changed outside the lock, while the model write below is skipped if the lock
    // is held, e.g. when this runs from within receiveVisibilityChange.
    window.isVisible = v

    this::reenterLock.runUnlessLocked {
      model.visible.set(v)
    }
    if (v) {
      repaint()
    }
  }

  /**
   * Returns true at once when the child already owns focus; otherwise delivery goes through the
   * IDE focus peer with this window as the heavyweight owner.
   */
  fun requestFocus(lightweightChild: Component, temporary: Boolean, focusedWindowChangeAllowed: Boolean, time: Long, cause: FocusEvent.Cause): Boolean {
    val focused = KeyboardFocusManager.getCurrentKeyboardFocusManager().focusOwner
    if (focused == lightweightChild) return true

    return IdeKeyboardFocusManagerPeer.deliverFocus(focused, lightweightChild, window, temporary, focusedWindowChangeAllowed, time, cause)
  }

  fun flush() {
    graphicsAdapter?.flush()
  }

  /**
   * Each repaint paints the entire window into new graphics from the adapter and then flushes the
   * collected operations.
   */
  fun repaint() {
    if (isInLayout) return
    if (!isBound) return

    val d = graphicsAdapter?.createGraphics()
    paint(d)

    graphicsAdapter?.flush()
  }

  /**
   * Uses the cursor of the component under the mouse, or the default cursor when there is none.
   */
  fun updateCursor() {
    val cursor = IdeMouseInfoPeer.getComponentUnderCursor()?.cursor ?: Cursor.getDefaultCursor()
    model.cursor.set(cursor.toLx())
  }

  fun paint(g: Graphics?) {
    window.paint(g)
  }

  fun print(g: Graphics?) {
    window.print(g)
  }

  /**
   * The window's location is treated as its screen location.
   */
  fun getLocationOnScreen(): Point {
    return window.location
  }

  fun getMinimumSize(): Dimension {
    return window.size
  }

  fun notifyLayoutStarts() {
    isInLayout = true
  }

  /**
   * The flag is cleared before queued actions run, so an action calling runOrQueueAfterLayout runs
   * at once instead of being added to the list being iterated; the list is emptied afterwards.
   */
  fun notifyLayoutFinish() {
    isInLayout = false
    for (action in afterLayoutActions) {
      action()
    }
    afterLayoutActions.clear()
    if (!window.isVisible) return

    window.repaint()
  }

  /**
   * Runs immediately outside layout; during layout the action waits for notifyLayoutFinish, in the
   * order queued.
   */
  fun runOrQueueAfterLayout(runnable: () -> Unit) {
    if (!isInLayout) {
      runnable()
    }
    else {
      afterLayoutActions.add(runnable)
    }
  }

  /**
   * Ids come from a counter in the companion object shared by all adapters, so they do not repeat
   * across adapters; the model entry is removed when the given lifetime ends.
   */
  fun addLocalComponent(lifetime: Lifetime, localComponentModel: LxLocalComponent): LxLocalComponentId {
    val newId = LxLocalComponentId(localComponentCounter++)
    model.localComponents.addUnique(lifetime, newId, localComponentModel)

    if (logger.isTraceEnabled) {
      logger.trace(decodeString(-953665320 + 34308, -953665320 + 47643, 13253315433861L) + localComponentModel::class.java.name + decodeString(-953665320 + 34309, 953665320 - 31956, 13253315433861L) + newId + decodeString(-953665320 + 34317, -953665320 + 22812, 13253315433861L) + this)
    }

    return newId
  }

  private fun trackInputLocation() {
    trackFocusedComponentInWindow(window, lifetime, InputLocationListener(this))
  }

  /**
   * The listener is registered with the current keyboard focus manager for the lifetime; on
   * termination it is removed and the consumer receives null, meaning no focused component.
   */
  private fun trackFocusedComponentInWindow(window: Window, lifetime: Lifetime, listener: Consumer<Component?>) {
    val kfManager = KeyboardFocusManager.getCurrentKeyboardFocusManager()
    val propertyChangeListener = FocusedComponentListener(kfManager, window, listener)

    lifetime.bracketIfAlive({
                              kfManager.addPropertyChangeListener(propertyChangeListener)
                            }, {
                              kfManager.removePropertyChangeListener(propertyChangeListener)
                              listener.accept(null)
                            })
  }

  /**
   * Zero while unbound.
   */
  fun drawOperationsCollected() = graphicsAdapter?.drawOperationsCollected() ?: 0

  fun clearDrawOperations() = graphicsAdapter?.clear()

  private fun createMockBuffer(): BufferedImage {
    return ImageUtil.createImage(graphicsConfiguration, 1, 1, BufferedImage.TYPE_INT_RGB)
  }

  /**
   * Shows bound state, luxId and the window's class name.
   */
  override fun toString(): String {
    return javaClass.simpleName + "" + (if (isBound) decodeString(-2128838940 + 52538, 2128838940 - 35249, 139644437882692L) else decodeString(-2128838940 + 52525, -2128838940 + 57013, 139644437882692L)) + decodeString(-2128838940 + 52524, 2128838940 - 43602, 139644437882692L) + luxId + decodeString(-2128838940 + 52527, -2128838940 + 55754, 139644437882692L) + window.javaClass.simpleName + ""
  }

  companion object {
    private var localComponentCounter = 0

    /**
     * decodeString indexes this 256-entry table with the low byte of a string's first character to
     * obtain the base subtracted from both of its keys.
     */
    private val CHAR_TABLE = intArrayOf(
      232, 72, 75, 81, 247, 182, 98, 138, 84, 241, 136, 160, 106, 26, 20, 82,
      174, 183, 119, 195, 65, 36, 31, 109, 219, 70, 235, 40, 83, 47, 159, 167,
      157, 249, 214, 213, 23, 153, 143, 27, 230, 38, 117, 135, 203, 152, 90, 24,
      18, 210, 179, 4, 99, 0, 43, 52, 102, 200, 201, 17, 95, 114, 185, 33,
      251, 134, 181, 2, 176, 140, 168, 6, 100, 175, 68, 113, 32, 124, 156, 59,
      150, 61, 10, 207, 104, 229, 118, 76, 142, 146, 236, 255, 39, 221, 129, 131,
      148, 1, 133, 37, 238, 58, 172, 77, 209, 154, 87, 231, 197, 29, 35, 63,
      244, 110, 228, 14, 12, 96, 103, 141, 71, 45, 206, 158, 178, 115, 15, 218,
      212, 62, 120, 56, 252, 204, 226, 116, 223, 69, 7, 88, 147, 155, 192, 125,
      177, 50, 225, 9, 191, 253, 151, 54, 169, 55, 237, 123, 111, 42, 30, 243,
      66, 215, 34, 41, 194, 91, 246, 16, 184, 101, 144, 186, 202, 126, 139, 19,
      122, 208, 92, 28, 248, 193, 180, 49, 166, 22, 149, 107, 240, 205, 78, 234,
      74, 93, 132, 86, 190, 250, 222, 21, 53, 216, 199, 48, 187, 220, 79, 44,
      224, 73, 46, 64, 80, 161, 188, 170, 85, 89, 13, 196, 11, 233, 128, 94,
      127, 97, 67, 25, 105, 112, 121, 5, 60, 145, 171, 239, 51, 130, 217, 165,
      211, 108, 3, 198, 162, 164, 245, 254, 227, 242, 189, 8, 137, 163, 173, 57
    )

    /**
     * Seven values cycled by character position when unmasking packed segments.
     */
    private val UNPACK_KEYS = intArrayOf(78, 111, 60, 88, 55, 61, 114)

    /**
     * Both arrays have 51 slots: encodedStrings is filled by unpackStrings at class
     * initialisation, while decodedStrings is filled lazily by decodeString.
     */
    private val encodedStrings: Array<String?> = arrayOfNulls(51)
    private val decodedStrings: Array<String?> = arrayOfNulls(51)

    init {
      // The second run starts writing at the index returned by the first, so the two runs fill
      // consecutive slots.
      val count = unpackStrings("", 13, 69, 0)
      unpackStrings("", 15, 17, count)
    }

    // Splits a packed blob into length-prefixed segments (the first length is given), unmasking each segment
    private fun unpackStrings(packed: String, firstLength: Int, key: Int, start: Int): Int {
      // After each segment, the next character's code gives the following segment's length. Each
      // character is xored with key xor UNPACK_KEYS[j % 7], and the next free slot index is
      // returned.
      var count = start
      var length = firstLength
      var pos = 0
      while (true) {
        val chars = packed.substring(pos, pos + length).toCharArray()
        for (j in chars.indices) {
          chars[j] = (chars[j].code xor (key xor UNPACK_KEYS[j % 7])).toChar()
        }
        encodedStrings[count++] = String(chars).intern()
        pos += length
        if (pos >= packed.length) return count
        length = packed[pos].code
        pos++
      }
    }

    // Decodes and caches one of the encoded strings; the index and the two rolling keys derive from the arguments
    private fun decodeString(index: Int, key: Int, seed: Long): String {
      val s = seed.toInt()
      val idx = (index xor s xor 0x2b7d) and 0xFFFF
      if (decodedStrings[idx] == null) {
        val b = encodedStrings[idx]!!.toCharArray()
        val base = CHAR_TABLE[b[0].code and 0xFF]
        val mixed = key xor s
        var k1 = (mixed and 0xFF) - base
        if (k1 < 0) k1 += 256
        var k2 = ((mixed and 0xFFFF) ushr 8) - base
        if (k2 < 0) k2 += 256
        for (i in b.indices) {
          if (i % 2 == 0) {
            b[i] = (b[i].code xor k1).toChar()
            k1 = (((k1 ushr 3) or (k1 shl 5)) xor b[i].code) and 0xFF
          }
          else {
            b[i] = (b[i].code xor k2).toChar()
            k2 = (((k2 ushr 3) or (k2 shl 5)) xor b[i].code) and 0xFF
          }
        }

        decodedStrings[idx] = String(b).intern()
      }
      return decodedStrings[idx]!!
    }
  }
}
