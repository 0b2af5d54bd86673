/*
 * Layers a typed local cache over a byte-keyed remote cache, turning keys and values into bytes
 * with the supplied externalizers. Writes and removals go to both caches, local first. Reads try
 * local and otherwise decode the remote value without storing it locally. At construction a
 * coroutine copies remote entries into the local cache, so entries() lists only local contents,
 * including whatever that background copy has added so far.
 */
package com.jetbrains.thinclient.util

import com.intellij.util.io.DataExternalizer
import com.intellij.util.io.cache.ManagedCache
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class LocalRemoteCache<K, V>(
    private val localCache: ManagedCache<K, V>,
    private val remoteCache: ManagedCache<ByteArray, ByteArray>,
    private val keySerializer: DataExternalizer<K>,
    private val valueSerializer: DataExternalizer<V>,
    coroutineScope: CoroutineScope) : ManagedCache<K, V> {

  init {
    // Copy remote entries into the local cache unless the key is already present locally
    coroutineScope.launch {
      remoteCache.entries().collect { byteEntry ->
        val (keyBytes, valueBytes) = byteEntry
        val key = keyFromBytes(keyBytes)
        val value = valueFromBytes(valueBytes)
        // Local entries take precedence, so a value put before the copy reaches its key is not
        // replaced by the older remote one.
        if (localCache[key] == null) {
          localCache.put(key, value)
        }
      }
    }
  }

  override suspend fun put(key: K, value: V) {
    localCache.put(key, value)
    remoteCache.put(key.toBytes(), valueToBytes(value))
  }

  override suspend fun get(key: K): V? {
    return localCache[key] ?: remoteCache[key.toBytes()]?.let { valueFromBytes(it) }
  }

  override suspend fun remove(key: K) {
    localCache.remove(key)
    remoteCache.remove(key.toBytes())
  }

  override suspend fun entries(): Flow<Pair<K, V>> {
    return localCache.entries()
  }

  private fun K.toBytes() = getBytes(this, keySerializer)

  private fun keyFromBytes(bytes: ByteArray): K {
    val stream = DataInputStream(ByteArrayInputStream(bytes))
    return keySerializer.read(stream)
  }

  private fun valueFromBytes(bytes: ByteArray): V {
    val stream = DataInputStream(ByteArrayInputStream(bytes))
    return valueSerializer.read(stream)
  }

  private fun valueToBytes(value: V) = getBytes(value, valueSerializer)

  /**
   * Serializes data into a fresh in-memory buffer and returns its bytes; both key and value
   * encoding use this path.
   */
  private fun <T> getBytes(data: T, serializer: DataExternalizer<T>): ByteArray {
    val outputStream = ByteArrayOutputStream()
    val os = DataOutputStream(outputStream)
    serializer.save(os, data)
    return outputStream.toByteArray()
  }
}
