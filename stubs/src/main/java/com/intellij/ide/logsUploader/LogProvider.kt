// Stand-in for the host IDE platform.
package com.intellij.ide.logsUploader

import com.intellij.openapi.project.Project

interface LogProvider {
  fun getAdditionalLogFiles(project: Project?): List<Any>
}
