/*
 * Routes CEF queries that arrive from the model to a list of registered handlers, offering each
 * query to the handlers in order until one accepts it. The accepting handler's callback is stored
 * in a per-handler map while `handleQuery` suspends on it, so `removeHandler` and `cancelPending`
 * can reach the query and cancel it. The handler list and the pending map are shared between these
 * entry points, and every access to the map is done under its own lock. Debug messages are built
 * from strings that the companion decodes on first use and then caches.
 */
package com.jetbrains.rdserver.cef

import com.intellij.openapi.diagnostic.Logger
import com.intellij.util.containers.MultiMap
import com.jetbrains.rd.ide.model.RdCefQuery
import com.jetbrains.rd.ide.model.RdCefQueryFailure
import com.jetbrains.rd.ide.model.RdCefQueryResponse
import org.cef.browser.CefBrowser
import org.cef.browser.CefMessageRouter
import org.cef.handler.CefMessageRouterHandler
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * `log` checks `isDebugEnabled` before calling the message lambda, so no message text is built
 * while debug logging is off.
 */
private val LOG: Logger = Logger.getInstance(BackendCefMessageRouter::class.java)

/**
 * Message router that dispatches CEF queries coming from the model to the registered handlers
 * and keeps track of the queries that are still waiting for a response.
 */
internal class BackendCefMessageRouter(config: CefMessageRouter.CefMessageRouterConfig?) : CefMessageRouter(config) {
  // Because this is copy-on-write, `handleQuery` iterates over a snapshot of the list, and
  // handlers added or removed meanwhile do not disturb that loop.
  private val handlers = CopyOnWriteArrayList<CefMessageRouterHandler>()
  // Holds callbacks of queries that a handler accepted and that are still awaiting a response. All
  // reads and writes here are wrapped in `synchronized(pendingQueries)`.
  private val pendingQueries = MultiMap<CefMessageRouterHandler, CompletableCefQueryCallback>()

  // Nothing is released here, and any callbacks still pending are left as they are.
  override fun dispose() = Unit

  // With `first` set to true, the handler goes to index 0 and is offered queries before all
  // others. The method always returns true and does not check for duplicates, so the same handler
  // can be added twice.
  override fun addHandler(handler: CefMessageRouterHandler, first: Boolean): Boolean {
    when (first) {
      false -> handlers += handler
      true -> handlers.add(0, handler)
    }
    return true
  }

  // Pending callbacks are cancelled only when the handler was actually in the list, and `remove`
  // drops just one occurrence of it.
  override fun removeHandler(handler: CefMessageRouterHandler): Boolean {
    val result = handlers.remove(handler)
    if (result) {
      synchronized(pendingQueries) {
        pendingQueries[handler].forEach { it.cancel(decodeString(-1638043194, 1638051457, 1638062732)) }
      }
    }
    return result
  }

  // A null `browser` or `handler` matches everything, so `cancelPending(b, null)` cancels b's
  // pending queries across all handlers.
  override fun cancelPending(browser: CefBrowser?, handler: CefMessageRouterHandler?) {
    synchronized(pendingQueries) {
      pendingQueries.entrySet().forEach { entry ->
        if (handler == null || handler == entry.key) {
          entry.value.forEach { callback -> if (browser == null || browser == callback.browser) callback.cancel(decodeString(128107369, 128108134, -128096218)) }
        }
      }
    }
  }

  suspend fun handleQuery(browser: CefBrowser, query: RdCefQuery): RdCefQueryResponse {
    val cefQuery = query
    log(browser, query) {
      decodeString(1390005865, -1389986296, -1389992661) + cefQuery.persistent +
      decodeString(1390005870, 1390012602, -1389992661) + cefQuery.request + ""
    }
    val frame = query.frame.fromModel()
    for (handler in handlers) {
      // Each handler gets a fresh callback, so a callback from a handler that declined the query
      // is never reused.
      val callback = CompletableCefQueryCallback(browser)
      if (handler.onQuery(browser, frame, query.queryId, query.request, query.persistent, callback)) {
        val cefQueryHandler = handler
        log(browser, query) { decodeString(1921373156, 1921382426, -1921353568) + cefQueryHandler }
        // The callback is registered before `await`, so cancellation paths can find it while this
        // coroutine is suspended.
        synchronized(pendingQueries) { pendingQueries.putValue(handler, callback) }
        val response = try {
          callback.await()
        }
        catch (e: CancellationException) {
          handler.onQueryCanceled(browser, frame, query.queryId)
          log(browser, query) { decodeString(1187445912, -1187417198, -1187424289) }
          throw e
        }
        catch (e: OurCancellationException) {
          handler.onQueryCanceled(browser, frame, query.queryId)
          log(browser, query) { decodeString(-1995242582, 1995225670, 1995221228) + e.message }
          return RdCefQueryFailure(-1, e.message)
        }
        finally {
          // The callback is removed on every exit path, so the map never keeps queries that have
          // finished.
          synchronized(pendingQueries) { pendingQueries.remove(handler, callback) }
        }
        log(browser, query) { decodeString(1567759008, -1567775090, -1567772167) + response }
        return response
      }
    }
    // This point is reached only when no handler's `onQuery` returned true.
    log(browser, query) { decodeString(1491993399, 1492016847, -1492014993) }
    return RdCefQueryFailure(-1, null)
  }

  private fun log(browser: CefBrowser, query: RdCefQuery, messageProvider: () -> String) {
    if (LOG.isDebugEnabled) LOG.debug("${decodeString(-562590464, -562589794, 562570817)}${browser.identifier}${decodeString(-562590463, -562589955, 562570817)}${query.queryId}${decodeString(-562590462, -562566737, 562570817)}${messageProvider()}")
  }

  private companion object {
    // per-position masks used when unpacking the packed string tables
    private val TABLE_MASKS = intArrayOf(14, 109, 9, 7, 45, 99, 125)

    // initial key offset, selected by the first character of an encoded entry
    private val SELECTOR_OFFSETS = intArrayOf(
      172, 222, 250, 79, 196, 152, 26, 240, 116, 160,
      52, 27, 20, 23, 199, 161, 34, 69, 255, 235,
      154, 248, 167, 32, 92, 109, 236, 149, 82, 124,
      168, 67, 89, 60, 5, 234, 213, 173, 19, 115,
      12, 191, 133, 42, 156, 96, 110, 50, 103, 155,
      83, 118, 187, 146, 205, 131, 102, 74, 18, 197,
      164, 192, 190, 105, 241, 175, 76, 1, 166, 141,
      159, 99, 101, 209, 211, 88, 78, 212, 215, 85,
      95, 169, 137, 7, 157, 80, 29, 22, 176, 158,
      17, 112, 59, 25, 182, 41, 24, 170, 117, 230,
      162, 217, 104, 249, 139, 204, 245, 8, 150, 239,
      98, 251, 77, 177, 174, 107, 100, 129, 225, 193,
      229, 200, 44, 108, 203, 214, 14, 40, 56, 111,
      66, 73, 227, 53, 198, 0, 57, 148, 147, 142,
      54, 134, 202, 244, 75, 106, 207, 151, 72, 206,
      49, 195, 218, 30, 120, 223, 179, 35, 123, 153,
      163, 136, 97, 45, 145, 63, 10, 138, 210, 9,
      94, 140, 3, 38, 90, 201, 58, 224, 71, 130,
      16, 181, 143, 2, 194, 252, 216, 237, 132, 68,
      51, 31, 33, 165, 219, 28, 6, 64, 62, 221,
      188, 208, 55, 171, 121, 15, 37, 228, 87, 186,
      246, 185, 46, 70, 48, 232, 247, 254, 243, 226,
      113, 91, 21, 238, 93, 11, 144, 125, 183, 184,
      178, 13, 180, 220, 114, 4, 231, 126, 135, 253,
      233, 65, 128, 84, 61, 47, 189, 86, 119, 242,
      127, 122, 81, 39, 43, 36
    )

    /**
     * Both arrays have 18 slots. `unpackTable` fills `encodedStrings`, and `decodeString` fills
     * `decodedStrings` lazily, one index at a time.
     */
    private val encodedStrings = arrayOfNulls<String>(18)
    private val decodedStrings = arrayOfNulls<String>(18)

    init {
      // The count returned by the first call is passed as `start` to the second, so entries from
      // the second table follow those from the first.
      val count = unpackTable("", 7, 81, 0)
      unpackTable("", 17, 109, count)
    }

    // Entries are length-prefixed; every entry after the first one starts with its length character.
    private fun unpackTable(packed: String, firstLength: Int, mask: Int, start: Int): Int {
      // Returns the next free index in `encodedStrings`. Each character is XORed with `mask` xor
      // `TABLE_MASKS[i % 7]`.
      var count = start
      var length = firstLength
      var offset = -1
      while (true) {
        offset++
        val chars = packed.substring(offset, offset + length).toCharArray()
        var i = 0
        do {
          chars[i] = (chars[i].code xor (mask xor TABLE_MASKS[i % 7])).toChar()
          i++
        } while (i < chars.size)
        encodedStrings[count++] = String(chars).intern()
        offset += length
        if (offset >= packed.length) return count
        // The character right after an entry gives the next entry's length, and the `offset++` at
        // the top of the loop steps past it.
        length = packed[offset].code
      }
    }

    /**
     * The low 16 bits of id xor seed xor the constant select the slot, and the result is decoded
     * once and then served from the cache.
     */
    private fun decodeString(id: Int, key: Int, seed: Int): String {
      val index = (id xor seed xor 0xffffab49.toInt()) and 0xffff
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        val offset = SELECTOR_OFFSETS[chars[0].code and 0xff]
        val mixed = key xor seed
        // Even and odd positions use separate keys taken from the low and high bytes of `key` xor
        // `seed`, each reduced by the offset and wrapped into 0–255. For example, with a mix of
        // 0x1234 and an offset of 0x40, `evenKey` becomes 0x34−0x40+256=244 and `oddKey` becomes
        // 0x12−0x40+256=210.
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) oddKey += 256
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // The key is rotated right by 3 within 8 bits and XORed with the character just
            // decoded, so each key depends on the previous result in the same parity stream.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }
}
