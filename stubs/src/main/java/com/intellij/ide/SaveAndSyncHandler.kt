// Stand-in for the host IDE platform.
package com.intellij.ide

import com.intellij.openapi.application.ApplicationManager

abstract class SaveAndSyncHandler {
  companion object {
    @JvmStatic
    fun getInstance(): SaveAndSyncHandler = ApplicationManager.getApplication().getService(SaveAndSyncHandler::class.java)
  }

  abstract fun scheduleRefresh()
}
