package com.jetbrains.thinclient.sshAgentProxy

import com.intellij.openapi.application.PathManager
import java.nio.file.Path

object MsysSshAgentBinariesLocator {
  fun getMsysSshAgentDirectory(): Path = PathManager.getConfigDir().resolve("msys-ssh-agent")
}
