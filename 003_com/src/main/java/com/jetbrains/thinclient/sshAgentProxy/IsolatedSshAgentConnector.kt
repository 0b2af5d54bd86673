package com.jetbrains.thinclient.sshAgentProxy

import com.jcraft.jsch.agentproxy.AgentProxyException
import com.jcraft.jsch.agentproxy.Buffer
import com.jcraft.jsch.agentproxy.Connector
import java.io.File

class IsolatedSshAgentConnector private constructor(
  private val askPassSupport: AskPassSupport,
  private val agentDirectory: () -> File,
) : Connector {
  class AskPassSupport

  private val keys = mutableListOf<File>()

  fun clearKeys() {
    keys.clear()
  }

  fun addSshKey(key: File) {
    keys.add(key)
  }

  override fun getName(): String = "isolated-ssh-agent"

  override fun isAvailable(): Boolean = agentDirectory().isDirectory

  override fun query(buffer: Buffer) {
    throw AgentProxyException("no isolated agent in ${agentDirectory()}")
  }

  companion object {
    fun createIdeaAskPassSupport(): AskPassSupport = AskPassSupport()

    fun createConnector(support: AskPassSupport, agentDirectory: () -> File): IsolatedSshAgentConnector =
      IsolatedSshAgentConnector(support, agentDirectory)
  }
}
