package com.jetbrains.rdserver.document

import com.intellij.ide.SaveAndSyncHandler
import com.intellij.openapi.application.Application
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.application.impl.ApplicationImpl
import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rd.ide.model.RdRefreshRequest
import com.jetbrains.rd.ide.requests.ChangeScope
import com.jetbrains.rdserver.requests.BackendRdRequestProcessor
import com.jetbrains.rdserver.requests.RequestExecutionContext
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class BackendRefreshRequestProcessorTest {
  private class RecordingHandler : SaveAndSyncHandler() {
    var refreshes = 0
    override fun scheduleRefresh() {
      refreshes++
    }
  }

  private fun refreshesOn(disposed: Boolean): Int {
    val handler = RecordingHandler()
    val app = object : ApplicationImpl() {
      override fun isDisposed() = disposed

      @Suppress("UNCHECKED_CAST")
      override fun <T> getService(serviceClass: Class<T>): T =
        if (serviceClass == SaveAndSyncHandler::class.java) handler as T else super.getService(serviceClass)
    }
    val old: Application = ApplicationManager.getApplication()
    ApplicationManager.setApplication(app)
    try {
      @Suppress("UNCHECKED_CAST")
      val processor = ExtensionPointName<BackendRdRequestProcessor<*>>("com.intellij.rdRequestProcessor").extensionList
        .single { it is BackendRefreshRequestProcessor } as BackendRdRequestProcessor<RdRefreshRequest>
      runBlocking { processor.execute(RequestExecutionContext(), ChangeScope(), RdRefreshRequest()) }
    }
    finally {
      ApplicationManager.setApplication(old)
    }
    return handler.refreshes
  }

  @Test
  fun `a refresh request schedules a refresh on a live application`() {
    assertEquals(1, refreshesOn(disposed = false))
  }

  @Test
  fun `no refresh is scheduled once the application is disposed`() {
    assertEquals(0, refreshesOn(disposed = true))
  }
}
