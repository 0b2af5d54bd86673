// Stand-in for the host IDE platform.
package com.intellij.openapi.application.ex

object ApplicationManagerEx {
  @JvmStatic
  fun isInIntegrationTest(): Boolean = false
}
