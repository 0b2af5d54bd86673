// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

enum class LxMouseEventType { Pressed, Released, Clicked, Moved, Dragged, Entered, Exited, Wheel }
