/*
 * Forwards SSH agent protocol requests arriving on a local IPC endpoint (a Unix domain socket or a
 * Windows named pipe) to a remote agent reached through SshAgentConnection. start() launches a
 * daemon thread that runs startForwarding. That method opens the endpoint, signals agentStarted
 * and accepts clients one after another. Each client's length-prefixed frames go to
 * processAcceptedIPC, which passes them to processIncomingMessage to answer identity and signing
 * requests. close(), which also runs when the lifetime terminates, closes the shared lazily
 * created agentIpc, and that ends the accept loop.
 */
package com.jetbrains.rdserver.sshAgentProxy

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.getOrLogException
import com.intellij.openapi.util.SystemInfoRt
import com.jetbrains.codeWithMe.model.FailureSignRequestResult
import com.jetbrains.codeWithMe.model.RequestIdentitiesArg
import com.jetbrains.codeWithMe.model.SignRequestArg
import com.jetbrains.codeWithMe.model.SshKeyIdentity
import com.jetbrains.codeWithMe.model.SuccessSignRequestResult
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SSH_AGENT_COMMAND
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentConnection
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import kotlinx.coroutines.CompletableDeferred
import org.jetbrains.annotations.TestOnly
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.nio.channels.ClosedChannelException
import kotlin.concurrent.thread

/**
 * lifetime bounds the forwarder: the accept loop checks it and its termination closes the IPC.
 * ipcKeyToReuse is a preferred endpoint key, used only while the factory reports no endpoint under
 * it.
 */
class SshAgentForwarder(
  val lifetime: Lifetime,
  private val sshRemoteAgentProxy: SshAgentConnection,
  private val ipcKeyToReuse: String?
) {
  /**
   * Companion properties are initialized in declaration order. The string tables must come before
   * ipcFactory, because its error branch calls decryptString.
   */
  companion object {
    /** Strings already decoded by [decryptString], by table index. */
    private val decryptedStrings = arrayOfNulls<String>(34)

    /** Encoded string table, filled once when the class is loaded. */
    private val encryptedStrings: Array<String?>

    init {
      // The table is stored as two runs of length-prefixed chunks, each masked with its own key
      val strings = arrayOfNulls<String>(34)
      var count = 0
      var data = ""
      var chunkLength = 8
      var position = -1
      var chunkKey = 42
      var lastPass = false
      while (true) {
        position++
        val chars = data.substring(position, position + chunkLength).toCharArray()
        for (j in chars.indices) {
          val mask = when (j % 7) {
            0 -> 94
            1 -> 36
            2 -> 86
            3 -> 47
            4 -> 26
            5 -> 9
            else -> 69
          }
          chars[j] = (chars[j].code xor (chunkKey xor mask)).toChar()
        }
        strings[count++] = String(chars).intern()
        position += chunkLength
        if (position < data.length) {
          chunkLength = data[position].code
          continue
        }
        if (lastPass) break
        data = ""
        chunkLength = 16
        position = -1
        chunkKey = 67
        lastPass = true
      }
      encryptedStrings = strings
    }

    private val logger = Logger.getInstance(SshAgentForwarder::class.java)

    /**
     * Picked once per process from the OS. On an OS that is neither Unix nor Windows, error()
     * throws and the class fails to initialize.
     */
    val ipcFactory: SshAgentIpcFactory = when {
      SystemInfoRt.isUnix -> UnixDomainSocketAgentIpcFactory()
      SystemInfoRt.isWindows -> WindowsNamedPipeSshAgentIpcFactory()
      else -> error(decryptString(-623688981, 623706041, 56826088592478L.toInt()))
    }

    /**
     * Decodes the table entry selected by [id] and [salt], caching the result.
     */
    private fun decryptString(id: Int, seed: Int, salt: Int): String {
      val index = (id xor salt xor 0x5694) and 0xffff
      // Each slot is decoded at most once; later calls return the cached interned string.
      if (decryptedStrings[index] == null) {
        val chars = encryptedStrings[index]!!.toCharArray()
        // The low byte of the first character selects a shift from this 256-entry table; a byte
        // with no case falls to else.
        val shift = when (chars[0].code and 0xff) {
          0 -> 69; 1 -> 141; 2 -> 114; 3 -> 64; 4 -> 197; 5 -> 250; 6 -> 112; 7 -> 41
          8 -> 23; 9 -> 156; 10 -> 155; 11 -> 166; 12 -> 32; 13 -> 34; 14 -> 40; 15 -> 138
          16 -> 7; 17 -> 53; 18 -> 136; 19 -> 134; 20 -> 224; 21 -> 240; 22 -> 227; 23 -> 176
          24 -> 47; 25 -> 63; 26 -> 125; 27 -> 48; 28 -> 1; 29 -> 185; 30 -> 131; 31 -> 187
          32 -> 98; 33 -> 225; 34 -> 84; 35 -> 118; 36 -> 6; 37 -> 203; 38 -> 120; 39 -> 59
          40 -> 18; 41 -> 146; 42 -> 223; 43 -> 249; 44 -> 61; 45 -> 103; 46 -> 214; 47 -> 73
          48 -> 33; 49 -> 144; 50 -> 43; 51 -> 117; 52 -> 242; 53 -> 198; 54 -> 160; 55 -> 132
          56 -> 29; 57 -> 255; 58 -> 191; 59 -> 213; 60 -> 238; 61 -> 218; 62 -> 221; 63 -> 209
          64 -> 74; 65 -> 52; 66 -> 219; 67 -> 108; 68 -> 76; 69 -> 35; 70 -> 226; 71 -> 149
          72 -> 195; 73 -> 110; 74 -> 0; 75 -> 119; 76 -> 163; 77 -> 186; 78 -> 241; 79 -> 90
          80 -> 83; 81 -> 105; 82 -> 168; 83 -> 254; 84 -> 210; 85 -> 66; 86 -> 182; 87 -> 205
          88 -> 162; 89 -> 88; 90 -> 9; 91 -> 122; 92 -> 184; 93 -> 150; 94 -> 124; 95 -> 229
          96 -> 39; 97 -> 106; 98 -> 42; 99 -> 177; 100 -> 96; 101 -> 109; 102 -> 21; 103 -> 217
          104 -> 51; 105 -> 216; 106 -> 2; 107 -> 233; 108 -> 20; 109 -> 16; 110 -> 14; 111 -> 148
          112 -> 8; 113 -> 70; 114 -> 129; 115 -> 65; 116 -> 167; 117 -> 25; 118 -> 92; 119 -> 38
          120 -> 45; 121 -> 159; 122 -> 251; 123 -> 71; 124 -> 140; 125 -> 201; 126 -> 145; 127 -> 253
          128 -> 17; 129 -> 234; 130 -> 157; 131 -> 121; 132 -> 27; 133 -> 170; 134 -> 49; 135 -> 89
          136 -> 24; 137 -> 123; 138 -> 143; 139 -> 193; 140 -> 126; 141 -> 161; 142 -> 179; 143 -> 137
          144 -> 11; 145 -> 248; 146 -> 82; 147 -> 127; 148 -> 202; 149 -> 235; 150 -> 93; 151 -> 232
          152 -> 26; 153 -> 151; 154 -> 173; 155 -> 243; 156 -> 165; 157 -> 244; 158 -> 28; 159 -> 180
          160 -> 194; 161 -> 192; 162 -> 77; 163 -> 158; 164 -> 174; 165 -> 46; 166 -> 164; 167 -> 111
          168 -> 230; 169 -> 222; 170 -> 31; 171 -> 135; 172 -> 204; 173 -> 97; 174 -> 152; 175 -> 236
          176 -> 188; 177 -> 56; 178 -> 5; 179 -> 239; 180 -> 206; 181 -> 79; 182 -> 211; 183 -> 199
          184 -> 44; 185 -> 68; 186 -> 22; 187 -> 78; 188 -> 30; 189 -> 220; 190 -> 57; 191 -> 207
          192 -> 55; 193 -> 196; 194 -> 37; 195 -> 237; 196 -> 91; 197 -> 115; 198 -> 101; 199 -> 81
          200 -> 60; 201 -> 86; 202 -> 100; 203 -> 19; 204 -> 171; 205 -> 175; 206 -> 154; 207 -> 133
          208 -> 178; 209 -> 10; 210 -> 130; 211 -> 62; 212 -> 104; 213 -> 58; 214 -> 4; 215 -> 139
          216 -> 15; 217 -> 215; 218 -> 67; 219 -> 169; 220 -> 245; 221 -> 189; 222 -> 50; 223 -> 80
          224 -> 85; 225 -> 200; 226 -> 12; 227 -> 107; 228 -> 54; 229 -> 172; 230 -> 181; 231 -> 99
          232 -> 247; 233 -> 142; 234 -> 228; 235 -> 190; 236 -> 208; 237 -> 128; 238 -> 95; 239 -> 3
          240 -> 102; 241 -> 13; 242 -> 116; 243 -> 87; 244 -> 246; 245 -> 183; 246 -> 147; 247 -> 212
          248 -> 72; 249 -> 36; 250 -> 75; 251 -> 231; 252 -> 94; 253 -> 153; 254 -> 113
          else -> 252
        }
        // Two single-byte keys come from seed xor salt: evenKey from its low byte and oddKey from
        // its second byte, each less the shift. Subtraction that goes negative wraps into 0..255,
        // e.g. a low byte of 10 with shift 69 gives -59, then 197.
        val mixed = seed xor salt
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions use separate key chains. After each character its key is rotated
        // right by 3 bits within a byte and xored with the decoded character, so each key depends
        // on all earlier output of the same parity. For example, 9 (00001001) rotates to 33
        // (00100001) before the xor.
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        decryptedStrings[index] = String(chars).intern()
      }
      return decryptedStrings[index]!!
    }
  }

  /**
   * Key for IPC handling.
   * Can be unix socket file or Windows named pipe string.
   */
  val ipcKey: String by lazy {
    val osIpcFactory = ipcFactory
    val ipcKeyToReuse0 = ipcKeyToReuse
    (if (ipcKeyToReuse0 == null) null else if (osIpcFactory.exists(ipcKeyToReuse0)) null else ipcKeyToReuse0)
      ?: osIpcFactory.generateKey()
  }

  /**
   * The single IPC instance shared by the accept loop, the request handlers and close(). Because
   * close() reads it, terminating the lifetime creates the object if nothing else has.
   */
  private val agentIpc: SshAgentIpc by lazy {
    ipcFactory.create(ipcKey)
  }

  @get:TestOnly
  val sshAgentIpc: SshAgentIpc
    get() = agentIpc

  /**
   * If this signal is complete, then IPC Socket for [sshRemoteAgentProxy] was
   * successfully created. Otherwise, creation of that [sshRemoteAgentProxy] failed.
   */
  private val agentStarted = CompletableDeferred<Unit>()

  /**
   * Closing on termination makes a blocked accept loop exit. Exceptions are logged rather than
   * thrown out of the termination callback.
   */
  init {
    lifetime.onTermination {
      kotlin.runCatching { this.close() }.getOrLogException(logger)
    }
  }

  /**
   * Runs only on forwardingThread. agentStarted is completed only after open() succeeds, so a
   * failure to open completes it exceptionally and start() rethrows that failure. Completing an
   * already completed deferred has no effect, so a later error leaves start()'s result alone.
   */
  private fun startForwarding() {
    val salt = 125133194724770L.toInt()
    try {
      agentIpc.open()
      agentStarted.complete(Unit)

      logger.info(decryptString(-677424331, -677420882, salt))

      // Accept connections to the agent IPC
      while (lifetime.isAlive && agentIpc.isOpen) {
        try {
          // A connection is served to completion on this thread before the next accept, so clients
          // are handled one at a time. use closes the connection's streams afterwards.
          agentIpc.accept().use { streams ->
            logger.info(decryptString(-677424334, 677413097, salt))

            try {
              processAcceptedIPC(streams)
            }
            catch (e: ClosedChannelException) {
              // Rethrown so the outer catch stops accepting. Any other error affects only this
              // client and is logged, and the loop continues.
              throw e
            }
            catch (e: Throwable) {
              logger.error(decryptString(-677424333, -677419730, salt), e)
            }
          }
        }
        catch (e: ClosedChannelException) {
          // A closed channel means the IPC was shut, for example by close(), so accepting stops.
          val ipc = agentIpc
          val key = ipc.key
          logger.info(decryptString(-677424336, -677426820, salt) + key + decryptString(-677424335, 677426403, salt) + e.message)
          break
        }
      }
    }
    catch (e: IOException) {
      logger.error(decryptString(-677424323, 677444929, salt), e)
      agentStarted.completeExceptionally(e)
    }
    catch (e : Throwable) {
      logger.error(decryptString(-677424327, -677422816, salt), e)
      agentStarted.completeExceptionally(e)
    }
    finally {
      // The endpoint is always closed and cleaned up, whether the loop ended normally or by an
      // exception. Failures here are only logged so that cleanup still runs after a failed close.
      try {
        agentIpc.close()
      }
      catch (e: IOException) {
        logger.error(decryptString(-677424326, 677420916, salt), e)
      }
      logger.trace(decryptString(-677424325, -677417478, salt) + agentIpc.key)
      try {
        agentIpc.cleanup()
      } catch (e: Throwable) {
        logger.warn(decryptString(-677424328, -677429703, salt) + e.message)
      }
    }
  }

  /**
   * Reads frames of a 4-byte big-endian length followed by that many bytes. Each frame gets its
   * own stream, so a handler cannot read into the next message. The loop ends only by exception.
   * EOFException, when the client closes between frames, ends the connection normally.
   * ClosedChannelException is rethrown so startForwarding stops. Anything else is logged and drops
   * this client only.
   */
  private fun processAcceptedIPC(streams: SshAgentIpc.Streams) {
    val salt = 80558251576819L.toInt()
    DataInputStream(streams.inputStream).use { dis ->
      DataOutputStream(streams.outputStream).use { dos ->
        try {
          // A connection is open, handling messages consequently until an exception is thrown
          while (true) {
            var message : DataInputStream? = null
            try {
              val incomingMessageLength = dis.readInt()
              if (logger.isTraceEnabled) {
                logger.trace(decryptString(1844992887, 1844979988, salt) + incomingMessageLength)
              }
              // For example, the bytes 00 00 00 05 followed by five bytes yield one 5-byte
              // message.
              message = DataInputStream(ByteArrayInputStream(dis.readNBytes(incomingMessageLength)))
              processIncomingMessage(message, dos)
            }
            finally {
              // The per-message stream is closed even when handling throws.
              message?.close()
            }
          }
        }
        catch (e: EOFException) {
          logger.info(decryptString(1844992886, 1845000560, salt))
        }
        catch (e: ClosedChannelException) {
          logger.info(decryptString(1844992885, 1845000802, salt))
          throw e
        }
        catch (e: Throwable) {
          logger.error(decryptString(1844992884, -1844983730, salt), e)
        }
      }
    }
  }

  /**
   * The first byte of the message selects the command. The reply body is built in memory first so
   * that its length can be written ahead of it.
   */
  private fun processIncomingMessage(incomingMessageStream: DataInputStream, dataOutputStream: DataOutputStream) {
    val salt = 123258139946175L.toInt()
    val command = incomingMessageStream.readUnsignedByte()

    val bos = ByteArrayOutputStream()
    val dos = DataOutputStream(bos)

    when (command) {
      SSH_AGENT_COMMAND.SSH_AGENTC_EXTENSION.value -> {
        if (logger.isTraceEnabled) logger.trace(decryptString(1168505407, 1168503261, salt))

        // Read extension name as string
        val extensionName = incomingMessageStream.readUTF()
        if (logger.isTraceEnabled) logger.trace(decryptString(1168505406, 1168476511, salt) + extensionName)

        // Send back a failure response
        dos.writeByte(SSH_AGENT_COMMAND.SSH_AGENT_FAILURE.value)
      }
      SSH_AGENT_COMMAND.SSH_AGENTC_REQUEST_IDENTITIES.value -> {
        if (logger.isTraceEnabled) logger.trace(decryptString(1168505405, 1168501822, salt))

        // Any failure of the remote request becomes an empty list, so the client gets an
        // identities answer with a count of 0 instead of a failure.
        val identities : List<SshKeyIdentity> = try {
          val identitiesArg = RequestIdentitiesArg(agentIpc.requesterProcessInfo)
          sshRemoteAgentProxy.requestIdentities(identitiesArg)
        }
        catch (e : Throwable) {
          logger.warn(decryptString(1168505404, 1168503444, salt), e)
          emptyList<SshKeyIdentity>()
        }

        if (logger.isTraceEnabled) logger.trace(decryptString(1168505395, -1168499592, salt))

        // Reply layout is the type byte, a 4-byte identity count, then for each identity a
        // length-prefixed key blob and a length-prefixed comment. Each SshKeyIdentity is
        // destructured into key and comment.
        dos.writeByte(SSH_AGENT_COMMAND.SSH_AGENT_IDENTITIES_ANSWER.value)
        dos.writeInt(identities.size)

        for ((key, comment) in identities) {
          dos.writeInt(key.size)
          dos.write(key)
          dos.writeInt(comment.size)
          dos.write(comment)
        }
      }
      SSH_AGENT_COMMAND.SSH_AGENTC_SIGN_REQUEST.value -> {
        if (logger.isTraceEnabled) logger.trace(decryptString(1168505394, -1168495557, salt))

        // Fields are read in order: a length-prefixed data blob, a length-prefixed key blob, then
        // 32-bit flags taken as unsigned. Exceptions from sign are not caught here; they reach
        // processAcceptedIPC, which logs them and drops the connection.
        val signingRequest = incomingMessageStream.readNBytes(incomingMessageStream.readInt())
        val signingKey = incomingMessageStream.readNBytes(incomingMessageStream.readInt())
        val flags = incomingMessageStream.readInt().toUInt()

        val remoteAgentSignResult = sshRemoteAgentProxy.sign(
          SignRequestArg(
            signingRequest,
            signingKey,
            flags,
            agentIpc.requesterProcessInfo,
            null,
          ),
        )

        if (logger.isTraceEnabled) logger.trace(decryptString(1168505393, -1168505205, salt))

        when (remoteAgentSignResult) {
          is SuccessSignRequestResult -> {
            if (logger.isTraceEnabled) logger.trace(decryptString(1168505392, 1168491341, salt))

            dos.writeByte(SSH_AGENT_COMMAND.SSH_AGENT_SIGN_RESPONSE.value)
            dos.writeInt(remoteAgentSignResult.signature.size)
            dos.write(remoteAgentSignResult.signature)
          }
          is FailureSignRequestResult -> {
            if (logger.isTraceEnabled) logger.trace(decryptString(1168505399, -1168503948, salt))

            dos.writeByte(SSH_AGENT_COMMAND.SSH_AGENT_FAILURE.value)
          }
        }
      }
      else -> {
        // An unknown command writes nothing into bos, so the reply is an empty frame, 00 00 00 00.
        if (logger.isTraceEnabled) logger.trace(decryptString(1168505398, -1168481940, salt) + command)
      }
    }

    // incoming request was handled and response was created

    dataOutputStream.writeInt(bos.toByteArray().size)
    // The reply frame mirrors the request framing. A failure reply, for example, is 00 00 00 01
    // followed by the one type byte.
    dataOutputStream.write(bos.toByteArray())
  }

  suspend fun start() {
    // Suspends until the IPC endpoint is open, or rethrows the exception that prevented opening
    // it.
    require(!forwardingThread.isAlive) { decryptString(-1205128143, -1205130576, 120816224920251L.toInt()) }
    forwardingThread.start()
    //awaits starting of SshAgentIpc.
    agentStarted.await()
  }
  /**
   * Waits at most timeoutMs and returns silently on timeout. Under Thread.join rules, 0 waits
   * without limit.
   */
  fun waitFor(timeoutMs : Long) {
    forwardingThread.join(timeoutMs)
  }

  /**
   * Reports the forwarding thread's state, not the lifetime's.
   */
  val isAlive: Boolean
    get() = forwardingThread.isAlive

  @Throws(IOException::class)
  fun close() {
    // Only closes the endpoint. The accept loop stops once isOpen turns false or accept throws
    // ClosedChannelException, and its finally block closes again and runs cleanup.
    agentIpc.close()
  }

  /**
   * Created unstarted so that start() controls when forwarding begins. As a daemon it does not
   * keep the JVM running. startForwarding catches its own failures, so this catch logs only errors
   * that escape it, such as ones from its finally block.
   */
  private val forwardingThread = thread(start = false, isDaemon = true, name = decryptString(1738424104, -1738426360, 46700917844414L.toInt())) {
    try {
      startForwarding()
    }
    catch (e: Throwable) {
      logger.error(decryptString(-817872110, 817856772, 105131391587737L.toInt()), e)
    }
  }
}
