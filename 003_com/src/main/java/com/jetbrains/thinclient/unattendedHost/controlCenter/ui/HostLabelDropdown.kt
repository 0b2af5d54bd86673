/*
 * A toolbar widget that lays out an icon, a status label and a host label in one row and acts like
 * an action button. It copies text, icon and status from the shared Presentation at construction,
 * then follows that Presentation's property change events. Press, release, enter and exit events
 * set two flags. getPopState turns those flags into a button state, which picks the background
 * colour and decides whether a release runs the action. Property names and a colour key are
 * compared against values returned by decrypt, which decodes entries of a companion table on first
 * use and caches them.
 */
package com.jetbrains.thinclient.unattendedHost.controlCenter.ui

import com.intellij.icons.AllIcons
import com.intellij.ide.DataManager
import com.intellij.ide.HelpTooltip
import com.intellij.ide.ui.UISettings
import com.intellij.internal.statistic.collectors.fus.ui.persistence.ToolbarClicksCollector
import com.intellij.openapi.actionSystem.ActionButtonComponent
import com.intellij.openapi.actionSystem.ActionToolbar
import com.intellij.openapi.actionSystem.ActionUiKind
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.actionSystem.ex.ActionButtonLook
import com.intellij.openapi.actionSystem.ex.ActionManagerEx
import com.intellij.openapi.wm.impl.customFrameDecorations.header.toolbar.getHeaderBackgroundColor
import com.intellij.ui.ExperimentalUI
import com.intellij.ui.JBColor
import com.intellij.util.ui.JBUI
import com.intellij.util.ui.accessibility.ScreenReader
import com.jetbrains.thinclient.unattendedHost.controlCenter.StatusLabelUpdate
import com.jetbrains.thinclient.unattendedHost.controlCenter.UnattendedHostMenuLabelAction

import java.awt.AWTEvent
import java.awt.Color
import java.awt.Dimension
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.Rectangle
import java.awt.RenderingHints
import java.awt.event.MouseEvent
import java.awt.geom.RoundRectangle2D

import javax.swing.BorderFactory
import javax.swing.BoxLayout
import javax.swing.Icon
import javax.swing.JLabel
import javax.swing.JPanel

import org.jetbrains.annotations.Nls

/**
 * The wrapped action runs with the given place string, and presentation is the single source of
 * the label's text, icon, tooltip and status.
 */
class HostLabelDropdown(
  private val action: AnAction,
  private val place: String,
  private val presentation: Presentation) : JPanel(), ActionButtonComponent {

  /**
   * True while hostLabel is a child of the panel. When it is false, backgroundColor yields null
   * for the hover and pressed states, so the new-UI painter fills nothing.
   */
  private var _shouldShow = true;

  private val newUiBorders = JBUI.CurrentTheme.MainToolbar.Dropdown.borderInsets()

  /**
   * Each child label passes its mouse events on to the panel through fixHoveringOnMainToolbar, so
   * pointing at a child can still drive the panel's rollover and pressed flags.
   */
  private val iconLabel = object : JLabel(AllIcons.Debugger.Console) {
      override fun processMouseEvent(e: MouseEvent) {
          super.processMouseEvent(e)
          fixHoveringOnMainToolbar(e)
      }
  }
  private val hostLabel = object : JLabel() {
      override fun processMouseEvent(e: MouseEvent) {
          super.processMouseEvent(e)
          fixHoveringOnMainToolbar(e)
      }
  }
  private val statusLabel = object : StatusLabel() {
      override fun processMouseEvent(e: MouseEvent) {
          super.processMouseEvent(e)
          fixHoveringOnMainToolbar(e)
      }
  }

  /**
   * Does nothing unless place equals the string decrypt returns for these arguments. Otherwise the
   * child's event is replayed through the panel's own processMouseEvent, which updates the flags
   * and may run the action.
   */
  private fun fixHoveringOnMainToolbar(e: MouseEvent) {
    if (place != decrypt(1157826267, 1157827401, 1157845280)) {
      return
    }
    processMouseEvent(e)
  }

  /**
   * Has no storage of its own: reads and writes go straight to hostLabel.
   */
  private var text: String
    get() {
      return hostLabel.text
    }

    set(value) {
      hostLabel.text = value
    }

  /**
   * Writes go through updateToolTipText, which installs the tooltip on the panel itself.
   */
  private var tooltipText: String?
      get() = hostLabel.toolTipText
      set(value) {
          this.updateToolTipText(value)
      }

  /**
   * The empty border set first is replaced by a 3-pixel top inset under the new UI.
   */
  init {
    this.layout = BoxLayout(this, BoxLayout.X_AXIS)
    isOpaque = false
    border = BorderFactory.createEmptyBorder()

    if (ExperimentalUI.isNewUI()) {
        this.border = JBUI.Borders.emptyTop(3)
    }

    background = JBColor.PanelBackground

    // The panel only takes focus while a screen reader is active, which is the only way
    // getPopState can report SELECTED.
    isFocusable = ScreenReader.isActive()
    // Enabling mouse events lets processMouseEvent receive them even when no listener is
    // registered.
    enableEvents(AWTEvent.MOUSE_EVENT_MASK)

    // The initial text, icon and status come from the presentation because the listener below only
    // reports later changes.
    presentation.text?.let { this.text = it }
    iconLabel.icon = presentation.icon
    presentation.getClientProperty(UnattendedHostMenuLabelAction.STATUS_KEY)?.let { (kind, status) ->
        statusLabel.updateStatus(kind, status)
    }

    // Each branch checks the new value with as?, so a value of an unexpected type is ignored
    // instead of throwing.
    presentation.addPropertyChangeListener { e ->
        when (e.propertyName) {
            decrypt(1066944545, -1066956656, 1066934224) -> {
                (e.newValue as? String)?.let { this.text = it }
            }

            decrypt(1066944544, 1066955861, 1066934224) -> {
                // A null or non-String value reaches updateToolTipText as null, which removes the
                // tooltip.
                this.tooltipText = e.newValue as? String
            }

            decrypt(1066944547, 1066943567, 1066934224) -> {
                (e.newValue as? Icon)?.let { iconLabel.icon = it }
            }

            UnattendedHostMenuLabelAction.STATUS_KEY.toString() -> {
                (e.newValue as? StatusLabelUpdate)?.let { (kind, status) -> statusLabel.updateStatus(kind, status) }
            }
        }
    }

    // Both flags are still false here and the panel has no focus, so popState is NORMAL. This
    // picks the named-colour branch and overrides the background set above.
    background = backgroundColor
    // Children are added left to right, with hostLabel last; updateShowState relies on this
    // because add appends to the end.
    add(iconLabel)
    add(statusLabel)
    add(hostLabel)
  }

   /**
    * Adds or removes hostLabel only when the state actually changes, so repeated calls with the
    * same value never add it twice. A re-added label goes back to the last position.
    */
   fun updateShowState(shouldShow: Boolean) {
       if (shouldShow) {
           if (!_shouldShow) {
               add(hostLabel)
           }
       } else {
           if (_shouldShow) {
               remove(hostLabel)
           }
       }
       _shouldShow = shouldShow
   }

  /**
   * The new UI draws its own rounded fill and skips look; the old UI leaves all painting to look.
   */
  override fun paintComponent(g: Graphics) {
    if (ExperimentalUI.isNewUI()) {
      paintBackgroundNewUi(g)
      return
    }

    look.paintBackground(g, this)
  }

  /**
   * NORMAL paints nothing. SELECTED fills with the named colour. PUSHED and POPPED use the header
   * colour, or nothing at all when backgroundColor is null because the host label is hidden.
   */
  private fun paintBackgroundNewUi(g: Graphics) {
    val state = getPopState()
    if (state == ActionButtonComponent.NORMAL) return
    val bounds = Rectangle(size)
    val fillColor = this.backgroundColor ?: return
    // The rendering hints are set on a copy, which is disposed in the finally block so they never
    // reach the caller's Graphics.
    val g2d = g.create() as Graphics2D
    try {
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
      g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_NORMALIZE)
      val arc = JBUI.CurrentTheme.MainToolbar.Button.hoverArc().float
      g2d.color = fillColor
      g2d.fill(RoundRectangle2D.Float(bounds.x.toFloat(), bounds.y.toFloat(), bounds.width.toFloat(), bounds.height.toFloat(), arc, arc))
    }
    finally {
      g2d.dispose()
    }
  }

  /**
   * Assigned in the init block below, which runs after the first init block.
   */
  private val look: ActionButtonLook

  init {
    @Suppress("DEPRECATION")
    look = ActionButtonLook.SYSTEM_LOOK
  }

  /**
   * Under the old UI, only the look is refreshed and the JPanel's own updateUI is not called.
   */
  override fun updateUI() {
    if (ExperimentalUI.isNewUI()) {
      super.updateUI()
      return
    }
    // updateUI is already called from the JPanel constructor, before look is assigned
    look?.updateUI()
  }

  
  /**
   * When IDE help tooltips are disabled, a plain Swing tooltip is set. Otherwise the previous
   * HelpTooltip is disposed first, so a null or empty description leaves no tooltip installed.
   */
  private fun updateToolTipText(description: @Nls String?) {
    if (!UISettings.isIdeHelpTooltipEnabled()) {
      setToolTipText(description)
      return
    }

    HelpTooltip.dispose(this)

    if (!description.isNullOrEmpty()) {
      HelpTooltip()
        .setDescription(description)
        .installOn(this)
    }
  }

  /**
   * Meta-down events and any button other than the primary one never count as a press or a click.
   */
  private fun checkSkipPressForEvent(e: MouseEvent): Boolean {
    if (e.isMetaDown) return true
    if (e.button != MouseEvent.BUTTON1) return true
    return false
  }

  /**
   * The event is built before the enabled check; a disabled panel returns without running the
   * action.
   */
  private fun performAction(e: MouseEvent) {
    val dataContext = DataManager.getInstance().getDataContext(this)
    val event = AnActionEvent.createEvent(dataContext, presentation, place, ActionUiKind.TOOLBAR, e)
    if (!this.isEnabled()) {
      return
    }

    val actionManager = event.actionManager as ActionManagerEx
    // performWithActionCallbacks wraps actionPerformed with the action manager's callbacks, and
    // its result decides whether statistics are recorded.
    val result = actionManager.performWithActionCallbacks(action, event) { actionPerformed(event) }
    if (!result.isPerformed) return
    if (result.isPerformed && event.inputEvent is MouseEvent) {
      ToolbarClicksCollector.record(action, place, e, event.dataContext)
    }

    // After a performed action, the enclosing toolbar, if there is one, refreshes its actions
    // asynchronously so presentation changes show up.
    val toolbar = ActionToolbar.findToolbarBy(this)
    toolbar?.updateActionsAsync()
  }

  /**
   * Hides any help tooltip on the panel before the wrapped action runs.
   */
  private fun actionPerformed(event: AnActionEvent) {
    HelpTooltip.hide(this)
    action.actionPerformed(event)
  }

  /**
   * Events that a listener already consumed are ignored. A click needs a press followed by a
   * release while still rolled over. For example, pressing, dragging out (MOUSE_EXITED clears
   * myRollover) and releasing only clears myMouseDown, and nothing runs.
   */
  override fun  processMouseEvent(e: MouseEvent) {
    super.processMouseEvent(e)
    if (e.isConsumed) return

    val skipPressForEvent = checkSkipPressForEvent(e)

    when (e.id) {
      MouseEvent.MOUSE_PRESSED -> {
        if (skipPressForEvent) return
        if (!this.isEnabled) return
        myMouseDown = true
        repaint()
      }

      MouseEvent.MOUSE_RELEASED -> {
        if (skipPressForEvent) return
        if (!this.isEnabled) return
        myMouseDown = false
        if (myRollover) {
          performAction(e)
        }

        repaint()
      }

      MouseEvent.MOUSE_ENTERED -> {
        myRollover = true
        repaint()
      }

      MouseEvent.MOUSE_EXITED -> {
        myRollover = false
        repaint()
      }

      MouseEvent.MOUSE_MOVED -> { }
    }
  }

  /**
   * The width comes from the layout of the children. The height is fixed at the toolbar's minimum
   * button height, whatever the labels contain.
   */
  override fun getPreferredSize(): Dimension {
    return Dimension(super.getPreferredSize().width, ActionToolbar.DEFAULT_MINIMUM_BUTTON_SIZE.height)
  }

  /**
   * Both flags start false and are read only through getPopState.
   */
  private var myRollover = false
  private var myMouseDown = false

  /**
   * Works through the cases in order. Rollover, pressed and enabled gives PUSHED; rollover and
   * enabled gives POPPED; a disabled panel under the pointer falls through to the focus check,
   * then SELECTED, else NORMAL.
   */
  override fun  getPopState(): Int {
    if (myRollover) {
      if (myMouseDown && isEnabled) {
        return ActionButtonComponent.PUSHED
      }
      if (isEnabled) {
        return ActionButtonComponent.POPPED
      }
    }
    if (isFocusOwner) {
      return ActionButtonComponent.SELECTED
    }
    else {
      return ActionButtonComponent.NORMAL
    }
  }

  @get:Suppress("UseJBColor")
  private val backgroundColor: Color?
    get() = when (popState) {
      ActionButtonComponent.PUSHED, ActionButtonComponent.POPPED -> {
        if (!_shouldShow) {
            null
        } else {
            getHeaderBackgroundColor(this, popState)
        }
      }
      else -> {
        // Looks up a theme colour by the key decrypt returns, falling back to the standard
        // foreground colour.
        JBColor.namedColor(decrypt(407563140, 407554046, 407551090), JBColor.foreground())
      }
    }

  companion object {
    /**
     * Holds 15 entries built once when the class loads; decryptedStrings is a cache of the same
     * size that starts empty.
     */
    private val encryptedStrings: Array<String?>
    private val decryptedStrings: Array<String?>

    init {
      // The string table is packed into two blobs of chunks, each chunk preceded by its length
      val table = arrayOfNulls<String>(15)
      // Two blobs are read in turn. Each first chunk has a preset length (6 with key 42, then 11
      // with key 124), and every later chunk's length is the character just before it. More than
      // 15 chunks would overflow the table.
      var count = 0
      var blob = ""
      var key = 42
      var chunkLength = 6
      var offset = 0
      var lastBlob = false
      while (true) {
        table[count++] = decodeChunk(blob.substring(offset, offset + chunkLength), key)
        offset += chunkLength
        if (offset < blob.length) {
          chunkLength = blob[offset].code
          offset++
          continue
        }
        // Stops after the second blob. After the first blob, the key, the first length and the
        // offset are reset before the loop reads again.
        if (lastBlob) {
          break
        }
        blob = ""
        key = 124
        chunkLength = 11
        offset = 0
        lastBlob = true
      }
      encryptedStrings = table
      decryptedStrings = arrayOfNulls(15)
    }

    /**
     * XORs each character with the key combined with a mask that repeats every 7 positions; for
     * example, position 9 gives 9 % 7 = 2 and mask 102. The do-while always touches index 0, so
     * the chunk must not be empty.
     */
    private fun decodeChunk(chunk: String, key: Int): String {
      val chars = chunk.toCharArray()
      var position = 0
      do {
        val mask = when (position % 7) {
          0 -> 23
          1 -> 76
          2 -> 102
          3 -> 37
          4 -> 102
          5 -> 80
          else -> 69
        }
        chars[position] = (chars[position].code xor (key xor mask)).toChar()
        position++
      } while (position < chars.size)
      return String(chars).intern()
    }

    // Decodes an entry of the string table on first use and caches it
    private fun decrypt(id: Int, key: Int, seed: Int): String {
      // Keeps the low 16 bits of the combined arguments. The result must fall between 0 and 14 to
      // address the table.
      val index = (id xor seed xor 0x57fd) and 0xffff
      if (decryptedStrings[index] == null) {
        val chars = encryptedStrings[index]!!.toCharArray()
        // The starting shift is picked from the table by the low byte of the entry's first
        // character.
        val shift = when (chars[0].code and 0xff) {
          0 -> 136; 1 -> 87; 2 -> 116; 3 -> 198; 4 -> 129; 5 -> 211; 6 -> 184; 7 -> 91
          8 -> 229; 9 -> 42; 10 -> 1; 11 -> 26; 12 -> 76; 13 -> 93; 14 -> 225; 15 -> 118
          16 -> 234; 17 -> 254; 18 -> 197; 19 -> 20; 20 -> 24; 21 -> 212; 22 -> 203; 23 -> 159
          24 -> 111; 25 -> 104; 26 -> 235; 27 -> 88; 28 -> 238; 29 -> 39; 30 -> 106; 31 -> 43
          32 -> 65; 33 -> 73; 34 -> 137; 35 -> 38; 36 -> 48; 37 -> 190; 38 -> 19; 39 -> 8
          40 -> 80; 41 -> 245; 42 -> 176; 43 -> 75; 44 -> 63; 45 -> 222; 46 -> 167; 47 -> 127
          48 -> 163; 49 -> 144; 50 -> 220; 51 -> 247; 52 -> 128; 53 -> 209; 54 -> 40; 55 -> 237
          56 -> 11; 57 -> 151; 58 -> 62; 59 -> 22; 60 -> 13; 61 -> 100; 62 -> 213; 63 -> 162
          64 -> 107; 65 -> 119; 66 -> 86; 67 -> 94; 68 -> 89; 69 -> 21; 70 -> 97; 71 -> 219
          72 -> 84; 73 -> 51; 74 -> 139; 75 -> 25; 76 -> 201; 77 -> 170; 78 -> 241; 79 -> 68
          80 -> 147; 81 -> 221; 82 -> 192; 83 -> 54; 84 -> 250; 85 -> 27; 86 -> 158; 87 -> 15
          88 -> 181; 89 -> 112; 90 -> 30; 91 -> 187; 92 -> 205; 93 -> 155; 94 -> 153; 95 -> 161
          96 -> 5; 97 -> 124; 98 -> 186; 99 -> 114; 100 -> 115; 101 -> 217; 102 -> 244; 103 -> 12
          104 -> 47; 105 -> 61; 106 -> 36; 107 -> 105; 108 -> 102; 109 -> 145; 110 -> 156; 111 -> 166
          112 -> 99; 113 -> 33; 114 -> 239; 115 -> 150; 116 -> 214; 117 -> 16; 118 -> 207; 119 -> 17
          120 -> 92; 121 -> 53; 122 -> 50; 123 -> 9; 124 -> 141; 125 -> 177; 126 -> 240; 127 -> 49
          128 -> 71; 129 -> 77; 130 -> 242; 131 -> 125; 132 -> 96; 133 -> 249; 134 -> 29; 135 -> 133
          136 -> 67; 137 -> 95; 138 -> 195; 139 -> 66; 140 -> 44; 141 -> 122; 142 -> 199; 143 -> 168
          144 -> 56; 145 -> 138; 146 -> 255; 147 -> 108; 148 -> 109; 149 -> 143; 150 -> 123; 151 -> 121
          152 -> 79; 153 -> 226; 154 -> 78; 155 -> 174; 156 -> 146; 157 -> 101; 158 -> 251; 159 -> 149
          160 -> 171; 161 -> 185; 162 -> 194; 163 -> 0; 164 -> 58; 165 -> 103; 166 -> 81; 167 -> 236
          168 -> 206; 169 -> 130; 170 -> 216; 171 -> 14; 172 -> 148; 173 -> 28; 174 -> 169; 175 -> 134
          176 -> 157; 177 -> 165; 178 -> 218; 179 -> 2; 180 -> 69; 181 -> 248; 182 -> 233; 183 -> 172
          184 -> 132; 185 -> 188; 186 -> 227; 187 -> 224; 188 -> 173; 189 -> 45; 190 -> 55; 191 -> 18
          192 -> 164; 193 -> 142; 194 -> 178; 195 -> 140; 196 -> 72; 197 -> 70; 198 -> 131; 199 -> 208
          200 -> 32; 201 -> 196; 202 -> 52; 203 -> 253; 204 -> 7; 205 -> 110; 206 -> 126; 207 -> 135
          208 -> 34; 209 -> 183; 210 -> 46; 211 -> 4; 212 -> 117; 213 -> 64; 214 -> 182; 215 -> 231
          216 -> 202; 217 -> 37; 218 -> 179; 219 -> 3; 220 -> 74; 221 -> 175; 222 -> 23; 223 -> 252
          224 -> 10; 225 -> 31; 226 -> 191; 227 -> 232; 228 -> 83; 229 -> 60; 230 -> 230; 231 -> 189
          232 -> 6; 233 -> 180; 234 -> 160; 235 -> 246; 236 -> 35; 237 -> 154; 238 -> 210; 239 -> 59
          240 -> 120; 241 -> 41; 242 -> 193; 243 -> 113; 244 -> 200; 245 -> 57; 246 -> 243; 247 -> 82
          248 -> 204; 249 -> 223; 250 -> 90; 251 -> 215; 252 -> 85; 253 -> 152; 254 -> 98
          else -> 228
        }
        // Each mask is one byte of key xor seed minus the shift, wrapped into 0..255. For example,
        // a byte of 10 with shift 42 gives -32, which becomes 224.
        val mixed = key xor seed
        var evenMask = (mixed and 0xff) - shift
        if (evenMask < 0) {
          evenMask += 256
        }
        var oddMask = ((mixed and 0xffff) ushr 8) - shift
        if (oddMask < 0) {
          oddMask += 256
        }
        // Even and odd positions use separate masks. After each character its mask is rotated
        // right by 3 within 8 bits and XORed with the decoded character, so every entry must be
        // decoded in order from the start.
        for (position in chars.indices) {
          if (position % 2 == 0) {
            chars[position] = (chars[position].code xor evenMask).toChar()
            evenMask = (((evenMask ushr 3) or (evenMask shl 5)) xor chars[position].code) and 0xff
          }
          else {
            chars[position] = (chars[position].code xor oddMask).toChar()
            oddMask = (((oddMask ushr 3) or (oddMask shl 5)) xor chars[position].code) and 0xff
          }
        }
        // The interned result is cached, so each entry is decoded at most once and later calls
        // return the cached string.
        decryptedStrings[index] = String(chars).intern()
      }
      return decryptedStrings[index]!!
    }
  }
}
