package com.jetbrains.rdserver.sshAgentProxy

import com.jetbrains.codeWithMe.model.SshRequesterProcessInfo
import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream

interface SshAgentIpc : Closeable {
  val key: String

  val isOpen: Boolean

  val requesterProcessInfo: SshRequesterProcessInfo

  fun open()

  fun accept(): Streams

  fun cleanup()

  class Streams(val inputStream: InputStream, val outputStream: OutputStream, private val connection: Closeable) : Closeable {
    override fun close() {
      connection.close()
    }
  }
}
