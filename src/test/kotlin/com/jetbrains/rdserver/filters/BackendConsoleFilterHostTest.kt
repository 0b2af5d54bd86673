package com.jetbrains.rdserver.filters

import com.intellij.execution.filters.Filter
import com.intellij.execution.filters.HyperlinkInfo
import com.intellij.openapi.editor.colors.CodeInsightColors
import com.intellij.openapi.editor.colors.EditorColorsManager
import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.editor.markup.TextAttributes
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposer
import com.intellij.unscramble.AnalyzeStacktraceUtil
import com.jetbrains.rd.ide.model.FilterContext
import com.jetbrains.rd.ide.model.FilterHighlighterModel
import com.jetbrains.rd.ide.model.FilterHyperlinkModel
import com.jetbrains.rd.ide.model.FilterKind
import com.jetbrains.rd.ide.model.FilterNavigationContext
import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.ide.model.TextAttributesKeyModel
import com.jetbrains.rd.ide.model.filterProviderModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.TestProjectSession
import com.jetbrains.thinclient.TestProject
import com.jetbrains.rdserver.core.protocolModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.awt.EventQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class BackendConsoleFilterHostTest {
  private val project = TestProject()
  private val session = TestProjectSession(project).also { it.services[Solution::class.java] = Solution() }
  private val disposable = Disposer.newDisposable()
  private val errorKey = TextAttributesKey.createTextAttributesKey("CONSOLE_ERROR_OUTPUT")
  private val errorAttributes = TextAttributes()
  private val navigated = CountDownLatch(1)

  private val link = object : HyperlinkInfo {
    override fun navigate(project: Project) {
      if (project === this@BackendConsoleFilterHostTest.project) navigated.countDown()
    }
  }

  private val stacktraceFilter = Filter { line, entireLength ->
    val start = entireLength - line.length
    when {
      line.startsWith("at ") -> Filter.Result(start + 3, start + line.trimEnd().length, link)
      line.startsWith("Exception") -> Filter.Result(listOf(
        Filter.ResultItem(start, start + 9, null, errorAttributes),
        Filter.ResultItem(start, start + 2, null, TextAttributes()),
      ))
      else -> null
    }
  }

  @AfterEach
  fun tearDown() = Disposer.dispose(disposable)

  private fun bindHost() {
    EditorColorsManager.getInstance().globalScheme.setAttributes(errorKey, errorAttributes)
    AnalyzeStacktraceUtil.EP_NAME.registerExtension(project, stacktraceFilter, disposable)
    session.getService(BackendConsoleFilterHost::class.java)
    EventQueue.invokeAndWait {}
  }

  private fun applyFilter(text: String, kind: FilterKind) = runBlocking {
    withTimeout(10_000) { session.protocolModel.filterProviderModel.applyFilter.start(Lifetime.Eternal, FilterContext(text, kind)).await() }
  }

  @Test
  fun `client console text gets hyperlinks and highlights from the project filters`() {
    bindHost()
    val text = "Exception in main\nat Foo.kt:3\n"

    val models = applyFilter(text, FilterKind.StackTrace)

    assertEquals(2, models.size)
    val highlight = models[0] as FilterHighlighterModel
    assertEquals(TextAttributesKeyModel(errorKey.externalName), highlight.attributesKey)
    assertEquals(0 to 9, highlight.start to highlight.end)
    val hyperlink = models[1] as FilterHyperlinkModel
    assertEquals(TextAttributesKeyModel(CodeInsightColors.HYPERLINK_ATTRIBUTES.externalName), hyperlink.attributesKey)
    assertEquals(21 to 29, hyperlink.start to hyperlink.end)
    assertTrue(hyperlink.includeInOccurrenceNavigation)

    session.protocolModel.filterProviderModel.navigate.fire(FilterNavigationContext(text, FilterKind.StackTrace, hyperlink))
    assertTrue(navigated.await(10, TimeUnit.SECONDS))
  }

  @Test
  fun `console kind leaves out the stack trace filters`() {
    bindHost()
    assertEquals(emptyList<Any>(), applyFilter("at Foo.kt:3\n", FilterKind.Console))
    assertEquals(1, applyFilter("at Foo.kt:3\n", FilterKind.All).size)
  }
}
