// Stand-in for the host IDE platform: actions are the ones plugin.xml registers.
package com.intellij.openapi.actionSystem

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.application.PluginDescriptor
import java.awt.Component
import java.awt.event.InputEvent

open class ActionManager {
  private val actions = HashMap<String, AnAction>()

  open fun getAction(id: String): AnAction? = synchronized(actions) {
    actions[id] ?: PluginDescriptor.extensions("action").firstOrNull { it["id"] == id }?.get("class")?.let {
      (Class.forName(it).getDeclaredConstructor().newInstance() as AnAction).also { action -> actions[id] = action }
    }
  }

  open fun getId(action: AnAction): String? = synchronized(actions) { actions.entries.firstOrNull { it.value === action }?.key }

  open fun tryToExecute(action: AnAction, inputEvent: InputEvent?, contextComponent: Component?, place: String?, now: Boolean) {}

  companion object {
    @JvmStatic
    fun getInstance(): ActionManager = ApplicationManager.getApplication().getService(ActionManager::class.java)
  }
}
