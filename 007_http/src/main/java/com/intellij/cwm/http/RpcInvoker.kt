package com.intellij.cwm.http

import com.intellij.cwm.remote.http.requests.RpcRequest
import com.intellij.openapi.diagnostic.Logger
import com.intellij.remoteDev.downloader.exceptions.ErrorHttpResponseException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer
import java.io.IOException
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

abstract class RpcInvoker(private val settings: ConnectionSettings) {
  abstract fun getServerUri(): URI

  protected inline fun <reified T> executeRequest(request: RpcRequest): Pair<T, Any?> = call(request, serializer<T>())

  @PublishedApi
  internal fun <T> call(request: RpcRequest, replyType: DeserializationStrategy<T>): Pair<T, Any?> {
    val body = JsonObject(mapOf("method" to JsonPrimitive(request.javaClass.simpleName), "params" to request.params()))
    val httpRequest = HttpRequest.newBuilder(request.serverUri)
      .header("Content-Type", "application/json")
      .POST(HttpRequest.BodyPublishers.ofString(body.toString()))
      .build()
    val response = httpClient.send(httpRequest, HttpResponse.BodyHandlers.ofString())
    when (response.statusCode()) {
      in 200..299 -> {}
      404 -> throw ErrorHttpResponseException(404, "${request.serverUri}: ${response.body()}")
      else -> throw IOException("${request.serverUri} answered ${response.statusCode()}: ${response.body()}")
    }
    val reply = try {
      json.decodeFromString(replyType, response.body().ifBlank { "{}" })
    }
    catch (e: SerializationException) {
      throw IOException("${request.serverUri} sent an unreadable reply", e)
    }
    return Pair(reply, response)
  }

  companion object {
    @JvmStatic
    protected val LOG: Logger = Logger.getInstance(RpcInvoker::class.java)

    private val httpClient: HttpClient = HttpClient.newHttpClient()

    private val json = Json { ignoreUnknownKeys = true }
  }
}
