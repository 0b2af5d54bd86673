package com.jetbrains.rdserver.actions.timestamps

import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.project.Project
import com.intellij.openapi.wm.StatusBar

class BackendMockStatusBar(val project: Project, val currentEditor: FileEditor?) : StatusBar
