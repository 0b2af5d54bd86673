// Stand-in for the host IDE platform.
package com.intellij.openapi.project

import com.intellij.openapi.application.ApplicationManager

open class ProjectManager {
  open val defaultProject: Project = object : Project {
    private val services = HashMap<Class<*>, Any>()

    override fun getName(): String = "Default"

    @Suppress("UNCHECKED_CAST")
    override fun <T> getService(serviceClass: Class<T>): T =
      services.getOrPut(serviceClass) { serviceClass.getDeclaredConstructor().newInstance() as Any } as T
  }

  open val openProjects: Array<Project>
    get() = emptyArray()

  companion object {
    @JvmStatic
    fun getInstance(): ProjectManager = ApplicationManager.getApplication().getService(ProjectManager::class.java)
  }
}
