// Stand-in for the host IDE platform.
package com.intellij.openapi.application

import com.intellij.openapi.project.Project

interface ReadConstraint {
  companion object {
    @JvmStatic
    fun withDocumentsCommitted(project: Project): ReadConstraint = object : ReadConstraint {}
  }
}
