/*
 * Runs the IDE's console and stack-trace filters on the backend over text sent by the client, and
 * returns the found highlights and hyperlinks as protocol models. Binding to the session's filter
 * provider model starts on the UI thread once the service is created. An applyFilter request
 * builds a throwaway document from the text, runs the chosen filters line by line and then the
 * heavy pass, and turns each result item into a model with a new id. A navigate request keeps no
 * earlier results: it runs the same filters on the same text again and follows the item whose
 * rebuilt model equals the clicked hyperlink.
 */
package com.jetbrains.rdserver.filters

import com.intellij.execution.filters.CompositeFilter
import com.intellij.execution.filters.ConsoleFilterProvider
import com.intellij.execution.filters.Filter
import com.intellij.execution.impl.EditorHyperlinkSupport
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.ReadAction
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.diagnostic.getOrLogException
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.editor.colors.CodeInsightColors
import com.intellij.openapi.editor.colors.EditorColorsManager
import com.intellij.openapi.editor.impl.DocumentImpl
import com.intellij.openapi.rd.util.launchOnUi
import com.intellij.unscramble.AnalyzeStacktraceUtil
import com.intellij.util.concurrency.AppExecutorUtil
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.ide.model.FilterHighlighterModel
import com.jetbrains.rd.ide.model.FilterHighlighterModelBase
import com.jetbrains.rd.ide.model.FilterHyperlinkModel
import com.jetbrains.rd.ide.model.FilterKind
import com.jetbrains.rd.ide.model.filterProviderModel
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rdserver.core.protocolModel
import com.jetbrains.rdserver.daemon.BackendHighlighterRegistrationsHost
import com.jetbrains.rdserver.daemon.toModel

class BackendConsoleFilterHost(
  private val session: ClientProjectSession
) : LifetimedService() {

  companion object {
    private val LOG = logger<BackendConsoleFilterHost>()
  }

  /**
   * Counter for model ids; it goes up once per result item, even when createModel returns null, so
   * the ids sent to the client can have gaps.
   */
  private var idCounter = 0L

  init {
    // Handlers are tied to serviceLifetime, so they are removed when the service ends.
    serviceLifetime.launchOnUi {
      bindWithModel()
    }
  }


  private fun bindWithModel() {
    val model = session.protocolModel.filterProviderModel
    // The id is rebuilt from the clicked hyperlink, so a match also needs the same style key,
    // properties and offsets, which holds only when the text and filters give the same results as
    // before.
    model.navigate.advise(serviceLifetime) { context ->
      // find the item whose model matches the clicked hyperlink
      val action = ReadAction.nonBlocking<Filter.ResultItem> {
        val items = calculateItems(context.text, context.filterKind)
        items.firstOrNull { result -> createModel(result, context.hyperlink.id) == context.hyperlink }
      }.expireWhen { serviceLifetime.isNotAlive }.withDocumentsCommitted(session.project)
      // Navigation runs on the UI thread in any modality; if no item matched, nothing happens.
      action.finishOnUiThread(ModalityState.any()) { result ->
        result?.hyperlinkInfo?.navigate(session.project)
      }.submit(AppExecutorUtil.getAppExecutorService())
    }

    // The task is returned at once and filled in later by the background read action.
    model.applyFilter.set { _, context ->
      val task = RdTask<List<FilterHighlighterModelBase>>()
      val action = ReadAction.nonBlocking {
        // Any failure is logged and becomes an empty list, so the client's task still completes.
        val result = runCatching {
          calculateItems(context.text, context.filterKind).mapNotNull { createModel(it, idCounter++) }
        }.getOrLogException(LOG) ?: emptyList()

        task.set(result)
      }.expireWhen { serviceLifetime.isNotAlive }.withDocumentsCommitted(session.project)
      action.submit(AppExecutorUtil.getAppExecutorService())
      task
    }
  }

  private fun calculateItems(text: String, kind: FilterKind): List<Filter.ResultItem> {
    // The read-only document exists only to split the text into lines, so all offsets are relative
    // to the start of the text.
    val document = DocumentImpl(text, true)
    document.setReadOnly(true)
    val filter = createFilter(kind)

    val resultItems = mutableListOf<Filter.ResultItem>()
    for (i in 0 until document.lineCount) {
      val startOffset = document.getLineStartOffset(i)
      val endOffset = EditorHyperlinkSupport.getLineText(document, i, true)
      // The second argument is the line's end offset in the whole text: a line starting at 10
      // whose text is 5 characters long gives 15. A null result means the line had no match.
      val result = filter.applyFilter(endOffset, startOffset + endOffset.length) ?: continue

      resultItems.addAll(result.resultItems)
    }

    // The heavy pass runs once over the whole document from offset 0, and its items come after the
    // per-line ones.
    if (filter.shouldRunHeavy()) {
      filter.applyHeavyFilter(document, 0, 0) { highlight ->
        resultItems.addAll(highlight.resultItems)
      }
    }

    return resultItems
  }

  private fun createFilter(kind: FilterKind): CompositeFilter {
    val project = session.project
    // All turns on both groups; Console alone adds only the provider filters.
    val includeStacktrace = kind == FilterKind.StackTrace || kind == FilterKind.All
    val includeConsole = kind == FilterKind.Console || kind == FilterKind.All
    val unscramblers: List<Filter> = if (includeStacktrace) AnalyzeStacktraceUtil.EP_NAME.getExtensions(project) else emptyList()
    val filters: List<Filter> = if (includeConsole) {
      val result = mutableListOf<Filter>()
      for (provider in ConsoleFilterProvider.FILTER_PROVIDERS.extensionList) {
        result.addAll(provider.getDefaultFilters(project).toList())
      }
      result
    }
    else emptyList()

    // Stack-trace filters come before console filters in the composite.
    return CompositeFilter(project, unscramblers + filters)
  }

  private fun createModel(item: Filter.ResultItem, id: Long): FilterHighlighterModelBase? {
    val scheme = EditorColorsManager.getInstance().globalScheme
    // Followed-hyperlink attributes take priority over a key recovered from the plain highlight
    // attributes.
    val key = when {
      item.followedHyperlinkAttributes != null -> CodeInsightColors.FOLLOWED_HYPERLINK_ATTRIBUTES
      else -> tryRecoverKey(scheme, item.highlightAttributes)
    }
    val info = item.hyperlinkInfo

    // An item without hyperlink info is only a highlight; if its attributes give no key, it is
    // logged and dropped, and mapNotNull leaves it out.
    return if (info == null) {
      if (key == null) {
        LOG.warn("${item.highlightAttributes}")
        null
      }
      else {
        FilterHighlighterModel(
          key.toModel(),
          id,
          BackendHighlighterRegistrationsHost.createDefaultProperties(key),
          item.highlightStartOffset,
          item.highlightEndOffset)
      }
    }
    else {
      // Hyperlinks always produce a model, using the default hyperlink style when no key was
      // found.
      val includeInOccurrenceNavigation = info.includeInOccurenceNavigation()
      // hyperlinks without a recognizable key fall back to the default hyperlink style
      val fallbackKey = key ?: CodeInsightColors.HYPERLINK_ATTRIBUTES
      FilterHyperlinkModel(
        includeInOccurrenceNavigation,
        fallbackKey.toModel(),
        id,
        BackendHighlighterRegistrationsHost.createDefaultProperties(fallbackKey),
        item.highlightStartOffset,
        item.highlightEndOffset)
    }
  }
}
