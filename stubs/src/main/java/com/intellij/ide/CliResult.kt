// Stand-in for the host IDE platform.
package com.intellij.ide

data class CliResult(val returnCode: Int, val message: String?) {
  companion object {
    @JvmField
    val OK: CliResult = CliResult(0, null)
  }
}
