package com.jetbrains.thinclient.options

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.options.Configurable
import com.intellij.openapi.options.SearchableConfigurable
import com.intellij.openapi.project.Project
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ThinClientRemoteSettingsConfigurationGroupsHelper private constructor() {
  val configurables: MutableList<Configurable> = CopyOnWriteArrayList()

  fun getConfigurableFromId(project: Project?, id: String): Configurable? =
    configurables.firstOrNull { (it as? SearchableConfigurable)?.id == id }

  companion object {
    private val helpers = WeakHashMap<ClientAppSession, ThinClientRemoteSettingsConfigurationGroupsHelper>()

    fun getInstance(session: ClientAppSession): ThinClientRemoteSettingsConfigurationGroupsHelper =
      synchronized(helpers) { helpers.getOrPut(session) { ThinClientRemoteSettingsConfigurationGroupsHelper() } }
  }
}
