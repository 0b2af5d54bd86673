package com.jetbrains.thinclient.quickDoc

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.platform.backend.documentation.DocumentationResult
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import com.jetbrains.rd.ide.model.QuickDocSession
import com.jetbrains.rd.ide.model.SessionRequest
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.model.quickDocHostModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdclient.client.frontendProjectSession
import com.jetbrains.rdclient.client.protocolModel
import com.jetbrains.thinclient.TestProject
import com.jetbrains.thinclient.proxyOf
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class ThinClientDocumentationTargetTest {
  private val project = TestProject()
  private val hostModel = run {
    val session = proxyOf<ClientProjectSession>("getProject" to project)
    project.frontendProjectSession = session
    session.protocolModel.quickDocHostModel
  }
  private val editorId = TextControlId("doc", "editor")

  private fun documentationHtml(target: ThinClientDocumentationTarget): String? = runBlocking {
    val result = target.computeDocumentation() as DocumentationResult.AsyncDocumentation
    (result.supplier() as DocumentationResult.Documentation?)?.html
  }

  @Test
  fun `shows the documentation the host sends and follows its links`() {
    val requests = mutableListOf<SessionRequest>()
    val session = QuickDocSession(QuickDocElementInfo("<b>foo()</b>", "Foo.kt", null))
    session.fetchInfoByLink.set { _, link -> QuickDocElementInfo("<i>$link</i>", "Bar.kt", null) }
    hostModel.startQuickDocSession.set { _, request -> requests += request; RdTask.fromResult(session) }

    val target = ThinClientDocumentationTarget(ThinClientEditorDocumentationTargetProvider(project), editorId, 17)

    assertEquals("<b>foo()</b>", documentationHtml(target))
    assertEquals(listOf(SessionRequest(editorId, 17)), requests)
    assertEquals("Foo.kt", target.computePresentation().locationText)

    val linked = runBlocking { target.resolveLink("psi_element://Bar") }!!.target as ThinClientDocumentationTarget
    assertEquals("<i>psi_element://Bar</i>", documentationHtml(linked))
    assertEquals("Bar.kt", linked.computePresentation().locationText)
    assertEquals(1, requests.size)
  }

  @Test
  fun `no documentation when the host has no session`() {
    hostModel.startQuickDocSession.set { _, _ -> RdTask.fromResult(null) }
    val target = ThinClientDocumentationTarget(ThinClientEditorDocumentationTargetProvider(project), editorId, 3)

    assertNull(documentationHtml(target))
    assertNull(runBlocking { target.resolveLink("psi_element://Bar") })
  }

  @Test
  fun `no session is started once the documentation lifetime has ended`() {
    var started = false
    hostModel.startQuickDocSession.set { _, _ -> started = true; RdTask.fromResult(QuickDocSession(QuickDocElementInfo("<b>foo()</b>", null, null))) }
    val ended = LifetimeDefinition().also { it.terminate() }
    val target = ThinClientDocumentationTarget(ThinClientEditorDocumentationTargetProvider(project), editorId, 5, initialLifetime = ended)

    assertNull(documentationHtml(target))
    assertEquals(false, started)
  }
}
