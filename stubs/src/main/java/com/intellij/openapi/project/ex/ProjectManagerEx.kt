// Stand-in for the host IDE platform.
package com.intellij.openapi.project.ex

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import java.util.concurrent.CopyOnWriteArrayList

open class ProjectManagerEx : ProjectManager() {
  private val projects = CopyOnWriteArrayList<Project>()

  override val openProjects: Array<Project>
    get() = projects.toTypedArray()

  fun addOpenProject(project: Project) {
    projects.add(project)
  }

  companion object {
    @JvmStatic
    fun getInstanceEx(): ProjectManagerEx = ApplicationManager.getApplication().getService(ProjectManagerEx::class.java)
  }
}
