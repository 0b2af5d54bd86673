// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform

import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Key
import com.intellij.openapi.util.UserDataHolder

val RD_PROJECT_ID_KEY: Key<String> = Key.create("rd.project.id")

fun Project.getRdProjectId(): String? = (this as? UserDataHolder)?.getUserData(RD_PROJECT_ID_KEY)

fun com.intellij.platform.project.ProjectId.toProject(): Project? =
  com.intellij.openapi.project.ex.ProjectManagerEx.getInstanceEx().openProjects.firstOrNull { it.name == value }

fun Project.getOrCreateRdProjectId(): com.jetbrains.rd.ide.model.RdProjectId =
  com.jetbrains.rd.ide.model.RdProjectId(getRdProjectId() ?: name)

fun com.jetbrains.rd.ide.model.RdProjectId.toProject(): Project? =
  com.intellij.openapi.project.ex.ProjectManagerEx.getInstanceEx().openProjects.firstOrNull { it.getOrCreateRdProjectId() == this }

@get:JvmName("rdProjectIdOf")
val Project.rdProjectId: com.jetbrains.rd.ide.model.RdProjectId
  get() = getOrCreateRdProjectId()
