/*
 * Runs a connection state machine in which requested states and accepted states travel through two
 * separate shared flows. emitState puts a request on eventFlow. One coroutine checks each request
 * against the current state, read from mutableState's replay cache, using isTransitionAllowed, and
 * re-emits the states it accepts into mutableState. A second coroutine passes every accepted
 * state, including the seeded NotConnected, to the subclass's updateState in order. Subclasses
 * supply updateState, disconnect and logTag, and the scope passed in owns both coroutines.
 */
package com.intellij.platform.split.connection.state

import com.intellij.openapi.diagnostic.logger
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Both collector coroutines run in the given scope, so cancelling it stops checking and forwarding
 * state changes.
 */
abstract class ConnectionStateManager(protected val scope: CoroutineScope) {

  /**
   * Holds accepted states only. With a replay of one, its cache always holds the latest accepted
   * state, and first() reads that as the current state.
   */
  internal val mutableState = MutableSharedFlow<ConnectionStateKind>(replay = replayCount, extraBufferCapacity = bufferCapacity)

  /**
   * Holds requested states that have not been checked yet. The extra buffer lets emitState return
   * without waiting for the checking coroutine, until ten requests are queued beyond the replayed
   * one.
   */
  internal val eventFlow = MutableSharedFlow<ConnectionStateKind>(replay = replayCount, extraBufferCapacity = bufferCapacity)

  init {
    // Seeds the current state before any collector exists. With no subscribers, tryEmit on a
    // replaying flow just stores the value in the replay cache, so the first check already sees
    // NotConnected.
    mutableState.tryEmit(initialState)
    // There is a single collector, so requests are checked one at a time, and each check sees the
    // result of the previous one.
    scope.launch {
      eventFlow.collect { newState ->
        if (isTransitionAllowed(mutableState.first(), newState)) {
          // A false result drops the request without notice. If isTransitionAllowed throws, the
          // exception leaves this collect loop and ends the coroutine, and later requests are then
          // queued but never applied.
          mutableState.emit(newState)
        }
      }
    }
    // Because mutableState replays, this collector also receives the seeded initial state, so
    // updateState sees NotConnected before any requested state.
    scope.launch {
      mutableState.collect { state ->
        updateState(state)
      }
    }
  }


  /**
   * Called once per accepted state, in acceptance order, from the forwarding coroutine in the
   * manager's scope.
   */
  abstract suspend fun updateState(state: ConnectionStateKind)

  /**
   * Returns once the request is queued, not once it is applied. Callers learn the outcome only by
   * watching states.
   */
  suspend fun emitState(state: ConnectionStateKind) {
    if (logger.isDebugEnabled) {
      logger.debug(logTag + decodeString(1502586480 - (-31773).toChar().code, -1502586480 - -(-28063).toChar().code, 124881971669678L.toInt()) + state)
    }

    // Suspends only while the buffer is full because the checking coroutine has fallen behind.
    eventFlow.emit(state)
  }

  /**
   * The view is read-only, and a new collector immediately gets the current state from the replay
   * cache.
   */
  val states: SharedFlow<ConnectionStateKind>
    get() = mutableState.asSharedFlow()

  /**
   * Returns at once, because the constructor has already seeded the replay cache.
   */
  suspend fun awaitFirstState(): ConnectionStateKind = mutableState.first()

  abstract suspend fun disconnect(exitCode: Int, message: String?)

  /**
   * Used as the prefix of the debug messages written by emitState and isTransitionAllowed.
   */
  abstract val logTag: String

  /**
   * Returns true to apply a request and false to ignore it, or throws. For example, Connecting to
   * Connected returns true. Closed to Closed returns false, so it is ignored. Terminated to
   * Connecting throws.
   */
  internal fun isTransitionAllowed(currentValue: ConnectionStateKind, newValue: ConnectionStateKind): Boolean {
    if (logger.isDebugEnabled) {
      logger.debug(logTag + decodeString(-33422850 + -(-10005).toChar().code, 33422850 + (-31863).toChar().code, 16849123238195L.toInt()) + currentValue +
                   decodeString(-33422850 + -(-10004).toChar().code, 33422850 + (-14030).toChar().code, 16849123238195L.toInt()) + newValue)
    }
    // Rules across all branches: a request for NotConnected always throws, and leaving Terminated
    // throws. Repeating the current state returns false for every state except NotConnected. Pairs
    // routed to logTransitionError are still applied.
    return when (currentValue) {
      is ConnectionStateKind.NotConnected -> {
        when (newValue) {
          is ConnectionStateKind.NotConnected -> rejectNotConnected(currentValue, newValue)
          is ConnectionStateKind.Connecting -> true
          is ConnectionStateKind.Connected -> logTransitionError(currentValue, newValue)
          is ConnectionStateKind.Faulted -> logTransitionError(currentValue, newValue)
          is ConnectionStateKind.Closed -> logTransitionError(currentValue, newValue)
          is ConnectionStateKind.Declined -> logTransitionError(currentValue, newValue)
          is ConnectionStateKind.Terminated -> logTransitionError(currentValue, newValue)
        }
      }
      is ConnectionStateKind.Connecting -> {
        // From Connecting, any state other than NotConnected or Connecting is accepted.
        when (newValue) {
          is ConnectionStateKind.NotConnected -> rejectNotConnected(currentValue, newValue)
          is ConnectionStateKind.Connecting -> false
          is ConnectionStateKind.Connected -> true
          is ConnectionStateKind.Faulted -> true
          is ConnectionStateKind.Closed -> true
          is ConnectionStateKind.Declined -> true
          is ConnectionStateKind.Terminated -> true
        }
      }
      is ConnectionStateKind.Connected -> {
        // From Connected, a request to go back to Connecting is logged as an error but still
        // applied.
        when (newValue) {
          is ConnectionStateKind.NotConnected -> rejectNotConnected(currentValue, newValue)
          is ConnectionStateKind.Connecting -> logTransitionError(currentValue, newValue)
          is ConnectionStateKind.Connected -> false
          is ConnectionStateKind.Faulted -> true
          is ConnectionStateKind.Closed -> true
          is ConnectionStateKind.Declined -> true
          is ConnectionStateKind.Terminated -> true
        }
      }
      is ConnectionStateKind.Faulted -> {
        // From Faulted, only a reconnect or Terminated is accepted without an error log.
        when (newValue) {
          is ConnectionStateKind.NotConnected -> rejectNotConnected(currentValue, newValue)
          is ConnectionStateKind.Connecting -> true
          is ConnectionStateKind.Connected -> logTransitionError(currentValue, newValue)
          is ConnectionStateKind.Faulted -> false
          is ConnectionStateKind.Closed -> logTransitionError(currentValue, newValue)
          is ConnectionStateKind.Declined -> logTransitionError(currentValue, newValue)
          is ConnectionStateKind.Terminated -> true
        }
      }
      is ConnectionStateKind.Closed -> {
        when (newValue) {
          is ConnectionStateKind.NotConnected -> rejectNotConnected(currentValue, newValue)
          is ConnectionStateKind.Connecting -> true
          is ConnectionStateKind.Connected -> logTransitionError(currentValue, newValue)
          is ConnectionStateKind.Faulted -> logTransitionError(currentValue, newValue)
          is ConnectionStateKind.Closed -> false
          is ConnectionStateKind.Declined -> logTransitionError(currentValue, newValue)
          is ConnectionStateKind.Terminated -> true
        }
      }
      is ConnectionStateKind.Declined -> {
        when (newValue) {
          is ConnectionStateKind.NotConnected -> rejectNotConnected(currentValue, newValue)
          is ConnectionStateKind.Connecting -> true
          is ConnectionStateKind.Connected -> logTransitionError(currentValue, newValue)
          is ConnectionStateKind.Faulted -> logTransitionError(currentValue, newValue)
          is ConnectionStateKind.Closed -> logTransitionError(currentValue, newValue)
          is ConnectionStateKind.Declined -> false
          is ConnectionStateKind.Terminated -> true
        }
      }
      is ConnectionStateKind.Terminated -> {
        // Terminated is final: every other state throws here, and a repeated Terminated is
        // ignored.
        when (newValue) {
          is ConnectionStateKind.NotConnected -> rejectTerminated(currentValue, newValue)
          is ConnectionStateKind.Connecting -> rejectTerminated(currentValue, newValue)
          is ConnectionStateKind.Connected -> rejectTerminated(currentValue, newValue)
          is ConnectionStateKind.Faulted -> rejectTerminated(currentValue, newValue)
          is ConnectionStateKind.Closed -> rejectTerminated(currentValue, newValue)
          is ConnectionStateKind.Declined -> rejectTerminated(currentValue, newValue)
          is ConnectionStateKind.Terminated -> false
        }
      }
    }
  }

  /**
   * The Nothing return type lets this call stand in a Boolean branch. Kotlin's error() throws
   * IllegalStateException with the built message.
   */
  private fun rejectNotConnected(currentState: ConnectionStateKind, newState: ConnectionStateKind.NotConnected): Nothing =
    error(decodeString(189396150 + 26746, -189396150 - 20815, 120426777416982L.toInt()) + currentState +
          decodeString(189396150 + 26747, -189396150 - 11779, 120426777416982L.toInt()) + newState)

  /**
   * Logs the unexpected pair but returns true, so the transition still happens. For example,
   * Closed to Faulted becomes the new state.
   */
  private fun logTransitionError(currentState: ConnectionStateKind, newState: ConnectionStateKind): Boolean {
    logger.error(decodeString(-1769838210 - -32192, 1769838210 - 8482, 20210346274586L.toInt()) + currentState +
                 decodeString(-1769838210 - -32191, 1769838210 - 12087, 20210346274586L.toInt()) + newState)
    return true
  }

  /**
   * Throws IllegalStateException, which ends the checking coroutine in the constructor.
   */
  private fun rejectTerminated(currentState: ConnectionStateKind.Terminated, newState: ConnectionStateKind): Nothing =
    error(decodeString(1255912740 + 5017, 1255912740 + 12902, 74780931489944L.toInt()) + currentState +
          decodeString(1255912740 + 5019, -1255912740 - 531, 74780931489944L.toInt()) + newState)

  companion object {
    private val encodedStrings: Array<String?>
    private val decodedStrings: Array<String?>

    // Fills the encoded string table from two packed blobs, each with its own key.
    init {
      // Nine slots, filled in order from both blobs.
      val strings = arrayOfNulls<String>(9)
      var count = 0
      var blob = ""
      var blobLength = blob.length
      var chunkLength = 14
      var offset = -1
      var blobKey = 127
      var secondBlob = false
      // Each pass decodes one chunk. The character right after a chunk gives the length of the
      // next chunk.
      while (true) {
        offset++
        val chars = blob.substring(offset, offset + chunkLength).toCharArray()
        var index = 0
        do {
          // The mask repeats every seven characters and is XORed with the current blob's key
          // before it is applied.
          val mask = when (index % 7) {
            0 -> 10
            1 -> 20
            2 -> 123
            3 -> 92
            4 -> 19
            5 -> 75
            else -> 73
          }
          chars[index] = (chars[index].code xor (blobKey xor mask)).toChar()
          index++
        } while (index < chars.size)
        strings[count++] = String(chars).intern()
        offset += chunkLength
        // While characters remain in the blob, the character at offset becomes the next chunk
        // length, and the next pass's increment steps past it.
        if (offset < blobLength) {
          chunkLength = blob[offset].code
          continue
        }
        // After the second blob the loop ends. Otherwise it resets offset, length and key, then
        // reads the second blob.
        if (secondBlob) break
        blob = ""
        blobLength = blob.length
        chunkLength = '"'.code
        offset = -1
        blobKey = 14
        secondBlob = true
      }
      encodedStrings = strings
      decodedStrings = arrayOfNulls(9)
    }

    // Shared by every instance, since it lives in the companion.
    private val logger = logger<Companion>()
    private val initialState: ConnectionStateKind = ConnectionStateKind.NotConnected
    // One replayed value is what makes mutableState act as a holder of the current state.
    private const val replayCount = 1
    private const val bufferCapacity = 10

    // Returns the table entry selected by the arguments, decoding it on first use.
    private fun decodeString(selector: Int, keyBits: Int, seed: Int): String {
      // Both the table index and the keys come only from the arguments, so each call site picks
      // its entry through its constant expressions.
      val index = (selector xor seed xor 0x4822) and 0xffff
      // Each entry is decoded once and then served from decodedStrings.
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        // The low byte of the first encoded character picks a value that is subtracted from both
        // starting keys.
        val shift = when (chars[0].code and 0xff) {
          0 -> 148; 1 -> 135; 2 -> 81; 3 -> 140; 4 -> 187; 5 -> 162; 6 -> 85; 7 -> 132
          8 -> 215; 9 -> 114; 10 -> 119; 11 -> 6; 12 -> 168; 13 -> 156; 14 -> 188; 15 -> 89
          16 -> 251; 17 -> 230; 18 -> 49; 19 -> 228; 20 -> 63; 21 -> 0; 22 -> 57; 23 -> 77
          24 -> 225; 25 -> 191; 26 -> 58; 27 -> 86; 28 -> 137; 29 -> 20; 30 -> 143; 31 -> 179
          32 -> 42; 33 -> 249; 34 -> 136; 35 -> 2; 36 -> 252; 37 -> 87; 38 -> 220; 39 -> 121
          40 -> 68; 41 -> 14; 42 -> 55; 43 -> 142; 44 -> 95; 45 -> 44; 46 -> 161; 47 -> 47
          48 -> 37; 49 -> 84; 50 -> 28; 51 -> 41; 52 -> 141; 53 -> 26; 54 -> 122; 55 -> 33
          56 -> 202; 57 -> 254; 58 -> 108; 59 -> 102; 60 -> 61; 61 -> 107; 62 -> 17; 63 -> 240
          64 -> 111; 65 -> 153; 66 -> 38; 67 -> 65; 68 -> 242; 69 -> 201; 70 -> 69; 71 -> 101
          72 -> 177; 73 -> 59; 74 -> 221; 75 -> 82; 76 -> 203; 77 -> 151; 78 -> 169; 79 -> 123
          80 -> 248; 81 -> 197; 82 -> 105; 83 -> 106; 84 -> 229; 85 -> 147; 86 -> 4; 87 -> 112
          88 -> 70; 89 -> 129; 90 -> 144; 91 -> 130; 92 -> 241; 93 -> 13; 94 -> 120; 95 -> 224
          96 -> 226; 97 -> 216; 98 -> 145; 99 -> 18; 100 -> 131; 101 -> 181; 102 -> 128; 103 -> 172
          104 -> 56; 105 -> 24; 106 -> 7; 107 -> 96; 108 -> 9; 109 -> 52; 110 -> 3; 111 -> 200
          112 -> 152; 113 -> 71; 114 -> 204; 115 -> 155; 116 -> 138; 117 -> 12; 118 -> 210; 119 -> 222
          120 -> 76; 121 -> 11; 122 -> 174; 123 -> 213; 124 -> 46; 125 -> 62; 126 -> 196; 127 -> 166
          128 -> 48; 129 -> 93; 130 -> 31; 131 -> 60; 132 -> 150; 133 -> 209; 134 -> 206; 135 -> 90
          136 -> 78; 137 -> 54; 138 -> 238; 139 -> 189; 140 -> 247; 141 -> 104; 142 -> 185; 143 -> 139
          144 -> 159; 145 -> 43; 146 -> 110; 147 -> 99; 148 -> 134; 149 -> 245; 150 -> 109; 151 -> 239
          152 -> 88; 153 -> 183; 154 -> 19; 155 -> 113; 156 -> 94; 157 -> 92; 158 -> 72; 159 -> 73
          160 -> 186; 161 -> 97; 162 -> 115; 163 -> 29; 164 -> 223; 165 -> 126; 166 -> 25; 167 -> 124
          168 -> 178; 169 -> 32; 170 -> 83; 171 -> 164; 172 -> 5; 173 -> 233; 174 -> 193; 175 -> 211
          176 -> 235; 177 -> 207; 178 -> 194; 179 -> 173; 180 -> 50; 181 -> 133; 182 -> 253; 183 -> 75
          184 -> 231; 185 -> 243; 186 -> 23; 187 -> 246; 188 -> 244; 189 -> 22; 190 -> 167; 191 -> 8
          192 -> 171; 193 -> 227; 194 -> 15; 195 -> 100; 196 -> 219; 197 -> 10; 198 -> 125; 199 -> 208
          200 -> 163; 201 -> 40; 202 -> 218; 203 -> 80; 204 -> 27; 205 -> 45; 206 -> 67; 207 -> 236
          208 -> 192; 209 -> 127; 210 -> 182; 211 -> 176; 212 -> 212; 213 -> 158; 214 -> 1; 215 -> 190
          216 -> 36; 217 -> 98; 218 -> 103; 219 -> 35; 220 -> 180; 221 -> 250; 222 -> 160; 223 -> 118
          224 -> 39; 225 -> 51; 226 -> 157; 227 -> 217; 228 -> 34; 229 -> 21; 230 -> 74; 231 -> 154
          232 -> 146; 233 -> 184; 234 -> 16; 235 -> 205; 236 -> 237; 237 -> 64; 238 -> 175; 239 -> 79
          240 -> 232; 241 -> 170; 242 -> 198; 243 -> 234; 244 -> 53; 245 -> 255; 246 -> 195; 247 -> 117
          248 -> 199; 249 -> 165; 250 -> 30; 251 -> 149; 252 -> 66; 253 -> 91; 254 -> 116
          else -> 214
        }
        // The low byte of the mixed value gives the key for even positions, and the next byte
        // gives the key for odd positions. Each is brought back into the range 0 to 255 if the
        // subtraction went negative.
        val mixed = keyBits xor seed
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions keep separate running keys, so each character depends on the key
        // history of its own parity.
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // Rotates the 8-bit key right by three and XORs in the decoded character, so every
            // later even character depends on the ones before it.
            evenKey = ((evenKey ushr 3 or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = ((oddKey ushr 3 or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Interning lets repeated lookups return one shared String instance.
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }
}
