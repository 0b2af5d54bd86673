// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class RdCefQueryFailure(val errorCode: Int, val errorMessage: String?) : RdCefQueryResponse()
