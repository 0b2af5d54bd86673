// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class RdCefRequest(val url: String?, val method: String?, val headers: List<RdCefHeader>)
