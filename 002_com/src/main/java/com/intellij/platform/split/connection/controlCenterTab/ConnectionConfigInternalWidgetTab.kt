/*
 * Builds a settings tab as a scrollable panel of reactive controls bound to a
 * ConnectionConfigInternalWidgetModel that subclasses supply. getControl obtains the model for the
 * given lifetime and stores it in a field that every builder helper reads through getModel(). It
 * then lays out an enable toggle, a disabled notice, and collapsible panels for ping measurements,
 * connection state and numeric connection settings. Control values are bound to model properties,
 * and subscriptions on the model recompute the visibility of the panels and of the reset link. The
 * companion holds a string table decoded on first use, which supplies grid names, bundle message
 * keys and validation texts.
 */
package com.intellij.platform.split.connection.controlCenterTab

import com.intellij.openapi.components.BaseState
import com.intellij.openapi.components.StoredProperty
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.NlsSafe
import com.intellij.platform.split.connection.controlCenterTab.property.ConnectionConfigDurationProperty
import com.intellij.platform.split.connection.controlCenterTab.property.ConnectionConfigIntProperty
import com.intellij.platform.split.connection.controlCenterTab.property.ConnectionConfigProperty
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeFontStyle
import com.jetbrains.ide.model.uiautomation.BeLink
import com.jetbrains.ide.model.uiautomation.BeScrollbarPolicy
import com.jetbrains.ide.model.uiautomation.BeSizingType
import com.jetbrains.ide.model.uiautomation.ValidationStates
import com.jetbrains.rd.platform.codeWithMe.PlatformSplitBundle
import com.jetbrains.rd.ui.bedsl.button
import com.jetbrains.rd.ui.bedsl.dsl.SpanGridBuilder
import com.jetbrains.rd.ui.bedsl.dsl.VerticalGridBuilder
import com.jetbrains.rd.ui.bedsl.dsl.util.ValidationCheckResult
import com.jetbrains.rd.ui.bedsl.dsl.checkbox
import com.jetbrains.rd.ui.bedsl.dsl.combobox
import com.jetbrains.rd.ui.bedsl.dsl.label
import com.jetbrains.rd.ui.bedsl.dsl.scrollablePanel
import com.jetbrains.rd.ui.bedsl.dsl.textBox
import com.jetbrains.rd.ui.bedsl.dsl.verticalGrid
import com.jetbrains.rd.ui.bedsl.dsl.withCustomTextStyle
import com.jetbrains.rd.ui.bedsl.dsl.withMargin
import com.jetbrains.rd.ui.bedsl.dsl.withMaxSize
import com.jetbrains.rd.ui.bedsl.dsl.withMinSize
import com.jetbrains.rd.ui.bedsl.dsl.withValidationRule
import com.jetbrains.rd.ui.bedsl.extensions.inCollapsiblePanel
import com.jetbrains.rd.ui.bedsl.extensions.setVisibility
import com.jetbrains.rd.ui.bedsl.link
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.Property
import kotlin.time.DurationUnit
import org.jetbrains.annotations.ApiStatus

/**
 * Subclasses provide the model and the two drop actions, and everything else in the tab is built
 * here from the model's properties.
 */
@ApiStatus.Internal
abstract class ConnectionConfigInternalWidgetTab : ConnectionConfigInternalWidgetCustomizationSingleSide {

  /**
   * Non-null only between the opening and closing steps of the bracket in getControl; outside that
   * window getModel() throws.
   */
  private var _model: ConnectionConfigInternalWidgetModel? = null

  /**
   * Property names that requireReset leaves out when it compares the component state with its
   * defaults, so changing only these never counts toward showing the reset link.
   */
  private val propertiesExpandState: Array<String> = arrayOf(
    decodeString(542367660 + 28264, 542367660 + 9346, 100420087945357L.toInt()),
    decodeString(542367660 + 28265, 542367660 + 33451, 100420087945357L.toInt()),
    decodeString(542367660 + 28266, -542367660 - 27838, 100420087945357L.toInt()),
    decodeString(542367660 + 28267, 542367660 + 17966, 100420087945357L.toInt())
  )

  /**
   * Availability comes from the application-level ConnectionConfigurationWidgetService, not from
   * the project passed in.
   */
  override fun isAvailable(project: Project): Boolean = service<ConnectionConfigurationWidgetService>().isAvailable

  /**
   * Called once per getControl; the returned model is tied to that lifetime and is stored before
   * any control is built.
   */
  abstract fun getModel(lifetime: Lifetime, project: Project): ConnectionConfigInternalWidgetModel

  /**
   * Invoked by the transport row's button with the project passed to getControl.
   */
  abstract fun dropTransport(project: Project)

  /**
   * Invoked by the wire row's button, in the same way as dropTransport.
   */
  abstract fun dropWire(project: Project)

  /**
   * Fails when a builder or subscription runs outside the lifetime bracket set up in getControl.
   */
  protected fun getModel(): ConnectionConfigInternalWidgetModel = _model ?: throw IllegalStateException(
    decodeString(-1182382470 + 25058, -1182382470 + 42288, 94241354776269L.toInt()))

  /**
   * The bracket must run before the layout below, because every builder reaches the model through
   * getModel(); its closing step clears the field when the lifetime ends.
   */
  override fun getControl(lifetime: Lifetime, project: Project): BeControl {
    lifetime.bracketIfAlive({
                                _model = getModel(lifetime, project).apply {
                                  // The model starts its proxy-state subscription and wire-stats
                                  // updates on the same lifetime, so both end with the tab.
                                  subscribeOnProxyState(lifetime)
                                  startWireStatsUpdater(lifetime)
                                }
                            }, {
                              _model = null
                            })

    return scrollablePanel(verticalScrollbar = BeScrollbarPolicy.VERTICAL) {
      val togglePanel = verticalGrid {
        enableTogglePanel(lifetime)
      }
      val disabledTextPanel = verticalGrid {
        disabledTextPanel()
      }
      val enabledPanel = verticalGrid {
        pingPanel(lifetime)
        connectionStatePanel(lifetime, project)
        connectionConfigPanel(lifetime)
        addAdditionalPanels(this, lifetime, project)
      }

      // A null value counts as disabled, so exactly one of the two panels is visible for each of
      // the values null, false and true.
      getModel().enabledProperty.advise(lifetime) { enabled ->
        disabledTextPanel.setVisibility(enabled == null || enabled == false)
        enabledPanel.setVisibility(enabled == true)
      }

      // Toggle, notice and settings are stacked in this order; only the last two have their
      // visibility switched.
      verticalGrid {
        row { togglePanel }
        row { disabledTextPanel }
        row { enabledPanel }
      }.withMargin(15, 20, 20, 20)
    }
  }

  /**
   * Adds extra panels after the built-in ones; they are shown only while the configuration is enabled.
   */
  open fun addAdditionalPanels(grid: VerticalGridBuilder, lifetime: Lifetime, project: Project) = Unit

  /**
   * The checkbox writes straight into enabledProperty, and the reset link sits in the same row
   * after it.
   */
  private fun VerticalGridBuilder.enableTogglePanel(lifetime: Lifetime) {
    row {
      verticalGrid(name = decodeString(-2134212810 - 10211, -2134212810 - 14986, 46173032645075L.toInt())) {
        newRowChild {
          checkbox(PlatformSplitBundle.message(decodeString(-627694230 + 48002, -627694230 + 36624, 103539404256879L.toInt())),
                   getModel().enabledProperty, lifetime)
        }
        existingRowChild {
          createResetButton(lifetime)
        }
      }
    }
  }

  /**
   * Returns true only when the service reports enabled and at least one compared property of
   * componentState differs from its default. Example: if every property except those named in
   * propertiesExpandState still equals its default, the result is false.
   */
  private fun requireReset(): Boolean {
    val wasEnabled = service<ConnectionConfigurationWidgetService>().isEnabled
    if (!wasEnabled) return false

    return !getModel().componentState.isEqualToDefault { property ->
      property.name !in propertiesExpandState
    }
  }

  /**
   * Applies the filter first, so an empty selection counts as equal to default; otherwise the
   * result is true only when none of the kept properties differs from its default.
   */
  private fun BaseState.isEqualToDefault(filter: (StoredProperty<Any?>) -> Boolean = { true }): Boolean {
    val properties = __getProperties().filter(filter)
    if (properties.isEmpty()) {
      return true
    }
    return properties
      .any { !it.isEqualToDefault() }
      .not()

  }

  /**
   * A left margin of 27 sets this notice apart from the sub-item margin of 20 used in the panels.
   */
  private fun VerticalGridBuilder.disabledTextPanel() {
    row {
      label(PlatformSplitBundle.message(decodeString(-1703647860 + 62343, -1703516790 - 63458, 93275508346775L.toInt())))
        .withMargin(left = DISABLED_LABEL_MARGIN_LEFT)
    }
  }

  /**
   * Visibility is recomputed from the enabled flag, both ping delay properties and every
   * connection config property, and is also set once right away, before any change arrives.
   */
  private fun createResetButton(lifetime: Lifetime): BeLink {
    val resetButton = link(PlatformSplitBundle.message(decodeString(1426434810 + 47966, 1426434810 + 22583, 60622036906192L.toInt())), lifetime) {
      // Delegates to the model; the property subscriptions below then decide whether the link
      // stays visible.
      getModel().resetConfiguration()
    }

    getModel().enabledProperty.advise(lifetime) { enabled ->
      resetButton.setVisibility(enabled == true && requireReset())
    }
    // For the two ping delays, an empty value also shows the link, which covers text cleared
    // because it was not numeric.
    getModel().delayPingDirectProperty.subscribeOnChange(lifetime) { delayProperty ->
      resetButton.setVisibility(delayProperty.value.isEmpty() || requireReset())
    }
    getModel().delayPingUiProperty.subscribeOnChange(lifetime) { delayProperty ->
      resetButton.setVisibility(delayProperty.value.isEmpty() || requireReset())
    }
    getModel().connectionConfigProperties.forEach { property ->
      property.subscribeOnChange(lifetime) {
        resetButton.setVisibility(requireReset())
      }
    }
    resetButton.setVisibility(requireReset())
    return resetButton
  }

  /**
   * Rows for both ping kinds sit in a collapsible panel whose initial expanded state is read from
   * componentState.
   */
  private fun VerticalGridBuilder.pingPanel(lifetime: Lifetime) {
    row {
      verticalGrid(name = decodeString(-859032780 - 10900, 859032780 + 3325, 73397555158553L.toInt())) {
        createPingRow(lifetime, PingKind.DIRECT)
        createPingRow(lifetime, PingKind.UI)
      }.inCollapsiblePanel(PlatformSplitBundle.message(decodeString(-859032780 - 10899, 859032780 + 5902, 73397555158553L.toInt())),
                           getModel().componentState.pingPanelExpanded).apply {
        // Writes every expand or collapse back into componentState, so the next build opens the
        // panel the same way.
        isExpanded.advise(lifetime) { value ->
          val componentState = getModel().componentState
          componentState.pingPanelExpanded = value
        }
      }
    }
  }

  /**
   * Each row holds five cells: the description, the live ping value, a caption, the delay textbox
   * and its unit combobox.
   */
  private fun SpanGridBuilder.createPingRow(lifetime: Lifetime, kind: PingKind) {
    val pingProperty: IPropertyView<String> = when (kind) {
      PingKind.DIRECT -> getModel().pingsDirectProperty
      PingKind.UI -> getModel().pingUiProperty
    }

    val propertyDurationProperty: ConnectionConfigDurationProperty = when (kind) {
      PingKind.DIRECT -> getModel().delayPingDirectProperty
      PingKind.UI -> getModel().delayPingUiProperty
    }

    // Non-numeric stored text is cleared before binding. Example: "abc" becomes "" and "250" is
    // kept; 3000000000 is kept here too, because it parses as a Long, but it fails the Int-based
    // validation rule.
    if (propertyDurationProperty.value.value.toLongOrNull() == null) {
      propertyDurationProperty.value.set("")
    }

    newRowChild {
      label(kind.description)
        .withSubItemMargin()
    }
    existingRowChild {
      // Monospaced, with a minimum width of 50 and a left margin of 20.
      label(pingProperty, lifetime)
        .withCustomTextStyle(BeFontStyle.MONOSPACE)
        .withMinSize(50)
        .withMargin(left = 20)
    }
    existingRowChild {
      label(PlatformSplitBundle.message(decodeString(1422764850 - 41591, 1422764850 - 25263, 77329463434752L.toInt())))
        .withMargin(left = 25)
    }
    existingRowChild {
      textBox(property = propertyDurationProperty.value, lifetime)
        .withValidationRule(lifetime, ::intValueTextBoxValidationRule)
        .withMargin(left = 5)
    }
    existingRowChild {
      durationUnitComboBox(lifetime, propertyDurationProperty)
    }
  }

  /**
   * Shows transport and wire state with their drop buttons inside a collapsible panel whose
   * expanded state is stored like the ping panel's.
   */
  private fun VerticalGridBuilder.connectionStatePanel(lifetime: Lifetime, project: Project) {
    row {
      verticalGrid(name = decodeString(389802180 - 56837, -389802180 + 27446, 30420863605765L.toInt())) {
        transportPanel(lifetime, project)
        wirePanel(lifetime, project)
      }.inCollapsiblePanel(PlatformSplitBundle.message(decodeString(389802180 - 56844, 389802180 - 31826, 30420863605765L.toInt())),
                           getModel().componentState.connectionStatePanelExpanded).apply {
        isExpanded.advise(lifetime) { value ->
          val componentState = getModel().componentState
          componentState.connectionStatePanelExpanded = value
        }
      }
    }
  }

  private fun SpanGridBuilder.transportPanel(lifetime: Lifetime, project: Project) {
    newRowChild {
      label(PlatformSplitBundle.message(decodeString(-1087225650 - 36503, 1087225650 + 21380, 79294773486731L.toInt())))
        .withSubItemMargin()
    }
    // The transport state label uses Fill sizing, unlike the wire row's state label.
    existingRowChild(BeSizingType.Fill) {
      label(getModel().transportSpeedStateProperty, lifetime)
        .withCustomTextStyle(BeFontStyle.MONOSPACE)
    }
    existingRowChild {
      button(PlatformSplitBundle.message(decodeString(-1588044120 - 42176, 1588044120 + 29594, 131152709447511L.toInt())), lifetime) {
        dropTransport(project)
      }.withMargin(left = 20)
    }
  }

  private fun SpanGridBuilder.wirePanel(lifetime: Lifetime, project: Project) {
    newRowChild {
      label(PlatformSplitBundle.message(decodeString(89258670 + 46362, 89258670 + 39268, 104827177498998L.toInt())))
        .withSubItemMargin()
    }
    existingRowChild {
      label(getModel().wireConnectionStateProperty, lifetime)
        .withCustomTextStyle(BeFontStyle.MONOSPACE)
    }
    existingRowChild {
      button(PlatformSplitBundle.message(decodeString(1925287230 - 17395, -1925287230 + 8616, 90377071534074L.toInt())), lifetime) {
        dropWire(project)
      }.withMargin(left = 20)
    }
  }

  /**
   * Holds one row per connection config property, in the order of connectionConfigProperties,
   * inside a third collapsible panel.
   */
  private fun VerticalGridBuilder.connectionConfigPanel(lifetime: Lifetime) {
    row {
      verticalGrid(name = decodeString(1165212300 - 1416, -1165212300 - 14592, 110435328877492L.toInt())) {
        connectionControlPanel(lifetime)
      }.inCollapsiblePanel(PlatformSplitBundle.message(decodeString(1165212300 - 1413, 1165212300 + 6349, 110435328877492L.toInt())),
                           getModel().componentState.connectionConfigPanelExpanded).apply {
        isExpanded.advise(lifetime) { value ->
          val componentState = getModel().componentState
          componentState.connectionConfigPanelExpanded = value
        }
      }
    }
  }

  private fun SpanGridBuilder.connectionControlPanel(lifetime: Lifetime) {
    // Resolves to the SpanGridBuilder overload of connectionConfigPanel below, not the
    // VerticalGridBuilder one, because the receiver here is a SpanGridBuilder.
    connectionConfigPanel(lifetime)
  }

  private fun SpanGridBuilder.connectionConfigPanel(lifetime: Lifetime) {
    getModel().connectionConfigProperties.forEach {
      addConnectionConfigProperty(lifetime, it)
    }
  }

  /**
   * Each property becomes a name label, a numeric textbox and a trailing control chosen by the
   * property's type.
   */
  private fun SpanGridBuilder.addConnectionConfigProperty(lifetime: Lifetime, property: ConnectionConfigProperty<*>) {
    newRowChild {
      label(property.name)
        .withSubItemMargin()
    }

    // Clears non-numeric stored text before binding, in the same way as createPingRow.
    if (property.value.value.toLongOrNull() == null) {
      property.value.set("")
    }

    existingRowChild {
      textBox(property = property.value, lifetime)
        .withValidationRule(lifetime, ::intValueTextBoxValidationRule)
        .withMargin(left = 10)
    }
    // Durations get a unit combobox and integer properties get a fixed label showing their suffix;
    // any other ConnectionConfigProperty type raises an error while the tab is built.
    val control = when (property) {
      is ConnectionConfigDurationProperty -> {
        durationUnitComboBox(lifetime, property)
      }
      is ConnectionConfigIntProperty -> {
        label(Property(property.suffix), lifetime)
      }
      else -> error(decodeString(-1855033710 + 43330, -1855033710 + 58877, 112358199443807L.toInt()))
    }
    existingRowChild {
      control.withMargin(left = 5)
    }
  }

  /**
   * Parses the text as an Int: "" or "1.5" fail the first check, "-5" fails the second, and "0" or
   * "42" pass with validationPassed.
   */
  private fun intValueTextBoxValidationRule(valueString: String): ValidationCheckResult {
    val valueInt = valueString.toIntOrNull()
                   ?: return ValidationCheckResult(decodeString(-1370074710 + 18950, -1370074710 + 26748, 111588915367226L.toInt()))
    if (valueInt < 0) {
      return ValidationCheckResult(decodeString(-1370074710 + 18957, 1370074710 - 39482, 111588915367226L.toInt()))
    }
    return ValidationCheckResult(null, null, ValidationStates.validationPassed)
  }

  /**
   * Binds to property.unit and offers only the model companion's durationUnitValues, each rendered
   * through shorten, with a maximum width of 150.
   */
  private fun durationUnitComboBox(lifetime: Lifetime, property: ConnectionConfigDurationProperty): BeControl {
    return combobox(property.unit, lifetime, ConnectionConfigInternalWidgetModel.durationUnitValues) { unit -> label(unit.shorten()) }
      .withMargin(left = 5)
      .withMaxSize(150)
  }

  /**
   * Shorter unit name for the combobox.
   */
  @NlsSafe
  private fun DurationUnit.shorten(): String = when (this) {
    // Milliseconds get a fixed short text; every other unit shows its enum name, such as SECONDS.
    DurationUnit.MILLISECONDS -> decodeString(1675074600 + 54622, 1675074600 + 25817, 102901446321929L.toInt())
    else -> this.name
  }

  /**
   * Shared left margin of 20 for the first cell of each sub-row, protected so that subclasses'
   * additional panels can use it.
   */
  protected fun BeControl.withSubItemMargin(): BeControl = withMargin(left = SUB_ITEM_MARGIN_LEFT)

  companion object {
    private const val SUB_ITEM_MARGIN_LEFT = 20
    private const val DISABLED_LABEL_MARGIN_LEFT = 27

    // Per-position mask used when unpacking the string table
    private val chunkMask = intArrayOf(49, 5, 107, 98, 119, 16, 55)

    // Start value for the rolling key, selected by the first char of an encoded string
    private val seedTable = intArrayOf(
      35, 89, 117, 186, 247, 119, 220, 201, 204, 196,
      95, 60, 165, 163, 107, 173, 203, 160, 69, 249,
      106, 21, 206, 32, 45, 175, 244, 29, 155, 171,
      76, 94, 111, 226, 26, 151, 42, 183, 85, 245,
      208, 78, 19, 22, 246, 14, 5, 223, 141, 66,
      77, 148, 176, 191, 137, 138, 110, 248, 23, 237,
      128, 103, 96, 133, 131, 225, 146, 134, 16, 53,
      194, 25, 121, 101, 149, 228, 7, 143, 52, 68,
      218, 145, 182, 39, 222, 31, 144, 17, 99, 122,
      4, 112, 113, 253, 9, 177, 0, 170, 240, 235,
      51, 62, 6, 129, 213, 50, 190, 67, 71, 3,
      229, 211, 184, 34, 125, 179, 57, 241, 58, 2,
      46, 216, 27, 12, 181, 8, 215, 192, 56, 83,
      105, 214, 73, 132, 81, 115, 197, 198, 82, 169,
      36, 90, 255, 166, 207, 48, 159, 158, 180, 189,
      10, 30, 108, 59, 252, 167, 178, 120, 234, 13,
      154, 227, 88, 126, 97, 79, 63, 147, 185, 127,
      200, 139, 238, 38, 209, 44, 80, 86, 104, 250,
      37, 205, 15, 130, 156, 164, 150, 243, 54, 172,
      47, 212, 239, 187, 195, 135, 70, 242, 18, 153,
      136, 41, 233, 49, 217, 100, 93, 124, 202, 114,
      210, 236, 254, 33, 102, 65, 40, 109, 55, 64,
      72, 199, 232, 221, 20, 1, 174, 162, 161, 157,
      123, 24, 11, 75, 74, 219, 91, 28, 231, 61,
      224, 140, 118, 84, 168, 152, 188, 87, 142, 193,
      230, 43, 92, 98, 116, 251
    )

    // Strings are kept encoded and decoded on first use
    private val encodedStrings: Array<String?> = arrayOfNulls<String>(44).also { strings ->
      val count = unpackStrings("", 17, 35, strings, 0)
      // Starts at the index returned by the first call, so both batches fill one array in order
      // without overlap.
      unpackStrings("", 73, 5, strings, count)
    }
    // Cache parallel to encodedStrings; a slot is filled on its first decodeString call and reused
    // afterwards.
    private val decodedStrings = arrayOfNulls<String>(44)

    /**
     * Splits [data] into length-prefixed chunks (the first chunk has [firstLength]), unmasks each with [key]
     * and stores them into [strings] starting at [start]. Returns the next free index.
     */
    private fun unpackStrings(data: String, firstLength: Int, key: Int, strings: Array<String?>, start: Int): Int {
      var count = start
      var length = firstLength
      var position = 0
      while (true) {
        val chars = data.substring(position, position + length).toCharArray()
        for (i in chars.indices) {
          // Each char is xored with the key combined with chunkMask, which cycles every 7
          // positions; position 9, for example, uses chunkMask[2].
          chars[i] = (chars[i].code xor (key xor chunkMask[i % 7])).toChar()
        }
        strings[count++] = String(chars).intern()
        position += length
        // Stops once the position reaches the end of data and returns the index after the last
        // stored string.
        if (position >= data.length) return count
        // After a chunk, the next char holds the next chunk's length. With firstLength 17, the
        // char at index 17 gives that length and the next chunk starts at 18.
        length = data[position].code
        position++
      }
    }

    private fun decodeString(index: Int, salt: Int, seed: Int): String {
      // Only the low 16 bits of the combined value pick the slot, so index, seed and the constant
      // must combine to a number below 44.
      val slot = (index xor seed xor 0xffffd699.toInt()) and 0xffff
      // A cached result is returned without reading encodedStrings again.
      decodedStrings[slot]?.let { return it }
      val chars = encodedStrings[slot]!!.toCharArray()
      // The low byte of the first encoded char picks the starting offset from seedTable.
      val start = seedTable[chars[0].code and 0xff]
      val mixed = salt xor seed
      // evenKey comes from the low byte of salt xor seed and oddKey from the next byte, each minus
      // that offset and wrapped into 0..255. For example, 10 - 35 = -25 becomes 231.
      var evenKey = (mixed and 0xff) - start
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - start
      if (oddKey < 0) {
        oddKey += 256
      }
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // Rotates the key right by 3 within a byte and xors in the char just decoded, so each
          // even position depends on the even chars before it; odd positions keep their own chain
          // below.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      // The interned result is stored in decodedStrings, so later calls for the same slot return
      // the same instance.
      val decoded = String(chars).intern()
      decodedStrings[slot] = decoded
      return decoded
    }
  }
}
