// Stand-in for the host IDE platform.
package com.jetbrains.rdclient.protocol

import com.intellij.openapi.application.ApplicationManager

open class IPermittedModalities {
  open fun allowPumpProtocolUnderCurrentModality() {
  }

  companion object {
    @JvmStatic
    fun getInstance(): IPermittedModalities = ApplicationManager.getApplication().getService(IPermittedModalities::class.java)
  }
}
