/*
 * Wraps a remote managed cache as a ManagedCache of byte-array keys and values for one project.
 * Constructing it immediately starts, in the given coroutine scope, the remote creation of the
 * cache, which also yields its existing entries. entries() hands back that result, while put, get
 * and remove first wait for creation to finish and then call the remote API with the same cache
 * id. The companion holds a table of masked string chunks that decryptString turns into plain
 * strings and caches by index.
 */
package com.jetbrains.thinclient.util

import com.intellij.openapi.project.Project
import com.intellij.platform.managed.cache.CacheId
import com.intellij.platform.managed.cache.RemoteManagedCacheApi
import com.intellij.platform.managed.cache.RemoteManagedCacheBuildParams
import com.intellij.platform.project.projectId
import com.intellij.util.io.cache.ManagedCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlin.Pair

class RemoteCache(
  cacheName: String,
  serDeVersion: Int,
  coroutineScope: CoroutineScope,
  project: Project,
) : ManagedCache<ByteArray, ByteArray> {
  /**
   * Identifies the cache by the caller's name plus a suffix produced by decryptString, scoped to
   * the project's id, so every operation below addresses the same remote cache.
   */
  private val cacheId = CacheId(
    name = cacheName + decryptString(-1909034550 - 6244, -1909034550 - 1039, 109210519346705L.toInt()),
    projectId = project.projectId(),
  )

  /**
   * Runs once, at construction; the serDeVersion is passed only here, in the build parameters.
   */
  private val remoteContentDeferred: Deferred<Flow<Pair<ByteArray, ByteArray>>> = coroutineScope.async {
    val remoteCache = RemoteManagedCacheApi.getInstance()
    remoteCache.createCacheAndProvideEntries(cacheId, RemoteManagedCacheBuildParams(serDeVersion))
  }

  override suspend fun entries(): Flow<Pair<ByteArray, ByteArray>> {
    return remoteContentDeferred.await()
  }

  private suspend fun ensureReadyForWork() {
    // Uses join rather than await, so a failure during creation is not rethrown here as it is from
    // entries().
    remoteContentDeferred.join()
  }

  override suspend fun put(key: ByteArray, value: ByteArray) {
    ensureReadyForWork()
    val remoteCache = RemoteManagedCacheApi.getInstance()
    remoteCache.put(cacheId, key, value)
  }

  override suspend fun get(key: ByteArray): ByteArray? {
    ensureReadyForWork()
    val remoteCache = RemoteManagedCacheApi.getInstance()
    return remoteCache.get(cacheId, key)
  }

  override suspend fun remove(key: ByteArray) {
    ensureReadyForWork()
    val remoteCache = RemoteManagedCacheApi.getInstance()
    // Removal is expressed as a put with a null value.
    remoteCache.put(cacheId, key, null)
  }

  private companion object {
    private val BLOCK_MASKS = intArrayOf(113, 57, 2, 97, 34, 44, 79)

    private val SUBSTITUTION = intArrayOf(
      11, 235, 165, 207, 232, 46, 218, 202, 128, 166, 60, 42, 139, 153, 65, 136,
      24, 209, 8, 111, 190, 199, 102, 67, 35, 219, 63, 253, 188, 170, 82, 97,
      155, 17, 105, 162, 242, 180, 31, 23, 124, 168, 50, 125, 80, 38, 250, 98,
      132, 84, 195, 95, 32, 116, 92, 225, 161, 73, 248, 54, 184, 96, 164, 22,
      216, 21, 179, 55, 13, 133, 254, 1, 48, 18, 210, 217, 12, 41, 177, 191,
      150, 241, 158, 20, 103, 70, 118, 4, 112, 5, 14, 34, 231, 200, 39, 72,
      127, 140, 68, 58, 137, 221, 126, 100, 148, 214, 186, 64, 29, 86, 142, 71,
      182, 114, 91, 30, 255, 90, 187, 172, 99, 129, 134, 66, 234, 119, 6, 122,
      27, 176, 120, 9, 243, 251, 145, 154, 2, 88, 206, 141, 101, 151, 0, 157,
      76, 130, 247, 173, 69, 15, 238, 135, 61, 78, 117, 193, 160, 47, 143, 107,
      109, 33, 75, 44, 197, 146, 212, 62, 16, 171, 220, 89, 163, 121, 93, 3,
      183, 198, 167, 249, 123, 228, 59, 10, 131, 152, 115, 28, 208, 201, 203, 81,
      85, 237, 174, 74, 156, 230, 43, 53, 189, 25, 227, 205, 108, 37, 224, 175,
      233, 226, 215, 149, 110, 94, 144, 104, 36, 40, 147, 245, 169, 26, 194, 213,
      87, 246, 79, 181, 138, 19, 204, 77, 56, 192, 7, 196, 236, 83, 211, 223,
      159, 240, 244, 106, 229, 222, 113, 45, 185, 51, 49, 57, 178, 239, 252, 52,
    )

    /**
     * Must stay declared after BLOCK_MASKS, because unpackStrings reads that array while this
     * initializer runs.
     */
    private val encryptedStrings: Array<String?> = unpackStrings()
    /**
     * Six slots, one per unpacked chunk, filled on first lookup.
     */
    private val decryptedStrings = arrayOfNulls<String>(6)

    // Splits the packed blocks into length-prefixed chunks and unmasks each chunk.
    private fun unpackStrings(): Array<String?> {
      val result = arrayOfNulls<String>(6)
      var count = 0
      for ((block, firstLength, blockKey) in listOf(Triple("", 9, 13), Triple("", 47, 30))) {
        var offset = 0
        var length = firstLength
        while (true) {
          val chars = block.substring(offset, offset + length).toCharArray()
          for (position in chars.indices) {
            // The per-character mask cycles through BLOCK_MASKS every seven positions and is
            // combined with the block's own key.
            chars[position] = (chars[position].code xor (blockKey xor BLOCK_MASKS[position % 7])).toChar()
          }
          result[count++] = String(chars).intern()
          offset += length
          if (offset >= block.length) {
            break
          }
          // After each chunk, the next character holds the following chunk's length and is skipped
          // before reading it.
          length = block[offset].code
          offset++
        }
      }
      return result
    }

    // Lazily decodes and caches the string selected by the given arguments.
    private fun decryptString(id: Int, seed: Int, salt: Int): String {
      // Only the low 16 bits are kept, and the result must land in 0..5 or the array lookups below
      // fail.
      val index = (id xor salt xor 0x4774) and 0xffff
      decryptedStrings[index]?.let { return it }
      val chars = encryptedStrings[index]!!.toCharArray()
      // Both starting keys are lowered by a value taken from SUBSTITUTION, indexed by the low byte
      // of the first character.
      val shift = SUBSTITUTION[chars[0].code and 0xff]
      val mixed = seed xor salt
      // Wraps into 0..255, for example 10 - 30 = -20 becomes 236.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      for (position in chars.indices) {
        if (position % 2 == 0) {
          chars[position] = (chars[position].code xor evenKey).toChar()
          // Even and odd positions keep separate keys; each key is rotated right by three bits
          // within a byte and mixed with the character just produced, so for a key of 1 the
          // rotation gives 32.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
        } else {
          chars[position] = (chars[position].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
        }
      }
      // Stored so later calls with the same index return at the check above without decoding
      // again.
      val decoded = String(chars).intern()
      decryptedStrings[index] = decoded
      return decoded
    }
  }
}
