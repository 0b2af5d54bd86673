// Stand-in for the host IDE platform: uploads to the server named by the system property "idea.log.upload.url".
package com.intellij.ide.logsUploader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Path

object LogUploader {
  suspend fun uploadFile(file: Path): String = withContext(Dispatchers.IO) {
    val url = System.getProperty("idea.log.upload.url") ?: throw IOException("no log upload server")
    val request = HttpRequest.newBuilder(URI(url).resolve(file.fileName.toString()))
      .POST(HttpRequest.BodyPublishers.ofFile(file))
      .build()
    val response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())
    if (response.statusCode() != 200) throw IOException("upload failed: ${response.statusCode()}")
    response.body()
  }
}
