// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class RdCefQuery(val queryId: Long, val request: String, val persistent: Boolean, val frame: RdCefFrame)
