package com.jetbrains.thinclient.connection

import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.thinclient.link.LinkConnectionFlow
import com.jetbrains.thinclient.session.ClientConfig
import com.jetbrains.thinclient.session.ClientConnection
import com.jetbrains.thinclient.session.ConnectionInfo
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
  fun `the reconnect job hands the watched connection to the client again`() {
    val info = MutableStateFlow(ConnectionInfo(URI("tcp://host:5990")))
    val connection = ClientConnection(
      lifetime, info, Protocol(lifetime),
      ClientConnection.SessionParameters("thin", "controller"),
      ClientConnection.ConnectionDetails("direct", "tcp"),
      null,
    )
    val reconnected = mutableListOf<ClientConnection>()
    ClientConfig.handler = object : ClientConfig.Handler {
      override suspend fun connectClient(connection: ClientConnection) {
        reconnected += connection
      }
    }

    runBlocking { ReconnectJob(connection).run() }

    assertEquals(1, reconnected.size)
    assertSame(connection, reconnected.single())
    assertEquals(URI("tcp://host:5990"), reconnected.single().state.serverUri)
  }
}
