/*
 * Models one row of a port-forwarding table as reactive properties and builds that row's controls
 * from them. reset copies the ForwardedPort held in forwardedPortProperty into the target-port,
 * name and description properties, and later name and description edits are written back to that
 * same port. asLineInTable builds the cells for the requested columns. Its local-port cell is a
 * grid whose content is swapped between a text box, a link and a label as statusProperty moves
 * between pending, success and error, or when the port is exposed or read-only. Subclasses decide
 * which side is the target and which the counterpart, while updateStateDependentData turns socket
 * state into status. Both port boxes' validation results are merged into hasError.
 */
package com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data

import com.intellij.icons.AllIcons
import com.intellij.openapi.diagnostic.Logger
import com.intellij.ui.SimpleTextAttributes
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.portForwardingModel
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.ide.model.uiautomation.BeLink
import com.jetbrains.ide.model.uiautomation.BeTextBox
import com.jetbrains.ide.model.uiautomation.ValidationStates
import com.jetbrains.rd.platform.codeWithMe.PlatformSplitBundle
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PerClientPortForwardingManager
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.socket.ServerSocketPortState
import com.jetbrains.rd.platform.codeWithMe.portForwarding.socket.ServerSocketPortState.NotAssigned
import com.jetbrains.rd.ui.bedsl.link
import com.jetbrains.rd.ui.bedsl.dsl.horizontalGrid
import com.jetbrains.rd.ui.bedsl.dsl.icon
import com.jetbrains.rd.ui.bedsl.dsl.label
import com.jetbrains.rd.ui.bedsl.dsl.richText
import com.jetbrains.rd.ui.bedsl.dsl.setElement
import com.jetbrains.rd.ui.bedsl.dsl.textBox
import com.jetbrains.rd.ui.bedsl.dsl.withMargin
import com.jetbrains.rd.ui.bedsl.dsl.withValidationRule
import com.jetbrains.rd.ui.bedsl.dsl.util.BeMarginsBuilder
import com.jetbrains.rd.ui.bedsl.dsl.util.ValidationCheckResult
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.IOptPropertyView
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.adviseWithPrev
import com.jetbrains.rd.util.reactive.flowInto
import com.jetbrains.rd.util.reactive.whenTrue
import com.jetbrains.rdserver.SplitBackendBundle
import com.jetbrains.rdserver.core.protocol
import com.jetbrains.rdserver.portForwarding.PortForwardingConfiguration
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterBackendForwardedPorts
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterFrontendForwardedPorts
import com.jetbrains.rdserver.toRichText
import com.jetbrains.rdserver.unattendedHost.controllerSession
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.PortForwardingBackendControlCenterColumns
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.PortForwardingStatus
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.PortForwardingStatus.Error
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.PortForwardingStatus.Pending
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.PortForwardingStatus.Success
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.PortForwardingStatusProperty
import javax.swing.Icon

/**
 * Base for one table row. The constructor lifetime bounds the init subscription, the
 * name/description write-backs, and the controls that updatePortStatus, updateRowAsReadonly and
 * updateRowAsExposed create, even when asLineInTable is given a shorter row lifetime.
 */
abstract class ForwardedPortUiData(
  val lifetime: Lifetime,
  forwardedPort: ForwardedPort? = null,
) {
  /**
   * Current port of the row, or null. Replacing one non-null port with another triggers reset
   * through the init block.
   */
  val forwardedPortProperty = Property<ForwardedPort?>(forwardedPort)

  val statusProperty = PortForwardingStatusProperty()

  /**
   * Raw text of the remote port box. It is shared with the validator and with link creation, and
   * advisePortValueUpdate writes "" into its target when the source text is not a valid port.
   */
  internal val remotePortValueProperty = Property("")

  /**
   * Raw text of the local port. updateRowAsExposed overwrites it with the exposed URL, so it does
   * not always hold a number.
   */
  internal val localPortValueProperty = Property("")

  val nameProperty: IProperty<String> = Property("")

  val isReadOnlyProperty: IProperty<Boolean> = Property(false)

  val descriptionProperty: IProperty<String> = Property("")

  val tooltipProperty = Property("")

  /**
   * Combined error flag, always written as remotePortHasError OR localPortHasError. Each box's
   * validation callback knows only its own result, so both flags are needed.
   */
  private val myHasError: IOptProperty<Boolean> = OptProperty(false)
  val hasError: IOptPropertyView<Boolean>
    get() { return myHasError }
  /**
   * Last validation outcome of the remote port box. It is updated only from that box's
   * validationResult subscription.
   */
  private var remotePortHasError = false
  /**
   * Last validation outcome of the local port text box created in the Pending branch of
   * updatePortStatus.
   */
  private var localPortHasError = false

  // name and description edits go to the port that the last reset showed
  private val nameLifetimes = SequentialLifetimes(lifetime)
  /**
   * Same scheme as nameLifetimes, for the description write-back.
   */
  private val descriptionLifetimes = SequentialLifetimes(lifetime)

  init {
    // The handler resets only when the previous value was a non-null port. The first value, and a
    // change from null to a port, do not trigger reset here.
    forwardedPortProperty.adviseWithPrev(lifetime) { previous, _ ->
      if (previous.asNullable != null) {
        reset()
      }
    }
  }

  /**
   * The hooks below let a subclass decide which port is the target and which the counterpart, what
   * their prefixes read, and which controls show them.
   */
  abstract fun getName(): String

  abstract fun getTargetPortPrefix(): String

  abstract fun getTargetPortValueProperty(): IProperty<String>

  abstract fun getCounterpartPortPrefix(): String

  abstract fun getCounterpartPortValueProperty(): IProperty<String>

  abstract fun isReadOnly(): Boolean

  /**
   * Receives the shared local-port grid and remote-port box, so a subclass can place one of the
   * already wired controls in its cell instead of building a new one.
   */
  abstract fun getTargetPortControl(localPortUrl: BeGrid, remotePortTextBox: BeTextBox): BeControl

  abstract fun getCounterpartPortControl(localPortUrl: BeGrid, remotePortTextBox: BeTextBox ): BeControl

  abstract fun getPortToForwardOrNull(): Int?

  abstract fun getPreferedServerSocketPortNumberOrNull(): Int?

  abstract fun onReset(forwardedPort: ForwardedPort)

  /**
   * Does nothing while no port is set. The three property updates run before onReset, so a
   * subclass hook sees the refreshed target, name and description values.
   */
  fun reset() {
    val forwardedPort = forwardedPortProperty.value ?: return
    updateTargetPortValueProperty(forwardedPort)
    updateNameProperty(forwardedPort)
    updateDescriptionProperty(forwardedPort)

    onReset(forwardedPort)
  }
  /**
   * Builds every cell first, including those not listed in columns, so the subscriptions made by
   * createLocalPortWithUrl exist in any case. The returned list follows the iteration order of
   * columns, and a null set yields an empty list. Each call creates fresh controls bound to the
   * given lifetime.
   */
  fun asLineInTable(lifetime: Lifetime, columns: Set<PortForwardingBackendControlCenterColumns>?): List<BeControl> {
    val statusColumn = icon(lifetime, statusProperty.icon)
    tooltipProperty.flowInto(lifetime, statusColumn.tooltip)

    val nameColumn = textBox(nameProperty, lifetime)

    // The target prefix is lowercased and then its first char is title-cased; a prefix such as
    // "REMOTE PORT" would show as "Remote port". The counterpart prefix below is only lowercased.
    val targetPrefixTextColumn = richText(getTargetPortPrefix().lowercase().replaceFirstChar { it.titlecaseChar() }
      .toRichText(SimpleTextAttributes.GRAY_ATTRIBUTES)).withMargin(BeMarginsBuilder.margin(20, 0, 20, 0))

    val counterpartPrefixTextColumn = richText(getCounterpartPortPrefix().lowercase()
      .toRichText(SimpleTextAttributes.GRAY_ATTRIBUTES)).withMargin(BeMarginsBuilder.margin(20, 0, 20, 0))

    val arrowColumn = richText("".toRichText(SimpleTextAttributes.GRAY_ATTRIBUTES))

    // The remote port box is built first because the local-port grid and both subclass controls
    // are wired to it.
    val remotePortColumn = createRemotePortTextBox(lifetime, remotePortValueProperty)
    val localPortWithUrlColumn = createLocalPortWithUrl(lifetime, remotePortColumn, nameColumn)
    val targetPortValueColumn = getTargetPortControl(localPortWithUrlColumn, remotePortColumn)
    val counterpartPortValueColumn = getCounterpartPortControl(localPortWithUrlColumn, remotePortColumn)
    return columns?.map {
      when(it) {
        PortForwardingBackendControlCenterColumns.STATUS -> statusColumn
        PortForwardingBackendControlCenterColumns.NAME -> nameColumn
        PortForwardingBackendControlCenterColumns.ARROW_TEXT -> arrowColumn
        PortForwardingBackendControlCenterColumns.COUNTERPART_PORT_PREFIX_TEXT -> counterpartPrefixTextColumn
        PortForwardingBackendControlCenterColumns.COUNTERPART_PORT_VALUE -> counterpartPortValueColumn
        PortForwardingBackendControlCenterColumns.TARGET_PORT_PREFIX_TEXT -> targetPrefixTextColumn
        PortForwardingBackendControlCenterColumns.TARGET_PORT_VALUE -> targetPortValueColumn
      }
    } ?: emptyList()
  }

  /**
   * Maps a server socket state to a row status. Only Assigned writes a port number into the
   * counterpart property, and it does so before the status is set, so the status listeners that
   * rebuild the local-port cell read the new number. For example, Assigned with port 8080 stores
   * "8080" and yields Success, and FailedToAssign carries its reason into Error.
   */
  fun updateStateDependentData(newState: ServerSocketPortState) {
    val status = when (newState) {
      is ServerSocketPortState.Assigned -> {
        getCounterpartPortValueProperty().set(newState.port.toString())
        Success
      }
      is ServerSocketPortState.FailedToAssign -> Error(newState.reason)
      is NotAssigned -> Pending
    }
    statusProperty.status.set(status)
  }

  /**
   * Shows the port's target number as text in whichever property the subclass treats as the
   * target.
   */
  private fun updateTargetPortValueProperty(forwardedPort: ForwardedPort) {
    val targetPort = forwardedPort.targetPortNumber.toString()
    getTargetPortValueProperty().set(targetPort)
  }

  /**
   * Sets the field from the port, with a null name shown as "". It then subscribes with a fresh
   * lifetime from nameLifetimes, which ends the previous subscription, so later edits reach only
   * the port passed to the latest reset.
   */
  private fun updateNameProperty(forwardedPort: ForwardedPort) {
    nameProperty.set(forwardedPort.presentation.name ?: "")
    nameProperty.advise(nameLifetimes.next()) {
      forwardedPort.presentation.name = it
    }
  }

  /**
   * Same pattern as updateNameProperty, applied to the presentation description.
   */
  private fun updateDescriptionProperty(forwardedPort: ForwardedPort) {
    descriptionProperty.set(forwardedPort.presentation.description ?: "")
    descriptionProperty.advise(descriptionLifetimes.next()) {
      forwardedPort.presentation.description = it
    }
  }

  /**
   * Mirrors sourcePortProperty into portToUpdateProperty as long as lifetime is alive. A value is
   * copied only when it parses as an Int inside validPortsRange, so "8080" is copied when 8080 is
   * in range, while "abc" or an out-of-range number clears the target to "".
   */
  protected fun advisePortValueUpdate(lifetime: Lifetime, sourcePortProperty: IProperty<String>, portToUpdateProperty: IProperty<String>) {
    sourcePortProperty.advise(lifetime) {
      val port = it.toIntOrNull()
      portToUpdateProperty.set(if (port != null && isPortNumberValid(port)) it else "")
    }
  }

  /**
   * Returns the parsed port only when it lies in validPortsRange, otherwise null. The debug
   * messages are decoded and concatenated only when debug logging is enabled on the companion's
   * logger.
   */
  protected fun getValidPortNumberOrNull(portString: String) : Int? {
    // Long.toInt keeps the low 32 bits. The result is the salt that decodeString mixes into both
    // arguments of each call in this method.
    val key = 32782632468045L.toInt()
    val portNumber = portString.toIntOrNull()
    logger.takeIf { it.isDebugEnabled }?.debug(decodeString(-852872490 - 24643, -852872490 + -(-26834).toChar().code, key) + portNumber)
    portNumber ?: run {
      logger.takeIf { it.isDebugEnabled }?.debug(decodeString(-852872490 - 24642, -852872490 + -(-27271).toChar().code, key) + portString)
      return null
    }
    val isPortNumberInInternetDomainNetworkPortsRange = isPortNumberValid(portNumber)

    logger.takeIf { it.isDebugEnabled }?.debug(decodeString(-852872490 - 24641, 852872490 + 24422, key) + portString +
                                               decodeString(-852872490 - 24640, 852872490 + (-28121).toChar().code, key) +
                                               isPortNumberInInternetDomainNetworkPortsRange)
    return if (isPortNumberInInternetDomainNetworkPortsRange) {
      logger.takeIf { it.isDebugEnabled }?.debug(decodeString(-852872490 - 24639, 852872490 + 14438, key) + portNumber)
      portNumber
    } else {
      null
    }
  }

  /**
   * Picks the link type from the port configuration. Per-client reversed ports get a link that
   * fires a protocol signal, and all other ports get a link with a fixed target.
   */
  private fun createLocalUrlLink(lifetime: Lifetime, forwardedPort: ForwardedPort, localPortValue: String, remotePortValue: String): BeLink {
    return if (forwardedPort.configuration.isPerClientReversedForwardedPort) {
      createReversePortLocalUrlLink(lifetime, localPortValue)
    } else {
      createDirectPortLocalUrlLink(lifetime, localPortValue, remotePortValue)
    }
  }

  /**
   * The link text is the local port value, and its target is a decoded prefix followed by the
   * remote port value.
   */
  private fun createDirectPortLocalUrlLink(lifetime: Lifetime, localPortValue: String, remotePortValue: String): com.jetbrains.ide.model.uiautomation.BeLink {
    return link(localPortValue, lifetime,
                decodeString(1046462880 - 23015, 1046462880 - 22537, 77267508071292L.toInt()) + remotePortValue)
  }

  /**
   * Instead of a fixed target, a click fires openUrlInBrowser on the portForwardingModel of the
   * controller session's protocol. The argument is a decoded prefix followed by the local port
   * value.
   */
  private fun createReversePortLocalUrlLink(lifetime: Lifetime, localPortValue: String): com.jetbrains.ide.model.uiautomation.BeLink {
    return link(localPortValue, lifetime) {
      application.controllerSession.protocol.portForwardingModel.openUrlInBrowser.fire(
        decodeString(1456056630 - 28338, 1456056630 - (-24186).toChar().code, 91823561856586L.toInt()) + localPortValue)
    }
  }

  /**
   * Validation runs through the remote port validator. Each result updates remotePortHasError and
   * recomputes hasError together with the local port flag.
   */
  private fun createRemotePortTextBox(lifetime: Lifetime, portProperty: IProperty<String>): BeTextBox {
    val remotePortTextBoxValidator = getRemotePortTextBoxValidator()
    return textBox(portProperty, lifetime).withValidationRule(lifetime, remotePortTextBoxValidator).apply {
      validationResult.advise(lifetime) { result ->
        remotePortHasError = result.state != ValidationStates.validationPassed
        myHasError.set(remotePortHasError || localPortHasError)
      }
    }
  }

  /**
   * The grid starts empty, and three subscriptions fill it. The status listener rebuilds the cell
   * on each status change. The port listener then lets an exposed port replace that content with
   * its URL link. The read-only listener disables the row when isReadOnlyProperty becomes true.
   * All three use the row lifetime passed in here.
   */
  protected fun createLocalPortWithUrl(
    lifetime: Lifetime,
    remotePortValueTextBox: BeTextBox, nameTextBox: BeTextBox,
  ): BeGrid {
    val localPortWithUrlGrid = horizontalGrid {}
    // reset runs before the cell is rebuilt, so the target, name and description values shown come
    // from the current port.
    statusProperty.status.advise(lifetime) {
      // Updates: pending -> success or error
      reset()
      updatePortStatus(it, remotePortValueTextBox, localPortWithUrlGrid)
    }

    forwardedPortProperty.advise(lifetime) {
      // The cast relies on isExposedPort being true only for a UrlExposure configuration.
      // Non-exposed ports, and a null port, redraw the cell from the current status instead.
      if (it != null && it.configuration.isExposedPort) {
        updateRowAsExposed(it.configuration as PortConfiguration.UrlExposure, remotePortValueTextBox, localPortWithUrlGrid)
      } else {
        updatePortStatus(statusProperty.status.value, remotePortValueTextBox, localPortWithUrlGrid)
      }
    }

    // The whenTrue callback runs when the flag becomes true. This code has no branch that
    // re-enables the controls afterwards.
    isReadOnlyProperty.whenTrue(lifetime) {
      updateRowAsReadonly(remotePortValueTextBox, localPortWithUrlGrid, nameTextBox)
    }
    return localPortWithUrlGrid
  }

  /**
   * Has two failure cases. Text that does not parse as an Int, including blank text, fails with a
   * message that has no arguments. A number outside validPortsRange fails with a message given the
   * number and the range's toString.
   */
  protected fun validatePortString(portString: String): ValidationCheckResult {
    val key = 89291383614826L.toInt()
    val portNumber = portString.toIntOrNull() ?: return ValidationCheckResult(
      SplitBackendBundle.message(decodeString(-986432820 - 31009, 986432820 + (-27262).toChar().code, key)),
      states = ValidationStates.validationError
    )

    if (!isPortNumberValid(portNumber)) return ValidationCheckResult(PlatformSplitBundle.message(decodeString(-986432820 - 31010, -986432820 + -(-28235).toChar().code, key), portNumber, PortForwardingConfiguration.validPortsRange.toString()), states = ValidationStates.validationError)
    return ValidationCheckResult(states = ValidationStates.validationPassed)
  }

  /**
   * A blank local port passes, so the field may stay empty. Otherwise the same range check as the
   * remote box runs, followed by a check that no frontend-side forward already uses the number.
   */
  open fun getLocalPortTextBoxValidator(): (String) -> com.jetbrains.rd.ui.bedsl.dsl.util.ValidationCheckResult {
    return validator@{ localPortString: String ->
      if (localPortString.isBlank()) return@validator ValidationCheckResult(states = ValidationStates.validationPassed)
      val result = validatePortString(localPortString)
      if (result.states != ValidationStates.validationPassed) return@validator result
      val key = 13585149150758L.toInt()
      val portNumber = localPortString.toIntOrNull() ?: return@validator ValidationCheckResult(
        SplitBackendBundle.message(decodeString(167638530 - (-13520).toChar().code, 167638530 - (-31601).toChar().code, key)),
        states = ValidationStates.validationError
      )
      if (isFrontendPortAlreadyForwarded(portNumber)) {
        return@validator ValidationCheckResult(
          SplitBackendBundle.message(decodeString(167638530 - (-13519).toChar().code, 167638530 - (-22340).toChar().code, key)),
          states = ValidationStates.validationError
        )
      }
      ValidationCheckResult(states = ValidationStates.validationPassed)
    }
  }

  /**
   * Unlike the local validator, blank text fails here. toInt is reached only after
   * validatePortString has passed, so the text is known to parse.
   */
  open fun getRemotePortTextBoxValidator(): (String) -> com.jetbrains.rd.ui.bedsl.dsl.util.ValidationCheckResult {
    return validator@{ portString: String ->
      val result = validatePortString(portString)
      if (result.states != ValidationStates.validationPassed) return@validator result
      if (isBackendPortAlreadyForwarded(portString.toInt())) {
        return@validator ValidationCheckResult(
          SplitBackendBundle.message(decodeString(-438953430 - 29442, -438953430 - 20854, 99320679746526L.toInt())),
          states = ValidationStates.validationError
        )
      }
      ValidationCheckResult(states = ValidationStates.validationPassed)
    }
  }

  /**
   * True when the controller session's PerClientPortForwardingManager lists at least one port that
   * filterBackendForwardedPorts keeps for this number.
   */
  private fun isBackendPortAlreadyForwarded(port: Int): Boolean {
    val desiredPortFilteredPorts = PerClientPortForwardingManager.getInstance(application.controllerSession).ports.filterBackendForwardedPorts(port)
    return !desiredPortFilteredPorts.isEmpty()
  }

  /**
   * Same query as isBackendPortAlreadyForwarded, using the frontend-side filter.
   */
  private fun isFrontendPortAlreadyForwarded(port: Int): Boolean {
    val desiredPortFilteredPorts = PerClientPortForwardingManager.getInstance(application.controllerSession).ports.filterFrontendForwardedPorts(port)
    return !desiredPortFilteredPorts.isEmpty()
  }

  /**
   * Starts from the error icon and error tooltip and overwrites them per status. On Success with a
   * null port the defaults stay, so the row shows the error icon and error tooltip. The port
   * values are read once at entry, so a link built here shows the values as they were when the
   * status changed.
   */
  private fun updatePortStatus(status: PortForwardingStatus, remotePortValueTextBox: BeTextBox, localPortWithUrlGrid: BeGrid) {
    var icon = AllIcons.General.BalloonError
    var message = getErrorTooltipMessage()

    val forwardedPort = forwardedPortProperty.value
    val localPort = localPortValueProperty.value
    val remotePort = remotePortValueProperty.value

    when (status) {
      is Success -> {
        // Once forwarding has succeeded, the remote port can no longer be edited from this row.
        remotePortValueTextBox.enabled.set(false)
        forwardedPort?.also {
          localPortWithUrlGrid.setElement(createLocalUrlLink(lifetime, it, localPort, remotePort))
          // The port's own presentation icon and tooltip take priority. forwardedIcon and the
          // forwarded-state message are used only when they are null.
          icon = it.presentation.icon ?: forwardedIcon
          message = it.presentation.tooltip ?: getForwardedStateTooltipMessage()
        }
        tooltipProperty.set(message)
        statusProperty.icon.set(icon)
      }
      is Pending -> {
        // Pending supplies its own default icon and a message that may depend on the current port,
        // which can be null.
        icon = status.defaultIcon
        message = status.getMessage(forwardedPort)
        // A new editable local-port box is created on every Pending transition and bound to the
        // instance lifetime. Its validation result feeds localPortHasError and hasError.
        val localPortTextBox =
          textBox(localPortValueProperty, lifetime).withValidationRule(lifetime, getLocalPortTextBoxValidator())
            .apply {
              validationResult.advise(lifetime) {
                localPortHasError = it.state != ValidationStates.validationPassed
                myHasError.set(remotePortHasError || localPortHasError)
              }
            }
        localPortWithUrlGrid.setElement(localPortTextBox)
        tooltipProperty.set(message)
        statusProperty.icon.set(icon)
      }
      is Error -> {
        // Error shows a label with the error message in place of the local port, whatever the
        // reason that Error carries.
        icon = errorIcon
        message = getErrorTooltipMessage()
        localPortWithUrlGrid.setElement(label(getErrorTooltipMessage()))
        tooltipProperty.set(message)
        statusProperty.icon.set(icon)
      }
    }
  }

  /**
   * Also replaces the local-port cell with a link when a port is set, then disables the remote
   * box, the local-port grid and the name box. The tooltip is set to the read-only text.
   */
  private fun updateRowAsReadonly(remotePortValueTextBox: BeTextBox, localPortWithUrlGrid: BeGrid, nameTextBox: BeTextBox) {
    tooltipProperty.set(getReadOnlyTooltipText())
    forwardedPortProperty.value?.let {
      localPortWithUrlGrid.setElement(createLocalUrlLink(lifetime, it, localPortValueProperty.value, remotePortValueProperty.value))
    }

    remotePortValueTextBox.enabled.set(false)
    localPortWithUrlGrid.enabled.set(false)
    nameTextBox.enabled.set(false)
  }

  /**
   * Stores the exposed URL as the local port value, so the URL becomes both the link text and its
   * target. Both port controls are disabled.
   */
  private fun updateRowAsExposed(portConfiguration: PortConfiguration.UrlExposure, remotePortValueTextBox: BeTextBox, localPortUrlGrid: BeGrid) {
    localPortValueProperty.set(portConfiguration.exposedUrl)
    localPortUrlGrid.setElement(link(localPortValueProperty.value, lifetime, portConfiguration.exposedUrl))
    remotePortValueTextBox.enabled.set(false)
    localPortUrlGrid.enabled.set(false)
  }

  /**
   * Holds the string tables, icons and helpers shared by all rows.
   */
  companion object {
    private val STRING_MASK_A = intArrayOf(11, 39, 28, 44, 115, 47, 126)
    private val STRING_MASK_B = intArrayOf(1, 59, 80, 123, 95, 34, 44)

    /**
     * Fills 40 slots. The second unpackStrings call starts at the count returned by the first, so
     * its entries follow the first call's without overlap.
     */
    private val strings: Array<String?> = arrayOfNulls<String>(40).also {
      val count = unpackStrings("", 8, 45, STRING_MASK_A, it, 0)
      unpackStrings("", 12, 105, STRING_MASK_A, it, count)
    }
    /**
     * Cache parallel to strings, filled lazily by decodeEntry. A slot stays null until that index
     * is first requested.
     */
    private val decodedStrings: Array<String?> = arrayOfNulls(40)

    /**
     * The companion tables work like strings and decodedStrings, with three slots, and are read
     * only through decodeCompanionString.
     */
    private val companionStrings: Array<String?> = arrayOfNulls<String>(3).also {
      unpackStrings("", 59, 88, STRING_MASK_B, it, 0)
    }
    private val decodedCompanionStrings: Array<String?> = arrayOfNulls(3)

    private val logger = Logger.getInstance(Companion::class.java)

    private val errorIcon: Icon = AllIcons.General.BalloonError
    private val forwardedIcon: Icon = AllIcons.General.InspectionsOK

    private fun getErrorTooltipMessage(): String {
      return SplitBackendBundle.message(decodeCompanionString(1729468650 - 5495, -1729468650 - -1187, 14360641171370L.toInt()))
    }

    private fun getForwardedStateTooltipMessage(): String {
      return SplitBackendBundle.message(decodeCompanionString(-1927908630 - -13619, 1927908630 - 29452, 80639938872517L.toInt()))
    }

    private fun getReadOnlyTooltipText(): String {
      return SplitBackendBundle.message(decodeCompanionString(1177270740 + 6427, 1177270740 - 5794, 51628624592436L.toInt()))
    }

    /**
     * Uses Kotlin's in, so both ends of validPortsRange are inclusive.
     */
    private fun isPortNumberValid(port: Int): Boolean {
      val validPortsRange = PortForwardingConfiguration.validPortsRange
      return port in validPortsRange
    }

    // Splits a packed string into entries; every entry after the first is preceded by a char holding its length
    private fun unpackStrings(packed: String, firstLength: Int, key: Int, mask: IntArray, target: Array<String?>, start: Int): Int {
      // count is the next target slot and is returned as the total filled so far, so callers can
      // chain unpack calls into one array.
      var count = start
      var offset = 0
      var length = firstLength
      while (true) {
        val chars = packed.substring(offset, offset + length).toCharArray()
        for (j in chars.indices) {
          // Each char is XORed with key XOR mask[j % 7], so the mask repeats every seven chars
          // within an entry and restarts at zero for each entry.
          chars[j] = (chars[j].code xor (key xor mask[j % 7])).toChar()
        }
        target[count++] = String(chars).intern()
        offset += length
        // Unpacking stops as soon as an entry ends at or past the end of the packed text, so no
        // length char follows the last entry.
        if (offset >= packed.length) {
          return count
        }
        length = packed[offset].code
        offset++
      }
    }

    /**
     * The table index is indexPart XOR salt XOR a constant, cut to 16 bits. The seed is keyPart
     * XOR salt, so the same salt must be given that each call site's arguments were built with.
     */
    private fun decodeString(indexPart: Int, keyPart: Int, salt: Int): String {
      return decodeEntry(strings, decodedStrings, DECODE_TABLE_A, (indexPart xor salt xor 0x6cd5) and 0xffff, keyPart xor salt)
    }

    /**
     * Same scheme as decodeString, using the companion tables and a different XOR constant.
     */
    private fun decodeCompanionString(indexPart: Int, keyPart: Int, salt: Int): String {
      return decodeEntry(companionStrings, decodedCompanionStrings, DECODE_TABLE_B, (indexPart xor salt xor 0xecd9) and 0xffff, keyPart xor salt)
    }

    // Decodes an entry once with two rolling keys (even and odd positions) and caches the result
    private fun decodeEntry(encoded: Array<String?>, decoded: Array<String?>, table: IntArray, index: Int, seed: Int): String {
      // Each slot is decoded at most once. Later calls return the cached, interned string.
      if (decoded[index] == null) {
        val charArray = encoded[index]!!.toCharArray()
        // The low byte of the first encoded char picks a shift from the table. That shift is
        // subtracted from both starting keys.
        val shift = table[charArray[0].code and 0xff]
        // The even key starts from the seed's low byte minus shift, wrapped into 0..255. For
        // example, a low byte of 10 with a shift of 20 gives -10, which becomes 246.
        var evenKey = (seed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        // The odd key works the same way from the seed's second byte, taken from bits 8 to 15.
        var oddKey = ((seed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (j in charArray.indices) {
          if (j % 2 == 0) {
            charArray[j] = (charArray[j].code xor evenKey).toChar()
            // After decoding a char, the key is rotated right by 3 within eight bits and XORed
            // with the decoded char. For example, key 1 rotates to 32 before the XOR. Each output
            // therefore depends on all earlier chars at the same parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor charArray[j].code) and 0xff
          } else {
            charArray[j] = (charArray[j].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor charArray[j].code) and 0xff
          }
        }
        decoded[index] = String(charArray).intern()
      }
      return decoded[index]!!
    }

    /**
     * Shift lookup for decodeString, indexed by the first encoded char's low byte.
     */
    private val DECODE_TABLE_A = intArrayOf(
      167,
      55,
      193,
      105,
      185,
      244,
      57,
      65,
      12,
      81,
      41,
      69,
      96,
      87,
      174,
      54,
      143,
      220,
      6,
      136,
      61,
      205,
      28,
      125,
      165,
      62,
      192,
      75,
      88,
      116,
      114,
      92,
      43,
      13,
      156,
      38,
      82,
      5,
      74,
      152,
      146,
      35,
      24,
      171,
      111,
      145,
      31,
      253,
      67,
      163,
      37,
      255,
      7,
      102,
      15,
      20,
      157,
      177,
      89,
      72,
      195,
      101,
      108,
      200,
      4,
      78,
      137,
      241,
      210,
      135,
      56,
      191,
      144,
      30,
      120,
      225,
      14,
      93,
      26,
      201,
      208,
      178,
      175,
      29,
      194,
      221,
      107,
      1,
      184,
      170,
      198,
      71,
      90,
      76,
      214,
      16,
      219,
      139,
      0,
      52,
      122,
      148,
      117,
      154,
      8,
      203,
      254,
      115,
      229,
      119,
      237,
      130,
      25,
      110,
      204,
      250,
      142,
      169,
      179,
      112,
      155,
      213,
      160,
      106,
      153,
      129,
      50,
      238,
      240,
      48,
      206,
      196,
      18,
      64,
      128,
      51,
      151,
      234,
      9,
      147,
      17,
      124,
      248,
      235,
      224,
      21,
      77,
      243,
      109,
      141,
      70,
      242,
      150,
      207,
      104,
      79,
      218,
      164,
      166,
      49,
      246,
      252,
      33,
      215,
      249,
      230,
      233,
      97,
      118,
      159,
      236,
      216,
      22,
      86,
      46,
      127,
      60,
      228,
      232,
      239,
      189,
      181,
      45,
      100,
      95,
      47,
      19,
      73,
      182,
      173,
      190,
      172,
      84,
      59,
      98,
      202,
      212,
      40,
      32,
      247,
      94,
      245,
      226,
      134,
      27,
      188,
      126,
      197,
      217,
      103,
      58,
      140,
      63,
      149,
      161,
      80,
      223,
      99,
      23,
      121,
      83,
      180,
      68,
      53,
      123,
      2,
      113,
      222,
      10,
      91,
      34,
      251,
      158,
      231,
      227,
      199,
      162,
      138,
      176,
      183,
      211,
      44,
      133,
      186,
      3,
      168,
      36,
      39,
      66,
      209,
      187,
      42,
      85,
      132,
      131,
      11,
    )

    /**
     * Shift lookup for decodeCompanionString, used the same way as DECODE_TABLE_A.
     */
    private val DECODE_TABLE_B = intArrayOf(
      143,
      35,
      246,
      68,
      86,
      239,
      149,
      10,
      11,
      130,
      247,
      189,
      230,
      202,
      160,
      134,
      147,
      163,
      16,
      188,
      170,
      109,
      120,
      6,
      214,
      83,
      238,
      100,
      23,
      232,
      1,
      131,
      52,
      174,
      124,
      37,
      219,
      2,
      74,
      136,
      169,
      242,
      113,
      251,
      154,
      108,
      167,
      69,
      43,
      181,
      210,
      56,
      44,
      79,
      248,
      186,
      33,
      221,
      226,
      105,
      168,
      34,
      179,
      137,
      46,
      220,
      20,
      164,
      119,
      153,
      190,
      199,
      141,
      50,
      7,
      145,
      200,
      135,
      54,
      0,
      77,
      240,
      85,
      13,
      218,
      65,
      24,
      155,
      173,
      70,
      198,
      64,
      223,
      58,
      88,
      28,
      92,
      81,
      138,
      5,
      106,
      14,
      175,
      78,
      183,
      38,
      17,
      32,
      180,
      191,
      76,
      19,
      140,
      31,
      244,
      228,
      157,
      182,
      187,
      18,
      196,
      159,
      40,
      233,
      245,
      243,
      61,
      197,
      215,
      161,
      142,
      97,
      117,
      166,
      111,
      177,
      194,
      225,
      231,
      89,
      151,
      27,
      102,
      30,
      57,
      205,
      115,
      128,
      152,
      99,
      87,
      26,
      22,
      176,
      3,
      96,
      95,
      59,
      236,
      80,
      201,
      48,
      72,
      234,
      90,
      82,
      204,
      254,
      241,
      21,
      53,
      36,
      91,
      146,
      172,
      139,
      104,
      60,
      255,
      71,
      41,
      209,
      178,
      75,
      118,
      171,
      192,
      224,
      207,
      15,
      185,
      217,
      203,
      195,
      193,
      227,
      156,
      133,
      25,
      165,
      47,
      98,
      211,
      107,
      49,
      39,
      253,
      55,
      184,
      252,
      51,
      148,
      63,
      93,
      125,
      162,
      116,
      158,
      127,
      29,
      150,
      4,
      9,
      8,
      110,
      212,
      126,
      42,
      112,
      213,
      237,
      249,
      103,
      67,
      229,
      222,
      235,
      132,
      114,
      94,
      129,
      206,
      216,
      144,
      62,
      122,
      12,
      123,
      250,
      66,
      73,
      45,
      208,
      84,
      101,
      121,
    )
  }


}
