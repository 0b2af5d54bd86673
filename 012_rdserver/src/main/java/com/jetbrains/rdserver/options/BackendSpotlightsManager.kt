package com.jetbrains.rdserver.options

import com.intellij.openapi.application.EDT
import com.intellij.openapi.options.Configurable
import com.intellij.openapi.options.ConfigurableGroup
import com.intellij.openapi.options.newEditor.SpotlightPainter
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.createNestedDisposable
import com.jetbrains.codeWithMe.model.RemoteSettingsSession
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.swing.JComponent

class BackendSpotlightsManager(
  private val project: Project?,
  private val groups: List<ConfigurableGroup>,
  private val session: RemoteSettingsSession,
  private val lifetime: Lifetime,
  private val scope: CoroutineScope,
) {
  fun installSpotlightPainter(component: JComponent, configurable: Configurable, lifetime: Lifetime) {
    val painter = SpotlightPainter(component, lifetime.createNestedDisposable())
    session.searchText.advise(lifetime) { text ->
      scope.launch(Dispatchers.EDT) { painter.update(text, configurable, component) }
    }
  }
}
