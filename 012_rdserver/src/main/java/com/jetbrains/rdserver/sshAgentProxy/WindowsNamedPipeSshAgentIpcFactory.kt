package com.jetbrains.rdserver.sshAgentProxy

import com.jetbrains.codeWithMe.model.SshRequesterProcessInfo
import com.sun.jna.platform.win32.Kernel32
import com.sun.jna.platform.win32.WinBase
import com.sun.jna.platform.win32.WinError
import com.sun.jna.platform.win32.WinNT
import com.sun.jna.ptr.IntByReference
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.channels.ClosedChannelException
import java.nio.file.Files
import java.nio.file.Path
import java.util.UUID

class WindowsNamedPipeSshAgentIpcFactory : SshAgentIpcFactory {
  override fun exists(key: String): Boolean = Files.exists(Path.of(key))

  override fun generateKey(): String = "\\\\.\\pipe\\ssh-agent-" + UUID.randomUUID().toString().take(8)

  override fun create(key: String): SshAgentIpc = WindowsNamedPipeAgentIpc(key)

  private class WindowsNamedPipeAgentIpc(override val key: String) : SshAgentIpc {
    @Volatile
    private var pipe: WinNT.HANDLE? = null

    override val isOpen: Boolean
      get() = pipe != null

    override val requesterProcessInfo: SshRequesterProcessInfo = SshRequesterProcessInfo(-1, null)

    override fun open() {
      pipe = createPipe()
    }

    override fun accept(): SshAgentIpc.Streams {
      val handle = pipe ?: throw ClosedChannelException()
      if (!Kernel32.INSTANCE.ConnectNamedPipe(handle, null) && Kernel32.INSTANCE.GetLastError() != WinError.ERROR_PIPE_CONNECTED) {
        if (pipe == null) throw ClosedChannelException()
        throw IOException("ConnectNamedPipe failed: " + Kernel32.INSTANCE.GetLastError())
      }
      pipe = createPipe()
      return SshAgentIpc.Streams(PipeInputStream(handle), PipeOutputStream(handle)) {
        Kernel32.INSTANCE.DisconnectNamedPipe(handle)
        Kernel32.INSTANCE.CloseHandle(handle)
      }
    }

    override fun cleanup() = Unit

    override fun close() {
      val handle = pipe ?: return
      pipe = null
      Kernel32.INSTANCE.CloseHandle(handle)
    }

    private fun createPipe(): WinNT.HANDLE {
      val handle = Kernel32.INSTANCE.CreateNamedPipe(key, WinBase.PIPE_ACCESS_DUPLEX,
                                                     WinBase.PIPE_TYPE_BYTE or WinBase.PIPE_READMODE_BYTE or WinBase.PIPE_WAIT,
                                                     WinBase.PIPE_UNLIMITED_INSTANCES, 65536, 65536, 0, null)
      if (handle == null || WinBase.INVALID_HANDLE_VALUE == handle) {
        throw IOException("CreateNamedPipe failed: " + Kernel32.INSTANCE.GetLastError())
      }
      return handle
    }
  }

  private class PipeInputStream(private val handle: WinNT.HANDLE) : InputStream() {
    override fun read(): Int {
      val one = ByteArray(1)
      return if (read(one, 0, 1) < 0) -1 else one[0].toInt() and 0xff
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
      if (len == 0) return 0
      val buffer = ByteArray(len)
      val read = IntByReference()
      if (!Kernel32.INSTANCE.ReadFile(handle, buffer, len, read, null) || read.value == 0) return -1
      System.arraycopy(buffer, 0, b, off, read.value)
      return read.value
    }
  }

  private class PipeOutputStream(private val handle: WinNT.HANDLE) : OutputStream() {
    override fun write(b: Int) {
      write(byteArrayOf(b.toByte()), 0, 1)
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
      val written = IntByReference()
      if (!Kernel32.INSTANCE.WriteFile(handle, b.copyOfRange(off, off + len), len, written, null)) {
        throw IOException("WriteFile failed: " + Kernel32.INSTANCE.GetLastError())
      }
    }
  }
}
