/*
 * Holds the current ConnectionCounter as a reactive rd property, guarded by a ReentrantLock, and
 * allows only certain state changes. Every write goes through assignValue, which checks the change
 * under the lock and returns whether the stored value changed. Callers then fire changeSignal
 * after the lock is released, so subscribers run without holding it. trySetValue and setAndRun
 * accept a value only while the property is connecting or declined. reset puts the property back
 * to ConnectingState without notifying anyone.
 */
package com.intellij.platform.split.connection.property

import com.intellij.openapi.rd.IPropertyViewWithFlow
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.ISource
import com.jetbrains.rd.util.reactive.Signal
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class SplitStateProperty : IProperty<ConnectionCounter>, IPropertyViewWithFlow<ConnectionCounter> {
  /**
   * Reentrant because trySetValue holds this lock while assignValue takes it again, and advise
   * holds it while a handler may read value.
   */
  private val lock = ReentrantLock()

  /**
   * Starts as ConnectingState, and only reset can return it there, because assignValue refuses
   * ConnectingState as a new value.
   */
  private var current: ConnectionCounter = ConnectingState
  /**
   * Fired only after a change that assignValue accepted, never for equal values or for reset.
   */
  private val changeSignal = Signal<ConnectionCounter>()

  override var value: ConnectionCounter
    get() = current
    set(newValue) {
      // No event is fired when assignValue returns false, as when the value is equal or the
      // current state is closed. A transition it forbids throws instead.
      if (!assignValue(newValue)) return
      changeSignal.fire(newValue)
    }

  /**
   * Same path as the value setter, so set also validates the change and notifies subscribers.
   */
  override fun set(newValue: ConnectionCounter) {
    value = newValue
  }

  /**
   * @return whether the value was set
   */
  fun trySetValue(value: ConnectionCounter): Boolean {
    // Only a property still in ConnectingState or DeclinedState accepts a new value here
    val canSet = lock.withLock {
      // The check and the assignment share one lock hold, so another thread cannot change the
      // state between them. assignValue can still throw here, for example when moving from
      // DeclinedState to ConnectingState.
      if (this.value == ConnectingState || this.value is DeclinedState) assignValue(value) else false
    }
    // The signal carries the argument, which assignValue has just stored as current.
    if (canSet) {
      changeSignal.fire(value)
    }
    return canSet
  }

  /**
   * Sets the property atomically and only runs the block if the property was set.
   */
  fun setAndRun(value: ConnectionCounter, block: () -> Unit) {
    // The block runs only after a successful trySetValue, outside the lock and after subscribers
    // have been notified.
    if (trySetValue(value)) {
      block()
    }
  }

  /**
   * Returns true only when current was replaced. It returns false for an equal value or while
   * closed, and it throws IllegalStateException through error() for a forbidden move.
   */
  private fun assignValue(value: ConnectionCounter): Boolean {
    val seed = 108566255857183L.toInt()
    return lock.withLock {
      // Equality check comes first, so reassigning the same state is never an error, even for
      // ConnectingState.
      if (current == value) {
        return false
      }
      // Any non-equal request to go to ConnectingState fails here, whatever the current state.
      // That makes the ConnectingState branches of the when expressions below unreachable.
      if (value == ConnectingState) {
        error(decrypt(1927457099, 1927470984, seed) + current + decrypt(1927457100, -1927448810, seed))
      }
      // Allowed moves: from ActiveState to ActiveState or ClosedState; from ConnectedState to
      // ConnectedState or ClosedState. While closed, a ClosedState value is accepted but not
      // stored. From ConnectingState or DeclinedState, any value is stored.
      when (current) {
        is ActiveState -> {
          when (value) {
            is ConnectingState -> error(decrypt(1927457101, 1927454830, seed))
            is ActiveState, is ClosedState -> Unit
            is ConnectedState -> error(decrypt(1927457102, -1927459160, seed) + current + decrypt(1927457103, -1927474298, seed) + value)
            is DeclinedState -> error(decrypt(1927457088, -1927451344, seed) + current + decrypt(1927457089, -1927447127, seed) + value)
          }
          current = value
          true
        }
        is ConnectedState -> {
          when (value) {
            is ConnectingState -> error(decrypt(1927457090, 1927478451, seed))
            is ActiveState -> error(decrypt(1927457088, -1927451344, seed) + current + decrypt(1927457089, -1927447127, seed) + value)
            is ClosedState, is ConnectedState -> Unit
            is DeclinedState -> error(decrypt(1927457088, -1927451344, seed) + current + decrypt(1927457089, -1927447127, seed) + value)
          }
          current = value
          true
        }
        is ClosedState -> {
          when (value) {
            is ConnectingState -> error(decrypt(1927457090, 1927478451, seed))
            is ActiveState, is DeclinedState, is ConnectedState -> error(decrypt(1927457088, -1927451344, seed) + current + decrypt(1927457089, -1927447127, seed) + value)
            is ClosedState -> Unit
          }
          // A closed property keeps its first ClosedState. A later ClosedState that is not equal
          // returns false, so nothing is stored and nothing is fired.
          false
        }
        else -> {
          // Reached when current is ConnectingState or DeclinedState, the two states that
          // trySetValue also accepts.
          current = value
          true
        }
      }
    }
  }

  override fun asFlow(): Flow<ConnectionCounter> {
    return FlowAdapter(this)
  }

  override val change: ISource<ConnectionCounter>
    get() = changeSignal

  /**
   * A dead lifetime gets neither the initial value nor a subscription.
   */
  override fun advise(lifetime: Lifetime, handler: (ConnectionCounter) -> Unit) {
    if (!lifetime.isAlive) return
    // Holding the lock means no assignment can complete between reading the current value and
    // subscribing. A transition accepted after this point reaches the new handler through the
    // signal.
    lock.withLock {
      // The handler is first called with the current value, synchronously and under the lock.
      handler(value)
      change.advise(lifetime, handler)
    }
  }

  /**
   * Unlike the setter, reset bypasses the transition rules and fires no change, so subscribers
   * still see the last value they were sent.
   */
  fun reset() {
    lock.withLock {
      current = ConnectingState
    }
  }

  companion object {
    private val encryptedStrings: Array<String?>
    private val decryptedStrings: Array<String?>

    // Builds the table of encoded strings from length-prefixed segments
    init {
      val strings = arrayOfNulls<String>(13)
      var count = 0
      var source = ""
      var sourceLength = source.length
      var segmentLength = 8
      var position = -1
      var key = 55
      var secondSource = false
      while (true) {
        position++
        val chars = source.substring(position, position + segmentLength).toCharArray()
        var index = 0
        do {
          chars[index] = (chars[index].code xor (key xor segmentMask(index))).toChar()
          index++
        } while (index < chars.size)
        strings[count++] = String(chars).intern()
        position += segmentLength
        if (position < sourceLength) {
          segmentLength = source[position].code
          continue
        }
        if (secondSource) {
          break
        }
        source = ""
        sourceLength = source.length
        segmentLength = 8
        position = -1
        key = 121
        secondSource = true
      }
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(13)
    }

    private fun segmentMask(index: Int): Int = when (index % 7) {
      0 -> 10
      1 -> 101
      2 -> 115
      3 -> 19
      4 -> 20
      5 -> 79
      else -> 108
    }

    // Decodes the string in the slot picked by index and seed, caching the result
    private fun decrypt(index: Int, key: Int, seed: Int): String {
      // The low 16 bits of index xor seed xor the constant pick the array slot, so the result must
      // fall within the 13 entries of the tables.
      val slot = (index xor seed xor 0xffffc757.toInt()) and 0xffff
      // Each slot is decoded once and then read from decryptedStrings. The check and the store are
      // not under any lock.
      if (decryptedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.toCharArray()
        // The first character's low byte picks an offset that both running keys subtract.
        val offset = offsetFor(chars[0].code and 0xff)
        val mixed = key xor seed
        // The key and seed mix gives the starting key for even positions from its low byte and for
        // odd positions from its second byte, each wrapped into 0..255 after the offset is
        // subtracted.
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions are decoded with two separate running keys.
        for (position in chars.indices) {
          if (position % 2 == 0) {
            chars[position] = (chars[position].code xor evenKey).toChar()
            // Each key rotates right by 3 within a byte and is mixed with the just-decoded
            // character, so every output character depends on all earlier ones at the same parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
          } else {
            chars[position] = (chars[position].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
          }
        }
        // Interned and cached so that repeated error paths reuse the same String.
        decryptedStrings[slot] = String(chars).intern()
      }
      return decryptedStrings[slot]!!
    }

    private fun offsetFor(code: Int): Int = when (code) {
      0 -> 11
      1 -> 251
      2 -> 217
      3 -> 76
      4 -> 37
      5 -> 66
      6 -> 239
      7 -> 87
      8 -> 53
      9 -> 101
      10 -> 165
      11 -> 90
      12 -> 48
      13 -> 71
      14 -> 98
      15 -> 206
      16 -> 96
      17 -> 113
      18 -> 109
      19 -> 74
      20 -> 160
      21 -> 174
      22 -> 180
      23 -> 63
      24 -> 25
      25 -> 221
      26 -> 95
      27 -> 81
      28 -> 225
      29 -> 26
      30 -> 1
      31 -> 213
      32 -> 20
      33 -> 202
      34 -> 14
      35 -> 56
      36 -> 124
      37 -> 12
      38 -> 60
      39 -> 146
      40 -> 100
      41 -> 166
      42 -> 144
      43 -> 242
      44 -> 132
      45 -> 154
      46 -> 204
      47 -> 234
      48 -> 24
      49 -> 241
      50 -> 205
      51 -> 31
      52 -> 140
      53 -> 29
      54 -> 0
      55 -> 43
      56 -> 197
      57 -> 138
      58 -> 229
      59 -> 102
      60 -> 82
      61 -> 114
      62 -> 69
      63 -> 13
      64 -> 171
      65 -> 220
      66 -> 118
      67 -> 99
      68 -> 191
      69 -> 16
      70 -> 128
      71 -> 209
      72 -> 186
      73 -> 200
      74 -> 89
      75 -> 55
      76 -> 106
      77 -> 136
      78 -> 59
      79 -> 94
      80 -> 246
      81 -> 153
      82 -> 141
      83 -> 57
      84 -> 185
      85 -> 68
      86 -> 115
      87 -> 7
      88 -> 70
      89 -> 44
      90 -> 134
      91 -> 78
      92 -> 172
      93 -> 129
      94 -> 139
      95 -> 64
      96 -> 75
      97 -> 127
      98 -> 203
      99 -> 8
      100 -> 105
      101 -> 199
      102 -> 112
      103 -> 207
      104 -> 10
      105 -> 181
      106 -> 116
      107 -> 167
      108 -> 254
      109 -> 80
      110 -> 249
      111 -> 104
      112 -> 169
      113 -> 183
      114 -> 231
      115 -> 237
      116 -> 41
      117 -> 145
      118 -> 233
      119 -> 149
      120 -> 250
      121 -> 143
      122 -> 111
      123 -> 170
      124 -> 34
      125 -> 67
      126 -> 218
      127 -> 155
      128 -> 252
      129 -> 54
      130 -> 42
      131 -> 52
      132 -> 133
      133 -> 46
      134 -> 222
      135 -> 36
      136 -> 150
      137 -> 215
      138 -> 38
      139 -> 178
      140 -> 208
      141 -> 223
      142 -> 177
      143 -> 137
      144 -> 45
      145 -> 255
      146 -> 73
      147 -> 65
      148 -> 168
      149 -> 230
      150 -> 93
      151 -> 161
      152 -> 193
      153 -> 6
      154 -> 121
      155 -> 79
      156 -> 119
      157 -> 30
      158 -> 224
      159 -> 9
      160 -> 77
      161 -> 110
      162 -> 62
      163 -> 211
      164 -> 163
      165 -> 117
      166 -> 97
      167 -> 196
      168 -> 240
      169 -> 47
      170 -> 179
      171 -> 235
      172 -> 103
      173 -> 92
      174 -> 187
      175 -> 108
      176 -> 4
      177 -> 86
      178 -> 157
      179 -> 142
      180 -> 158
      181 -> 189
      182 -> 214
      183 -> 162
      184 -> 131
      185 -> 194
      186 -> 198
      187 -> 244
      188 -> 152
      189 -> 120
      190 -> 148
      191 -> 151
      192 -> 176
      193 -> 192
      194 -> 33
      195 -> 228
      196 -> 201
      197 -> 91
      198 -> 182
      199 -> 123
      200 -> 5
      201 -> 39
      202 -> 156
      203 -> 184
      204 -> 238
      205 -> 216
      206 -> 122
      207 -> 126
      208 -> 61
      209 -> 50
      210 -> 195
      211 -> 21
      212 -> 212
      213 -> 40
      214 -> 19
      215 -> 164
      216 -> 3
      217 -> 32
      218 -> 35
      219 -> 232
      220 -> 173
      221 -> 49
      222 -> 245
      223 -> 83
      224 -> 85
      225 -> 135
      226 -> 51
      227 -> 2
      228 -> 17
      229 -> 243
      230 -> 28
      231 -> 210
      232 -> 236
      233 -> 247
      234 -> 219
      235 -> 188
      236 -> 226
      237 -> 248
      238 -> 84
      239 -> 58
      240 -> 27
      241 -> 159
      242 -> 147
      243 -> 18
      244 -> 88
      245 -> 107
      246 -> 227
      247 -> 15
      248 -> 130
      249 -> 22
      250 -> 72
      251 -> 175
      252 -> 125
      253 -> 23
      254 -> 253
      else -> 190
    }
  }
}
