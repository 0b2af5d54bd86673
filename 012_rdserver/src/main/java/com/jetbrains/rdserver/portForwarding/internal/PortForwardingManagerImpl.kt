/*
 * Keeps the backend's list of forwarded ports and checks every change to it. Subclasses call the
 * protected create methods, which validate a new port against the current list and append it.
 * Reverse ports also wait for the connected client to confirm. Ports are removed through
 * removePort and read through the getPorts overloads. All of these share one reactive list and
 * expect to run on the event dispatch thread. Creation also requires the portForwardingEnabled
 * property to be true. Log and error texts are looked up at run time through decryptString from a
 * table built once in the companion object.
 */
package com.jetbrains.rdserver.portForwarding.internal

import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.logger
import com.intellij.util.application
import com.intellij.util.concurrency.ThreadingAssertions
import com.intellij.util.concurrency.annotations.RequiresEdt
import com.jetbrains.codeWithMe.model.portForwardingModel
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortAlreadyForwardedException
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingManager
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingResult
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortPresentation
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isGlobalForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rd.util.reactive.IViewableList
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableList
import com.jetbrains.rdserver.core.protocol
import com.jetbrains.rdserver.portForwarding.PortForwardingConfiguration
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterBackendForwardedPorts
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterForwardedPortsByTargetPortNumber
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterFrontendForwardedPorts
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpForwardingConfigurationImpl
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpReversedForwardingConfigurationImpl
import com.jetbrains.rdserver.unattendedHost.controllerSessionOrNull

/**
 * Sealed, so its concrete managers extend it and reach the port list only through the protected
 * create methods and the public manager methods.
 */
internal sealed class PortForwardingManagerImpl : LifetimedService(), PortForwardingManager {
  companion object {
    // Per-character keys used when unpacking the string table
    private val chunkXorKeys = intArrayOf(31, 9, 116, 63, 50, 91, 117)

    // Offsets selected by the first character of a packed string
    private val stringKeyOffsets = intArrayOf(
      126, 183, 128, 194, 178, 39, 103, 42, 85, 174,
      225, 190, 80, 252, 77, 165, 3, 139, 231, 235,
      47, 82, 233, 169, 111, 57, 208, 196, 5, 117,
      246, 144, 51, 0, 121, 52, 155, 73, 218, 63,
      6, 33, 20, 130, 153, 185, 152, 28, 4, 229,
      248, 168, 46, 180, 81, 250, 14, 204, 206, 239,
      148, 255, 41, 171, 16, 224, 136, 100, 44, 243,
      92, 23, 251, 108, 21, 217, 192, 232, 54, 124,
      154, 98, 58, 158, 101, 132, 96, 189, 64, 8,
      146, 220, 179, 88, 67, 203, 38, 116, 201, 142,
      219, 222, 212, 83, 118, 166, 69, 147, 75, 99,
      94, 193, 209, 240, 242, 2, 188, 150, 84, 164,
      7, 162, 133, 134, 56, 198, 223, 86, 35, 91,
      61, 191, 145, 27, 65, 230, 237, 106, 26, 215,
      107, 36, 200, 195, 110, 93, 127, 97, 119, 211,
      45, 213, 1, 89, 62, 234, 163, 24, 249, 48,
      49, 43, 60, 68, 115, 104, 228, 241, 207, 15,
      176, 95, 112, 78, 55, 31, 221, 25, 210, 9,
      129, 159, 59, 172, 135, 140, 182, 184, 37, 123,
      17, 102, 170, 18, 227, 53, 247, 29, 137, 143,
      66, 74, 50, 34, 138, 226, 13, 105, 125, 161,
      70, 114, 19, 214, 238, 187, 90, 40, 10, 202,
      245, 173, 181, 12, 120, 186, 113, 205, 71, 72,
      216, 141, 109, 253, 151, 22, 254, 131, 149, 177,
      197, 167, 11, 157, 160, 87, 32, 175, 30, 76,
      156, 236, 244, 199, 122, 79
    )

    /**
     * The raw table built by the init block below, indexed the same way as decryptedStrings. It is
     * never changed after init.
     */
    private val encryptedStrings: Array<String?>
    private val decryptedStrings: Array<String?>

    // Unpacks the string table: each chunk is prefixed by its length, the first length of each block is fixed
    init {
      // Up to 36 entries are collected, one per chunk, in the order the chunks appear.
      val strings = arrayOfNulls<String>(36)
      var count = 0
      var packed = ""
      var xorKey = 11
      var chunkLength = 6
      var position = -1
      var lastBlock = false
      while (true) {
        // position starts at -1, so this step moves to the first character of a block, or to the
        // character just past a length prefix.
        position++
        val chars = packed.substring(position, position + chunkLength).toCharArray()
        var i = 0
        do {
          // Each character is XORed with the block key combined with one of the seven
          // per-character keys, picked by its index within the chunk.
          chars[i] = (chars[i].code xor (xorKey xor chunkXorKeys[i % 7])).toChar()
          i++
        } while (i < chars.size)
        // Interned so that identical strings in the table share one instance.
        strings[count++] = String(chars).intern()
        position += chunkLength
        if (position < packed.length) {
          // The character right after a chunk is its length prefix, so its code becomes the length
          // of the next chunk.
          chunkLength = packed[position].code
          continue
        }
        // Two blocks are read: the first with key 11 and starting length 6, then the second with
        // key 102 and starting length 47. The loop stops after the second block runs out.
        if (lastBlock) break
        packed = ""
        xorKey = 102
        chunkLength = 47
        position = -1
        lastBlock = true
      }
      // decryptedStrings starts all null, so each slot is decoded lazily by decryptString on first
      // use.
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(36)
    }

    private val logger = logger<PortForwardingManagerImpl>()

    // Returns the string of the selected slot, decoding and caching it on first use
    private fun decryptString(slot: Int, key: Int, seed: Int): String {
      // The slot and seed are folded together with a constant and cut to 16 bits to give the table
      // index.
      val index = (slot xor seed xor 0x3af5) and 0xffff
      if (decryptedStrings[index] == null) {
        val chars = encryptedStrings[index]!!.toCharArray()
        // The first character's low byte picks an offset from stringKeyOffsets, which is
        // subtracted from both running keys.
        val offset = stringKeyOffsets[chars[0].code and 0xff]
        val mixedKey = key xor seed
        // Keeps the result in 0..255: for a low byte of 10 and an offset of 200, 10 - 200 = -190
        // becomes 66.
        var evenKey = (mixedKey and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        // The odd-position key comes from the second byte of the mixed key, wrapped into 0..255
        // the same way.
        var oddKey = ((mixedKey and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // The key is rotated right by 3 within 8 bits and XORed with the decoded character, so
            // each output depends on all earlier ones. For key 66, the rotation gives 8 or 64 = 72
            // before the XOR.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Cached, so later calls with the same slot skip decoding and return the same interned
        // string.
        decryptedStrings[index] = String(chars).intern()
      }
      return decryptedStrings[index]!!
    }
  }

  /**
   * Starts false, so both create methods fail their precondition until something sets it to true.
   */
  val portForwardingEnabled: Property<Boolean> = Property(false)

  /**
   * Reactive list, so observers see every add and remove made by the methods below.
   */
  private val mutableForwardedPortsList = ViewableList<ForwardedPortImpl>()

  /**
   * Read-only view of the same list, so filters and the validator always see the current ports.
   */
  internal val forwardedPorts: IViewableList<ForwardedPortImpl>
    get() = mutableForwardedPortsList

  @Deprecated("Please use tryCreatePort() method instead.")
  protected fun createPort(portNumber: Int,
                           labels: Set<String>,
                           configuration: PortConfiguration,
                           presentation: PortPresentation): ForwardedPort {
    // Converts the result-based API into exceptions. A success yields the port, a duplicate
    // becomes PortAlreadyForwardedException, and any other error becomes IllegalStateException.
    // single() throws unless exactly one conflicting port matches.
    return when (val result = createDirectPort(portNumber, configuration, presentation, labels)) {
      is PortForwardingResult.Success -> result.port
      is PortForwardingResult.Error -> when (result) {
        // The conflicting port is looked up among the frontend ports for per-client reversed configurations
        // and among the backend ports otherwise
        is PortForwardingResult.PortAlreadyForwarded ->
          throw PortAlreadyForwardedException(result.message,
                                              if (configuration.isPerClientReversedForwardedPort)
                                                forwardedPorts.filterFrontendForwardedPorts(portNumber).single()
                                              else
                                                forwardedPorts.filterBackendForwardedPorts(portNumber).single()
          )
        else -> error(result.message)
      }
    }
  }

  protected fun createDirectPort(portNumber: Int,
                                 configuration: PortConfiguration,
                                 presentation: PortPresentation,
                                 labels: Set<String> = emptySet()): PortForwardingResult {
    // toInt keeps only the low 32 bits of the Long literal. The result is the seed for every
    // decryptString call in this method.
    val stringKey = 38693421715828L.toInt()
    // The EDT check runs before the enabled check, so a call from another thread fails first.
    ThreadingAssertions.assertEventDispatchThread()
    assertPortForwardingEnabled()
    val newPort: ForwardedPortImpl = ForwardedPortImpl.create(portNumber, labels, configuration, presentation)

    // Validation uses a snapshot taken before the new port is added, so the port is never compared
    // with itself. A failure is returned as a result, not thrown.
    val portValidationError = ForwardedPortValidator.validatePort(forwardedPorts.toList(), newPort)
    if (portValidationError != null) return portValidationError

    logger.info(decryptString(61352838, 61366440, stringKey) + portNumber +
                decryptString(61352841, 61342434, stringKey) + newPort.configuration.javaClass.simpleName +
                decryptString(61352840, -61349545, stringKey) + getMoniker(configuration) +
                decryptString(61352843, -61369223, stringKey) + labels)
    // Adding to the list is the only step that publishes the port to observers.
    this.mutableForwardedPortsList.add(newPort)

    logger.info(decryptString(61352842, -61350669, stringKey) + portNumber)
    return PortForwardingResult.Success(newPort)
  }

  protected suspend fun createReversePort(portNumber: Int,
                                          configuration: PortConfiguration,
                                          presentation: PortPresentation,
                                          labels: Set<String> = emptySet()): PortForwardingResult {
    val stringKey = 20391068309760L.toInt()
    ThreadingAssertions.assertEventDispatchThread()
    assertPortForwardingEnabled()
    val newPort: ForwardedPortImpl = ForwardedPortImpl.create(portNumber, labels, configuration, presentation)

    // Validation comes before the confirmation request, so the client is never asked about a port
    // that would be rejected anyway.
    val portValidationError = ForwardedPortValidator.validatePort(forwardedPorts.toList(), newPort)
    if (portValidationError != null) return portValidationError

    // Suspends until the client answers. A refusal returns DeclinedByUsers, and the list is left
    // unchanged.
    if (!isForwardingConfirmed(portNumber)) { return PortForwardingResult.DeclinedByUsers(portNumber) }

    // The port is added only after confirmation, so a declined request leaves no trace in the
    // list.
    mutableForwardedPortsList.add(newPort)

    logger.info(decryptString(-1436408840, 1436414473, stringKey) + portNumber)
    return PortForwardingResult.Success(newPort)
  }

  override fun isPortForwardingEnabled(): Boolean = portForwardingEnabled.value

  @RequiresEdt
  override fun removePort(port: ForwardedPort): Boolean {
    val stringKey = 84454812637262L.toInt()
    logger.info(decryptString(-1424268630, 1424264137, stringKey) + port.targetPortNumber)
    // Unknown ports return false and are left untouched. A port found in the list is always a
    // ForwardedPortImpl, so the cast below only sees those. It is marked invalid before removal,
    // so observers of the removal already see it as invalid.
    if (port !in mutableForwardedPortsList) {
      logger.debug {
        decryptString(-1424268631, -1424271502, stringKey) + port.targetPortNumber +
        decryptString(-1424268632, -1424268824, stringKey)
      }
      return false
    }

    (port as ForwardedPortImpl).setValid(false)
    return mutableForwardedPortsList.remove(port)
  }

  @RequiresEdt
  override fun getPorts(label: String): List<ForwardedPort> {
    // Returns a new list of the ports carrying the exact label, or an empty list if none do.
    return mutableForwardedPortsList.filter { label in it.labels }
  }

  @RequiresEdt
  override fun getPorts(): List<ForwardedPort> {
    // A copy, so later adds and removes do not change what the caller holds.
    return mutableForwardedPortsList.toList()
  }

  @Deprecated("Please use getPorts() method instead or consider using methods from one of the dedicated interfaces: [GlobalPortForwardingManager] or [PerClientPortForwardingManager].")
  @RequiresEdt
  override fun getPorts(hostPortNumber: Int): List<ForwardedPort> {
    // Matches only DIRECT ports whose target number equals the argument. Reverse ports with the
    // same number are left out.
    return forwardedPorts.filterForwardedPortsByTargetPortNumber(PortDirectionType.DIRECT, hostPortNumber)
  }

  private fun assertPortForwardingEnabled() {
    val stringKey = 109016089499346L.toInt()
    // require throws IllegalArgumentException, which is what both create methods raise while
    // forwarding is off.
    require(isPortForwardingEnabled()) { decryptString(1229597746, -1229594008, stringKey) }
  }

  private fun getMoniker(configuration: PortConfiguration): String {
    val stringKey = 84906363756857L.toInt()
    // URL exposures are named by their URL and TCP forwardings by their type. Any other
    // configuration throws IllegalStateException.
    return when (configuration) {
      is PortConfiguration.UrlExposure -> configuration.exposedUrl
      is PortConfiguration.TcpForwarding -> configuration.type.toString()
      else -> error(decryptString(-844719142, -844699478, stringKey) + configuration.javaClass)
    }
  }

  private fun checkPort(port: ForwardedPort, isPerClient: Boolean) {
    val stringKey = 67831176313988L.toInt()
    // The range check runs before the branching, so an out-of-range target fails whatever its
    // configuration.
    if (port.targetPortNumber !in PortForwardingConfiguration.validPortsRange) {
      error(decryptString(757794406, 757824651, stringKey) + port.targetPortNumber +
            decryptString(757794409, 757804999, stringKey))
    }
    val portConfiguration = port.configuration
    // Each branch needs both the configuration kind and the isPerClient flag to match. Exposed
    // ports pass with no further checks. Any other combination ends in the error below.
    if (portConfiguration.isGlobalForwardedPort && !isPerClient) {
      assertPortNotForwarded(port.targetPortNumber)
    }
    else if (portConfiguration is PerClientTcpForwardingConfigurationImpl && isPerClient) {
      assertPortNumber(portConfiguration.attributes.preferredPortNumber)
      assertPortNotForwarded(port.targetPortNumber)
    }
    else if (portConfiguration is PerClientTcpReversedForwardingConfigurationImpl && isPerClient) {
      assertPortNumber(portConfiguration.attributes.preferredPortNumber)
      assertPortNotForwarded(port.targetPortNumber)
    }
    else if (portConfiguration.isExposedPort){
    }
    else {
      error(decryptString(757794408, -757806448, stringKey) + portConfiguration.javaClass.name)
    }
  }

  private fun assertPortNumber(portNumber: Int) {
    val stringKey = 106822463273705L.toInt()
    // check throws IllegalStateException, carrying the rejected number, when the preferred port is
    // outside the valid range.
    check(portNumber in PortForwardingConfiguration.validPortsRange) { decryptString(-1963327482, -1963323203, stringKey) + portNumber }
  }


  private fun assertPortNumberInRange(portNumber: Int) {
    val stringKey = 62316177003304L.toInt()
    // Same range test as assertPortNumber, but the message also states the allowed range.
    check(portNumber in PortForwardingConfiguration.validPortsRange) {
      decryptString(496511430, -496529095, stringKey) + PortForwardingConfiguration.validPortsRange +
      decryptString(496511425, 496506475, stringKey) + portNumber }
  }

  private fun assertPortNotForwarded(portNumber: Int) {
    val stringKey = 29792480004363L.toInt()
    // Only backend ports are searched. The exception carries the first conflicting port found.
    forwardedPorts.filterBackendForwardedPorts(portNumber).let {
      if (it.isNotEmpty()) throw PortAlreadyForwardedException(decryptString(-1708117021, 1708099774, stringKey) + portNumber +
                                                               decryptString(-1708117024, 1708125460, stringKey), it.first())
    }
  }


  private suspend fun isForwardingConfirmed(portNumber: Int): Boolean {
    val stringKey = 119575041303517L.toInt()
    // Confirmation needs a controller session. Without one, the call throws and no port is added.
    val clientProtocol = application.controllerSessionOrNull?.let { session ->
      session.protocol
    } ?: error(decryptString(-1143187145, -1143200301, stringKey) + portNumber)

    val model = clientProtocol.portForwardingModel
    val needConfirmation = model.askReverseForwardingConfirmation
    // Sends the port number to the client through the model call and suspends until it returns the
    // answer.
    val result = needConfirmation.startSuspending(portNumber)
    logger.info(decryptString(-1143187192, 1143201896, stringKey) + portNumber +
                decryptString(-1143187191, -1143209763, stringKey) + result)
    return result
  }
}
