// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

class LxDrawImageCommand(val width: Int, val height: Int, val pixels: IntArray) : LxDrawCommand()
