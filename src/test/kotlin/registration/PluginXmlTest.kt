package registration

import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import javax.xml.parsers.DocumentBuilderFactory

class PluginXmlTest {
  private val classAttributes = setOf(
    "implementation", "serviceInterface", "serviceImplementation", "testServiceImplementation", "headlessImplementation",
    "class", "implementationClass", "instance", "factoryClass", "topic", "interface", "provider",
  )

  @Test
  fun `every class that plugin xml names loads`() {
    val loader = javaClass.classLoader
    val document = loader.getResourceAsStream("META-INF/plugin.xml")!!.use {
      DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it)
    }
    val elements = document.getElementsByTagName("*")
    val names = (0 until elements.length).flatMap { i ->
      val attributes = elements.item(i).attributes
      (0 until attributes.length).map { attributes.item(it) }.filter { it.nodeName in classAttributes }.map { it.nodeValue }
    }
    assertTrue(names.isNotEmpty())
    val missing = names.filter { runCatching { Class.forName(it, false, loader) }.isFailure }
    assertTrue(missing.isEmpty(), "classes named in plugin.xml that do not load: $missing")
  }
}
