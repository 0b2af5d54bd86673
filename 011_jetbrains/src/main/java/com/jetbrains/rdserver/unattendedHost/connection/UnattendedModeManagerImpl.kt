package com.jetbrains.rdserver.unattendedHost.connection

import com.intellij.util.application
import com.jetbrains.rdserver.ports.Port
import java.net.InetAddress

class UnattendedModeManagerImpl {
  @Volatile
  var isUnattendedMode: Boolean = false
    private set

  @Volatile
  private var directLink: String? = null

  fun setUnattendedMode(value: Boolean) {
    isUnattendedMode = value
  }

  fun initUnattendedMode(host: InetAddress?, port: Port) {
    directLink = "tcp://${(host ?: InetAddress.getLoopbackAddress()).hostAddress}:$port"
  }

  fun remoteDevDirectLink(): String? = directLink

  companion object {
    val shouldTrustAllProjects: Boolean = false

    fun getInstance(): UnattendedModeManagerImpl = application.getService(UnattendedModeManagerImpl::class.java)

    fun toBooleanWithNumerics(value: String?): Boolean? =
      value?.trim()?.let { it.toBooleanStrictOrNull() ?: it.toIntOrNull()?.let { number -> number != 0 } }
  }
}
