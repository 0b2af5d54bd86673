// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.uiautomation

open class BeControl {
  val children: MutableList<BeControl> = ArrayList()

  val visible: com.jetbrains.rd.util.reactive.Property<ControlVisibility> =
    com.jetbrains.rd.util.reactive.Property(ControlVisibility.Visible)

  val focusable: com.jetbrains.rd.util.reactive.Property<Boolean> = com.jetbrains.rd.util.reactive.Property(true)

  val controlId: com.jetbrains.rd.util.reactive.Property<String> = com.jetbrains.rd.util.reactive.Property("")

  val dataId: com.jetbrains.rd.util.reactive.OptProperty<Any> = com.jetbrains.rd.util.reactive.OptProperty()

  val enabled: com.jetbrains.rd.util.reactive.Property<Boolean> = com.jetbrains.rd.util.reactive.Property(true)

  val tooltip: com.jetbrains.rd.util.reactive.Property<String> = com.jetbrains.rd.util.reactive.Property("")

  val validationResult: com.jetbrains.rd.util.reactive.Property<ValidationResult> =
    com.jetbrains.rd.util.reactive.Property(ValidationResult(ValidationStates.validationPassed))
}
