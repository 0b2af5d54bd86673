package com.jetbrains.rdserver.ui.popup

import com.intellij.openapi.ui.popup.JBPopupListener
import com.intellij.openapi.ui.popup.LightweightWindowEvent
import com.intellij.openapi.util.Computable
import com.jetbrains.rdserver.TestAppSession
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import javax.swing.JList
import javax.swing.JTree

class BackendBePopupChooserBuilderTest {
  private val session = TestAppSession()

  @Test
  fun `the shared popup honours the builder's cancel callback and listeners`() {
    var closed = 0
    var mayClose = false
    val listener = object : JBPopupListener {
      override fun onClosed(event: LightweightWindowEvent) {
        closed++
      }
    }
    val builder = BackendBePopupChooserBuilder(session, JList(arrayOf("a", "b")))
    builder.setTitle("Choose")
    builder.setCancelCallback(Computable { mayClose })
    builder.addListener(listener)

    val popup = builder.createPopup() as BackendBeAbstractPopup
    assertSame(session, popup.settings.session)
    assertNotNull(popup.contentProvider)

    popup.cancel()
    assertFalse(popup.isDisposed)
    assertEquals(0, closed)

    mayClose = true
    popup.cancel()
    popup.cancel()
    assertTrue(popup.isDisposed)
    assertEquals(1, closed)
  }

  @Test
  fun `a popup built while another is shared is left to the shared one`() {
    val first = BackendBePopupChooserBuilder<Any>(session, JTree()).createPopup() as BackendBeAbstractPopup
    assertSame(first, BackendBeAbstractPopup.getState())
    val nested = BackendBePopupChooserBuilder(session, JList(arrayOf("x"))).createPopup()
    assertFalse(nested is BackendBeAbstractPopup)

    first.cancel()
    val next = BackendBePopupChooserBuilder(session, JList(arrayOf("y"))).createPopup()
    assertTrue(next is BackendBeAbstractPopup)
    next.cancel()
  }
}
