// Stand-in for the host IDE platform.
package com.jetbrains.rdclient.services

import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.platform.util.lifetime

open class IdeBackend(val project: Project) {
  open val protocol: IProtocol by lazy { Protocol(project.lifetime) }

  companion object {
    @JvmStatic
    fun getInstance(project: Project): IdeBackend = project.getService(IdeBackend::class.java)
  }
}
