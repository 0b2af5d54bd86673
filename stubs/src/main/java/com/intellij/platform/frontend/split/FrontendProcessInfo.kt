// Stand-in for the host IDE platform.
package com.intellij.platform.frontend.split

object FrontendProcessInfo {
  @JvmStatic
  @Volatile
  var isController: Boolean = false

  @JvmName("isControllerProcess")
  fun isController(): Boolean = isController

  @Volatile
  private var guest: Boolean = false

  @JvmStatic
  fun isGuest(): Boolean = guest

  @JvmStatic
  fun setGuest(value: Boolean) {
    guest = value
  }
}
