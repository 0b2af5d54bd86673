package com.jetbrains.rdserver.requests

import com.jetbrains.rd.ide.requests.ChangeScope

interface BackendRdRequestProcessor<T> {
  suspend fun execute(context: RequestExecutionContext, changeScope: ChangeScope, request: T)

  fun getDescription(): String
}
