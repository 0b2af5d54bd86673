package com.jetbrains.rdserver.daemon

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project

class BackendMarkupHost {
  companion object {
    fun getInstance(session: ClientAppSession): BackendMarkupHost = session.service<BackendMarkupHost>()
  }

  interface MarkupContributor {
    fun recoverMarkupState()
  }

  fun getContributor(document: Document, project: Project): MarkupContributor? = null

  fun getContributor(editor: Editor): MarkupContributor? = null
}
