// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.uiautomation

@Suppress("EnumEntryName")
enum class ValidationStates {
  validationPassed,
  validationError,
  validationWarning,
}
