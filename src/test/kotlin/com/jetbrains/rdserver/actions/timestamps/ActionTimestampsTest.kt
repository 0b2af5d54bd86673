package com.jetbrains.rdserver.actions.timestamps

import com.intellij.openapi.actionSystem.PlatformDataKeys
import com.jetbrains.rd.ide.model.RdFileEditorId
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingDataKeys
import com.jetbrains.rd.platform.codeWithMe.portForwarding.Suggestion
import com.jetbrains.rdserver.TestProjectSession
import com.jetbrains.rdserver.portForwarding.utils.PortForwardingSessionUtils
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import java.util.UUID

class ActionTimestampsTest {
  @Test
  fun `status bar timestamp rebuilds a status bar for the session project`() {
    val session = TestProjectSession()
    val timestamp = StatusBarTimestamp(session, RdFileEditorId(7))

    val statusBar = timestamp.data as BackendMockStatusBar
    assertSame(session.project, statusBar.project)
    assertNull(statusBar.currentEditor)
    assertEquals(RdFileEditorId(7), timestamp.model.fileEditorId)
    assertEquals(PlatformDataKeys.STATUS_BAR.name, StatusBarTimestamp.NAME.name)
  }

  @Test
  fun `suggestion timestamp finds the suggestion by its id`() {
    val id = UUID.randomUUID()
    val suggestion = object : Suggestion {}
    PortForwardingSessionUtils.sessionsMap[id] = suggestion
    try {
      assertSame(suggestion, SuggestionTimestamp(id).data)
      assertNull(SuggestionTimestamp(UUID.randomUUID()).data)
      assertEquals(PortForwardingDataKeys.SUGGESTION.name, SuggestionTimestamp.NAME.name)
    }
    finally {
      PortForwardingSessionUtils.sessionsMap.remove(id)
    }
  }
}
