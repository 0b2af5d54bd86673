// Stand-in for the host IDE platform.
package com.intellij.openapi.client

import com.intellij.openapi.project.Project

interface ClientProjectSession : ClientSession {
  val project: Project
  val appSession: ClientAppSession
}
