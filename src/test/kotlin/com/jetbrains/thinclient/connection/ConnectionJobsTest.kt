package com.jetbrains.thinclient.connection

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.WireConnection
import com.intellij.platform.split.connection.property.SplitStateProperty
import com.intellij.platform.split.connection.session.lifecycle.ConnectionSession
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.thinclient.fs.ThinClientVirtualFileManager
import com.jetbrains.thinclient.link.LinkConnectionFlow
import com.jetbrains.thinclient.session.ClientConnection
import com.jetbrains.thinclient.session.ConnectionInfo
import com.jetbrains.thinclient.session2.ConnectionServiceHolder
import java.net.URI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class ConnectionJobsTest {
  private val lifetime = LifetimeDefinition()

  @AfterEach
  fun tearDown() {
    lifetime.terminate()
  }

  @Test
  fun `a link connector connects through its link flow`() {
    val connected = mutableListOf<String>()
    val flow = object : LinkConnectionFlow {
      override val name = "tcp://host:5990"
      override suspend fun connect() {
        connected += name
      }
    }

    val connector = LinkConnector(flow)
    runBlocking { connector.connect() }

    assertEquals("tcp://host:5990", connector.name)
    assertEquals(listOf("tcp://host:5990"), connected)
  }

  @Test
  fun `a link sets the client handler, and the reconnect job initialises the connection's protocol through it`() {
    val info = MutableStateFlow(ConnectionInfo(URI("tcp://host:5990")))
    val connection = ClientConnection(
      lifetime, info, Protocol(lifetime),
      ClientConnection.SessionParameters("thin", "controller"),
      ClientConnection.ConnectionDetails("direct", "tcp"),
      null,
      UnusedWire,
    )
    ConnectionServiceHolder.getInstance().openLink(URI("tcp://host:5990"), "user")

    runBlocking { ReconnectJob(connection).run() }

    assertSame(connection.protocol, ThinClientVirtualFileManager.getInstance().protocol)
  }

  private object UnusedWire : WireConnection {
    override val name = "tcp://host:5990"
    override val clientId = ClientId("guest")
    override val connected: SplitStateProperty get() = throw UnsupportedOperationException()
    override val transport: ConnectionSession? = null
    override fun attach(transport: ConnectionSession) = throw UnsupportedOperationException()
    override suspend fun resendPendingFrames() = throw UnsupportedOperationException()
  }
}
