// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

class LxMouseEvent(val type: LxMouseEventType) : LxMouseEventBase()
