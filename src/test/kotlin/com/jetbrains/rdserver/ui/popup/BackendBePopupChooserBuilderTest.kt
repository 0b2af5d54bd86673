package com.jetbrains.rdserver.ui.popup

import com.intellij.openapi.ui.popup.JBPopupListener
import com.intellij.util.Consumer
import com.jetbrains.rdserver.TestAppSession
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.awt.Dimension
import javax.swing.JList
import javax.swing.JTree

class BackendBePopupChooserBuilderTest {
  private val session = TestAppSession()

  @Test
  fun `builder settings are mirrored into the popup the client sees`() {
    val list = JList(arrayOf("a", "b"))
    val chosen = Consumer<String> { }
    val listener = object : JBPopupListener {}
    val builder = BackendBePopupChooserBuilder(session, list)
    builder.setTitle("Choose")
    builder.setResizable(true)
    builder.setMovable(true)
    builder.setRequestFocus(true)
    builder.setMinSize(Dimension(10, 20))
    builder.setCancelOnClickOutside(false)
    builder.setAdText("hint", 0)
    builder.setItemChosenCallback(chosen)
    builder.setCloseOnEnter(false)
    builder.addListener(listener)

    val popup = builder.createPopup() as BackendBeAbstractPopup
    val settings = popup.settings
    assertSame(session, settings.session)
    assertEquals("Choose", settings.title)
    assertTrue(settings.resizable)
    assertTrue(settings.movable)
    assertTrue(settings.requestFocus)
    assertEquals(Dimension(10, 20), settings.minimumSize)
    assertFalse(settings.cancelOnClickOutside)
    assertEquals("hint", settings.adText)
    assertEquals(listOf(listener), settings.popupListeners)

    val provider = popup.contentProvider!!
    assertSame(list, provider.component)
    assertSame(chosen, provider.itemChosenCallback)
    assertFalse(provider.closeOnEnter)
    assertSame(provider, settings.contentProvider)
  }

  @Test
  fun `tree content gets a provider of its own`() {
    val tree = JTree()
    val popup = BackendBePopupChooserBuilder<Any>(session, tree).setTitle("Tree").createPopup() as BackendBeAbstractPopup
    assertSame(tree, popup.contentProvider!!.component)
    assertEquals("Tree", popup.settings.title)
  }
}
