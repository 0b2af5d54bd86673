package com.jetbrains.rdserver.options

import com.intellij.ide.actions.ShowSettingsUtilImpl
import com.intellij.openapi.options.Configurable
import com.intellij.openapi.options.SearchableConfigurable
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.ConfigurableInfo

class BackendConfigurablesStorage(project: Project?) {
  private val groups = ShowSettingsUtilImpl.getConfigurableGroups(project, true)

  private val configurables: Map<String, Configurable> =
    groups.flatMap { it.configurables.asList() }.associateBy { it.configurableId() }

  val configurablesInfos: List<ConfigurableInfo> = configurables.map { (id, configurable) ->
    ConfigurableInfo(id, configurable.displayName, null, null, 0, configurable.asTopComponentProvider() != null, null,
                     configurable.javaClass.name, null)
  }

  val groupInfos: List<ConfigurableInfo> = groups.map { group ->
    ConfigurableInfo(group.displayName, group.displayName, null, null, 0, false, null, group.javaClass.name,
                     configurablesInfos.filter { info -> group.configurables.any { it.configurableId() == info.id } })
  }

  fun getConfigurables(): Array<Configurable> = configurables.values.toTypedArray()

  fun getConfigurable(id: String): Configurable? = configurables[id]

  private fun Configurable.configurableId(): String = (this as? SearchableConfigurable)?.id ?: javaClass.name
}
