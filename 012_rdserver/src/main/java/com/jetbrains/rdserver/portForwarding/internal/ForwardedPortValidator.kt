/*
 * Checks a newly created forwarded port against its configuration kind and the existing ports,
 * returning a PortForwardingResult for the first problem found or null when the port is
 * acceptable. validatePort dispatches by configuration: global and per-client direct ports get the
 * backend checks, per-client reversed ports get the frontend checks, and exposed ports get only
 * the range check. Direct and reversed checks both run in the same order: range, then a same-side
 * duplicate lookup through ForwardedPortsFilter, then a search for a direct and a reversed port
 * that map the same two numbers in opposite directions. Each dispatch result is logged at debug
 * level.
 */
package com.jetbrains.rdserver.portForwarding.internal

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingResult
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isGlobalForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientDirectForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rdserver.portForwarding.PortForwardingConfiguration
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterBackendForwardedPorts
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterForwardedPortsByCounterpartPortNumber
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterForwardedPortsByTargetPortNumber
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterFrontendForwardedPorts

internal object ForwardedPortValidator {
    /**
     * A configuration matching none of the four kinds throws IllegalStateException from error, so
     * callers get an exception rather than a result in that case.
     */
    fun validatePort(
        ports: List<ForwardedPort>,
        port: ForwardedPort,
    ): PortForwardingResult? = when {
        isGlobalForwardedPort(port.configuration) -> validateDirectPort(ports, port)
        isPerClientDirectForwardedPort(port.configuration) -> validateDirectPort(ports, port)
        isPerClientReversedForwardedPort(port.configuration) -> validateReversePort(ports, port)
        isExposedPort(port.configuration) -> validateExposedPort(port)
        else -> error(
            "Unknown forwarded port configuration: ${port.configuration::class.simpleName}"
        )
    }.also {
        logger.debug { "validation of port completed, result is $it" }
    }

    /**
     * Returns null when the number is inside PortForwardingConfiguration.validPortsRange;
     * otherwise the result carries both the rejected number and the range so the caller can report
     * the allowed bounds.
     */
    fun validatePortInRange(portNumber: Int): PortForwardingResult? {
        if (portNumber !in PortForwardingConfiguration.validPortsRange) {
            return PortForwardingResult.PortOutOfValidRange(
                portNumber,
                PortForwardingConfiguration.validPortsRange
            )
        }
        return null
    }

    private fun validateDirectPort(
        allPorts: List<ForwardedPort>,
        newlyCreatedPort: ForwardedPort
    ): PortForwardingResult? {
        // Calling this with any other configuration kind is a programming error and throws
        // IllegalArgumentException instead of returning a result.
        if (!(isGlobalForwardedPort(newlyCreatedPort.configuration) || isPerClientDirectForwardedPort(newlyCreatedPort.configuration))) {
            throw IllegalArgumentException("Illegal configuration: ${newlyCreatedPort.configuration.javaClass.simpleName}")
        }

        val portNumber = newlyCreatedPort.targetPortNumber

        // The range check runs first, so an out-of-range number is reported as such even if it
        // would also be a duplicate or a cycle.
        validatePortInRange(portNumber)?.let { return it }

        // Any existing backend-side forwarding of the same number rejects the new port, regardless
        // of which configuration kind that existing port has.
        if (allPorts.filterBackendForwardedPorts(portNumber).isNotEmpty()) {
            return PortForwardingResult.PortAlreadyForwarded(portNumber)
        }

        if (isBackendCyclicForwarding(allPorts, portNumber)) {
            return PortForwardingResult.CyclicForwardingError(portNumber)
        }

        return null
    }

    private fun validateReversePort(
        allPorts: List<ForwardedPort>,
        newlyCreatedPort: ForwardedPort
    ): PortForwardingResult? {
        // Only per-client reversed configurations are accepted here; anything else throws
        // IllegalArgumentException.
        if (!isPerClientReversedForwardedPort(newlyCreatedPort.configuration)) {
            throw IllegalArgumentException("Illegal configuration: ${newlyCreatedPort.configuration.javaClass.simpleName}")
        }

        val portNumber = newlyCreatedPort.targetPortNumber

        validatePortInRange(portNumber)?.let { return it }

        // Mirrors the direct case but looks for existing frontend-side forwardings of the number.
        if (allPorts.filterFrontendForwardedPorts(portNumber).isNotEmpty()) {
            return PortForwardingResult.PortAlreadyForwarded(portNumber)
        }

        if (isFrontendCyclicForwarding(allPorts, portNumber)) {
            return PortForwardingResult.CyclicForwardingError(portNumber)
        }

        return null
    }

    private fun validateExposedPort(newlyCreatedPort: ForwardedPort): PortForwardingResult? {
        // require throws IllegalArgumentException when the port is not an exposed one.
        require(
            isExposedPort(newlyCreatedPort.configuration)
        ) {
            "Illegal configuration: ${newlyCreatedPort.configuration::class.simpleName}"
        }

        val portNumber = newlyCreatedPort.targetPortNumber

        // Exposed ports skip the duplicate and cycle checks entirely.
        return validatePortInRange(portNumber)
    }

    /**
     * True when either the backend or the frontend cycle search finds a matching pair for the
     * number.
     */
    private fun isCyclicForwarding(
        allPorts: List<ForwardedPort>,
        portNumber: Int
    ): Boolean = isBackendCyclicForwarding(allPorts, portNumber) || isFrontendCyclicForwarding(allPorts, portNumber)

    /**
     * Collects direct ports whose target is portNumber and reversed ports whose counterpart is
     * portNumber, then tests every pair; the early returns skip the second filter and the pair
     * loop when either list is empty.
     */
    private fun isBackendCyclicForwarding(
        allPorts: List<ForwardedPort>,
        portNumber: Int
    ): Boolean {
        val directPorts = allPorts.filterForwardedPortsByTargetPortNumber(
            PortDirectionType.DIRECT,
            portNumber
        )

        if (directPorts.isEmpty())
            return false

        val reversePorts = allPorts.filterForwardedPortsByCounterpartPortNumber(
            PortDirectionType.REVERSED,
            portNumber
        )

        if (reversePorts.isEmpty())
            return false

        // Stops at the first cyclic pair; otherwise every direct port is compared with every
        // reversed port.
        for (directPort in directPorts)
            for (reversePort in reversePorts) {
                val isCyclicForwarding = isPortsCauseCyclicForwarding(
                    directPort,
                    reversePort
                )

                if (isCyclicForwarding)
                    return true
            }

        return false
    }


    /**
     * Same search with the roles swapped: direct ports whose counterpart is portNumber and
     * reversed ports whose target is portNumber.
     */
    private fun isFrontendCyclicForwarding(
        allPorts: List<ForwardedPort>,
        portNumber: Int
    ): Boolean {
        val directPorts = allPorts.filterForwardedPortsByCounterpartPortNumber(
            PortDirectionType.DIRECT,
            portNumber
        )

        if (directPorts.isEmpty())
            return false

        val reversePorts = allPorts.filterForwardedPortsByTargetPortNumber(
            PortDirectionType.REVERSED,
            portNumber
        )

        if (reversePorts.isEmpty())
            return false

        for (directPort in directPorts)
            for (reversePort in reversePorts) {
                val isCyclicForwarding = isPortsCauseCyclicForwarding(
                    directPort,
                    reversePort
                )

                if (isCyclicForwarding)
                    return true
            }

        return false
    }

    /**
     * A pair is cyclic when each port's target is the other's counterpart: a direct port targeting
     * 8080 with counterpart 9090 and a reversed port targeting 9090 with counterpart 8080 give
     * true; if the direct counterpart were 9091, the second comparison fails and the result is
     * false.
     */
    private fun isPortsCauseCyclicForwarding(
        directPort: ForwardedPort,
        reversePort: ForwardedPort
    ): Boolean {
        if (directPort.targetPortNumber != reversePort.counterpartPortNumber)
            return false

        return directPort.counterpartPortNumber == reversePort.targetPortNumber
    }

    private val logger: Logger = Logger.getInstance(ForwardedPortValidator::class.java)
}
