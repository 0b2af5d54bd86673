// Stand-in for the host IDE platform.
package com.intellij.platform.managed.cache

import com.intellij.openapi.application.ApplicationManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

open class RemoteManagedCacheApi {
  open suspend fun createCacheAndProvideEntries(cacheId: CacheId, params: RemoteManagedCacheBuildParams): Flow<Pair<ByteArray, ByteArray>> = emptyFlow()

  open suspend fun put(cacheId: CacheId, key: ByteArray, value: ByteArray?) {
  }

  open suspend fun get(cacheId: CacheId, key: ByteArray): ByteArray? = null

  companion object {
    @JvmStatic
    fun getInstance(): RemoteManagedCacheApi = ApplicationManager.getApplication().getService(RemoteManagedCacheApi::class.java)
  }
}
