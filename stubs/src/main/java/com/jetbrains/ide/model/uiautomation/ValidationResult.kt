// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.uiautomation

class ValidationResult(val state: ValidationStates, val message: String? = null)
