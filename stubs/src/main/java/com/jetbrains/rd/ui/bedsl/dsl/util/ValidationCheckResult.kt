// Stand-in for the host IDE platform.
package com.jetbrains.rd.ui.bedsl.dsl.util

import com.jetbrains.ide.model.uiautomation.ValidationStates

class ValidationCheckResult(
  val message: String?,
  val tooltip: String? = null,
  val state: ValidationStates = ValidationStates.validationError,
) {
  constructor(message: String? = null, states: ValidationStates) : this(message, null, states)

  val states: ValidationStates
    get() = state
}
