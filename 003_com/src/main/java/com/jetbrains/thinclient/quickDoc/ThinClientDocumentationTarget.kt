/*
 * Provides quick documentation in the thin client by asking the backend, over the protocol model,
 * for info about the element at an editor offset. A quick-doc session is started lazily and at
 * most once per target, unless a session was passed in. The session's initial element info is then
 * reused for both the documentation HTML and the location shown in the presentation. Following a
 * link fetches linked info through the same session and wraps it in a new target that shares that
 * session and lifetime.
 */
package com.jetbrains.thinclient.quickDoc

import com.intellij.model.Pointer
import com.intellij.openapi.editor.markup.TextAttributes
import com.intellij.platform.backend.documentation.DocumentationResult
import com.intellij.platform.backend.documentation.DocumentationTarget
import com.intellij.platform.backend.documentation.LinkResolveResult
import com.intellij.platform.backend.presentation.TargetPresentation
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import com.jetbrains.rd.ide.model.QuickDocSession
import com.jetbrains.rd.ide.model.SessionRequest
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.model.quickDocHostModel
import com.jetbrains.rd.ui.icons.fromModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rdclient.client.frontendProjectSession
import com.jetbrains.rdclient.client.protocolModel
import com.jetbrains.rdclient.ui.RichTextHtmlUtils
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import java.awt.Color
import javax.swing.Icon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * When initialSession and initialElementInfo are supplied, as resolveLink does, the target neither
 * starts a session nor reads the provider's next lifetime.
 */
class ThinClientDocumentationTarget(
  private val provider: ThinClientEditorDocumentationTargetProvider,
  private val editorId: TextControlId,
  private val offset: Int,
  private val initialLifetime: Lifetime? = null,
  private val initialSession: QuickDocSession? = null,
  private val initialElementInfo: QuickDocElementInfo? = null,
) : DocumentationTarget, Pointer<ThinClientDocumentationTarget> {
  /**
   * The target is its own pointer, so dereferencing yields this same instance with its cached
   * session rather than a rebuilt one.
   */
  override fun createPointer(): Pointer<out DocumentationTarget?> {
    return this
  }

  override fun dereference(): ThinClientDocumentationTarget {
    return this
  }

  private val scope = CoroutineScope(Dispatchers.IO)
  /**
   * Lazy so that provider.nextLifetime is read only when no initial lifetime was given, and then
   * only once for this target.
   */
  private val newLifetime: Lifetime by lazy { provider.nextLifetime }

  val lifetime: Lifetime
    get() = initialLifetime ?: newLifetime

  // Started on first await; also remembers the session's initial info for the presentation.
  private val quickDocSessionAsync = scope.async(start = CoroutineStart.LAZY) {
    val request = SessionRequest(editorId, offset)
    val session = provider.project.frontendProjectSession.protocolModel.quickDocHostModel
      .startQuickDocSession.startSuspending(lifetime, request)
    // This field is written from the IO coroutine, and the presentation reads it without waiting,
    // so location text and icon stay null until the session has arrived.
    computedQuickDocInfo = session?.initialInfo
    session
  }

  private suspend fun tryGetOrCreateQuickDocSession(): QuickDocSession? {
    // A terminated lifetime short-circuits to null, even when a session was supplied up front.
    if (lifetime.isNotAlive) return null
    // A supplied session takes precedence, so the lazy request is then never started.
    return initialSession ?: quickDocSessionAsync.await()
  }

  private suspend fun tryGetOrCreateQuickDocElementInfo(): QuickDocElementInfo? {
    return initialElementInfo ?: tryGetOrCreateQuickDocSession()?.initialInfo
  }

  private var computedQuickDocInfo: QuickDocElementInfo? = null

  override fun computePresentation(): TargetPresentation {
    return object : TargetPresentation {
      override fun getPresentableText(): String {
        return PlatformFrontendSplitBundle.message("")
      }

      override fun getContainerText(): String? = null

      override fun getIcon(): Icon? = null

      override fun getLocationText(): String? {
        // Prefers info handed in at construction and falls back to whatever the session has
        // produced so far.
        val quickDocInfo = initialElementInfo ?: computedQuickDocInfo
        return quickDocInfo?.locationText
      }

      override fun getLocationIcon(): Icon? {
        val quickDocInfo = initialElementInfo ?: computedQuickDocInfo
        return quickDocInfo?.locationIcon?.fromModel()
      }

      override fun getPresentableTextAttributes(): TextAttributes? = null

      override fun getContainerTextAttributes(): TextAttributes? = null

      override fun getBackgroundColor(): Color? = null
    }
  }

  override fun computeDocumentation(): DocumentationResult {
    return DocumentationResult.asyncDocumentation {
      // Each missing piece (info, description or highlighted HTML) ends the computation with a
      // null result instead of an empty page.
      val quickDocInfo = tryGetOrCreateQuickDocElementInfo() ?: return@asyncDocumentation null
      val descriptionHtml = quickDocInfo.descriptionHtml ?: return@asyncDocumentation null
      val html = RichTextHtmlUtils.highlightAttributedParts(descriptionHtml) ?: return@asyncDocumentation null
      DocumentationResult.documentation(html)
    }
  }

  suspend fun resolveLink(url: String): LinkResolveResult? {
    val session = tryGetOrCreateQuickDocSession() ?: return null
    // The link is resolved within this target's lifetime, so it is tied to the same scope as the
    // session.
    val linkedQuickDocInfo = session.fetchInfoByLink.startSuspending(lifetime, url)
    // Passing session and linked info means the new target reuses this session and does not open
    // another one.
    val linkedDocTarget = ThinClientDocumentationTarget(provider, editorId, offset, lifetime, session, linkedQuickDocInfo)
    return LinkResolveResult.resolvedTarget(linkedDocTarget)
  }
}
