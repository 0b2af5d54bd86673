package com.intellij.platform.split.connection.o

class E(private val settings: Map<String, String>) {
  class Plugin(private val id: String, private val name: String, private val version: String?) {
    fun D(): String = id

    fun H(): String = name

    fun o(): String? = version
  }

  val plugins: List<Plugin> = settings.filterKeys { it.startsWith(PLUGIN_PREFIX) }.map { (key, value) ->
    Plugin(key.removePrefix(PLUGIN_PREFIX), value.substringBefore(':'), value.substringAfter(':', "").ifEmpty { null })
  }

  val hasPlugins: Boolean
    get() = plugins.isNotEmpty()

  fun O(): String = settings[PRODUCT_CODE].orEmpty()

  fun D(): String = settings[PRODUCT_NAME].orEmpty()

  fun o(): Int = settings[BASELINE]?.toIntOrNull() ?: 0

  private companion object {
    const val PLUGIN_PREFIX = "plugin."
    const val PRODUCT_CODE = "productCode"
    const val PRODUCT_NAME = "productName"
    const val BASELINE = "baseline"
  }
}
