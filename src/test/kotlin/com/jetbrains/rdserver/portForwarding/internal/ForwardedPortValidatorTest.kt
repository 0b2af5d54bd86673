package com.jetbrains.rdserver.portForwarding.internal

import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingResult
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortPresentation
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterBackendForwardedPorts
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterFrontendForwardedPorts
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterPortsByDirection
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpForwardingConfigurationImpl
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpReversedForwardingConfigurationImpl
import com.jetbrains.rdserver.portForwarding.internal.configuration.PortForwardingAttributes
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class ForwardedPortValidatorTest {
  private fun global(port: Int): ForwardedPort =
    ForwardedPortImpl.create(port, emptySet(), object : PortConfiguration.GlobalTcpForwarding() {}, PortPresentation())

  private fun direct(port: Int, counterpart: Int): ForwardedPort =
    ForwardedPortImpl.create(port, emptySet(), PerClientTcpForwardingConfigurationImpl(PortForwardingAttributes(counterpart)), PortPresentation())

  private fun reversed(port: Int, counterpart: Int): ForwardedPort =
    ForwardedPortImpl.create(port, emptySet(), PerClientTcpReversedForwardingConfigurationImpl(PortForwardingAttributes(counterpart)), PortPresentation())

  private fun exposed(port: Int): ForwardedPort =
    ForwardedPortImpl.create(port, emptySet(), PortConfiguration.UrlExposure("https://example.invalid"), PortPresentation())

  @Test
  fun `filter splits ports by direction and by backend or frontend side`() {
    val g = global(80)
    val d = direct(8080, 9090)
    val r = reversed(3000, 80)
    val x = exposed(5000)
    val ports = listOf(g, d, r, x)

    assertEquals(listOf(g, d), ports.filterPortsByDirection(PortDirectionType.DIRECT))
    assertEquals(listOf(r), ports.filterPortsByDirection(PortDirectionType.REVERSED))
    assertEquals(listOf(g, r), ports.filterBackendForwardedPorts(80))
    assertEquals(listOf(d), ports.filterFrontendForwardedPorts(9090))
    assertEquals(listOf(r), ports.filterFrontendForwardedPorts(3000))
    assertEquals(emptyList<ForwardedPort>(), ports.filterBackendForwardedPorts(5000))
  }

  @Test
  fun `a free port in range passes validation`() {
    val ports = listOf(global(80), direct(8080, 9090), reversed(3000, 4000))

    assertNull(ForwardedPortValidator.validatePort(ports, direct(8081, 9091)))
    assertNull(ForwardedPortValidator.validatePort(ports, global(81)))
    assertNull(ForwardedPortValidator.validatePort(ports, reversed(3001, 4001)))
    assertNull(ForwardedPortValidator.validatePort(ports, exposed(8080)))
  }

  @Test
  fun `a port used on the same side is already forwarded`() {
    val ports = listOf(global(80), reversed(3000, 8080), direct(7000, 9000))

    val onGlobal = ForwardedPortValidator.validatePort(ports, direct(80, 81))
    assertEquals(80, assertInstanceOf(PortForwardingResult.PortAlreadyForwarded::class.java, onGlobal).portNumber)
    val onReversedCounterpart = ForwardedPortValidator.validatePort(ports, global(8080))
    assertInstanceOf(PortForwardingResult.PortAlreadyForwarded::class.java, onReversedCounterpart)
    val onFrontend = ForwardedPortValidator.validatePort(ports, reversed(9000, 9001))
    assertInstanceOf(PortForwardingResult.PortAlreadyForwarded::class.java, onFrontend)
  }

  @Test
  fun `a number outside the valid range is refused`() {
    for (port in listOf(direct(0, 1), reversed(65536, 1), exposed(70000))) {
      val result = ForwardedPortValidator.validatePort(emptyList(), port)
      assertEquals(port.targetPortNumber, assertInstanceOf(PortForwardingResult.PortOutOfValidRange::class.java, result).portNumber)
    }
    assertNull(ForwardedPortValidator.validatePortInRange(65535))
    assertInstanceOf(PortForwardingResult.PortOutOfValidRange::class.java, ForwardedPortValidator.validatePortInRange(-1))
  }
}
