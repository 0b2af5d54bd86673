// Stand-in for the host IDE platform: reads the plug-in's META-INF/plugin.xml.
package com.intellij.openapi.application

import org.w3c.dom.Element
import javax.xml.parsers.DocumentBuilderFactory

object PluginDescriptor {
  private val root: Element by lazy {
    val stream = PluginDescriptor::class.java.classLoader.getResourceAsStream("META-INF/plugin.xml")
                 ?: error("META-INF/plugin.xml not found")
    stream.use { DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it).documentElement }
  }

  fun extensions(tag: String): List<Map<String, String>> {
    val nodes = root.getElementsByTagName(tag)
    return (0 until nodes.length).map { i ->
      val attributes = nodes.item(i).attributes
      (0 until attributes.length).associate { attributes.item(it).nodeName to attributes.item(it).nodeValue }
    }
  }

  /** The implementation that [services] register for [serviceClass], or the class itself. */
  fun implementationOf(services: List<Map<String, String>>, serviceClass: Class<*>): Class<*> =
    services.firstOrNull { it["serviceInterface"] == serviceClass.name || it["serviceImplementation"] == serviceClass.name }
      ?.get("serviceImplementation")?.let { Class.forName(it) } ?: serviceClass
}
