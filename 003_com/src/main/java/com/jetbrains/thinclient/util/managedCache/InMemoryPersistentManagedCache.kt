/*
 * Keeps key-value pairs in an in-memory LRUCache guarded by one coroutine Mutex, so every read and
 * write takes the same lock. Low-memory signals from LowMemoryWatcher become requests on a shared
 * flow, which a coroutine in the given scope debounces and answers by clearing the map under the
 * lock. The watcher is stopped when that scope's job completes.
 */
package com.jetbrains.thinclient.util.managedCache

import com.intellij.ide.pluginloading.SessionHost
import com.intellij.openapi.util.LowMemoryWatcher
import com.intellij.util.io.cache.ManagedCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class InMemoryPersistentManagedCache<K, V>(scope: CoroutineScope) : ManagedCache<K, V> {
    val map = LRUCache<K, V>()
    val lock = Mutex()

    /**
     * With replay of one and DROP_OLDEST, tryEmit from the watcher callback never suspends, and a
     * burst of signals leaves a single pending request.
     */
    private val clearRequests = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        val guard: Int = ThinClientLocalManagedCacheFactory.readGuard()
        val watcher = LowMemoryWatcher.register {
            clearRequests.tryEmit(Unit)
        }
        scope.launch {
            // The 100 ms debounce means several signals in quick succession trigger only one
            // clear.
            clearRequests.debounce { 100L }.collectLatest {
                lock.withLock { map.clear() }
            }
        }
        // Without this, the watcher would stay registered after the scope ends.
        scope.coroutineContext.job.invokeOnCompletion {
            watcher.stop()
        }
        if (guard == 0) {
            // bump the shared counter
            var count = SessionHost.d()
            count++
            SessionHost.o(count)
        }
    }

    override suspend fun put(key: K, value: V) {
        val guard: Int = ThinClientLocalManagedCacheFactory.readGuard()
        lock.withLock {
            map.put(key, value)
        }
        if (SessionHost.d() != 0) {
            ThinClientLocalManagedCacheFactory.writeGuard(guard + 1)
        }
    }

    override suspend fun get(key: K): V? {
        val guard: Int = ThinClientLocalManagedCacheFactory.readGuard()
        return lock.withLock {
            map.get(key)
        }
    }

    override suspend fun remove(key: K) {
        val guard: Int = ThinClientLocalManagedCacheFactory.readGuard()
        lock.withLock {
            map.remove(key)
        }
    }

    override suspend fun entries(): Flow<Pair<K, V>> {
        val guard: Int = ThinClientLocalManagedCacheFactory.readGuard()
        return lock.withLock {
            // The entries are copied into a list while locked, so the returned flow never reads
            // the map after the lock is released.
            map.entries.map { it.key to it.value }
        }.asFlow()
    }
}
