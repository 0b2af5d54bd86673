// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.uiautomation

open class BeControl {
  val children: MutableList<BeControl> = ArrayList()

  @Volatile
  var visible: Boolean = true

  val enabled: com.jetbrains.rd.util.reactive.Property<Boolean> = com.jetbrains.rd.util.reactive.Property(true)

  val tooltip: com.jetbrains.rd.util.reactive.Property<String> = com.jetbrains.rd.util.reactive.Property("")

  val validationResult: com.jetbrains.rd.util.reactive.Property<ValidationResult> =
    com.jetbrains.rd.util.reactive.Property(ValidationResult(ValidationStates.validationPassed))
}
