package com.intellij.cwm.license

import com.intellij.cwm.host.server.join.HostJoinLinkData
import com.intellij.cwm.http.AuthParams
import com.intellij.cwm.http.HttpRpcClient
import com.intellij.cwm.http.TokenAuth
import com.intellij.cwm.plugin.join.BackendJoinLinkManager
import com.intellij.cwm.plugin.options.CodeWithMeSystemSettings
import com.intellij.cwm.plugin.options.LobbyServerConfiguration
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.RequestMessage
import java.net.URI
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionStage

class LobbyClient(private val project: Project) {
  @Volatile
  private var sessionKey: String? = null

  @Volatile
  private var autoDelete: Int? = null

  fun configureSession(sessionKey: String, autoDelete: Int) {
    this.sessionKey = sessionKey
    this.autoDelete = autoDelete
  }

  fun requestServerUri(): CompletionStage<URI> = CompletableFuture.supplyAsync {
    val config = service<CodeWithMeSystemSettings>().currentConfig.value
    check(config is LobbyServerConfiguration.Public) { "no public lobby configured: $config" }
    val lobbyUrl = config.url.serverURL
    val answer = HttpRpcClient(TokenAuth(lobbyUrl)).sendRequest(RequestMessage(sessionKey, autoDelete))
    val reporter = HttpRpcClient(AuthParams(lobbyUrl, answer.accessToken, answer.sessionId))
    BackendJoinLinkManager.getInstance(project).setJoinLink(answer.sessionId, HostJoinLinkData(HostJoinLinkData.ReportingSession(reporter)))
    URI(answer.serverUri)
  }

  companion object {
    fun getInstance(project: Project): LobbyClient = project.service()
  }
}
