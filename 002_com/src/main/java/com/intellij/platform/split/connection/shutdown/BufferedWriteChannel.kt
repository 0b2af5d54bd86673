/*
 * Buffers writes to a byte channel and sends them from a dedicated background thread. A call to
 * write copies the caller's bytes into a queue and returns at once. The flush thread waits for an
 * entry, sleeps for flushDelay so that more writes can pile up, then drains the queue into one
 * gathering write. A failure recorded on the flush path ends the loop and makes later write calls
 * rethrow it. Ending the lifetime schedules the thread to stop, while reads and close go straight
 * to the wrapped channel.
 */
package com.intellij.platform.split.connection.shutdown

import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.trace
import com.intellij.platform.split.connection.reconnect.PeerChannel
import com.intellij.util.concurrency.AppExecutorUtil
import com.jetbrains.rd.platform.util.copyRemaining
import com.jetbrains.rd.util.RdDefaultErrorLoggerHolder
import com.jetbrains.rd.util.error
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import tlschannel.NeedsWriteException
import java.nio.ByteBuffer
import java.nio.channels.ByteChannel
import java.nio.channels.ClosedChannelException
import java.nio.channels.GatheringByteChannel
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * T must be both a ByteChannel and a GatheringByteChannel so the flush path can hand many queued
 * buffers to a single write call.
 */
class BufferedWriteChannel<T>(
  private val lifetime: Lifetime,
  private val channelName: String,
  private val channel: T,
  private val flushDelay: Duration,
) : PeerChannel, ByteChannel where T : ByteChannel, T : GatheringByteChannel {
  /**
   * The queue is unbounded, so put in write never waits for capacity. Callers fill it, and only
   * the flush thread drains it.
   */
  private val pending: BlockingQueue<ByteBuffer> = LinkedBlockingQueue()
  /**
   * Only recordFailure sets this. Once it is non-null the flush loop exits, and every later write
   * rethrows the stored throwable.
   */
  private val failure = AtomicReference<Throwable?>()
  private val displayName = decodeString(1779144180 - 24901, -1779144180 - -9711, 91197556452079L.toInt()) + channelName

  init {
    // The thread is a daemon, so it does not keep the JVM alive. It starts in the constructor and
    // runs from construction onward.
    val flushThread = thread(isDaemon = true,
                             name = decodeString(1779144180 - 24908, 1779144180 - 33664, 91197556452079L.toInt()) + channelName,
                             priority = Thread.MAX_PRIORITY) {
      runFlushLoop()
    }
    // The stop is registered only if the lifetime is still alive, and it runs on an executor so
    // the termination callback does not block on join.
    lifetime.onTerminationIfAlive {
      scheduleThreadStop(flushThread)
    }
  }

  override val name: String
    get() = displayName

  override fun isOpen(): Boolean {
    return channel.isOpen
  }

  /**
   * This closes only the wrapped channel. A later flush on the closed channel goes to
   * handleWriteFailure, which returns early and leaves those queued bytes unwritten.
   */
  override fun close() {
    logger.trace { name + decodeString(-1034928720 + 13876, -1034928720 + 15244, 44183363497377L.toInt()) }
    channel.close()
  }

  override fun read(dst: ByteBuffer): Int {
    return channel.read(dst)
  }

  /**
   * The returned count is the full remaining size even though nothing has reached the channel yet.
   */
  override fun write(src: ByteBuffer): Int {
    val seed = 27748107914546L.toInt()
    // Closed or dead-lifetime checks run before the recorded failure is rethrown.
    if (!isOpen() || lifetime.isNotAlive) {
      logger.trace {
        name + decodeString(1675729950 + 46938, 1675729950 + 43090, seed) + isOpen() +
        decodeString(1675729950 + 46941, 1675729950 + 56196, seed) + lifetime.isAlive
      }
      throw ClosedChannelException()
    }
    failure.get()?.let {
      logger.trace { name + decodeString(1675729950 + 46940, -1675729950 - 30189, seed) }
      throw it
    }
    val remaining = src.remaining()
    // An empty buffer is not queued, so it never wakes the flush thread.
    if (remaining <= 0) {
      return 0
    }
    // The bytes are copied, so the caller may reuse src as soon as write returns.
    val entry = ByteBuffer.wrap(src.copyRemaining())
    pending.put(entry)
    logger.trace {
      name + decodeString(1675729950 + 46943, -1675729950 - 31129, seed) + remaining +
      decodeString(1675729950 + 46942, 1675729950 + 37613, seed)
    }
    return remaining
  }

  /**
   * firstElement is the entry the loop already polled. Adding it before the drained entries keeps
   * the bytes in arrival order.
   */
  private fun writePending(firstElement: ByteBuffer? = null) {
    val seed = 104496956584575L.toInt()
    val list = mutableListOf<ByteBuffer>()
    run {
      if (firstElement != null) {
        list.add(firstElement)
      }
      pending.drainTo(list)
    }

    // The list is empty when the poll timed out and nothing was queued meanwhile.
    if (list.isEmpty()) {
      return
    }

    try {
      val array = list.toTypedArray()
      logger.trace {
        name + decodeString(-402253830 - 11208, 402253830 + 23339, seed) + list.sumOf { it.remaining() } +
        decodeString(-402253830 - 11207, -402253830 - 31231, seed)
      }

      // A gathering write may take only part of the data, so it repeats until every buffer is
      // consumed. The array holds the same buffer objects as the list, so hasRemaining reflects
      // the progress.
      while (list.any { it.hasRemaining() }) {
        channel.write(array)
      }
    }
    catch (e: ClosedChannelException) {
      // Closed, interrupted and needs-write errors skip recordFailure, so failure stays unset and
      // the flush loop keeps running.
      handleWriteFailure(e, list)
    }
    catch (e: InterruptedException) {
      handleWriteFailure(e, list)
    }
    catch (e: NeedsWriteException) {
      handleWriteFailure(e, list)
    }
    catch (e: Throwable) {
      // Only unexpected throwables go through recordFailure, which may store them and so stop the
      // loop.
      recordFailure(e)
      handleWriteFailure(e, list)
    }
  }

  /**
   * The thread gets up to 500 ms to finish, is then interrupted, and gets 500 ms more. A warning
   * is logged if it is still alive after that.
   */
  private fun scheduleThreadStop(thread: Thread) {
    logger.trace { name + decodeString(658364610 + 19662, 658364610 + 18219, 34432094436291L.toInt()) }
    val executor = AppExecutorUtil.getAppExecutorService()
    executor.execute {
      val seed = 132383784658043L.toInt()
      val errorLogger = RdDefaultErrorLoggerHolder.defaultErrorLogger
      try {
        thread.join(500)
        thread.interrupt()
        thread.join(500)
        if (thread.isAlive) {
          logger.warn(name + decodeString(-7733130 + 47536, 7733130 - 52926, seed))
        }
      }
      catch (e: Throwable) {
        errorLogger.error(decodeString(-7733130 + 47537, -7733130 + 35163, seed) + "${e.javaClass.name} ${e.message}", e)
      }
    }
  }

  private fun recordFailure(t: Throwable) {
    val seed = 74254855036221L.toInt()
    // A message containing the matched text is only logged with the open state. It leaves failure
    // unset, so writes keep being accepted.
    if (t.message?.contains(decodeString(834522690 + 13608, 834522690 + 27353, seed), ignoreCase = true) == true) {
      logger.warn(name + decodeString(834522690 + 13609, -834522690 - 40989, seed) + isOpen())
    }
    else {
      logger.warn(name + decodeString(834522690 + 13606, -834522690 - 26562, seed), t)
      // Storing the failure ends the flush loop's outer and inner loops and makes write rethrow
      // it.
      failure.set(t)
    }
  }

  private fun handleWriteFailure(t: Throwable, buffers: List<ByteBuffer>) {
    val seed = 140518486999069L.toInt()
    logger.warn(name + decodeString(-41942400 - 42033, -41942400 - 34069, seed), t)
    // Any buffer still holding bytes means data was dropped, because the list exists only inside
    // writePending.
    if (buffers.any { it.hasRemaining() }) {
      logger.warn(name + decodeString(-41942400 - 42036, -41942400 - 38619, seed))
    }
    // An already closed channel is left alone, so close is not repeated.
    if (!isOpen()) return
    logger.info(name + decodeString(-41942400 - 42035, -41942400 - 56286, seed))
    close()
  }

  private fun runFlushLoop() {
    val seed = 40154335886203L.toInt()
    logger.debug(decodeString(-686675730 + 48193, -686675730 + 52591, seed) + channelName +
                 decodeString(-686675730 + 48178, -686675730 + 32012, seed))
    try {
      while (!Thread.currentThread().isInterrupted && failure.get() == null) {
        logger.trace { name + decodeString(-686675730 + 48179, 686675730 - 33231, seed) }
        // The one-second timeout lets the loop recheck the interrupt flag and failure even when
        // nothing is written.
        val first = pending.poll(1000, TimeUnit.MILLISECONDS)
        logger.trace { name + decodeString(-686675730 + 48180, -686675730 + 49297, seed) + pending.size }
        // For example, with a 10 ms flushDelay, writes arriving within 10 ms of the first entry go
        // out together in one gathering write.
        Thread.sleep(flushDelay.toLong(DurationUnit.MILLISECONDS))
        writePending(first)
        // Entries that arrived during the write are drained right away, without another delay.
        while (pending.isNotEmpty() && failure.get() == null) {
          writePending()
        }
      }
    }
    catch (e: InterruptedException) {
      // Interruption from scheduleThreadStop is the normal way this loop ends.
      logger.debug { name + decodeString(-686675730 + 48181, 686675730 - 46269, seed) }
    }
    catch (e: Throwable) {
      logger.error(name + decodeString(-686675730 + 48182, 686675730 - 42687, seed) + e.message, e)
    }
    logger.debug { name + decodeString(-686675730 + 48183, 686675730 - 31104, seed) }
  }

  private companion object {
    /**
     * These masks are applied by position, cycling every seven characters, when table chunks are
     * unpacked.
     */
    private val TABLE_MASKS = intArrayOf(30, 116, 87, 62, 60, 119, 89)

    private val KEY_OFFSETS = intArrayOf(
      14, 159, 137, 109, 247, 89, 104, 15, 211, 124, 86, 58, 78, 80, 20, 55,
      3, 166, 99, 105, 239, 238, 191, 184, 0, 203, 65, 200, 69, 120, 64, 48,
      232, 243, 171, 251, 118, 23, 227, 94, 6, 9, 201, 67, 167, 178, 170, 241,
      19, 144, 68, 154, 190, 197, 161, 37, 81, 131, 92, 140, 128, 87, 49, 226,
      18, 162, 237, 183, 52, 130, 116, 107, 103, 139, 145, 181, 173, 75, 156, 17,
      222, 93, 54, 141, 126, 225, 138, 228, 125, 135, 180, 13, 83, 194, 73, 175,
      57, 77, 132, 164, 214, 39, 10, 119, 185, 47, 219, 160, 117, 85, 123, 205,
      1, 246, 129, 252, 115, 21, 71, 230, 236, 91, 76, 56, 182, 2, 12, 134,
      153, 16, 74, 215, 202, 5, 97, 155, 221, 36, 195, 42, 250, 30, 41, 220,
      177, 38, 61, 240, 210, 82, 34, 35, 79, 253, 218, 95, 224, 100, 32, 24,
      28, 33, 192, 248, 176, 63, 245, 112, 149, 206, 62, 196, 44, 233, 11, 4,
      88, 151, 136, 244, 147, 110, 40, 187, 84, 234, 207, 102, 142, 235, 72, 25,
      157, 229, 143, 186, 45, 174, 46, 43, 70, 150, 169, 114, 168, 208, 189, 217,
      148, 163, 26, 53, 90, 216, 50, 209, 127, 254, 188, 231, 60, 172, 152, 249,
      51, 122, 113, 59, 7, 223, 146, 165, 106, 213, 101, 193, 255, 98, 158, 242,
      198, 179, 212, 66, 133, 96, 204, 8, 108, 121, 111, 31, 199, 22, 29, 27,
    )

    private val encodedStrings: Array<String?>
    private val decodedStrings: Array<String?>

    init {
      // Two batches of length-prefixed chunks, each unmasked with its own mask
      val table = arrayOfNulls<String>(32)
      var count = 0
      var data = ""
      var dataLength = data.length
      var chunkLength = 8
      var offset = -1
      var mask = 65
      var lastBatch = false
      while (true) {
        offset++
        val chars = data.substring(offset, offset + chunkLength).toCharArray()
        for (j in chars.indices) {
          // Each character is unmasked with the batch mask combined with the positional mask.
          chars[j] = (chars[j].code xor (mask xor TABLE_MASKS[j % 7])).toChar()
        }
        table[count++] = String(chars).intern()
        offset += chunkLength
        // Each chunk after the first is preceded by one character that gives its length.
        if (offset < dataLength) {
          chunkLength = data[offset].code
          continue
        }
        // The second batch uses its own mask and first-chunk length, and the loop stops after it.
        if (lastBatch) break
        data = ""
        dataLength = data.length
        chunkLength = 55
        offset = -1
        mask = 22
        lastBatch = true
      }
      encodedStrings = table
      decodedStrings = arrayOfNulls(32)
    }

    // Decodes a table entry once and caches it
    private fun decodeString(index: Int, key: Int, seed: Int): String {
      // The slot keeps only the low 16 bits, and it must fall within the 32-entry table or the
      // array access throws.
      val slot = (index xor seed xor 0xffffde43.toInt()) and 0xffff
      if (decodedStrings[slot] == null) {
        val chars = encodedStrings[slot]!!.toCharArray()
        // The first character chooses an offset. Two running keys, one for even positions and one
        // for odd, each take one byte of key xor seed minus that offset, wrapped into the range 0
        // to 255.
        val offset = KEY_OFFSETS[chars[0].code and 0xff]
        val mixed = key xor seed
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        for (j in chars.indices) {
          if (j % 2 == 0) {
            chars[j] = (chars[j].code xor evenKey).toChar()
            // Each key is rotated right by three bits within a byte and mixed with the decoded
            // character, so every character depends on the earlier ones of the same parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
          }
          else {
            chars[j] = (chars[j].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
          }
        }
        decodedStrings[slot] = String(chars).intern()
      }
      // Later calls for the same slot return the cached string without decoding it again.
      return decodedStrings[slot]!!
    }
  }
}
