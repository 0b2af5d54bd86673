// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

class LxDrawTextCommand(val text: String) : LxDrawCommand()
