package registration

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.w3c.dom.Element
import java.lang.reflect.Modifier
import javax.xml.parsers.DocumentBuilderFactory

class PluginXmlTest {
  private val classAttributes = setOf(
    "implementation", "serviceInterface", "serviceImplementation", "testServiceImplementation", "headlessImplementation",
    "class", "implementationClass", "instance", "factoryClass", "topic", "interface", "provider",
  )

  private val loader = javaClass.classLoader

  private val elements: List<Element> by lazy {
    val document = loader.getResourceAsStream("META-INF/plugin.xml")!!.use {
      DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it)
    }
    val nodes = document.getElementsByTagName("*")
    (0 until nodes.length).map { nodes.item(it) as Element }
  }

  @Test
  fun `every class that plugin xml names loads`() {
    val names = elements.flatMap { element ->
      val attributes = element.attributes
      (0 until attributes.length).map { attributes.item(it) }.filter { it.nodeName in classAttributes }.map { it.nodeValue }
    }
    assertTrue(names.isNotEmpty())
    val missing = names.filter { runCatching { Class.forName(it, false, loader) }.isFailure }
    assertTrue(missing.isEmpty(), "classes named in plugin.xml that do not load: $missing")
  }

  @Test
  fun `services looked up by the host side are registered with a class that can be created`() {
    val services = elements.filter { it.tagName.endsWith("Service") && it.hasAttribute("serviceImplementation") }
      .associate { (it.getAttribute("serviceInterface").ifEmpty { it.getAttribute("serviceImplementation") }) to it.getAttribute("serviceImplementation") }
    val lookedUp = listOf(
      "editors.BackendEditorHost", "fileEditors.BackendFileEditorHost", "daemon.BackendMarkupHost", "daemon.BackendMarkupSuppressors",
      "requests.BackendPatchEngineHost", "requests.BackendAsyncRequestExecutor", "diagnostics.BackendDiagnosticsHost",
      "ui.feelLuckUi.BackendFeelLuckyUiHelper", "ui.popup.BackendPopupModelHost", "document.BackendDocumentHost",
    ).map { "com.jetbrains.rdserver.$it" } + listOf("Global", "PerClient").map { "com.jetbrains.rd.platform.codeWithMe.portForwarding.${it}PortForwardingManager" }
    assertEquals(emptyList<String>(), lookedUp.filter { it !in services }, "services looked up but not registered")

    for ((service, implementation) in services) {
      val serviceClass = Class.forName(service, false, loader)
      val implementationClass = Class.forName(implementation, false, loader)
      assertTrue(serviceClass.isAssignableFrom(implementationClass), "$implementation does not implement $service")
      assertTrue(!implementationClass.isInterface && !Modifier.isAbstract(implementationClass.modifiers), "$implementation cannot be created")
    }
  }
}
