package com.intellij.cwm.license

import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import java.net.URI
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionStage

class LobbyClient {
  @Volatile
  var sessionKey: String? = null
    private set

  @Volatile
  var autoDelete: Int? = null
    private set

  private val serverUri = CompletableFuture<URI>()

  fun configureSession(sessionKey: String, autoDelete: Int) {
    this.sessionKey = sessionKey
    this.autoDelete = autoDelete
  }

  fun requestServerUri(): CompletionStage<URI> = serverUri

  companion object {
    fun getInstance(project: Project): LobbyClient = project.service()
  }
}
