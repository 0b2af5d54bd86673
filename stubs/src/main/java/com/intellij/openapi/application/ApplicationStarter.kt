// Stand-in for the host IDE platform.
package com.intellij.openapi.application

interface ApplicationStarter {
  val isHeadless: Boolean
    get() = true

  val requiredModality: Int
    get() = NOT_IN_EDT

  fun premain(args: List<String>) {}

  fun main(args: List<String>) {}

  companion object {
    const val NON_MODAL: Int = 1
    const val ANY_MODALITY: Int = 2
    const val NOT_IN_EDT: Int = 3

    @JvmStatic
    fun findStarter(key: String): ApplicationStarter? =
      PluginDescriptor.extensions("appStarter").firstOrNull { it["id"] == key }?.let {
        Class.forName(it["implementation"]).getDeclaredConstructor().newInstance() as ApplicationStarter
      }
  }
}

abstract class ModernApplicationStarter : ApplicationStarter {
  final override val requiredModality: Int
    get() = ApplicationStarter.NOT_IN_EDT

  abstract suspend fun start(args: List<String>)

  open fun canProcessExternalCommandLine(): Boolean = false

  open suspend fun processExternalCommandLine(args: List<String>, currentDirectory: String?): com.intellij.ide.CliResult =
    throw UnsupportedOperationException()
}
