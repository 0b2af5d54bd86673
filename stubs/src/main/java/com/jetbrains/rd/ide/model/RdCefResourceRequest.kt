// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class RdCefResourceRequest(val request: RdCefRequest, val frame: RdCefFrame?)
