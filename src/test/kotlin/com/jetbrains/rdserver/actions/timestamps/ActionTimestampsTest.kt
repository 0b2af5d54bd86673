package com.jetbrains.rdserver.actions.timestamps

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.actionSystem.PlatformDataKeys
import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.fileEditor.FileEditorManager
import com.intellij.openapi.fileEditor.FileEditorManagerListener
import com.intellij.openapi.util.Disposer
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.rd.ide.model.RdFileEditorId
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingDataKeys
import com.jetbrains.rd.platform.codeWithMe.portForwarding.Suggestion
import com.jetbrains.rdserver.TestAppSession
import com.jetbrains.rdserver.TestProjectSession
import com.jetbrains.rdserver.fileEditors.BackendFileEditorHost
import com.jetbrains.rdserver.portForwarding.utils.PortForwardingSessionUtils
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import java.util.UUID
import javax.swing.JComponent
import javax.swing.JPanel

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
  fun `status bar timestamp finds the file editor its own client opened`() {
    val session = TestProjectSession(appSession = TestAppSession(ClientId("editor-guest")))
    val other = TestProjectSession(session.project, TestAppSession(ClientId("other-guest")))
    BackendFileEditorHost.getInstance(session)
    BackendFileEditorHost.getInstance(other)
    val file = object : VirtualFile() {
      override fun getName() = "a.txt"
      override fun getPath() = "/a.txt"
    }
    val editor = object : FileEditor {
      override fun getComponent(): JComponent = JPanel()
      override fun getName() = "text"
    }
    val manager = object : FileEditorManager() {
      override fun getEditors(file: VirtualFile) = arrayOf<FileEditor>(editor)
    }
    val publisher = session.project.messageBus.syncPublisher(FileEditorManagerListener.FILE_EDITOR_MANAGER)
    ClientId.withClientId(session.clientId) { publisher.fileOpened(manager, file) }

    assertSame(editor, (StatusBarTimestamp(session, RdFileEditorId(1)).data as BackendMockStatusBar).currentEditor)
    assertNull((StatusBarTimestamp(other, RdFileEditorId(1)).data as BackendMockStatusBar).currentEditor)

    ClientId.withClientId(session.clientId) { publisher.fileClosed(manager, file) }
    assertNull((StatusBarTimestamp(session, RdFileEditorId(1)).data as BackendMockStatusBar).currentEditor)

    Disposer.dispose(BackendFileEditorHost.getInstance(session))
    ClientId.withClientId(session.clientId) { publisher.fileOpened(manager, file) }
    assertNull((StatusBarTimestamp(session, RdFileEditorId(2)).data as BackendMockStatusBar).currentEditor)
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
