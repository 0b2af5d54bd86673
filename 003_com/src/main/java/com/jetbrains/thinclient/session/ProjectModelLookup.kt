package com.jetbrains.thinclient.session

import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rdclient.services.IdeBackend

object ProjectModelLookup {
  fun modelFor(project: Project): IProtocol = IdeBackend.getInstance(project).protocol
}
