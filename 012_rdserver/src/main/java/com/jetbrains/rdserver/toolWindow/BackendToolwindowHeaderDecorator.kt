package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.wm.ToolWindow
import com.intellij.openapi.wm.impl.InternalDecorator

internal class BackendToolwindowHeaderDecorator(val toolWindow: ToolWindow) : InternalDecorator()
