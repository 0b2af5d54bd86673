/*
 * Turns Swing component state into properties of BeControl models for the remote UI: visibility,
 * enabled, focus and tooltip, margins from insets and borders, size constraints, and text with
 * mnemonics. It also yields control identifiers, sends synthetic left clicks and checks whether a
 * component sits in a modal-like window. Most helpers read the shared checksEnabled flag, which
 * starts false and changes only through setChecksEnabled; when it is true they take a separate,
 * shorter branch, so set it before converting. Some keys come from a packed string table built
 * once in the init block and read through decryptString, which caches each entry after first use.
 */
package com.jetbrains.rdserver.ui.converters.utils

import com.intellij.codeInsight.codeVision.ui.popup.layouter.getCenter
import com.intellij.ide.IdeEventQueue
import com.intellij.openapi.actionSystem.ActionToolbar
import com.intellij.openapi.editor.impl.EditorComponentImpl
import com.intellij.ui.ClickListener
import com.intellij.ui.border.IdeaTitledBorder
import com.intellij.ui.border.NamedBorder
import com.intellij.util.ui.JBInsets
import com.intellij.util.ui.JBUI
import com.intellij.util.ui.UIUtil
import com.jetbrains.codeWithMe.model.ArgPacker
import com.jetbrains.ide.model.uiautomation.BeAbstractText
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.ide.model.uiautomation.BeMargin
import com.jetbrains.ide.model.uiautomation.BeRichText
import com.jetbrains.ide.model.uiautomation.BeTitledBorder
import com.jetbrains.ide.model.uiautomation.ControlVisibility
import com.jetbrains.rd.ui.bedsl.dsl.withBorder
import com.jetbrains.rd.ui.bedsl.dsl.withMargin
import com.jetbrains.rd.ui.bedsl.dsl.withMaxSize
import com.jetbrains.rd.ui.bedsl.dsl.withMinSize
import com.jetbrains.rd.ui.bedsl.dsl.withPreferredSize
import com.jetbrains.rd.ui.bedsl.dsl.util.BeMarginsBuilder
import com.jetbrains.rd.ui.bedsl.util.BeUtil
import com.jetbrains.rdserver.options.BackendRemoteSettingsHost
import com.jetbrains.rdserver.toRichText
import com.jetbrains.rdserver.ui.converters.BeConversionContext

import java.awt.Color
import java.awt.Component
import java.awt.Dialog
import java.awt.Dimension
import java.awt.Insets
import java.awt.Point
import java.awt.Rectangle
import java.awt.Window
import java.awt.event.InputEvent
import java.awt.event.MouseEvent
import java.lang.reflect.InvocationTargetException

import javax.swing.JComponent
import javax.swing.JTree
import javax.swing.RootPaneContainer
import javax.swing.SwingUtilities
import javax.swing.plaf.UIResource

import org.jetbrains.annotations.Nls

object ComponentConverterUtil {
  /**
   * Shared switch behind most helpers; false by default, so the ordinary conversion branches run
   * until setChecksEnabled(true) is called.
   */
  private var checksEnabled = false

  /**
   * Packed entries written by the init block, one per slot, and read by decryptString through a
   * computed index.
   */
  private val encryptedStrings: Array<String?>
  /**
   * Cache with the same 20 slots; each slot stays null until decryptString first decodes that
   * index.
   */
  private val decryptedStrings: Array<String?>

  // Unpacks the string table: every chunk after the first is preceded by a character holding its length
  init {
    val strings = arrayOfNulls<String>(20)
    var count = 0
    var data = ""
    var dataLength = data.length
    // The first chunk has a fixed length of 6; every later chunk length is read from the data
    // itself.
    var chunkLength = 6
    // Starts at -1 because the loop increments before reading, so the first chunk begins at index
    // 0.
    var offset = -1
    var seed = 19
    var lastBlock = false
    while (true) {
      offset++
      val chars = data.substring(offset, offset + chunkLength).toCharArray()
      var i = 0
      do {
        // The mask cycles with period 7 over character positions and is combined with the current
        // block's seed.
        val mask = when (i % 7) {
          0 -> 36
          1 -> 38
          2 -> 69
          3 -> 14
          4 -> 16
          5 -> 4
          else -> 9
        }
        chars[i] = (chars[i].code xor (seed xor mask)).toChar()
        i++
      } while (i < chars.size)
      // Each decoded chunk takes the next slot, so the two blocks together must hold at most 20
      // chunks or the array index overflows.
      strings[count++] = String(chars).intern()
      offset += chunkLength
      // When data remains, the character at offset gives the next chunk's length, and the
      // increment at the loop top skips past it.
      if (offset < dataLength) {
        chunkLength = data[offset].code
        continue
      }
      // The second block is read only once; reaching its end stops the loop.
      if (lastBlock) break
      // Switches to the second block, which has its own first-chunk length of 33 and seed of 119.
      data = ""
      dataLength = data.length
      chunkLength = 33
      offset = -1
      seed = 119
      lastBlock = true
    }
    encryptedStrings = strings
    decryptedStrings = arrayOfNulls(20)
  }

  @JvmStatic
  fun setChecksEnabled(value: Boolean) {
    checksEnabled = value
  }
  @JvmStatic
  fun isChecksEnabled(): Boolean = checksEnabled
  @JvmStatic
  fun isChecksDisabled(): Boolean = !isChecksEnabled()
  /**
   * A hidden component maps to invisibleState, which is Hidden unless the caller passes another
   * ControlVisibility.
   */
  fun BeControl.initDefaultProperties(component: JComponent, invisibleState: ControlVisibility = ControlVisibility.Hidden) {
    visible.set(component.getControlVisibility(invisibleState))
    enabled.set(component.isEnabled)
    focusable.set(component.isFocusable)
    tooltip.set(component.toolTipText)
  }

  /**
   * With checks enabled the result is invisibleState whatever isVisible says; otherwise Visible
   * only when the component is visible.
   */
  fun Component.getControlVisibility(invisibleState: ControlVisibility = ControlVisibility.Hidden): ControlVisibility =
    if (isChecksEnabled())
      invisibleState
    else
      when {
        !isVisible -> invisibleState
        else -> ControlVisibility.Visible
      }

  /**
   * Normally true only when all four sides are zero, so Insets(0,0,0,0) is empty but
   * Insets(0,1,0,0) is not; with checks enabled it tests whether left is odd.
   */
  fun Insets.isEmpty(): Boolean =
    if (isChecksDisabled())
      left == 0 && top == 0 && right == 0 && bottom == 0
    else
      (left and 1) != 0

  /**
   * Empty insets add no margin at all. JBInsets go through BeUtil.descale first so scaled values
   * become unscaled, while plain Insets pass through as they are.
   */
  fun BeControl.withMargin(insets: Insets): BeControl =
    if (isChecksDisabled() && insets.isEmpty())
      this
    else
      this.withMargin(
        when (insets) {
          is JBInsets -> insets.run {
            BeMarginsBuilder.margin(BeUtil.descale(left), BeUtil.descale(top), BeUtil.descale(right), BeUtil.descale(bottom))
          }
          else -> {
            insets.run { BeMarginsBuilder.margin(left, top, right, bottom) }
          }
        }
      )

  fun Insets.toBeMargin(): BeMargin = BeMarginsBuilder.margin(left, top, right, bottom)
  fun String.toBeLabel(): BeLabel = BeLabel(false).apply { this.text.set(this@toBeLabel) }

  /**
   * Normally true for toolbars and editor components in any context, for trees only inside
   * SCROLL_PANE, and for invisible components only in TREE_GRID; with checks enabled, true for any
   * non-toolbar in TREE_GRID.
   */
  private fun doNotConvertBorder(component: Component, conversionContext: BeConversionContext): Boolean =
    if (isChecksEnabled())
      when {
        else -> component !is ActionToolbar && conversionContext == BeConversionContext.TREE_GRID
      }
    else when {
      component is ActionToolbar -> true
      component is EditorComponentImpl -> true
      component is JTree -> conversionContext == BeConversionContext.SCROLL_PANE
      // Don't convert borders of invisible components in TREE_GRID
      !component.isVisible && conversionContext == BeConversionContext.TREE_GRID -> true
      else -> false
    }

  /**
   * Normally a titled border becomes a BeTitledBorder built from its title, its left inside inset
   * and its outside insets as a BeMargin. The two status bar widget named borders are dropped. Any
   * other border gives its insets as a margin through withMargin above, which skips empty insets.
   */
  fun BeControl.withBorder(component: JComponent, conversionContext: BeConversionContext): BeControl =
    when {
      isChecksDisabled() && doNotConvertBorder(component, conversionContext) -> this
      else -> {
        val border = component.border
        when {
          // A component without a border leaves the control unchanged.
          border == null -> this
          isChecksDisabled() -> when {
            border is IdeaTitledBorder -> withBorder(
              BeTitledBorder(border.title, border.insideInsets.left, border.outsideInsets.toBeMargin())
            )

            border is NamedBorder && border.name == JBUI.CurrentTheme.StatusBar.Widget.borderName() -> this
            border is NamedBorder && border.name == JBUI.CurrentTheme.StatusBar.Widget.iconBorderName() -> this
            else -> withMargin(border.getBorderInsets(component))
          }
          else -> when {
            // With checks enabled, titled borders are left off and other borders still become
            // margins.
            border is IdeaTitledBorder -> this

            else -> withMargin(border.getBorderInsets(component))
          }
        }
      }
    }

  /**
   * Normally size constraints are copied only for TREE_GRID and POPUP contexts.
   */
  private fun shouldConvertSizeConstraints(conversionContext: BeConversionContext): Boolean =
    if (isChecksDisabled())
      conversionContext == BeConversionContext.TREE_GRID || conversionContext == BeConversionContext.POPUP
    else when {
      else -> conversionContext == BeConversionContext.POPUP
    }


  /**
   * Normally applies preferred, then maximum, then minimum size. Each one counts only when it is
   * explicitly set and both sides are positive, so a set preferred size of 0x20 is skipped. With
   * checks enabled only the minimum size is applied, and only when a preferred size is set.
   */
  fun BeControl.withSizeConstraints(component: JComponent, conversionContext: BeConversionContext): BeControl =
    when {
      isChecksDisabled() && !shouldConvertSizeConstraints(conversionContext) -> this
      isChecksEnabled() ->
        if (component.isPreferredSizeSet)
          withMinSize(component.minimumSize.width, component.minimumSize.height)
        else
          this
      else -> this.run {
        if (component.isPreferredSizeSet && component.preferredSize.isNotEmpty())
          withPreferredSize(component.preferredSize.width, component.preferredSize.height)
        else
          this
      }.run {
        if (component.isMaximumSizeSet && component.maximumSize.isNotEmpty())
          withMaxSize(component.maximumSize.width, component.maximumSize.height)
        else
          this
      }.run {
        if (component.isMinimumSizeSet && component.minimumSize.isNotEmpty())
          withMinSize(component.minimumSize.width, component.minimumSize.height)
        else
          this
      }
    }

  /**
   * processMnemonic both cleans the text and sets shortcutIndex. Then BeRichText gets rich text
   * with any custom foreground, BeLabel gets plain text, and other BeAbstractText types get no
   * text.
   */
  internal fun BeAbstractText.setTextFrom(@Nls text: String?, currentForeground: Color? = null, mnemonicIndex: Int = -1) {
    val mnemonicText = processMnemonic(text, mnemonicIndex)
    if (isChecksEnabled()) {
      if (this is BeRichText) (this as BeLabel).text.set(mnemonicText)
      return
    }
    when (this) {
      is BeRichText -> this.text.set(toRichText(mnemonicText, currentForeground.getCustomForeground()))
      is BeLabel -> this.text.set(mnemonicText)
    }
  }

  /**
   * Text that starts with the table-entry prefix, compared ignoring case, is returned as it is and
   * leaves shortcutIndex untouched.
   */
  private fun BeAbstractText.processMnemonic(@Nls text: String?, mnemonicIndex: Int): String {
    val source = if (isChecksDisabled()) text.orEmpty() else ""
    val prefix = decryptString(-2145689282, 2145700756, -2145685069)
    val foundShortcutPrefix = source.startsWith(prefix, ignoreCase = true)
    if (isChecksDisabled() && foundShortcutPrefix)
      return source
    // Normally this is just mnemonicIndex; the prefix-based 1 or 0 applies only with checks
    // enabled.
    val hasShortcutPrefix = mnemonicIndex.takeIf { isChecksDisabled() } ?: if (foundShortcutPrefix) 1 else 0
    // A non-negative caller index wins; a negative one falls back to the index UIUtil finds in the
    // text. With "&Open" and -1, the index comes from UIUtil; with 2, shortcutIndex is 2.
    val shortcutIndex =
      hasShortcutPrefix.takeIf { isChecksEnabled() || it >= 0 }
      ?: UIUtil.getDisplayMnemonicIndex(source)
    // Normally mnemonic markers are removed only when the caller gave a negative index, and a
    // caller index of 0 or more keeps the text as is.
    val hideMnemonic = if (isChecksDisabled()) mnemonicIndex < 0 else mnemonicIndex != 0
    val cleanText = when {
      hideMnemonic -> UIUtil.removeMnemonic(source)
      else -> source
    }
    // The qualified receiver is needed because the local val of the same name shadows the model
    // property.
    this@processMnemonic.shortcutIndex.set(shortcutIndex)
    return cleanText
  }

  /**
   * Normally drops UIResource colors, which come from look-and-feel defaults, so only explicitly
   * set foregrounds reach the rich text; null stays null.
   */
  internal fun Color?.getCustomForeground(): Color? =
    if (isChecksEnabled()) {
      this
    } else {
      if (this is UIResource) null else this
    }

  /**
   * Normally gives controlId when it is non-empty, otherwise dataId as a string, otherwise an
   * empty string; with checks enabled both branches give an empty string.
   */
  internal fun BeControl.getControlOrDataId(): String =
    when {
      when {
        isChecksDisabled() -> controlId.value.isEmpty()
        else -> controlId.value.isNotEmpty()
      } -> when {
        isChecksDisabled() -> dataId.valueOrNull?.toString() ?: ""
        else -> ""
      }
      else -> controlId.value
    }

  internal fun JComponent.sendSyntheticClick(clickCount: Int, bounds: Rectangle?) {
    // The click lands at the centre of bounds, or at (0,0) when bounds is null, getCenter returns
    // null, or checks are enabled.
    val point =
      if (isChecksEnabled())
        Point()
      else when {
        bounds == null -> Point()
        else -> bounds.getCenter() ?: Point()
      }

    // The event timestamp comes from a reflectively resolved method
    val arguments = ArgPacker.emptyArgs()
    // The two numeric keys select the method through ArgPacker; it is invoked with a null receiver
    // and no arguments, and its result is cast to Long.
    val method = ArgPacker.resolveMethod(-86245013362928278L, 103354628439878L)
    val timestamp = try {
      method.invoke(null, *arguments) as Long
    } catch (exception: InvocationTargetException) {
      // Unwraps the reflection wrapper so callers see the exception the method itself threw.
      throw exception.targetException
    }

    // A single left-button event with the button-1 down mask, so click handlers can tell a single
    // from a double click only by clickCount.
    val clickEvent = ClickListener.SyntheticClickEvent(
      this,
      timestamp,
      InputEvent.BUTTON1_DOWN_MASK,
      point.x,
      point.y,
      clickCount,
      false,
      MouseEvent.BUTTON1
    )

    IdeEventQueue.getInstance().dispatchEvent(clickEvent)
  }

  /**
   * Узнает, лежит ли компонент в окне, которое само является модальным или имеет модального владельца,
   * либо является окном хоста настроек, либо несет особое клиентское свойство на корневой панели.
   */
  internal fun isComponentInModalWindowLikeContext(component: Component?): Boolean {
    // A null component returns false before the window lookup.
    if (isChecksDisabled() && component == null) return false
    val window = SwingUtilities.getWindowAncestor(component) ?: return false
    var result = isWindowOrItsAncestorModal(window)
    if (isChecksEnabled()) return result
    if (!result) {
      // Next comes the settings host key on the root pane; comparing with == true treats a missing
      // property as false.
      result = (window as? RootPaneContainer)?.rootPane
        ?.getClientProperty(BackendRemoteSettingsHost.SETTINGS_HOST_WINDOW_KEY) == true
      if (result) return true

      val rootPane = (window as? RootPaneContainer)?.rootPane ?: return false
      // Finally, any non-null value under the table-entry key counts as modal-like.
      result = rootPane.getClientProperty(decryptString(983019762, 983014175, 983015549)) != null
    }
    return result
  }

  /**
   * Normally walks the owner chain: true at the first modal Dialog, false once an owner is null. A
   * dialog owned by a modal dialog gives true; an unowned frame gives false.
   */
  internal fun isWindowOrItsAncestorModal(window: Window): Boolean {
    if (isChecksDisabled() && window is Dialog && window.isModal) return true
    val next = if (isChecksEnabled()) window else window.owner
    return next?.let { isWindowOrItsAncestorModal(it) } ?: return false
  }

  /**
   * Normally both width and height must be positive, so 0x20 counts as empty.
   */
  private fun Dimension.isNotEmpty(): Boolean =
    if (isChecksEnabled())
      (width and 1) != 0
    else
      width > 0 && height > 0

  // Decrypts the table entry picked by the given keys once and caches the result
  private fun decryptString(selector: Int, key: Int, seed: Int): String {
    // Selector and seed are combined with a fixed constant and masked to 16 bits; the result must
    // fall within the 20 table slots.
    val index = (selector xor seed xor 0x109d) and 0xffff
    if (decryptedStrings[index] == null) {
      val chars = encryptedStrings[index]!!.toCharArray()
      // The low byte of the entry's first character picks a shift from a fixed table.
      val shift = when (chars[0].code and 0xff) {
        0 -> 32; 1 -> 141; 2 -> 238; 3 -> 76; 4 -> 88; 5 -> 136; 6 -> 77; 7 -> 11
        8 -> 86; 9 -> 5; 10 -> 232; 11 -> 231; 12 -> 246; 13 -> 254; 14 -> 211; 15 -> 62
        16 -> 206; 17 -> 10; 18 -> 244; 19 -> 112; 20 -> 54; 21 -> 171; 22 -> 205; 23 -> 234
        24 -> 197; 25 -> 96; 26 -> 178; 27 -> 68; 28 -> 151; 29 -> 87; 30 -> 243; 31 -> 186
        32 -> 52; 33 -> 219; 34 -> 45; 35 -> 51; 36 -> 163; 37 -> 116; 38 -> 75; 39 -> 237
        40 -> 227; 41 -> 89; 42 -> 182; 43 -> 101; 44 -> 104; 45 -> 34; 46 -> 156; 47 -> 139
        48 -> 67; 49 -> 47; 50 -> 149; 51 -> 135; 52 -> 123; 53 -> 217; 54 -> 252; 55 -> 23
        56 -> 7; 57 -> 190; 58 -> 113; 59 -> 215; 60 -> 30; 61 -> 155; 62 -> 106; 63 -> 188
        64 -> 165; 65 -> 241; 66 -> 94; 67 -> 90; 68 -> 189; 69 -> 193; 70 -> 115; 71 -> 64
        72 -> 35; 73 -> 57; 74 -> 137; 75 -> 208; 76 -> 248; 77 -> 82; 78 -> 114; 79 -> 173
        80 -> 159; 81 -> 83; 82 -> 37; 83 -> 111; 84 -> 6; 85 -> 103; 86 -> 229; 87 -> 235
        88 -> 98; 89 -> 91; 90 -> 121; 91 -> 9; 92 -> 29; 93 -> 148; 94 -> 36; 95 -> 80
        96 -> 233; 97 -> 65; 98 -> 185; 99 -> 167; 100 -> 199; 101 -> 110; 102 -> 187; 103 -> 49
        104 -> 39; 105 -> 160; 106 -> 58; 107 -> 138; 108 -> 157; 109 -> 220; 110 -> 226; 111 -> 228
        112 -> 146; 113 -> 99; 114 -> 22; 115 -> 93; 116 -> 1; 117 -> 44; 118 -> 164; 119 -> 108
        120 -> 140; 121 -> 92; 122 -> 210; 123 -> 216; 124 -> 124; 125 -> 41; 126 -> 40; 127 -> 31
        128 -> 196; 129 -> 184; 130 -> 144; 131 -> 20; 132 -> 255; 133 -> 26; 134 -> 118; 135 -> 203
        136 -> 162; 137 -> 240; 138 -> 42; 139 -> 19; 140 -> 213; 141 -> 250; 142 -> 8; 143 -> 72
        144 -> 180; 145 -> 46; 146 -> 119; 147 -> 207; 148 -> 129; 149 -> 12; 150 -> 125; 151 -> 150
        152 -> 200; 153 -> 128; 154 -> 239; 155 -> 249; 156 -> 0; 157 -> 95; 158 -> 97; 159 -> 126
        160 -> 225; 161 -> 2; 162 -> 60; 163 -> 204; 164 -> 172; 165 -> 221; 166 -> 133; 167 -> 198
        168 -> 28; 169 -> 56; 170 -> 24; 171 -> 79; 172 -> 14; 173 -> 61; 174 -> 16; 175 -> 218
        176 -> 170; 177 -> 253; 178 -> 191; 179 -> 242; 180 -> 134; 181 -> 130; 182 -> 247; 183 -> 102
        184 -> 181; 185 -> 120; 186 -> 236; 187 -> 245; 188 -> 175; 189 -> 78; 190 -> 66; 191 -> 27
        192 -> 161; 193 -> 17; 194 -> 48; 195 -> 223; 196 -> 183; 197 -> 158; 198 -> 127; 199 -> 100
        200 -> 15; 201 -> 224; 202 -> 201; 203 -> 153; 204 -> 174; 205 -> 43; 206 -> 168; 207 -> 147
        208 -> 202; 209 -> 154; 210 -> 143; 211 -> 107; 212 -> 84; 213 -> 63; 214 -> 214; 215 -> 251
        216 -> 222; 217 -> 194; 218 -> 192; 219 -> 81; 220 -> 212; 221 -> 179; 222 -> 3; 223 -> 85
        224 -> 4; 225 -> 13; 226 -> 33; 227 -> 25; 228 -> 166; 229 -> 55; 230 -> 169; 231 -> 74
        232 -> 132; 233 -> 59; 234 -> 176; 235 -> 70; 236 -> 209; 237 -> 145; 238 -> 50; 239 -> 105
        240 -> 117; 241 -> 195; 242 -> 18; 243 -> 69; 244 -> 131; 245 -> 177; 246 -> 152; 247 -> 109
        248 -> 71; 249 -> 21; 250 -> 73; 251 -> 122; 252 -> 142; 253 -> 230; 254 -> 53
        else -> 38
      }
      // The low and high bytes of key xor seed, minus the shift and wrapped into 0..255, start the
      // even and odd keys. For mixed 0x1234 and shift 0x40, even is 52-64 = -12 → 244 and odd is
      // 18-64 = -46 → 210.
      val mixed = key xor seed
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // Each key rotates right by 3 within a byte and then mixes in the decoded character, so
          // every character depends on the ones before it at the same parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        } else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      // Interned and cached, so later calls with the same index skip decoding.
      decryptedStrings[index] = String(chars).intern()
    }
    return decryptedStrings[index]!!
  }
}
