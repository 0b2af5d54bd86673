package com.jetbrains.thinclient.session

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import java.util.Collections
import java.util.WeakHashMap

@Service(Service.Level.APP)
class ProjectStateService {
  private val closingProjects = Collections.newSetFromMap(WeakHashMap<Project, Boolean>())

  fun projectClosing(project: Project) {
    closingProjects.add(project)
  }

  companion object {
    @JvmStatic
    fun getInstance(): ProjectStateService = service()
  }
}
