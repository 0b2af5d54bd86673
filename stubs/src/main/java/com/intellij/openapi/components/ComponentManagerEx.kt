// Stand-in for the host IDE platform.
package com.intellij.openapi.components

interface ComponentManagerEx : ComponentManager {
  suspend fun <T : Any> getServiceAsync(keyClass: Class<T>): T = getService(keyClass)

  fun getCoroutineScope(): kotlinx.coroutines.CoroutineScope = APP_SCOPE
}

private val APP_SCOPE = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob())
