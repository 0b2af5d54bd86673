package com.jetbrains.thinclient.util.managedCache

import com.intellij.openapi.util.LowMemoryWatcher
import com.intellij.util.io.DataExternalizer
import com.intellij.util.io.cache.ManagedCache
import com.jetbrains.thinclient.util.LocalRemoteCache
import java.io.DataInput
import java.io.DataOutput
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class ManagedCachesTest {
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  @AfterEach
  fun tearDown() {
    scope.cancel()
  }

  private class RemoteBytes : ManagedCache<ByteArray, ByteArray> {
    val map = ConcurrentHashMap<String, Pair<ByteArray, ByteArray>>()
    override suspend fun put(key: ByteArray, value: ByteArray) {
      map[key.decodeToString()] = key to value
    }
    override suspend fun get(key: ByteArray): ByteArray? = map[key.decodeToString()]?.second
    override suspend fun remove(key: ByteArray) {
      map.remove(key.decodeToString())
    }
    override suspend fun entries(): Flow<Pair<ByteArray, ByteArray>> = map.values.toList().asFlow()
  }

  private object Strings : DataExternalizer<String> {
    override fun save(out: DataOutput, value: String) = out.writeUTF(value)
    override fun read(`in`: DataInput): String = `in`.readUTF()
  }

  private object Ints : DataExternalizer<Int> {
    override fun save(out: DataOutput, value: Int) = out.writeInt(value)
    override fun read(`in`: DataInput): Int = `in`.readInt()
  }

  private fun bytesOf(value: String) = java.io.ByteArrayOutputStream().also { java.io.DataOutputStream(it).writeUTF(value) }.toByteArray()
  private fun bytesOf(value: Int) = java.io.ByteArrayOutputStream().also { java.io.DataOutputStream(it).writeInt(value) }.toByteArray()

  @Test
  fun `local-remote cache writes both levels and reads local first, then remote`() = runBlocking {
    val local = InMemoryPersistentManagedCache<String, Int>(scope)
    val remote = RemoteBytes()
    val cache = LocalRemoteCache(local, remote, Strings, Ints, scope)

    cache.put("a", 1)
    assertEquals(1, local["a"])
    assertEquals(1, Ints.read(java.io.DataInputStream(remote.get(bytesOf("a"))!!.inputStream())))

    remote.put(bytesOf("a"), bytesOf(2))
    assertEquals(1, cache["a"])
    local.remove("a")
    assertEquals(2, cache["a"])

    cache.remove("a")
    assertNull(cache["a"])
    assertEquals(0, remote.map.size)
  }

  @Test
  fun `local-remote cache seeds the local level from the remote one without overwriting`() = runBlocking {
    val local = InMemoryPersistentManagedCache<String, Int>(scope)
    local.put("kept", 1)
    val remote = RemoteBytes()
    remote.put(bytesOf("kept"), bytesOf(100))
    remote.put(bytesOf("seeded"), bytesOf(2))

    val cache = LocalRemoteCache(local, remote, Strings, Ints, scope)

    withTimeout(5_000) { while (local["seeded"] == null) delay(10) }
    assertEquals(2, local["seeded"])
    assertEquals(1, local["kept"])
    assertEquals(setOf("kept" to 1, "seeded" to 2), cache.entries().toList().toSet())
  }

  @Test
  fun `in-memory cache puts, gets, removes and lists entries`() = runBlocking {
    val cache = InMemoryPersistentManagedCache<String, String>(scope)
    cache.put("k1", "v1")
    cache.put("k2", "v2")
    cache.put("k1", "v3")

    assertEquals("v3", cache["k1"])
    assertEquals(setOf("k1" to "v3", "k2" to "v2"), cache.entries().toList().toSet())

    cache.remove("k2")
    assertNull(cache["k2"])
  }

  @Test
  fun `in-memory cache is cleared on low memory`() = runBlocking {
    val cache = InMemoryPersistentManagedCache<String, String>(scope)
    cache.put("k", "v")

    LowMemoryWatcher.onLowMemorySignalReceived()

    withTimeout(5_000) { while (cache["k"] != null) delay(20) }
    assertEquals(emptyList<Pair<String, String>>(), cache.entries().toList())
  }
}
