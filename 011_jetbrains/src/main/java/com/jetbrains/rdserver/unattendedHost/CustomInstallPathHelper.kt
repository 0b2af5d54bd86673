package com.jetbrains.rdserver.unattendedHost

internal object CustomInstallPathHelper {
  fun checkPath() {}
}
