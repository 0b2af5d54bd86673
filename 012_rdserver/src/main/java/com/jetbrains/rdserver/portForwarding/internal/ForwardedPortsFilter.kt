/*
 * Selects subsets of forwarded ports, as extension functions on List<ForwardedPort>, by direction
 * and by port number. A port's direction comes from three predicates on its configuration: global
 * and per-client direct configurations count as DIRECT, and per-client reversed ones count as
 * REVERSED. A port that matches none of them is dropped by every function here. The public
 * functions dispatch on PortDirectionType to private filters that pair the direction test with an
 * equality check on targetPortNumber or counterpartPortNumber. Results keep the input order, and
 * no state is shared between calls.
 */
package com.jetbrains.rdserver.portForwarding.internal

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isGlobalForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientDirectForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort

object ForwardedPortsFilter {

  /**
   * The when has no else branch, so it compiles only while DIRECT and REVERSED cover every
   * PortDirectionType constant; adding a constant forces this dispatch to be extended.
   */
  fun List<ForwardedPort>.filterPortsByDirection(direction: PortDirectionType): List<ForwardedPort> =
    when (direction) {
      PortDirectionType.DIRECT -> filterDirectForwardedPorts()
      PortDirectionType.REVERSED -> filterReverseForwardedPorts()
    }

  fun List<ForwardedPort>.filterDirectForwardedPorts(): List<ForwardedPort> {
    val directForwardedPorts = filter {
      // Global ports are treated as direct, so they show up in DIRECT results and never in
      // REVERSED results.
      isGlobalForwardedPort(it.configuration) || isPerClientDirectForwardedPort(it.configuration)
    }

    return directForwardedPorts
  }

  fun List<ForwardedPort>.filterReverseForwardedPorts(): List<ForwardedPort> {
    val reversedForwardedPorts = filter {
      isPerClientReversedForwardedPort(it.configuration)
    }

    return reversedForwardedPorts
  }

  fun List<ForwardedPort>.filterForwardedPortsByTargetPortNumber(
    portDirectionType: PortDirectionType,
    targetPortNumber: Int,
  ): List<ForwardedPort> {
    // Same dispatch as filterPortsByDirection, but each branch also requires targetPortNumber to
    // equal the argument.
    val forwardedPorts = when (portDirectionType) {
      PortDirectionType.DIRECT -> filterDirectPortsByTargetPortNumber(targetPortNumber)
      PortDirectionType.REVERSED -> filterReversePortsByTargetPortNumber(targetPortNumber)
    }

    return forwardedPorts
  }

  fun List<ForwardedPort>.filterForwardedPortsByCounterpartPortNumber(
    portDirectionType: PortDirectionType,
    counterpartPortNumber: Int,
  ): List<ForwardedPort> {
    val forwardedPorts = when (portDirectionType) {
      PortDirectionType.DIRECT -> filterDirectPortsByCounterpartPortNumber(counterpartPortNumber)
      PortDirectionType.REVERSED -> filterReversePortsByCounterpartPortNumber(counterpartPortNumber)
    }

    return forwardedPorts
  }

  // Backend ports: direct ports by target number plus reversed ports by counterpart number.
  fun List<ForwardedPort>.filterBackendForwardedPorts(portNumber: Int): List<ForwardedPort> {
    // For portNumber 8080, a direct port targeting 8080 and a reversed port whose counterpart is
    // 8080 are both returned. The direct matches come first because the two lists are joined with
    // +.
    return filterDirectPortsByTargetPortNumber(portNumber) + filterReversePortsByCounterpartPortNumber(portNumber)
  }

  // Frontend ports: direct ports by counterpart number plus reversed ports by target number.
  fun List<ForwardedPort>.filterFrontendForwardedPorts(portNumber: Int): List<ForwardedPort> {
    return filterDirectPortsByCounterpartPortNumber(portNumber) + filterReversePortsByTargetPortNumber(portNumber)
  }

  private fun List<ForwardedPort>.filterDirectPortsByTargetPortNumber(
    targetPortNumber: Int,
  ): List<ForwardedPort> {
    val directForwardedPorts = filter {
      // A port matches when it is global or per-client direct and its targetPortNumber equals the
      // argument; the same number check is made in both alternatives.
      isGlobalForwardedPort(it.configuration) && it.targetPortNumber == targetPortNumber ||
      isPerClientDirectForwardedPort(it.configuration) && it.targetPortNumber == targetPortNumber
    }

    return directForwardedPorts
  }

  private fun List<ForwardedPort>.filterDirectPortsByCounterpartPortNumber(
    counterpartPortNumber: Int,
  ): List<ForwardedPort> {
    val directForwardedPorts = filter {
      isGlobalForwardedPort(it.configuration) && it.counterpartPortNumber == counterpartPortNumber ||
      isPerClientDirectForwardedPort(it.configuration) && it.counterpartPortNumber == counterpartPortNumber
    }

    return directForwardedPorts
  }

  private fun List<ForwardedPort>.filterReversePortsByTargetPortNumber(
    targetPortNumber: Int,
  ): List<ForwardedPort> {
    val reversedForwardedPorts = filter {
      isPerClientReversedForwardedPort(it.configuration) && it.targetPortNumber == targetPortNumber
    }

    return reversedForwardedPorts
  }

  private fun List<ForwardedPort>.filterReversePortsByCounterpartPortNumber(
    counterpartPortNumber: Int,
  ): List<ForwardedPort> {
    val reversedForwardedPorts = filter {
      // Only per-client reversed ports can match here; global ports are never counted as reversed.
      isPerClientReversedForwardedPort(it.configuration) && it.counterpartPortNumber == counterpartPortNumber
    }

    return reversedForwardedPorts
  }

  private val logger: Logger = Logger.getInstance(ForwardedPortsFilter::class.java)
}
