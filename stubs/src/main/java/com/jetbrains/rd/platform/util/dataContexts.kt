// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.util

import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.project.Project

val DataContext.project: Project?
  get() = CommonDataKeys.PROJECT.getData(this)
