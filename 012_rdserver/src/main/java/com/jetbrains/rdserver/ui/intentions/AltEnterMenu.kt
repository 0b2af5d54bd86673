/*
 * Builds the Alt+Enter intention popup as a reactive RdPopupMenuModel for one client session and
 * editor, and answers the model's execute, preview and submenu-expand requests. createModel turns
 * CachedIntentions into menu items through convertItems, convertItem and doConvertItem, each of
 * which takes a fresh id from idCounter and records it in itemsById and/or actionsById.
 * executeItem and previewItem later resolve the ids sent back by the client through those maps.
 * Submenus are built on demand when the client asks to expand an item, and they register their ids
 * in the same maps. A companion string table is decoded on demand by decodeString for log
 * messages.
 */
package com.jetbrains.rdserver.ui.intentions

import com.intellij.codeInsight.hint.HintManager
import com.intellij.codeInsight.intention.CustomizableIntentionAction
import com.intellij.codeInsight.intention.IntentionAction
import com.intellij.codeInsight.intention.IntentionActionDelegate
import com.intellij.codeInsight.intention.PriorityAction
import com.intellij.codeInsight.intention.impl.CachedIntentions
import com.intellij.codeInsight.intention.impl.IntentionActionWithTextCaching
import com.intellij.codeInsight.intention.impl.ShowIntentionActionsHandler
import com.intellij.codeInsight.intention.impl.preview.IntentionPreviewComputable
import com.intellij.codeInspection.actions.RunInspectionIntention
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.application.ReadConstraint
import com.intellij.openapi.application.constrainedReadAction
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.diagnostic.trace
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.progress.Cancellation
import com.intellij.openapi.project.DumbService
import com.intellij.openapi.rd.util.setSuspendPreserveClientId
import com.intellij.openapi.util.Iconable
import com.intellij.psi.util.PsiUtilBase
import com.jetbrains.ide.model.popups.RdCustomizableIntentionActionProperties
import com.jetbrains.ide.model.popups.RdDefaultPopupWindowContext
import com.jetbrains.ide.model.popups.RdIntentionPreviewInfo
import com.jetbrains.ide.model.popups.RdPopupMenuItemKind
import com.jetbrains.ide.model.popups.RdPopupMenuItemPriority
import com.jetbrains.ide.model.popups.RdPopupMenuModel
import com.jetbrains.ide.model.popups.RdPopupMenuModelItem
import com.jetbrains.ide.model.popups.RdPopupMenuModelItems
import com.jetbrains.ide.model.popups.RdPopupSubmenuModel
import com.jetbrains.rd.ui.icons.toModel
import com.jetbrains.rd.ui.util.getStringPresentation
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rd.util.reactive.viewNotNull
import com.jetbrains.rdserver.toRichAttributedText
import com.jetbrains.rdserver.ui.feelLuckUi.BackendFeelLuckyUiHelper
import javax.swing.Icon

/**
 * Each instance serves one popup model; its id maps only grow, since nothing in this class removes
 * entries.
 */
class AltEnterMenu(
  private val session: ClientProjectSession,
  private val editor: Editor,
) {
  companion object {
    // Strings are kept encoded and decoded on first use.
    private val encodedStrings: Array<String?>
    private val decodedStrings: Array<String?>

    /**
     * Per-position keys, cycled with j % 7, that init combines with the current blob key when
     * unpacking each chunk.
     */
    private val CHUNK_KEYS = intArrayOf(89, 69, 111, 69, 30, 68, 101)

    /**
     * A 256-entry lookup indexed by the low byte of an encoded string's first char; decodeString
     * subtracts the result from both of its byte keys.
     */
    private val DECODE_OFFSETS = intArrayOf(
      71, 40, 103, 67, 46, 88, 20, 230, 158, 118,
      204, 37, 74, 235, 148, 208, 240, 165, 232, 179,
      57, 98, 55, 39, 43, 239, 192, 219, 72, 7,
      63, 35, 60, 77, 210, 62, 49, 117, 22, 92,
      174, 214, 31, 168, 136, 134, 150, 111, 14, 10,
      79, 83, 2, 25, 218, 184, 142, 24, 121, 120,
      127, 68, 36, 110, 236, 187, 217, 137, 52, 15,
      128, 53, 161, 19, 182, 91, 129, 201, 114, 5,
      135, 27, 133, 229, 200, 64, 151, 54, 70, 16,
      87, 159, 222, 85, 1, 152, 243, 41, 172, 115,
      45, 69, 153, 162, 82, 132, 109, 29, 105, 227,
      125, 138, 246, 149, 38, 245, 203, 33, 119, 144,
      139, 78, 80, 163, 59, 211, 116, 252, 181, 73,
      251, 21, 13, 248, 123, 213, 164, 9, 205, 76,
      209, 155, 101, 8, 249, 234, 126, 23, 90, 169,
      254, 228, 28, 58, 141, 86, 202, 207, 221, 0,
      189, 247, 224, 106, 157, 196, 122, 99, 197, 233,
      225, 100, 143, 177, 176, 166, 61, 30, 146, 34,
      113, 220, 3, 42, 102, 171, 131, 4, 206, 186,
      32, 193, 51, 180, 147, 75, 94, 199, 95, 195,
      160, 44, 194, 237, 178, 97, 244, 6, 188, 253,
      231, 96, 215, 104, 241, 242, 191, 183, 212, 175,
      11, 156, 170, 185, 12, 216, 250, 145, 223, 124,
      65, 50, 48, 173, 18, 81, 108, 167, 140, 198,
      226, 154, 66, 89, 26, 17, 190, 47, 56, 238,
      93, 112, 107, 84, 130, 255,
    )

    /**
     * Unpacks the encoded table: each chunk is XORed char by char with blobKey xor CHUNK_KEYS[j %
     * 7], interned and stored in order. The char right after a chunk gives the next chunk's
     * length. When the first blob runs out, a second blob is read with its own key and starting
     * length, and the loop ends once that blob is done.
     */
    init {
      val strings = arrayOfNulls<String>(20)
      var count = 0
      var blob = ""
      var blobLength = blob.length
      var chunkLength = 7
      var position = -1
      var blobKey = 62
      var lastBlob = false
      while (true) {
        // Position starts at -1, so this step lands on 0 for the first chunk and afterwards skips
        // the length char that precedes each later chunk.
        position++
        val chars = blob.substring(position, position + chunkLength).toCharArray()
        var j = 0
        do {
          chars[j] = (chars[j].code xor (blobKey xor CHUNK_KEYS[j % 7])).toChar()
          j++
        } while (j < chars.size)
        strings[count++] = String(chars).intern()
        position += chunkLength
        if (position < blobLength) {
          // The length char is read at the current position, which is then skipped by the
          // increment at the top of the loop.
          chunkLength = blob[position].code
          continue
        }
        // lastBlob is set only after the switch to the second blob, so exhausting that blob ends
        // the loop.
        if (lastBlob) break
        blob = ""
        blobLength = blob.length
        chunkLength = 31
        position = -1
        blobKey = 24
        lastBlob = true
      }
      encodedStrings = strings
      // The cache is the same size as the encoded table and is filled lazily by decodeString.
      decodedStrings = arrayOfNulls(20)
    }

    /**
     * The slot is index xor key xor a fixed mask, reduced to 16 bits, and it must land inside the
     * 20-entry table. Repeated calls return the cached interned string. Even and odd chars use
     * separate byte keys, built from the low and high bytes of seed xor key minus the table offset
     * and wrapped into 0..255. After each char is decoded, its key is rotated right by 3 within 8
     * bits and XORed with the decoded char. For example, a low byte of 10 with an offset of 30
     * gives -20, which wraps to 236, and rotating a key of 1 gives 32.
     */
    private fun decodeString(index: Int, seed: Int, key: Int): String {
      val slot = (index xor key xor 0xffff80d1.toInt()) and 0xffff
      val cached = decodedStrings[slot]
      if (cached != null) return cached
      val chars = encodedStrings[slot]!!.toCharArray()
      val offset = DECODE_OFFSETS[chars[0].code and 0xff]
      val mixed = seed xor key
      var evenKey = (mixed and 0xff) - offset
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - offset
      if (oddKey < 0) oddKey += 256
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor evenKey).toChar()
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
        } else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      decodedStrings[slot] = decoded
      return decoded
    }
  }

  /**
   * Holds only top-level items from CachedIntentions; it is used for submenu expansion and for the
   * preview's fixOffset.
   */
  private val itemsById: MutableMap<Int, IntentionActionWithTextCaching> = mutableMapOf()
  /**
   * Holds every converted action, including option actions shown in submenus, so execute and
   * preview can resolve any id that the client sends.
   */
  private val actionsById: MutableMap<Int, IntentionAction> = mutableMapOf()

  /**
   * Top-level items and their ids are registered before the handlers are wired, and isPrepared is
   * set only after everything is in place.
   */
  fun createModel(
    lifetime: Lifetime,
    cachedIntentions: CachedIntentions,
  ): RdPopupMenuModel {
    val rdModel =  RdPopupMenuModel(
      emptyList(),
      RdDefaultPopupWindowContext(),
      null,
      shouldExpandSubmenuImmediately = true,
      restoreSubmenuOnJump = true
    )
    val modelItems = convertItems(cachedIntentions, session)
    rdModel.items.set(RdPopupMenuModelItems(modelItems, 0, 0))
    rdModel.executeItem.setSuspendPreserveClientId { lt, id -> executeItem(lt, id) }
    rdModel.previewItem.setSuspendPreserveClientId { lt, id -> previewItem(lt, id) }
    // Only ids in itemsById can be expanded. Because submenu children go only into actionsById,
    // expanding a nested item takes the else branch and just logs. Each expansion converts
    // getOptionActions again, so it produces fresh ids. The submenu wires executeItem but not
    // previewItem.
    rdModel.expandSubmenu.viewNotNull(lifetime) { lt, request ->
      val actionWithCaching = itemsById[request.expandedItem]
      if (actionWithCaching != null) {
        LOG.debug(decodeString(1605869640 + 1956, 1605869640 + 15210, 25759607957299L.toInt()) + request.expandedItem)
        val submenuModel = RdPopupSubmenuModel(
          null,
          shouldExpandSubmenuImmediately = true,
          focusOnExpand = true,
        )
        val children = actionWithCaching.getOptionActions()
        submenuModel.items.set(RdPopupMenuModelItems(convertItems(children, session), 0, 0))
        submenuModel.executeItem.setSuspendPreserveClientId { itemLifetime, id -> executeItem(itemLifetime, id) }
        submenuModel.isPrepared.set(true)
        request.submenu.set(submenuModel)
      } else {
        LOG.debug(decodeString(1605869640 + 1962, 1605869640 + 3973, 25759607957299L.toInt()) + request.expandedItem)
      }
    }
    rdModel.isPrepared.set(true)
    return rdModel
  }

  /**
   * Returns true, without acting, for an unknown id or when the lifetime, project or editor is
   * gone. It returns false when dumb mode makes the action unusable or the editor has no PSI file.
   * Otherwise it returns the result of the UI-marker helper. Hints are hidden before any of these
   * checks.
   */
  suspend fun executeItem(lifetime: Lifetime, id: Int): Boolean {
    val intention = actionsById[id] ?: return true

    HintManager.getInstance().hideAllHints()

    return when {
      lifetime.isNotAlive -> true
      session.project.isDisposed -> true
      editor.isDisposed -> true
      !DumbService.getInstance(session.project).isUsableInCurrentContext(intention) -> false
      else -> {
        // The PSI file is looked up in a read action that waits for committed documents, so the
        // action sees the current text.
        val file = constrainedReadAction(ReadConstraint.withDocumentsCommitted(session.project)) {
          PsiUtilBase.getPsiFileInEditor(editor, session.project)
        } ?: return false
        return BackendFeelLuckyUiHelper.getInstance(session.appSession).executeWithUiInteractionMarker(
          IntentionActionFeelLuckyUiMarker.createToken(intention)
        ) {
          // The handler runs inside a non-cancellable section, so cancellation of the calling
          // coroutine cannot interrupt the invocation partway.
          Cancellation.withNonCancelableSection().use {
            ShowIntentionActionsHandler.chooseActionAndInvoke(file, editor, intention, intention.text)
          }
        }
      }
    }
  }

  /**
   * Returns null for an unknown id, a dead lifetime, a disposed project or editor, a
   * dumb-mode-unusable action, a missing PSI file, or a preview that toRd cannot convert.
   */
  suspend fun previewItem(lifetime: Lifetime, id: Int): RdIntentionPreviewInfo? {
    val intentionAction = actionsById[id] ?: return null

    HintManager.getInstance().hideAllHints()

    return when {
      lifetime.isNotAlive -> null
      session.project.isDisposed -> null
      editor.isDisposed -> null
      !DumbService.getInstance(session.project).isUsableInCurrentContext(intentionAction) -> null
      else -> {
        // This computable code would be run under read lock
        constrainedReadAction(ReadConstraint.withDocumentsCommitted(session.project)) {
          val file = PsiUtilBase.getPsiFileInEditor(editor, session.project) ?: return@constrainedReadAction null
          // Submenu actions are absent from itemsById, so their previews use an offset of -1.
          val offset = itemsById[id]?.fixOffset ?: -1
          val previewComputable = IntentionPreviewComputable(
            session.project,
            intentionAction,
            file,
            editor,
            offset,
          )
          val intentionPreviewInfo = previewComputable.call()
          val result = intentionPreviewInfo.toRd()
          // A null conversion is traced with the preview info's class name and value, so an
          // unsupported preview type can be identified.
          if (result == null) {
            LOG.trace {
              decodeString(-1799984310 - -28902, 1799984310 - 32183, 71792178322675L.toInt()) +
                intentionPreviewInfo.javaClass.simpleName +
                decodeString(-1799984310 - -28903, -1799984310 - -17457, 71792178322675L.toInt()) +
                intentionPreviewInfo
            }
          }
          result
        }
      }
    }
  }

  private fun convertItems(
    cachedIntentions: CachedIntentions,
    session: ClientProjectSession,
  ): List<RdPopupMenuModelItem> {
    // Unsupported actions are dropped before conversion; the rest keep the order of allActions.
    val allActions = cachedIntentions
      .allActions
      .filter { isSupported(it.action, session) }
    return allActions.map { item ->
      convertItem(item, cachedIntentions.getIcon(item), getKind(cachedIntentions, item), session)
    }
  }

  /**
   * The first matching category wins, checked in the order shown. For example, an item that is in
   * both errorFixes and intentions becomes ErrorFix.
   */
  private fun getKind(cachedIntentions: CachedIntentions, item: IntentionActionWithTextCaching): RdPopupMenuItemKind =
    when {
      item in cachedIntentions.errorFixes -> RdPopupMenuItemKind.ErrorFix
      item in cachedIntentions.inspectionFixes -> RdPopupMenuItemKind.InspectionFix
      item in cachedIntentions.intentions -> RdPopupMenuItemKind.Intention
      item in cachedIntentions.gutters -> RdPopupMenuItemKind.Gutter
      item in cachedIntentions.notifications -> RdPopupMenuItemKind.Notification
      else -> RdPopupMenuItemKind.Other
    }

  private fun getPriority(intention: IntentionAction): RdPopupMenuItemPriority? =
    when ((IntentionActionDelegate.unwrap(intention) as? PriorityAction)?.priority) {
      PriorityAction.Priority.TOP -> RdPopupMenuItemPriority.TOP
      PriorityAction.Priority.HIGH -> RdPopupMenuItemPriority.HIGH
      PriorityAction.Priority.NORMAL -> RdPopupMenuItemPriority.NORMAL
      PriorityAction.Priority.LOW -> RdPopupMenuItemPriority.LOW
      PriorityAction.Priority.BOTTOM -> RdPopupMenuItemPriority.BOTTOM
      null -> null
    }

  private fun convertItem(item: IntentionActionWithTextCaching,
                          icon: Icon?,
                          kind: RdPopupMenuItemKind,
                          session: ClientProjectSession): RdPopupMenuModelItem {
    // Each conversion takes a new id, so the same intention converted twice gets two ids.
    // Top-level items are registered in both maps.
    val id = idCounter.incrementAndGet()
    itemsById[id] = item

    val intentionAction = item.action
    actionsById[id] = intentionAction
    // Option actions become inline subMenuItems through doConvertItem, which registers each of
    // them in actionsById.
    val children = item.getOptionActions()
    return doConvertItem(intentionAction, id, icon, children, kind, session)
  }

  private fun tryGetActionId(intention: IntentionAction): String? =
    when (intention) {
      is AnAction -> {
        // Only AnAction instances can have an id; an action that is not registered returns no id.
        ActionManager.getInstance().getId(intention)
      }
      else -> null
    }

  private fun isSupported(action: IntentionAction, projectSession: ClientProjectSession): Boolean {
    // Non-controller sessions don't get the "Run inspection" intention.
    if(projectSession.isController) return true
    return action !is RunInspectionIntention
  }

  /**
   * Items converted here get no children of their own, so they never show a nested submenu.
   */
  private fun convertItems(intentions: List<IntentionAction>, session: ClientProjectSession): List<RdPopupMenuModelItem> {
    val supportedActions = intentions.filter { isSupported(it, session) }
    return  supportedActions
      .map { convertItem(it, emptyList(), session) }
  }

  private fun convertItem(
    intention: IntentionAction,
    children: List<IntentionAction>,
    session: ClientProjectSession,
  ): RdPopupMenuModelItem {
    // The icon is requested only from Iconable actions, with flags 0. These items are always of
    // kind Other and are registered only in actionsById.
    val icon = (intention as? Iconable)?.getIcon(0)
    val id = idCounter.incrementAndGet()
    actionsById[id] = intention
    return doConvertItem(intention, id, icon, children, RdPopupMenuItemKind.Other, session)
  }

  private fun doConvertItem(
    intention: IntentionAction,
    itemId: Int,
    icon: Icon?,
    children: List<IntentionAction>,
    kind: RdPopupMenuItemKind,
    session: ClientProjectSession,
  ): RdPopupMenuModelItem {
    // Customization flags and tooltip are sent only for CustomizableIntentionAction; all other
    // items send null.
    val properties = if (intention is CustomizableIntentionAction) {
      RdCustomizableIntentionActionProperties(
        intention.isShowIcon,
        intention.isSelectable,
        intention.isShowSubmenu,
        intention.tooltipText
      )
    } else null

    // hasSubMenu and subMenuItems both come from children, and the children are converted
    // recursively here. The shortcut shown is only the first string presentation of the action's
    // shortcut set, if there is one.
    return RdPopupMenuModelItem(
      itemId,
      icon = icon?.toModel(),
      null,
      text = intention.text.toRichAttributedText(),
      shortcut = IntentionActionWithTextCaching.getShortcutSet(intention)?.getStringPresentation()?.firstOrNull()?.toRichAttributedText(),
      /**
       * [actionId] is set only for [AnAction] instances.
       */
      actionId = tryGetActionId(intention),
      null,
      null,
      false,
      true,
      hasSubMenu = children.isNotEmpty(),
      false,
      subMenuItems = convertItems(children, session),
      popupMenuItemKind = kind,
      popupMenuItemPriority = getPriority(intention),
      customizableIntentionActionProperties = properties,
    )
  }
}
