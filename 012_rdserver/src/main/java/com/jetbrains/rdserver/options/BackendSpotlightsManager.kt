package com.jetbrains.rdserver.options

import com.intellij.openapi.options.Configurable
import com.intellij.openapi.options.ConfigurableGroup
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.RemoteSettingsSession
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineScope
import javax.swing.JComponent

class BackendSpotlightsManager(
  private val project: Project?,
  private val groups: List<ConfigurableGroup>,
  private val session: RemoteSettingsSession,
  private val lifetime: Lifetime,
  private val scope: CoroutineScope,
) {
  fun installSpotlightPainter(component: JComponent, configurable: Configurable, lifetime: Lifetime) {
  }
}
