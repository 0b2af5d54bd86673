package com.jetbrains.rdserver.unattendedHost.connection

import com.intellij.util.application
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.ports.NumberedPort
import com.jetbrains.rdserver.ports.Port
import com.jetbrains.rdserver.session.SessionManager
import java.net.InetAddress
import java.net.InetSocketAddress

class UnattendedModeManagerImpl {
  private val lifetime = LifetimeDefinition()

  @Volatile
  private var directLink: String? = null

  fun setUnattendedMode(value: Boolean) {}

  fun initUnattendedMode(host: InetAddress?, port: Port) {
    val address = InetSocketAddress(host ?: InetAddress.getLoopbackAddress(), when (port) { is NumberedPort -> port.port })
    val sessions = SessionManager(lifetime, address)
    sessions.listen()
    directLink = sessions.link
  }

  fun remoteDevDirectLink(): String? = directLink

  companion object {
    val shouldTrustAllProjects: Boolean = false

    fun getInstance(): UnattendedModeManagerImpl = application.getService(UnattendedModeManagerImpl::class.java)

    fun toBooleanWithNumerics(value: String?): Boolean? =
      value?.trim()?.let { it.toBooleanStrictOrNull() ?: it.toIntOrNull()?.let { number -> number != 0 } }
  }
}
