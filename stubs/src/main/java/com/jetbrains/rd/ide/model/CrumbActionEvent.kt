// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class CrumbActionEvent(val id: Int, val actionCommand: String?, val `when`: Long, val modifiers: Int)
