// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.lux.util

import com.intellij.codeWithMe.ClientId
import com.jetbrains.rd.ide.model.LxInputMethodEvent
import com.jetbrains.rd.ide.model.LxKeyEvent
import com.jetbrains.rd.ide.model.LxMouseEventBase
import com.jetbrains.rd.ide.model.LxWindowEvent
import com.jetbrains.rd.ide.model.LxWindowRef
import java.awt.AWTEvent
import java.awt.Window
import java.awt.event.MouseEvent

fun LxKeyEvent.fromLx(clientId: ClientId, target: Window): AWTEvent? = null

fun LxMouseEventBase.fromLx(clientId: ClientId, target: Window, isPopup: Boolean, refEvent: MouseEvent?): AWTEvent? = null

fun LxInputMethodEvent.fromLx(clientId: ClientId, target: Window): AWTEvent? = null

fun LxWindowEvent.fromLx(clientId: ClientId, target: Window, windowFromRef: (LxWindowRef?) -> Window?): AWTEvent? = null
