/*
 * Implements the platform Balloon interface by converting the balloon's Swing content into a
 * BeBalloon model and publishing it in the session's shared beBalloons map under a per-instance
 * id, where the other side of the protocol can show it. show runs several guards, notifies popup
 * listeners, converts the content under a nested lifetime, attaches an editor, gutter or point
 * position context, and then subscribes to the model's hide result and to removal of its own map
 * entry. Every hide path ends in hideAndDispose, which tears down that lifetime and map entry only
 * once. Trace messages come from an encoded string table that the companion decodes on first use.
 */
package com.jetbrains.rdserver.ui.popup

import com.intellij.ide.DataManager
import com.intellij.ide.ui.ShowingContainer
import com.intellij.notification.impl.NotificationsManagerImpl
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.ex.EditorGutterComponentEx
import com.intellij.openapi.editor.impl.EditorComponentImpl
import com.intellij.openapi.editor.impl.EditorImpl
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.defineNestedLifetime
import com.intellij.openapi.ui.popup.Balloon
import com.intellij.openapi.ui.popup.BalloonListener
import com.intellij.openapi.ui.popup.JBPopupListener
import com.intellij.openapi.ui.popup.LightweightWindowEvent
import com.intellij.openapi.util.Disposer
import com.intellij.openapi.wm.impl.status.InfoAndProgressPanel
import com.intellij.ui.awt.RelativePoint
import com.intellij.ui.popup.PopupFactoryImpl
import com.intellij.util.ui.PositionTracker
import com.jetbrains.ide.model.uiautomation.BeBehaviorControl
import com.jetbrains.rd.ide.model.BeBalloon
import com.jetbrains.rd.ide.model.BeEditorAnchor
import com.jetbrains.rd.ide.model.BePopupPositionEditorAnchorContext
import com.jetbrains.rd.ide.model.BePopupPositionEditorContext
import com.jetbrains.rd.ide.model.BePopupPositionEditorGutterContext
import com.jetbrains.rd.platform.util.project
import com.jetbrains.rd.ui.bedsl.util.BeUtil
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rd.util.reactive.AddRemove
import com.jetbrains.rdserver.actions.ActionTimestamp
import com.jetbrains.rdserver.editors.BackendEditorHost
import com.jetbrains.rdserver.editors.textControlId
import com.jetbrains.rdserver.ui.BeBackendContextProvider
import com.jetbrains.rdserver.ui.converters.BeConversionContext
import com.jetbrains.rdserver.ui.converters.TrackOptions
import com.jetbrains.rdserver.ui.converters.toBeModel
import com.jetbrains.rdserver.ui.popup.settings.RdBalloonSettings
import java.awt.Dimension
import java.awt.Point
import java.awt.Rectangle
import java.awt.event.ActionListener
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger
import javax.swing.JComponent
import javax.swing.JLayeredPane

internal class RdBalloon(private val session: ClientAppSession, private val settings : RdBalloonSettings) : Balloon {
  /**
   * Map shared by every balloon of this session, keyed by balloonRdMapId; adding an entry
   * publishes the balloon and removing it withdraws it.
   */
  private val beBalloons = BackendPopupModelHost.getInstance(session).uiModel.beBalloons
  /**
   * Lifetime nested in the popup model host; the content conversion and both subscriptions made in
   * show are bound to it, so terminating it stops all of them at once.
   */
  private val lifetimeDefinition = BackendPopupModelHost.getInstance(session).defineNestedLifetime()
  private val lifetime = lifetimeDefinition.lifetime
  /**
   * Taken from the companion's counter, so each instance in the process gets a distinct key into
   * beBalloons.
   */
  private val balloonRdMapId = RdBalloon.idCounter.incrementAndGet()
  private var balloonBeModel: BeBalloon? = null
  /**
   * A set, so adding the same listener twice registers it once; copy-on-write iteration lets a
   * listener add another listener while an event is being fired.
   */
  private val myPopupListeners : MutableCollection<JBPopupListener> = CopyOnWriteArraySet()
  private var myOnClickListener: ActionListener? = null
  /**
   * Set in show and cleared of the content in hideAndDispose; stays null if show returned early.
   */
  private var showingContainer : ShowingContainer? = null

  companion object {
    /**
     * Applied by character position modulo 7 when the packed table is split in the companion init.
     */
    private val stringMasks = intArrayOf(82, 49, 115, 111, 16, 25, 55)

    /**
     * Has 256 entries and is indexed by the low byte of an entry's first encoded character in
     * decodeString, so every index is in range.
     */
    private val keyTable = intArrayOf(
      74, 90, 241, 1, 180, 166, 56, 218, 184, 55,
      81, 146, 240, 41, 137, 203, 192, 45, 229, 168,
      27, 207, 133, 106, 49, 224, 149, 63, 5, 7,
      126, 154, 113, 82, 223, 182, 160, 210, 14, 173,
      9, 40, 211, 109, 127, 65, 143, 169, 131, 171,
      52, 249, 104, 230, 170, 91, 92, 51, 222, 176,
      187, 114, 98, 46, 107, 191, 246, 66, 190, 18,
      193, 29, 43, 97, 162, 228, 198, 219, 86, 31,
      121, 251, 79, 167, 209, 242, 147, 48, 119, 83,
      194, 150, 183, 24, 144, 50, 120, 161, 236, 156,
      4, 243, 200, 151, 159, 215, 11, 60, 221, 103,
      232, 25, 71, 32, 115, 12, 94, 125, 244, 62,
      252, 70, 111, 225, 87, 141, 201, 130, 172, 204,
      67, 181, 216, 88, 85, 105, 250, 73, 42, 152,
      64, 254, 227, 76, 15, 8, 205, 35, 13, 145,
      123, 163, 233, 237, 6, 68, 72, 39, 101, 247,
      142, 38, 196, 37, 174, 100, 231, 34, 61, 2,
      102, 199, 235, 213, 19, 164, 128, 36, 54, 110,
      22, 186, 30, 136, 175, 47, 255, 84, 122, 0,
      26, 153, 206, 116, 44, 135, 189, 188, 148, 158,
      177, 75, 58, 28, 165, 179, 202, 253, 226, 118,
      53, 95, 108, 139, 16, 99, 212, 197, 89, 3,
      155, 157, 238, 138, 117, 21, 239, 93, 20, 33,
      77, 96, 234, 10, 245, 112, 23, 80, 248, 69,
      220, 124, 217, 132, 140, 17, 208, 195, 129, 214,
      185, 134, 59, 78, 178, 57
    )

    /**
     * Both arrays have 31 slots; decodedStrings caches each entry after its first decode.
     */
    private val encodedStrings: Array<String?>
    private val decodedStrings: Array<String?>

    // Splits the packed string data into the table of encoded strings
    init {
      // Reads length-prefixed chunks: each chunk's length is the character that follows the
      // previous chunk, and each character is XORed with key XOR stringMasks[position mod 7]. When
      // the first block runs out, the loop switches once to a second block with its own key and a
      // fixed first chunk length of 0x1c, then stops at that block's end.
      val table = arrayOfNulls<String>(31)
      var count = 0
      var data = ""
      var length = data.length
      var chunkLength = 7
      var pos = -1
      var key = 107
      var lastPart = false
      while (true) {
        pos++
        val chars = data.substring(pos, pos + chunkLength).toCharArray()
        for (index in chars.indices) {
          chars[index] = (chars[index].code xor (key xor stringMasks[index % 7])).toChar()
        }
        table[count++] = String(chars).intern()
        pos += chunkLength
        if (pos < length) {
          chunkLength = data[pos].code
          continue
        }
        if (lastPart) {
          break
        }
        data = ""
        length = data.length
        chunkLength = 0x1c
        pos = -1
        key = 26
        lastPart = true
      }
      encodedStrings = table
      decodedStrings = arrayOfNulls(31)
    }

    private val logger = Logger.getInstance(RdBalloon::class.java)
    private val idCounter = AtomicInteger()

    // Decodes an entry of the string table once and caches the result
    private fun decodeString(id: Int, keyBits: Int, seed: Int): String {
      // The slot comes from id XOR seed XOR 0x4ded, kept to 16 bits; callers pass id and seed
      // pairs that land inside the 31 slots.
      val index = (id xor seed xor 0x4ded) and 0xffff
      val cached = decodedStrings[index]
      if (cached != null) {
        return cached
      }
      val chars = encodedStrings[index]!!.toCharArray()
      val shift = keyTable[chars[0].code and 0xff]
      val mixed = keyBits xor seed
      // Starting keys are the low and second bytes of keyBits XOR seed minus the table shift,
      // wrapped into 0..255; for example a low byte of 10 with a shift of 30 gives -20, which
      // becomes 236.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      // Even and odd positions use separate running keys; after each character its key is rotated
      // right by three bits within a byte and XORed with the decoded character, so every character
      // depends on the ones before it at the same parity.
      for (position in chars.indices) {
        if (position % 2 == 0) {
          chars[position] = (chars[position].code xor evenKey).toChar()
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
        } else {
          chars[position] = (chars[position].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      // The cache is written without locking; two threads decoding the same slot at once compute
      // the same string, so either write leaves the same result.
      decodedStrings[index] = decoded
      return decoded
    }
  }

  /**
   * Blocks a second show while the balloon is up; hideAndDispose resets it, although the ended
   * lifetime prevents a useful reshow.
   */
  private var isShown : Boolean = false

  init {
    if (ActionTimestamp.getMarker() != null) BackendBeAbstractPopup.setMarker("")
  }

  override fun show(target : RelativePoint?, preferredPosition: Balloon.Position?) {
    // Wraps a fixed point in a static tracker so every show overload runs the same path.
    show(PositionTracker.Static(target), preferredPosition)
  }

  override fun show(pane: JLayeredPane?) {
    // A null pane throws here; the balloon is anchored at the pane's top-left corner.
    show(RelativePoint(pane!!, Point(0,0)), Balloon.Position.above)
  }

  override fun showInCenterOf(component: JComponent?) {
    val size = component!!.size
    // Anchors at the component's center, e.g. a 200x100 component gives the point (100, 50).
    show(RelativePoint(component, Point(size.width / 2, size.height / 2)), Balloon.Position.above)
  }

  override fun show(tracker : PositionTracker<Balloon>?, preferredPosition: Balloon.Position?) {
    val seed = 136748719958969L.toInt()
    logger.trace(decodeString(1256174880 + 28982, -1256174880 - 46713, seed))
    // Balloons whose content carries the fake-balloon or notification flag are skipped before any
    // listener is told, so nothing is published for them.
    if (settings.content.getClientProperty(InfoAndProgressPanel.FAKE_BALLOON) != null) {
      logger.trace(decodeString(1256174880 + 28983, -1256174880 - 51525, seed))
      return;
    }
    if (settings.content.getClientProperty(NotificationsManagerImpl.NOTIFICATION_BALLOON_FLAG) != null) {
      logger.trace(decodeString(1256174880 + 28976, 1256174880 + 34661, seed))
      return;
    }
    if (isShown) {
      logger.trace(decodeString(1256174880 + 28977, -1256174880 - 32196, seed))
      return
    }
    // A null tracker or tracker component passes this check; only a component known to be
    // invisible stops the show.
    if(!(tracker?.component?.isVisible ?: true)) {
      logger.trace(decodeString(1256174880 + 28978, -1256174880 - 41375, seed))
      return
    }
    // Listeners hear beforeShown before any state changes, so a listener that throws leaves
    // isShown false and nothing published.
    fireBeforeShown();

    isShown = true;
    var project : Project? = null
    val trackerComponent = tracker?.component
    if(trackerComponent != null){
      // The project, when found, selects which showing container holds the content until hide.
      project = DataManager.getInstance().getDataContext(trackerComponent).project
    }
    showingContainer = ShowingContainer.getInstance(project);
    showingContainer?.add(settings.content)
    val trackOptions = TrackOptions(session = session, conversionContext = BeConversionContext.POPUP)
    // Conversion is bound to the balloon lifetime, so its reactive links to the Swing content end
    // when hideAndDispose terminates it.
    val beUiModel = settings.content.toBeModel(trackOptions, lifetime)
    val beBehavior = BeBehaviorControl(beUiModel)
    val beBalloon = BeBalloon(beBehavior, settings.toBeModel())
    // The position context is filled in before the model goes into the map, so it is already
    // present when the entry is published.
    enrichContext(beBalloon, tracker, preferredPosition)
    balloonBeModel = beBalloon

    // The result sent back through hideWithResult becomes the isOk value given to onClosed
    // listeners.
    beBalloon.hideWithResult.advise(lifetime, {it : Boolean ->
      val handlerSeed = 112838391118910L.toInt()
      if (RdBalloon.Companion.logger.isTraceEnabled) {
        RdBalloon.Companion.logger.trace(decodeString(1010287560 + 44540, 1010287560 + 34976, handlerSeed) + it)
      }

      hideAndDispose(it)
    })
    beBalloons.adviseAddRemove(lifetime) { eventType: AddRemove, rdMapId: Int, addedBalloon: BeBalloon ->
      val handlerSeed = 121993417904772L.toInt()
      if (RdBalloon.Companion.logger.isTraceEnabled) {
        RdBalloon.Companion.logger.trace(decodeString(-833211990 + 28105, -833211990 + 39870, handlerSeed) + eventType +
                                         decodeString(-833211990 + 28104, 833211990 - 33333, handlerSeed) + rdMapId)
      }
      // Removal of this balloon's own key from outside is treated as a cancel; events for other
      // balloons are only traced.
      if (rdMapId == balloonRdMapId && eventType == AddRemove.Remove) {
        if (RdBalloon.Companion.logger.isTraceEnabled) {
          RdBalloon.Companion.logger.trace(decodeString(-833211990 + 28107, 833211990 - 40460, handlerSeed) + rdMapId)
        }

        hideAndDispose(false)
      } else {
        RdBalloon.Companion.logger.trace(decodeString(-833211990 + 28106, 833211990 - 28642, handlerSeed))
      }
    }
    if (RdBalloon.Companion.logger.isTraceEnabled) {
      RdBalloon.Companion.logger.trace(decodeString(1256174880 + 28988, -1256174880 - 33593, seed) + balloonRdMapId +
                                       decodeString(1256174880 + 28989, 1256174880 + 38787, seed))
    }
    // Publishing happens last, after both subscriptions, so no hide result or removal can arrive
    // before it is listened for.
    beBalloons[balloonRdMapId] = beBalloon
    beBalloon.updateLayout.fire(Unit)
    balloonListener.balloonShown(this)
  }

  /**
   * Fetches the publisher from the application message bus on each access rather than holding it.
   */
  private val balloonListener: BalloonListener
    get() = ApplicationManager.getApplication().getMessageBus().syncPublisher(BalloonListener.TOPIC)

  private fun enrichContext(beBalloon : BeBalloon, tracker : PositionTracker<Balloon>?, preferredPosition: Balloon.Position?) {

    // With no tracker, or no location from it, the context stays unset and the balloon is
    // published without a position.
    if (tracker == null) {
      return
    }

    val point = tracker.recalculateLocation(this) ?: return
    val position = BeUtil.toBePosition(preferredPosition)

    // A static tracker has no component of its own, so the anchor comes from the component the
    // point was made against.
    val anchorComponent = if (tracker is PositionTracker.Static<*>) {
      point.originalComponent
    } else {
      tracker.component
    }
    val context = beBalloon.context
    when (anchorComponent) {
      is EditorComponentImpl -> {
        val pointContext = BeBackendContextProvider.getPointContext(session, point, null)
        // A point context that is already editor-based is used as it is; otherwise one is built
        // from the editor's text control id, and without an id no context is set.
        if (pointContext !is BePopupPositionEditorContext) {
          val editor = anchorComponent.editor

          val controlId = editor.textControlId ?: return
          val anchorPoint = editor.getUserData(PopupFactoryImpl.ANCHOR_POPUP_POSITION)
          // When the editor carries an anchor popup position, the visual position is converted to
          // a logical line, column and leansForward so the anchor follows the text rather than
          // screen coordinates.
          val positionContext : BePopupPositionEditorContext = if(anchorPoint == null){
            BePopupPositionEditorContext(controlId, position)
          }else{
            val logicalPosition = editor.visualToLogicalPosition(anchorPoint)
            BePopupPositionEditorAnchorContext(BeEditorAnchor(logicalPosition.line, logicalPosition.column, logicalPosition.leansForward), controlId, position)
          }
          context.set(positionContext)
        } else {
          context.set(pointContext)
        }
      }

      is EditorGutterComponentEx -> {
        // The gutter case needs an EditorImpl, its synchronizer and a text control id; if any is
        // missing the context stays unset. Only the line under the point is sent.
        val editor = anchorComponent.editor as? EditorImpl ?: return
        val synchronizer = BackendEditorHost.getSynchronizer(editor) ?: return
        val controlId = synchronizer.textControlId ?: return
        val logicalPosition = editor.xyToLogicalPosition(point.originalPoint)
        context.set(BePopupPositionEditorGutterContext(logicalPosition.line, textControlId = controlId, position = position))
      }

      else -> {
        val pointContext = BeBackendContextProvider.getPointContext(session, point, position = position)
        if (pointContext != null) {
          context.set(pointContext)
        }
      }
    }
  }

  /**
   * Reports a zero size and ignores bounds; placement comes from the context set in enrichContext
   * and layout is requested through updateLayout.
   */
  override fun getPreferredSize(): Dimension {
    return Dimension(0,0)
  }

  override fun setBounds(bounds: Rectangle?) {}

  override fun addListener(listener: JBPopupListener) {
    myPopupListeners.add(listener)
  }

  private fun fireBeforeShown() {
    myPopupListeners.forEach {
      it.beforeShown(LightweightWindowEvent(this))
    }
  }

  private fun fireOnClosed(isOk : Boolean) {
    myPopupListeners.forEach {
      it.onClosed(LightweightWindowEvent(this, isOk))
    }
  }

  override fun hide() {
    // A plain hide counts as a cancel, so listeners receive isOk false.
    logger.trace(decodeString(-1817416620 - 45242, 1817416620 + 32659, 135332602050170L.toInt()))
    hideAndDispose(false);
  }

  override fun hide(ok: Boolean) {
    val seed = 13412871091161L.toInt()
    logger.trace(decodeString(-311815530 + 60324, -311815530 + 58592, seed) + ok +
                 decodeString(-311815530 + 60325, -311815530 + 34357, seed))
    hideAndDispose(ok);
  }

  private fun hideAndDispose(isOk: Boolean){
    val seed = 55219372416878L.toInt()
    logger.trace(decodeString(-1022083860 - 43609, 1022083860 + 37519, seed) + isOk + "")
    // Makes repeated calls harmless: Disposer.dispose at the end calls dispose, which re-enters
    // here and returns at this check because the lifetime has already ended.
    if (lifetimeDefinition.isNotAlive) {
      logger.trace(decodeString(-1022083860 - 43610, 1022083860 + 38142, seed))
      return
    }
    logger.trace(decodeString(-1022083860 - 43611, -1022083860 - 40511, seed))
    isShown=false;
    showingContainer?.remove(settings.content)
    logger.trace(decodeString(-1022083860 - 43612, -1022083860 - 47980, seed))
    // Ended before the map entry is removed, so the removal below does not reach this balloon's
    // own add/remove handler and does not re-enter hide.
    lifetimeDefinition.terminate()
    fireOnClosed(isOk)
    // Listeners are told of the close before the entry leaves beBalloons and before the balloon is
    // disposed.
    logger.trace(decodeString(-1022083860 - 43605, -1022083860 - 45152, seed) + balloonRdMapId +
                 decodeString(-1022083860 - 43606, 1022083860 + 29838, seed))
    beBalloons.remove(balloonRdMapId)
    Disposer.dispose(this);
  }

  override fun setAnimationEnabled(enabled: Boolean) {}

  override fun wasFadedIn(): Boolean {
    return isShown
  }

  override fun wasFadedOut(): Boolean {
    // Fade-out and disposal are both read from the lifetime, so they become true together once
    // hideAndDispose has run.
    return !lifetime.isAlive
  }

  override fun isDisposed(): Boolean {
    return !lifetime.isAlive
  }

  override fun setTitle(title: String?) {
    settings.setTitle(title)
  }

  override fun dispose() {
    hideAndDispose(false);
  }

  override fun revalidate() {
    // Before show, or when show returned early, no model exists and nothing is fired; the tracker
    // argument in the overload below is not used.
    balloonBeModel?.updateLayout?.fire(Unit)
  }

  override fun revalidate(tracker: PositionTracker<Balloon>) {
    balloonBeModel?.updateLayout?.fire(Unit)
  }

  fun setOnClickListener(onClickListener: ActionListener?) {
    myOnClickListener = onClickListener
  }

}
