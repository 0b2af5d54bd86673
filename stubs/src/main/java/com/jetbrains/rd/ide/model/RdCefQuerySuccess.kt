// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class RdCefQuerySuccess(val response: String?) : RdCefQueryResponse()
