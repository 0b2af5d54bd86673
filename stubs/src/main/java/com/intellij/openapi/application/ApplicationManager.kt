// Stand-in for the host IDE platform.
package com.intellij.openapi.application

import com.intellij.openapi.application.impl.ApplicationImpl

object ApplicationManager {
  private var application: Application? = null

  @JvmStatic
  fun getApplication(): Application = application ?: ApplicationImpl().also { application = it }

  @JvmStatic
  fun setApplication(instance: Application) {
    application = instance
  }
}
