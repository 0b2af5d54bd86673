/*
 * Decides which Swing components in a Lux-rendered window are bound as backend controls, and
 * performs that binding. The host calls accept on each component. A matching component gets
 * ACCEPT_SKIP_SUBTREE, so its children are not examined further; anything else gets DO_NOT_ACCEPT.
 * bind then converts an accepted component into a backend model for the adapter's session and
 * wraps it in LxLocalBeControl. It also suppresses local editor painting for as long as the
 * lifetime lives. Log messages come from a companion that rebuilds strings from a fixed pool and
 * caches each result by index.
 */
package com.jetbrains.rdserver.lux.local

import com.intellij.execution.console.LanguageConsoleImpl
import com.intellij.execution.impl.ConsoleViewImpl
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.EditorKind
import com.intellij.openapi.editor.impl.EditorComponentImpl
import com.intellij.openapi.editor.impl.EditorImpl
import com.intellij.ui.RemoteTransferUIManager
import com.intellij.ui.jcef.JBCefBrowser
import com.jetbrains.rd.ide.model.LxLocalBeControl
import com.jetbrains.rd.platform.util.TreeTraverse
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter
import com.jetbrains.rdserver.options.BackendRemoteSettingsHost
import com.jetbrains.rdserver.ui.converters.BeConversionContext
import com.jetbrains.rdserver.ui.converters.TrackOptions
import com.jetbrains.rdserver.ui.converters.toBeModel
import java.awt.Component
import java.awt.Dialog
import java.awt.Window
import javax.swing.JComponent
import javax.swing.JScrollPane
import javax.swing.RootPaneContainer

class LuxBackendLocalBeControlBinder : LuxBackendLocalBinder {
  companion object {
    // Substitution table used by decodeString, indexed by the first char of an encoded string
    private val KEY_TABLE = intArrayOf(
      218, 77, 220, 122, 129, 228, 115, 89, 216, 25,
      68, 169, 144, 69, 66, 184, 49, 10, 192, 76,
      97, 94, 104, 166, 87, 242, 0, 210, 11, 74,
      195, 148, 62, 6, 58, 106, 134, 31, 255, 105,
      233, 137, 67, 143, 40, 248, 158, 182, 127, 8,
      109, 46, 4, 190, 230, 51, 167, 1, 83, 176,
      181, 141, 130, 231, 229, 102, 118, 152, 249, 117,
      236, 79, 201, 226, 12, 3, 28, 59, 208, 16,
      96, 55, 179, 131, 200, 35, 224, 211, 29, 251,
      45, 185, 124, 71, 227, 88, 213, 247, 135, 139,
      149, 189, 38, 191, 48, 86, 206, 153, 54, 70,
      239, 81, 159, 237, 60, 116, 82, 21, 56, 178,
      173, 175, 17, 119, 186, 73, 53, 120, 205, 50,
      150, 111, 188, 7, 235, 39, 23, 217, 100, 128,
      162, 214, 91, 103, 164, 193, 238, 107, 157, 133,
      163, 244, 146, 78, 33, 72, 199, 2, 84, 198,
      147, 250, 121, 95, 222, 92, 19, 112, 13, 5,
      44, 99, 101, 14, 177, 30, 126, 61, 202, 41,
      85, 174, 125, 245, 20, 26, 170, 52, 36, 196,
      34, 64, 93, 27, 65, 98, 15, 212, 207, 160,
      57, 123, 145, 24, 140, 168, 75, 114, 194, 90,
      80, 136, 165, 253, 37, 18, 221, 142, 113, 209,
      225, 243, 108, 138, 232, 180, 9, 151, 22, 47,
      42, 161, 252, 203, 219, 155, 234, 183, 172, 32,
      171, 132, 254, 215, 187, 156, 43, 223, 240, 204,
      63, 197, 246, 241, 110, 154,
    )

    // Per-position mask applied when unpacking the string pool
    private val SEGMENT_MASK = intArrayOf(47, 103, 9, 112, 51, 68, 2)

    /**
     * Both arrays share one index space of 15 slots: the encoded form fills encodedStrings once in
     * init, and decodedStrings is filled lazily by decodeString.
     */
    private val encodedStrings: Array<String?> = arrayOfNulls(15)
    private val decodedStrings: Array<String?> = arrayOfNulls(15)

    init {
      val count = unpackSegment("", '\u000e'.code, 51, 0)
      unpackSegment("", '\u0002'.code, 99, count)
    }

    private val logger = Logger.getInstance(LuxBackendLocalBeControlBinder::class.java)

    // Splits a length-prefixed segment into chunks, unmasks each and stores them into the pool
    private fun unpackSegment(data: String, firstLength: Int, key: Int, start: Int): Int {
      // Each chunk is XORed with key mixed with SEGMENT_MASK, cycling every seven chars. The char
      // after a chunk gives the next chunk's length. The return value is the next free slot, so
      // the second call in init continues filling after the first.
      var count = start
      var length = firstLength
      var offset = 0
      while (true) {
        val chars = data.substring(offset, offset + length).toCharArray()
        for (i in chars.indices) {
          chars[i] = (chars[i].code xor (key xor SEGMENT_MASK[i % 7])).toChar()
        }
        encodedStrings[count++] = String(chars).intern()
        offset += length
        if (offset >= data.length) {
          return count
        }
        length = data[offset].code
        offset++
      }
    }

    private fun decodeString(id: Int, key: Int, seed: Int): String {
      // The slot is id xor seed xor a constant, kept to its low 16 bits; a result outside 0..14
      // makes the array access throw.
      val index = (id xor seed xor 0xfffffe96.toInt()) and 0xffff
      // A string is decoded only once; later calls with the same slot return the cached value.
      decodedStrings[index]?.let { return it }

      val chars = encodedStrings[index]!!.toCharArray()
      // The low byte of the first encoded char selects a shift from KEY_TABLE; it is subtracted
      // from both starting keys.
      val shift = KEY_TABLE[chars[0].code and 0xff]
      val mixed = key xor seed
      // Even positions start from the low byte of key xor seed, and odd positions from its second
      // byte, each wrapped into 0..255. For example, a low byte of 16 with a shift of 40 gives
      // -24, then 232.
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
          // The key is rotated right by three bits within a byte, then XORed with the char just
          // decoded. For example, a key of 1 becomes 32 before that XOR. Each char's key therefore
          // depends on the previous decoded char of the same parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      decodedStrings[index] = decoded
      return decoded
    }
  }

  private fun shouldAcceptEditor(component: EditorComponentImpl, adapter: LuxComponentAdapter): Boolean {
    // The cast assumes every EditorComponentImpl wraps an EditorImpl; any other editor type throws
    // ClassCastException here.
    val editor = component.editor as EditorImpl
    // We don't 'be-controlize' forbidden editors.
    val restrictedForbidden = RemoteTransferUIManager.isBeControlizationForbiddenInLux(editor)
    if (restrictedForbidden) {
      return false
    }

    if (editor.editorKind == EditorKind.DIFF) {
      return false
    }

    val rootPane = (adapter.window as? RootPaneContainer)?.rootPane
    // Comparing with true treats a window without a root pane, or without the property, as not a
    // settings window.
    val backendRemoteSettings = rootPane?.getClientProperty(BackendRemoteSettingsHost.SETTINGS_HOST_WINDOW_KEY) == true
    if (backendRemoteSettings) {
      return false
    }

    // Editors in a modal dialog, or in any window whose owner chain contains one, are left
    // unbound.
    if (isWindowOrItsAncestorModal(adapter.window)) {
      return false
    }

    // Only accept editors that are not nested inside a scroll pane.
    return !isInsideScrollPane(component.editor.component)
  }

  private fun shouldAcceptComponent(component: JComponent): Boolean {
    return !RemoteTransferUIManager.isBeControlizationForbiddenInLux(component)
  }

  private fun isInsideScrollPane(component: Component): Boolean {
    // Walks parent links upward from the editor's component; any JScrollPane on that path counts.
    val components = TreeTraverse.pathToRoot(component) { it.parent }
    return components.any { it is JScrollPane }
  }

  override fun accept(
    component: JComponent,
    adapter: LuxComponentAdapter,
  ): LuxBackendLocalBinder.AcceptBehavior {
    // Components explicitly marked as well be-controlizable are accepted before any type-specific
    // check.
    if (RemoteTransferUIManager.isWellBeControlizable(component)) {
      return LuxBackendLocalBinder.AcceptBehavior.ACCEPT_SKIP_SUBTREE
    }

    // A forbidden console falls through the remaining checks and ends with DO_NOT_ACCEPT.
    if (component is ConsoleViewImpl) {
      if (shouldAcceptComponent(component)) {
        // don't be-controlize subtree of `ConsoleViewImpl`
        return LuxBackendLocalBinder.AcceptBehavior.ACCEPT_SKIP_SUBTREE
      }
    }

    if (component is EditorComponentImpl) {
      if (shouldAcceptEditor(component, adapter)) {
        // don't be-controlize subtree of `EditorComponentImpl`
        return LuxBackendLocalBinder.AcceptBehavior.ACCEPT_SKIP_SUBTREE
      }
    }

    // JCEF panels are accepted without any forbidden or modal check.
    if (component is JBCefBrowser.MyPanel) {
      // don't be-controlize subtree of `JBCefBrowser.MyPanel`
      return LuxBackendLocalBinder.AcceptBehavior.ACCEPT_SKIP_SUBTREE
    }

    return LuxBackendLocalBinder.AcceptBehavior.DO_NOT_ACCEPT
  }

  override fun bind(
    lifetime: Lifetime,
    component: JComponent,
    adapter: LuxComponentAdapter,
  ): LuxBackendLocalBinder.BindingInfo? {
    val session = adapter.session
    // Without a session, nothing can be converted, so the error is logged with the adapter and the
    // component stays unbound.
    if (session == null) {
      logger.error(decodeString(1528014060 - 11274, -1528014060 - -28374, 96111250146931L.toInt()) + adapter)
      return null
    }

    // The backend model is tied to the binding lifetime, so it lives only as long as the binding.
    val be = component.toBeModel(
      TrackOptions(
        session = session,
        conversionContext = BeConversionContext.LUX,
      ),
      lifetime,
    )

    // suppress painting on Lux side
    suppressPainting(component, lifetime)

    return LuxBackendLocalBinder.BindingInfo(
      local = LxLocalBeControl(be),
      hostComponent = getHostComponent(component),
    )
  }

  private fun suppressPainting(component: JComponent, lifetime: Lifetime) {
    // when takes the first matching branch, so LanguageConsoleImpl is tested before
    // ConsoleViewImpl and has both its output editor and its input editor suppressed.
    when (component) {
      is EditorComponentImpl -> suppressEditorPainting(component.editor as EditorImpl, lifetime)
      is LanguageConsoleImpl -> {
        suppressEditorPainting(component.editor as EditorImpl, lifetime)
        suppressEditorPainting(component.consoleEditor as EditorImpl, lifetime)
      }
      is ConsoleViewImpl -> suppressEditorPainting(component.editor as EditorImpl, lifetime)
      is JBCefBrowser.MyPanel -> { /* no-op */
      }
      else -> {
        if (!RemoteTransferUIManager.isPaintedQuickly(component)) {
          // Other components are still painted locally; a warning is logged only when the
          // component is not reported as quick to paint.
          logger.warn(decodeString(1254733110 + 26463, -1254733110 - 22298, 76556537291272L.toInt()) + component)
        }
      }
    }
  }

  private fun suppressEditorPainting(editor: EditorImpl, lifetime: Lifetime) {
    // bracketIfAlive runs the first block only if the lifetime is still alive, and the second when
    // it terminates, so local painting comes back once the binding ends.
    lifetime.bracketIfAlive({
      editor.suppressPainting(true)
    }, {
      editor.suppressPainting(false)
    })
  }

  private fun getHostComponent(component: JComponent): JComponent {
    // The editor's scroll pane is returned as the host component, so the bound area includes the
    // scrolling viewport and not only the editor.
    if (component is EditorComponentImpl) {
      // for editor we bind actually the scroll pane
      return component.editor.scrollPane
    }

    return component
  }

  /**
   * Recurses through window owners until a modal Dialog or a window without an owner. For example,
   * a plain frame owned by a modal dialog yields true.
   */
  private fun isWindowOrItsAncestorModal(window: Window): Boolean {
    if (window is Dialog && window.isModal) {
      return true
    }

    val owner = window.owner ?: return false
    return isWindowOrItsAncestorModal(owner)
  }

}
