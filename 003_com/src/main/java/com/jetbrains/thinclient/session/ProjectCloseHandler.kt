/*
 * Listens for projects that are closing before save and, only for those with an rd project id,
 * tells the app-wide ProjectStateService in a non-cancelable section.
 */
package com.jetbrains.thinclient.session

import com.intellij.openapi.progress.Cancellation
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectCloseListener
import com.jetbrains.rd.platform.getRdProjectId

public class ProjectCloseHandler : ProjectCloseListener {
  public override fun projectClosingBeforeSave(project: Project) {
    val sessionId = project.getRdProjectId()
    if (sessionId != null) {
      // Running without cancellation keeps the state update from being cut short during shutdown.
      Cancellation.executeInNonCancelableSection { onProjectClosing(project) }
    }
  }

  private fun onProjectClosing(project: Project) {
    val projectStateService = ProjectStateService.getInstance()
    projectStateService.projectClosing(project)
  }
}
